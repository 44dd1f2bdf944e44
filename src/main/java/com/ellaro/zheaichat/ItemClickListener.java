package com.ellaro.zheaichat;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/** A list row tap (BaseRecyclerViewAdapterHelper's item-click listener). */
public interface ItemClickListener extends OnItemClickListener {
}
