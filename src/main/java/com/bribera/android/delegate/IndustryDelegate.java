/*
 * Shows IndustryEntity rows as a single-choice list and reports the tapped item with its index.
 * The adapter checks the shared selectedPosition on every bind: the selected row gets the selected
 * text colour on an option_bg background, and every other row gets plain text on white. A tap
 * stores the new selection, redraws every row and then calls the listener.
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
import com.bribera.android.bean.IndustryEntity;

import java.util.ArrayList;

public class IndustryDelegate extends BaseRecyclerViewManager {

    public final IndustryItemClickListener listener;
    /**
     * Defaults to 0, so the first row is highlighted before any tap.
     */
    public int selectedPosition = 0;

    public IndustryDelegate(Context context, RecyclerView recyclerView, IndustryItemClickListener listener) {
        super(context, recyclerView);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<IndustryEntity, BaseViewHolder>(R.layout.item_industry, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, IndustryEntity item) {
                // Found with equals, so equal items map to the first match's index, and an item
                // not in the list gives -1.
                int position = getData().indexOf(item);
                TextView tv_name = helper.getView(R.id.tv_option_name);
                tv_name.setText(item.getName());
                // 选中项高亮文字与背景
                tv_name.setTextColor(ContextCompat.getColor(context, selectedPosition == position ? R.color.option_text_selected : R.color.option_text));
                helper.itemView.setBackgroundColor(ContextCompat.getColor(context, selectedPosition == position ? R.color.option_bg : R.color.white));

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // After notifyDataSetChanged every row is rebound, so only the tapped row
                        // keeps the highlight.
                        selectedPosition = position;
                        notifyDataSetChanged();
                        if (listener != null) {
                            // The index is looked up again at tap time rather than reusing the
                            // value captured at bind time.
                            listener.onItemClick(item, getData().indexOf(item));
                        }
                    }
                });
            }
        };
    }

    /**
     * Changes no view by itself; the list must be refreshed for the highlight to move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface IndustryItemClickListener {
        void onItemClick(IndustryEntity item, Integer position);
    }
}
