/*
 * Shows a grid of LocalMedia items in square cells, plus one trailing "+" cell while the list is
 * shorter than selectMax, and routes taps to the owner. getItemCount and getItemViewType decide
 * whether the last position is the add cell. onBindViewHolder fills each SquareCell through the
 * ViewHolder's four child views and wires the add, delete and item taps. The list field is the
 * caller's own reference, so removals made here and in a delete listener change the same list. A
 * tap on a picture goes to the first one set of: show listener, item click listener, then the
 * PictureSelector preview.
 */
package com.example.framwork.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.glide.GlideEngine;
import com.example.framwork.glide.ImageLoaderUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Grid of picked pictures/videos with a trailing "+" cell while fewer than selectMax are shown.
 * It keeps the caller's list: callers change it and call notifyDataSetChanged.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    /**
     * View types; the add cell is the one whose position equals list.size().
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Cap on pictures; once list.size() reaches it, the add cell is no longer counted.
     */
    private int selectMax = 9;
    private boolean showDelete = true;
    private boolean showPager = true;
    private OnShowListener mOnShowListener;
    private onDeleteListener mOnDeleteListener;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnShowListener {
        void onShowList();
    }

    public interface onDeleteListener {
        void onDelete(ViewHolder holder, int position);
    }

    public ImageAdapter(Context context, onAddPicClickListener listener) {
        this.context = context;
        this.mOnAddPicClickListener = listener;
    }

    public void setList(List<LocalMedia> list) {
        // Stores the given reference itself; null becomes a new empty list so size() and get()
        // never meet null. No change notification is sent from here.
        this.list = list == null ? new ArrayList<LocalMedia>() : list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    /** Whether a tap on a picture opens the built-in full-screen preview. */
    public void setShowPager(boolean showPager) {
        this.showPager = showPager;
    }

    public void setmOnShowListener(OnShowListener listener) {
        this.mOnShowListener = listener;
    }

    public void setOnDeleteListener(onDeleteListener listener) {
        this.mOnDeleteListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: 3 pictures give 4 cells, the last being "+"; 9 pictures give 9
        // cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last picture is the add cell, and it exists only while
        // list.size() < selectMax, so a full list never reaches it.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types use the same SquareCell, so binding sets every child's visibility and
        // background each time.
        return new ViewHolder(new SquareCell(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Clears any picture the holder showed before and gives the empty cell a light grey
            // fill instead.
            holder.ivImage.setImageDrawable(null);
            holder.ivImage.setBackgroundColor(0xFFEEEEEE);
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvDuration.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            // Returns before list.get(position), which would be out of range for the add cell.
            return;
        }
        LocalMedia media = list.get(position);
        holder.tvAdd.setVisibility(View.GONE);
        holder.ivImage.setBackgroundColor(Color.TRANSPARENT);
        holder.tvDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        boolean video = PictureMimeType.isHasVideo(media.getMimeType());
        // A length is shown only for videos with a known duration; 0 or less hides it. Example:
        // 75,500 ms gives s = 75 and "01:15"; Locale.US keeps ASCII digits.
        if (video && media.getDuration() > 0) {
            long s = media.getDuration() / 1000;
            holder.tvDuration.setText(String.format(Locale.US, "%02d:%02d", s / 60, s % 60));
            holder.tvDuration.setVisibility(View.VISIBLE);
        } else {
            holder.tvDuration.setVisibility(View.GONE);
        }
        ImageLoaderUtils.display(holder.itemView.getContext(), holder.ivImage, pathOf(media));
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time, not the bound one, because earlier removals
                // shift items; a holder being removed reports NO_POSITION.
                int index = holder.getAdapterPosition();
                // index >= list.size() stops a stale holder from removing past the end after the
                // list shrank.
                if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                    return;
                }
                if (mOnDeleteListener != null) {
                    // The listener removes the item from the shared list itself.
                    mOnDeleteListener.onDelete(holder, index);
                } else {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds the cells from the removed index onward.
                    notifyItemRangeChanged(index, list.size());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                // The show listener wins over everything else; the preview opens only when neither
                // listener is set, showPager is true and context is an Activity.
                if (mOnShowListener != null) {
                    mOnShowListener.onShowList();
                } else if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, index);
                } else if (showPager && context instanceof Activity) {
                    // Opens the full-screen preview at the tapped index over the whole list.
                    PictureSelector.create((Activity) context)
                            .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(index, list);
                }
            }
        });
    }

    /**
     * Picks the path to display: the compressed file when compression ran and left a non-empty
     * path, else a non-empty Android Q copy path, else the original path.
     */
    private static String pathOf(LocalMedia media) {
        if (media.isCompressed() && media.getCompressPath() != null && !media.getCompressPath().isEmpty()) {
            return media.getCompressPath();
        }
        if (media.getAndroidQToPath() != null && !media.getAndroidQToPath().isEmpty()) {
            return media.getAndroidQToPath();
        }
        return media.getPath();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvDelete;
        TextView tvDuration;
        TextView tvAdd;

        public ViewHolder(View view) {
            super(view);
            // The cast holds because onCreateViewHolder always passes a SquareCell.
            SquareCell cell = (SquareCell) view;
            ivImage = cell.image;
            tvDelete = cell.delete;
            tvDuration = cell.duration;
            tvAdd = cell.add;
        }
    }

    /** A square cell: picture, "+" for the add cell, delete mark and video length. */
    static class SquareCell extends FrameLayout {
        final ImageView image;
        final TextView delete;
        final TextView duration;
        final TextView add;

        SquareCell(Context context) {
            super(context);
            int pad = dp(4);
            // Full column width; the height is replaced in onMeasure.
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            setPadding(pad, pad, pad, pad);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            add = new TextView(context);
            add.setText("+");
            add.setTextSize(32);
            add.setTextColor(0xFF999999);
            add.setGravity(Gravity.CENTER);
            addView(add, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            delete = new TextView(context);
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setGravity(Gravity.CENTER);
            delete.setBackgroundColor(0x99000000);
            // A 20 dp square in the top-right corner, drawn above the picture and the "+" because
            // it is added after them.
            addView(delete, new LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
            duration = new TextView(context);
            duration.setTextColor(Color.WHITE);
            duration.setTextSize(11);
            duration.setPadding(pad, 0, pad, 0);
            addView(duration, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.START));
        }

        private int dp(int v) {
            // Converts dp to pixels, rounding to nearest: at density 2.625, dp(4) = 10.5 + 0.5 =
            // 11 and dp(20) = 52.5 + 0.5 = 53.
            return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passes the width spec as the height spec, so the cell is as tall as it is wide.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
