/*
 * Deprecated callback that receives a non-null Context together with a pending action.
 */
package com.ellaro.zheaichat;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface ContextCallback
{
    void run(@NonNull Context context, @NonNull PendingAction pendingAction);
}
