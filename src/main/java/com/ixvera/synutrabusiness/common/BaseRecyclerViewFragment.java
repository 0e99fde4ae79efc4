package com.ixvera.synutrabusiness.common;

import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fragment form of BaseRecyclerViewActivity; the views are bound by
 * BaseRecyclerViewFragment_ViewBinding.
 */
public abstract class BaseRecyclerViewFragment extends BaseFragment {
    protected RecyclerView rvContent;
    protected LoadDataLayout loaddataLayout;
    protected SmartRefreshLayout refreshLayout;
}
