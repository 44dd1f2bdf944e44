/*
 * Renders a single-choice list of areas from a BaseQuickAdapter, where each bind compares the
 * row's position with selectedIndex to choose text colour, check-mark visibility and background. A
 * row click stores that position, rebinds every row so only the new choice stays highlighted, then
 * reports the item, its index and the stored ids to the listener. Loading a new list through
 * addDataList clears the selection.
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
import com.bribera.android.bean.AddrAreaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of areas. The cityId and provinceId set through setIds are not shown in the
 * rows; they are only handed back to the listener with each selection.
 */
public class AreaDelegate extends BaseRecyclerViewManager {

    /**
     * -1 matches no row position, so every row binds as unselected.
     */
    public int selectedIndex = -1;
    public int provinceId, cityId;
    public final OnAreaSelectListener listener;

    public AreaDelegate(Context context, RecyclerView recyclerView, OnAreaSelectListener listener) {
        super(context, recyclerView);
        this.listener = listener;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<AddrAreaEntity, BaseViewHolder>(R.layout.item_radio, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, final AddrAreaEntity item) {
                // The position comes from indexOf, which uses equals, so if entries at 2 and 5 are
                // equal both rows get position 2 and highlight together.
                final int position = getData().indexOf(item);
                final TextView contentView = helper.getView(R.id.radio_content);
                contentView.setText(item.getName());
                contentView.setTextColor(ContextCompat.getColor(context, selectedIndex == position ? R.color.color_FF6F3D : R.color.color_333333));
                helper.setVisible(R.id.radio_select, selectedIndex == position);
                helper.itemView.setBackgroundColor(ContextCompat.getColor(context, selectedIndex == position ? R.color.color_F7F9FF : R.color.color_white));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedIndex = position;
                        // A full rebind is needed so the previously selected row is redrawn with
                        // its unselected colours.
                        notifyDataSetChanged();
                        if (listener != null) {
                            // The index is looked up again at click time rather than reusing the
                            // captured position.
                            listener.onSelected(item, getData().indexOf(item), cityId, provinceId);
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

    @Override
    public void addDataList(List arrayList) {
        super.addDataList(arrayList);
        // The reset runs after the new data is in place, so a saved selection must be restored
        // with setSelectedIndex after this call, not before.
        selectedIndex = -1;
    }

    /**
     * Arguments come city first, then province.
     */
    public void setIds(int cityId, int provinceId) {
        this.provinceId = provinceId;
        this.cityId = cityId;
    }

    /**
     * Does not rebind any rows; the new value only shows on the next bind.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public interface OnAreaSelectListener {
        void onSelected(AddrAreaEntity areaEntity, int position, int cityId, int provinceId);
    }

}
