/*
 * Fills a list of business cards, binding each BusinessCardEntity to one row: the name, labelled
 * company and position lines, a company avatar, and the phone, email and address. Empty phone,
 * email and address values show "--", while an empty name, company or position shows blank text.
 * The company and position lines come from the two build helpers, which add a label and bold its
 * first three characters. Clicking a row hands its entity to the listener.
 */
package com.bribera.android.delegate;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribera.android.R;
import com.bribera.android.base.BaseRecyclerViewManager;
import com.bribera.android.bean.BusinessCardEntity;
import com.bribera.android.customview.CompanyAvatarOval;

import java.util.ArrayList;

public class BusinessCardDelegate extends BaseRecyclerViewManager {

    /**
     * May be null, in which case row clicks do nothing.
     */
    public OnCardSelectListener listener;

    public BusinessCardDelegate(Activity activity, OnCardSelectListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<BusinessCardEntity, BaseViewHolder>(R.layout.item_business_card, new ArrayList<>()) {

            @Override
            public void convert(BaseViewHolder helper, final BusinessCardEntity item) {
                helper.setText(R.id.business_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName())
                        .setText(R.id.business_company, buildCompanyText(item))
                        .setText(R.id.business_position, buildPositionText(item));
                CompanyAvatarOval companyAvatar = helper.getView(R.id.business_company_avatar);
                // The avatar gets the raw name, which may be null or empty, unlike the name text
                // above, which is replaced by "" when empty.
                companyAvatar.setAvatar(context, item.getIconStr(), item.getName());
                helper.setText(R.id.business_tel, TextUtils.isEmpty(item.getTel()) ? "--" : item.getTel())
                        .setText(R.id.business_email, TextUtils.isEmpty(item.getEmail()) ? "--" : item.getEmail())
                        .setText(R.id.business_address, TextUtils.isEmpty(item.getAddress()) ? "--" : item.getAddress());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onSelected(item);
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

    public final SpannableString buildPositionText(BusinessCardEntity item) {
        // For a position "经理" this yields "职位 : 经理", and the span below bolds "职位 ", the two label
        // characters plus the following space.
        String position = TextUtils.isEmpty(item.getPosition()) ? "" : "职位 : " + item.getPosition();
        // An empty value gives an empty span rather than a bare label, so the row's text is
        // cleared when the card is reused.
        if (TextUtils.isEmpty(position)) return new SpannableString("");
        SpannableString spannableString = new SpannableString(position);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // INCLUSIVE_EXCLUSIVE makes text inserted at the start of the span bold and text appended
        // at its end plain.
        spannableString.setSpan(boldSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public final SpannableString buildCompanyText(BusinessCardEntity item) {
        String company = TextUtils.isEmpty(item.getCompany()) ? "" : "公司 : " + item.getCompany();
        // Same rule as the position line: no company means blank text, not "公司 : " alone.
        if (TextUtils.isEmpty(company)) return new SpannableString("");
        SpannableString spannableString = new SpannableString(company);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public interface OnCardSelectListener {
        void onSelected(BusinessCardEntity card);
    }

}
