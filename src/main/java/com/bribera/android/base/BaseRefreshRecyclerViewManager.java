/*
 * Adds pull-to-refresh and load-more control to the list manager; each method forwards to the
 * SmartRefreshLayout, and callers end a gesture with one of the finish methods once a page has
 * answered.
 */
package com.bribera.android.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribera.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * A {@link BaseRecyclerViewManager} whose list sits in a SmartRefreshLayout. The Activity and
 * Fragment forms use R.id.refresh and the R.id.recyclerView inside it.
 */
public abstract class BaseRefreshRecyclerViewManager extends BaseRecyclerViewManager {
    public SmartRefreshLayout refreshLayout;

    public BaseRefreshRecyclerViewManager(Context context, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // refreshLayout is set only after the base constructor returns, so it is still null inside
        // createAdapter and the other factory overrides.
        super(context, recyclerView);
        this.refreshLayout = refreshLayout;
    }

    public BaseRefreshRecyclerViewManager(Activity activity) {
        // Both views are looked up in the activity's content view, which must already be set.
        this(activity, activity.findViewById(R.id.refresh), activity.findViewById(R.id.recyclerView));
    }

    public BaseRefreshRecyclerViewManager(Fragment fragment) {
        // requireView throws while the fragment has no view, so this form can be used only from
        // onViewCreated onward.
        this(fragment.requireContext(), fragment.requireView().findViewById(R.id.refresh),
                fragment.requireView().findViewById(R.id.recyclerView));
    }

    /** The listener that asks for the next page when the list is pulled up. */
    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        refreshLayout.setOnLoadMoreListener(loadMoreListener);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        // Turns the pull-up gesture on or off; a listener already set stays set.
        refreshLayout.setEnableLoadMore(enabled);
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshLayout.setEnableRefresh(enabled);
    }

    public void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    /** A page has answered: the refresh header and the load-more footer end, so the list can be pulled again. */
    public void finishRefreshAndLoadMore() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }
}
