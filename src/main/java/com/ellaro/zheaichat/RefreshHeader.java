package com.ellaro.zheaichat;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface RefreshHeader extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    /**
     * Receives the layout whose footer asked for the next page.
     */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
