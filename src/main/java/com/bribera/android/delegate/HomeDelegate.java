/*
 * Shows the home screen's vertical list of company rankings, each row with an icon loaded from the
 * entity and a title built by buildTitleText. That title appends the company count as a smaller
 * grey suffix when a count is present. Tapping either the whole row or its more button opens
 * CompanyRankActivity with the same ranking entity. No item decoration is supplied.
 */
package com.bribera.android.delegate;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribera.android.R;
import com.bribera.android.base.BaseRecyclerViewManager;
import com.bribera.android.entity.CompanyRankEntity;
import com.bribera.android.ui.home.CompanyRankActivity;
import com.ellaro.zheaichat.ImageLoader;

import java.util.ArrayList;

public class HomeDelegate extends BaseRecyclerViewManager {


    public HomeDelegate(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<CompanyRankEntity, BaseViewHolder>(R.layout.item_home, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, final CompanyRankEntity data) {
                helper.setText(R.id.tv_rank_title, buildTitleText(data));

                ImageView ivIcon = helper.getView(R.id.iv_icon);
                // Unlike the company lists, the icon source comes from the entity rather than a
                // bundled drawable.
                ImageLoader.getInstance().loadImage(context, data.getIcon(), ivIcon);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CompanyRankActivity.start(context,data);
                    }
                });
                // The more button gets the same action as the row itself, so both paths open the
                // ranking for this entity.
                helper.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CompanyRankActivity.start(context,data);
                    }
                });
            }
        };
    }

    public final SpannableString buildTitleText(CompanyRankEntity data) {
        String title = TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle();
        String num = TextUtils.isEmpty(data.getNum()) ? "" : data.getNum();
        // The suffix uses full-width brackets and is omitted when num is empty. Example: title
        // "Top" and num "50" give "Top （50家）", nine characters, with the suffix spans covering 3
        // to 9.
        SpannableString spanString = new SpannableString(title + (TextUtils.isEmpty(num) ? "" : " （" + num + "家）"));
        if (!TextUtils.isEmpty(num)) {
            // Both spans cover only the suffix, starting at the space after the title, so the
            // title keeps its normal size and colour.
            spanString.setSpan(new RelativeSizeSpan(0.7f), title.length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), title.length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spanString;
    }


}
