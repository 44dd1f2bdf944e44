/*
 * Redeclares the SmartRefreshLayout refresh callback so app code can implement it under this
 * package.
 */
package com.ellaro.zheaichat;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshlayout);
}
