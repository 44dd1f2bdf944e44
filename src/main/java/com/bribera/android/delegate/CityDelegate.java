/*
 * Shows a single-choice list of cities in the same way as the area list. Each bind colours the row
 * by comparing its position with selectedIndex, and a click stores the position, rebinds all rows
 * and reports the item, its index and the stored province id. The check mark is shown only on the
 * selected row whose code is "0"; other selected rows get only the colour change.
 */
package com.bribera.android.delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribera.android.R;
import com.bribera.android.base.BaseRecyclerViewManager;
import com.bribera.android.bean.AddrCityEntity;

import java.util.ArrayList;

public class CityDelegate extends BaseRecyclerViewManager {

    /**
     * -1 matches no row, so nothing is highlighted until a click or setSelectedIndex.
     */
    public int selectedIndex = -1;
    /**
     * Never shown in the rows; only handed back to the listener with each click.
     */
    public int provinceId;
    public final OnCitySelectListener listener;

    public CityDelegate(Context context, RecyclerView recyclerView, OnCitySelectListener listener) {
        super(context, recyclerView);
        this.listener = listener;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<AddrCityEntity, BaseViewHolder>(R.layout.item_radio_bar, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, final AddrCityEntity item) {
                // indexOf matches by equals, so equal entries share the first one's position and
                // highlight together.
                final int position = getData().indexOf(item);
                final TextView contentView = helper.getView(R.id.radio_content);
                contentView.setText(item.getName());
                contentView.setTextColor(ContextCompat.getColor(context, selectedIndex == position ? R.color.color_FF6F3D : R.color.color_333333));
                // TextUtils.equals is null-safe, so a null code hides the check mark.
                helper.setVisible(R.id.radio_select, selectedIndex == position && TextUtils.equals(item.getCode(), "0"));
                helper.itemView.setBackgroundColor(ContextCompat.getColor(context, selectedIndex == position ? R.color.color_F7F9FF : R.color.color_FAFAFA));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedIndex = position;
                        notifyDataSetChanged();
                        if (listener != null) {
                            // Sends whatever provinceId holds at click time, so a setProvinceId
                            // call made after binding is still picked up.
                            listener.onSelected(item, getData().indexOf(item), provinceId);
                        }
                    }
                });
            }
        };
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    /**
     * Does not rebind rows; the change shows on the next bind.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public interface OnCitySelectListener {
        void onSelected(AddrCityEntity cityEntity, int position, int provinceId);
    }

}
