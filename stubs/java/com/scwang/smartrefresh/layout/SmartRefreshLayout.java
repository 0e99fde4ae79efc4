// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): a layout around one content
// view (from XML). Pulling down at the top, or autoRefresh(), calls OnRefreshListener; scrolling or
// dragging up at the end of the list calls OnLoadMoreListener once until finishLoadMore().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Built on SwipeRefreshLayout, so only its spinner shows: there are no header or footer views, and
 * nothing is shown while more items load, unlike SmartRefreshLayout.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    // Qualified: SwipeRefreshLayout's own nested OnRefreshListener hides the import here.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadingMore;
    // The refresh listener was told about the current refresh.
    private boolean notified;
    private final int touchSlop;
    private float downY;
    private RecyclerView watchedList;

    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                loadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                notifyRefresh();
            }
        });
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        watchList();
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        notified = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    /** Shows the spinner and calls the refresh listener. */
    @Override
    public boolean autoRefresh() {
        // The listener is called at once; SmartRefreshLayout first animates its header open and
        // calls onRefresh once it reaches the refreshing state.
        setRefreshing(true);
        notified = false;
        notifyRefresh();
        return true;
    }

    private void notifyRefresh() {
        if (!notified && refreshListener != null) {
            notified = true;
            refreshListener.onRefresh(this);
        }
    }

    private void loadMore() {
        if (loadMoreListener != null && !loadingMore && !isRefreshing()) {
            loadingMore = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watchList();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (watchedList != null) {
            watchedList.removeOnScrollListener(endListener);
            watchedList = null;
        }
        super.onDetachedFromWindow();
    }

    private void watchList() {
        View v = findScrollable(this);
        if (v instanceof RecyclerView && v != watchedList) {
            if (watchedList != null) {
                watchedList.removeOnScrollListener(endListener);
            }
            watchedList = (RecyclerView) v;
            watchedList.addOnScrollListener(endListener);
        }
    }

    /**
     * A drag upward while the content cannot scroll further down asks for more. A released pull
     * tells the refresh listener at once (SwipeRefreshLayout waits for its spinner animation).
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean wasRefreshing = isRefreshing();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY - ev.getY() > touchSlop && !canContentScroll(1)) {
                    loadMore();
                }
                break;
            default:
                break;
        }
        boolean handled = super.dispatchTouchEvent(ev);
        if (!wasRefreshing && isRefreshing()) {
            notifyRefresh();
        }
        return handled;
    }

    /** Pull-down starts only when the scrolling content is at its top. */
    @Override
    public boolean canChildScrollUp() {
        return canContentScroll(-1);
    }

    private boolean canContentScroll(int direction) {
        View v = findScrollable(this);
        if (v == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == VISIBLE && child.canScrollVertically(direction)) {
                    return true;
                }
            }
            return false;
        }
        return v.canScrollVertically(direction);
    }

    private static View findScrollable(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            if (child instanceof RecyclerView || child instanceof AbsListView
                    || child instanceof ScrollView || child instanceof NestedScrollView) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findScrollable((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
