/*
 * Binds the values of one spec group, each row an optional image and a name field whose edits go
 * straight into its GoodsInfo, with the last item drawn as an add tile instead of a name. Delete
 * and image taps are passed to onEditListener, while taps on the add tile go out as child clicks.
 */
package com.ixvera.synutrabusiness.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvera.synutrabusiness.R;
import com.ixvera.synutrabusiness.common.Constants;
import com.ixvera.synutrabusiness.ui.bean.SpecsTopBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class AddSpeImgAdapter extends CommonQuickAdapter<SpecsTopBean.GoodsInfo> {

    /**
     * Applies to every row; the owner sets it before binding to show or hide the image slot.
     */
    private boolean hasImg = false;


    public AddSpeImgAdapter() {
        super(R.layout.item_specs_img);
        // Taps on the add tile reach the owner's child click listener, not onEditListener.
        addChildClickViewIds(R.id.ll_add);
    }

    public void setHasImg(boolean hasImg) {
        this.hasImg = hasImg;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpecsTopBean.GoodsInfo goodsInfo) {
        ImageView ivImg = baseViewHolder.findView(R.id.iv_img);
        ImageLoaderUtils.display(getContext(), ivImg, Constants.createPhotoUrl(goodsInfo.getImgURl()), R.mipmap.bg_upload_img);
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditListener != null) {
                    onEditListener.onAddImg(ivImg, goodsInfo);
                }
            }
        });
        LinearLayout llAdd = baseViewHolder.findView(R.id.ll_add);
        LinearLayout llName = baseViewHolder.findView(R.id.ll_name);
        EditText edtName = baseViewHolder.findView(R.id.edt_name);
        ImageView ivEdit = baseViewHolder.findView(R.id.iv_edit);
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current watcher is still attached, so clearing the text sets the item's name
                // to "" before the owner is told to remove it.
                edtName.setText("");
                if (onEditListener != null) {
                    onEditListener.onEdit(baseViewHolder.getLayoutPosition());
                }
            }
        });

        // A recycled view still carries the watcher of the item it showed before; removing it
        // stops the setText below and later typing from writing into that item.
        if (edtName.getTag() instanceof TextWatcher) {
            edtName.removeTextChangedListener((TextWatcher) edtName.getTag());
        }
        // Set while no watcher is attached, so binding does not write the name back into the item.
        edtName.setText(goodsInfo.getName());
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                goodsInfo.setName(s.toString().trim());
            }
        };
        edtName.addTextChangedListener(nameWatcher);
        // Kept in the tag so the next bind of this view can find and remove it.
        edtName.setTag(nameWatcher);

        if (hasImg) {
            ivImg.setVisibility(View.VISIBLE);
        } else {
            ivImg.setVisibility(View.GONE);
        }
        // The last item is drawn as the add tile: with three items, the one at position 2 shows
        // ll_add and hides its name. INVISIBLE keeps the image's space in that row, unlike GONE.
        if (getData().size() == 0 || getItemPosition(goodsInfo) == getData().size() - 1) {
            if (hasImg) {
                ivImg.setVisibility(View.INVISIBLE);
            }
            llAdd.setVisibility(View.VISIBLE);
            llName.setVisibility(View.GONE);
        } else {
            llAdd.setVisibility(View.GONE);
            llName.setVisibility(View.VISIBLE);
        }
    }

    private onEditListener onEditListener;

    public interface onEditListener {
        void onEdit(int position);

        void onAddImg(ImageView view, SpecsTopBean.GoodsInfo goodsInfo);
    }

    public void setOnEditListener(AddSpeImgAdapter.onEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }
}
