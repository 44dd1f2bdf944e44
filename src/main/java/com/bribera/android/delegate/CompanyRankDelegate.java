/*
 * Binds ranked companies into rows showing a default logo, the short company name in tv_icon and
 * the full name as the title, with a tap opening the company detail screen for that row's id.
 */
package com.bribera.android.delegate;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribera.android.R;
import com.bribera.android.base.BaseRecyclerViewManager;
import com.bribera.android.entity.CompanyRankDetailEntity;
import com.bribera.android.ui.home.CompanyDetailActivity;
import com.ellaro.zheaichat.ImageLoader;

import java.util.ArrayList;

public class CompanyRankDelegate extends BaseRecyclerViewManager {
    public CompanyRankDelegate(Activity context) {
        super(context);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<CompanyRankDetailEntity, BaseViewHolder>(R.layout.item_top_company, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, final CompanyRankDetailEntity item) {
                ImageView imageView = helper.getView(R.id.iv_icon);
                // The image is always the default logo, so only the two text views differ between
                // rows.
                ImageLoader.getInstance().load(context, R.drawable.default_logo, imageView);
                // Null or empty short and full names are both written as an empty string.
                helper.setText(R.id.tv_icon, TextUtils.isEmpty(item.getCompany_name_short()) ? "" : item.getCompany_name_short());
                helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getCompany_name()) ? "" : item.getCompany_name());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen directly with the row's id and a true flag; no
                        // click listener is taken from the caller.
                        CompanyDetailActivity.startWithId(context, item.getId(), true);
                    }
                });
            }
        };
    }
}
