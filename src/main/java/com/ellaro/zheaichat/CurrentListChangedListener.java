/*
 * Callback that receives both the old and the new list, neither null, whenever the current list is
 * replaced.
 */
package com.ellaro.zheaichat;

import androidx.annotation.NonNull;

import java.util.List;

public interface CurrentListChangedListener<T> {

    /**
     * Called when the current list changes.
     *
     * @param previousList The previous list.
     * @param currentList  The new current list.
     */
    void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList);
}
