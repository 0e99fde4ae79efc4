package com.example.framwork.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Base of the app's list adapters. addNewData replaces the shown list with a copy of the given one
 * (page 1); refreshData appends (later pages, one more chat line).
 */
public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    /** Replaces the whole list with a copy of list; null clears it. */
    public void addNewData(List<T> list) {
        setList(list);
    }

    /** Appends list; null or empty does nothing. */
    public void refreshData(List<T> list) {
        if (list != null && !list.isEmpty()) {
            addData(list);
        }
    }
}
