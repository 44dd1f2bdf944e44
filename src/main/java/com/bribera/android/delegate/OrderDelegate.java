/*
 * Shows OrderEntity options as a single-choice list using each entity's description as the label.
 * Each bind compares its index with the shared selectedPosition to set the text colour and show or
 * hide the check icon. A tap moves the selection, redraws every row and passes the chosen entity
 * to the listener. No setter for the selection exists here, so only taps change it.
 */
package com.bribera.android.delegate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribera.android.R;
import com.bribera.android.base.BaseRecyclerViewManager;
import com.bribera.android.entity.OrderEntity;

import java.util.ArrayList;
import java.util.List;

public class OrderDelegate extends BaseRecyclerViewManager {

    public final OrderItemClickListener listener;
    /**
     * Defaults to 0, so the first option appears checked before any tap.
     */
    public int selectedPosition = 0;

    public OrderDelegate(Context context, RecyclerView recyclerView, OrderItemClickListener listener) {
        super(context, recyclerView);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<OrderEntity, BaseViewHolder>(R.layout.item_order, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, OrderEntity item) {
                // Found with equals, so two equal entities share the first match's index and are
                // checked together.
                int position = getData().indexOf(item);
                TextView tv_name = helper.getView(R.id.tv_option_name);
                tv_name.setText(item.getDesc());
                // 选中项高亮文字
                tv_name.setTextColor(ContextCompat.getColor(context, selectedPosition == position ? R.color.option_text_selected : R.color.option_text));

                // Unlike the text colour, no background change is made; the icon and text colour
                // alone mark the selection.
                helper.setVisible(R.id.iv_option_selected, selectedPosition == position);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // notifyDataSetChanged rebinds all rows so the previously checked option
                        // loses its icon.
                        selectedPosition = position;
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onItemClick(item);
                        }
                    }
                });
            }
        };
    }

    @Override
    public void addDataList(List dataList) {
        super.addDataList(dataList);
    }

    public interface OrderItemClickListener {
        void onItemClick(OrderEntity entity);
    }
}
