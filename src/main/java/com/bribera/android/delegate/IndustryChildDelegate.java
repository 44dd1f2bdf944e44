/*
 * Shows IndustryDetailEntity rows as a single-choice list and reports each tap together with a
 * parent index supplied from outside. Every bind reads the shared selectedPosition to pick the
 * text colour, the background and the check icon. A tap rewrites that field and redraws all rows.
 * Callers set parentPosition first, so the listener knows which parent group the child belongs to.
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
import com.bribera.android.bean.IndustryDetailEntity;

import java.util.ArrayList;

public class IndustryChildDelegate extends BaseRecyclerViewManager {

    public IndustryChildItemClickListener listener;
    /**
     * Starts at 0, so the first row shows as selected until a tap or setSelectedPosition changes
     * it.
     */
    public int selectedPosition = 0;
    /**
     * Is not changed by a tap; it is only passed back unchanged as the third listener argument.
     */
    public int parentPosition = 0;

    public IndustryChildDelegate(Context context, RecyclerView recyclerView, IndustryChildItemClickListener listener) {
        super(context, recyclerView);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<IndustryDetailEntity, BaseViewHolder>(R.layout.item_industry_child, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, IndustryDetailEntity item) {
                // indexOf uses equals and returns the first match, so equal items share one index
                // and highlight together; an item missing from the list gives -1, which matches no
                // selection.
                int position = getData().indexOf(item);
                TextView tv_name = helper.getView(R.id.tv_option_name);
                tv_name.setText(item.getName());
                // 选中项高亮文字与背景
                tv_name.setTextColor(ContextCompat.getColor(context, selectedPosition == position ? R.color.option_text_selected : R.color.option_text));
                helper.itemView.setBackgroundColor(ContextCompat.getColor(context, selectedPosition == position ? R.color.option_bg_selected : R.color.option_bg));
                
                // 设置选中指示器显示
                helper.setVisible(R.id.iv_option_selected, selectedPosition == position);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the position captured at bind time; notifyDataSetChanged rebinds
                        // every row so the old highlight clears. With rows A, B, C and A selected,
                        // tapping C stores 2 and only C is highlighted.
                        selectedPosition = position;
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onItemClick(item, getData().indexOf(item), parentPosition);
                        }
                    }
                });
            }
        };
    }

    /**
     * Only stores the value; the caller must refresh the adapter before the new highlight shows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public interface IndustryChildItemClickListener {
        void onItemClick(IndustryDetailEntity item, Integer childPosition, Integer parentPosition);
    }
}
