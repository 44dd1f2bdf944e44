package com.ellaro.zheaichat;

import androidx.annotation.NonNull;

public interface OnRefreshListener {
    /**
     * Receives the layout that triggered the refresh, which is annotated as non-null.
     */
    void onRefresh(@NonNull RefreshLayout refreshlayout);
}
