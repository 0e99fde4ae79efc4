package com.ixvera.synutrabusiness.common;

import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of list screens: a refreshable list with its loading/empty layout (bound by
 * BaseRecyclerViewActivity_ViewBinding from rv_content, loaddata_layout and refresh_layout).
 */
public abstract class BaseRecyclerViewActivity extends BaseActivity {
    protected RecyclerView rvContent;
    protected LoadDataLayout loaddataLayout;
    protected SmartRefreshLayout refreshLayout;
}
