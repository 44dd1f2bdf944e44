/*
 * Base adapter that supplies tag views and selection hooks to a FlowLayout. Subclasses build each
 * view from mDatas, and the selection callbacks only log by default. isSelected reports false for
 * every position unless overridden, and getCount treats a null list as empty.
 */
package com.ellaro.zheaichat;

import android.util.Log;
import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {
    public List<T> mDatas;
    @Deprecated
    public HashSet<Integer> selectedList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mDatas = datas;
    }

    public T getItem(int position) {
        // There is no bounds check: an index outside mDatas, or a null list, throws from the list
        // access.
        return mDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
        Log.d("zhy", "onSelected " + position);
    }

    public void onUnselected(int position, View view) {
        Log.d("zhy", "unSelected " + position);
    }

    public boolean isSelected(int position, T t) {
        return false;
    }

    @Deprecated
    public HashSet<Integer> getSelectedList() {
        return selectedList;
    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {

    }

    public interface OnDataChangedListener {

    }
}
