/*
 * Lays out up to nine pictures from an adapter in a square grid. setAdapter rebuilds the child
 * image views and loads each thumbnail. onMeasure derives the cell size from the width, and
 * onLayout places the children row by row using the cell size and column count the other two leave
 * in fields. A single picture gets one column and a cell about two thirds of the width.
 */
package com.example.framwork.widget.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.framwork.glide.ImageLoaderUtils;

import java.util.List;

/**
 * Up to nine thumbnails in rows of three; a single picture is shown larger. Empty: no height.
 */
public class NineGridView extends ViewGroup {
    private static final int MAX = 9;
    private static final int COLUMNS = 3;
    /**
     * Space between cells: 4dp converted to pixels.
     */
    private final int gap;
    /**
     * Set in onMeasure and read in onLayout, so layout depends on measure having run first.
     */
    private int cellSize;
    /**
     * 1 for a single picture, otherwise 3; set by setAdapter.
     */
    private int columns = COLUMNS;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(final NineGridViewAdapter adapter) {
        // Old children are dropped on every call, so reusing the view for another item does not
        // stack pictures.
        removeAllViews();
        if (adapter == null) {
            requestLayout();
            return;
        }
        final List<ImageInfo> infos = adapter.getImageInfo();
        // Pictures after the ninth are not shown, but the click handler still receives the whole
        // list, so index matches the adapter's list.
        int count = Math.min(MAX, infos.size());
        columns = count == 1 ? 1 : COLUMNS;
        for (int i = 0; i < count; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onImageItemClick(getContext(), NineGridView.this, index, infos);
                }
            });
            addView(image);
            ImageLoaderUtils.display(getContext(), image, infos.get(i).getThumbnailUrl());
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        // With no children or no known width, the grid takes no height.
        if (count == 0 || width <= 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int inner = width - getPaddingLeft() - getPaddingRight();
        // With width 300, no padding and a gap of 8: third = (300-16)/3 = 94.
        int third = (inner - gap * (COLUMNS - 1)) / COLUMNS;
        // A single picture spans two cells and one gap: 94*2+8 = 196.
        cellSize = columns == 1 ? third * 2 + gap : third;
        // Ceiling division: 4 pictures in 3 columns make 2 rows.
        int rows = (count + columns - 1) / columns;
        int spec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Two rows of 94 with a gap of 8 give 196 plus the vertical padding.
        setMeasuredDimension(width, rows * cellSize + (rows - 1) * gap + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / columns;
            // Child 4 lands in row 1, column 1.
            int col = i % columns;
            int left = getPaddingLeft() + col * (cellSize + gap);
            int top = getPaddingTop() + row * (cellSize + gap);
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
