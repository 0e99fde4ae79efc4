/*
 * Image view whose height is always 0.65 of the width it is offered; the height spec and the
 * drawable's own size are ignored.
 */
package com.ixvera.synutrabusiness.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose height is 0.65 of its width (ID-card photos).
 */
public class CustomImageView65 extends AppCompatImageView {

    public CustomImageView65(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 1000 gives height 650; the cast drops any fraction.
        setMeasuredDimension(width, (int) (width * 0.65f));
    }
}
