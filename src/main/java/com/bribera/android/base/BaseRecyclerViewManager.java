/*
 * Sets up a RecyclerView in a fixed order when constructed (layout manager, then optional
 * decoration, then adapter) and afterwards forwards list changes to that adapter.
 */
package com.bribera.android.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribera.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Drives one RecyclerView: the subclass supplies the adapter and may replace the layout manager
 * (vertical list by default) and the item decoration (none by default). The Activity form uses the
 * activity's R.id.recyclerView.
 */
public abstract class BaseRecyclerViewManager {
    public Context context;
    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;

    public BaseRecyclerViewManager(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        // These factory calls run inside the base constructor, before any subclass field
        // initialiser, so overrides must not rely on the subclass's own fields, which are still
        // unset.
        recyclerView.setLayoutManager(createLayoutManager());
        RecyclerView.ItemDecoration decoration = createItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
    }

    public BaseRecyclerViewManager(Activity activity) {
        // The activity's content view must already be set, or findViewById returns null and the
        // constructor fails on setLayoutManager.
        this(activity, activity.findViewById(R.id.recyclerView));
    }

    public abstract BaseQuickAdapter createAdapter();

    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    @SuppressWarnings("unchecked")
    public void addDataList(List list) {
        // Appends after the items already shown.
        adapter.addData(list);
    }

    public void clearData() {
        adapter.setList(null);
    }

    public void setEmptyView(View view) {
        adapter.setEmptyView(view);
    }
}
