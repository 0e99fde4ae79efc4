/*
 * Inflates base_action_bar into itself and hands out its left, title and right views, so
 * QuickActivity can set icons, text and click handlers.
 */
package com.example.framwork.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.synutrabusiness.R;

/** Title bar of QuickActivity: left (back) icon, centred title, optional right icon. */
public class ActionBarView extends RelativeLayout {
    private final ImageView left;
    private final TextView title;
    private final ImageView right;

    public ActionBarView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.base_action_bar, this, true);
        // These ids must exist in base_action_bar, or the fields stay null and the setters throw
        // NullPointerException.
        left = findViewById(R.id.base_bar_left);
        title = findViewById(R.id.base_bar_title);
        right = findViewById(R.id.base_bar_right);
    }

    public void setLeftRes(int drawableRes) {
        left.setImageResource(drawableRes);
    }

    public View getLeftRes() {
        return left;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * Takes a colour resource id and resolves it; a raw ARGB value is not a valid id.
     */
    public void setConterTextColor(int colorRes) {
        title.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRightRes(int drawableRes) {
        right.setImageResource(drawableRes);
        // Only this setter makes the right icon visible; nothing here hides it again.
        right.setVisibility(VISIBLE);
    }

    public View getRightRes() {
        return right;
    }
}
