/*
 * Shows AddrProvinceEntity rows as a single-choice list and reports the tapped province with its
 * index. The shared selectedPosition decides on every bind which row gets the selected text colour
 * and the option_bg background, with white behind every other row. A tap updates that field,
 * redraws all rows and then notifies the listener. setSelectedPosition lets a caller preset the
 * choice, but it does not redraw.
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
import com.bribera.android.bean.AddrProvinceEntity;

import java.util.ArrayList;

public class ProvinceDelegate extends BaseRecyclerViewManager {

    public final ProvinceItemClickListener listener;
    /**
     * Defaults to 0, so the first province shows as selected at the start.
     */
    public int selectedPosition = 0;

    public ProvinceDelegate(Context context, RecyclerView recyclerView, ProvinceItemClickListener listener) {
        super(context, recyclerView);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<AddrProvinceEntity, BaseViewHolder>(R.layout.item_province, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, AddrProvinceEntity item) {
                // indexOf relies on equals: a duplicate province takes the first match's index and
                // is highlighted together with it.
                int position = getData().indexOf(item);
                TextView tv_name = helper.getView(R.id.tv_option_name);
                tv_name.setText(item.getName());

                // 选中项高亮文字与背景
                tv_name.setTextColor(ContextCompat.getColor(context, selectedPosition == position ? R.color.option_text_selected : R.color.option_text));
                helper.itemView.setBackgroundColor(ContextCompat.getColor(context, selectedPosition == position ? R.color.option_bg : R.color.white));

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Stores the index captured at bind time, then notifyDataSetChanged
                        // rebinds every row so only this one stays highlighted.
                        selectedPosition = position;
                        notifyDataSetChanged();
                        if (listener != null) {
                            // The index given to the listener is looked up again at tap time.
                            listener.onItemClick(item, getData().indexOf(item));
                        }
                    }
                });
            }
        };
    }

    /**
     * The caller must refresh the adapter afterwards for the new highlight to appear.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface ProvinceItemClickListener {
        void onItemClick(AddrProvinceEntity item, int position);
    }
}
