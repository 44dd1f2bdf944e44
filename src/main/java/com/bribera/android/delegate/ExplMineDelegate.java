/*
 * Sets up a refreshable list of PCustomerEntity rows on a refresh layout and recycler view that
 * the caller already holds, inflating item_explore_mine for each row.
 */
package com.bribera.android.delegate;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bribera.android.R;
import com.bribera.android.base.BaseRefreshRecyclerViewManager;
import com.bribera.android.entity.PCustomerEntity;

import java.util.ArrayList;

public class ExplMineDelegate extends BaseRefreshRecyclerViewManager {
    public ExplMineDelegate(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView,Context context) {
        // Both views come from the caller and are handed straight to the base class along with the
        // context.
        super(context, smartRefreshLayout, recyclerView);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<PCustomerEntity, BaseViewHolder>(R.layout.item_explore_mine, new ArrayList<PCustomerEntity>()) {
            // convert writes nothing into the row, so each item shows the layout exactly as
            // inflated.
            @Override
            public void convert(BaseViewHolder helper, final PCustomerEntity item) {

            }
        };
    }
}
