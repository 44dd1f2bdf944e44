/*
 * Lists InvoiceEntity rows, each showing the company name, tax number and a company avatar, and
 * hands the tapped entity to the listener. No selection state is kept, so rows look the same
 * whatever was tapped. The adapter starts empty and is filled through the base manager, which is
 * built from the Activity alone rather than from a RecyclerView.
 */
package com.bribera.android.delegate;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribera.android.R;
import com.bribera.android.base.BaseRecyclerViewManager;
import com.bribera.android.bean.InvoiceEntity;
import com.bribera.android.customview.CompanyAvatarRect;

import java.util.ArrayList;

public class InviceDelegate extends BaseRecyclerViewManager {

    public final InvoiceItemClickListener listener;

    public InviceDelegate(Activity activity, InvoiceItemClickListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<InvoiceEntity, BaseViewHolder>(R.layout.item_invoice, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, InvoiceEntity item) {
                // TextUtils.isEmpty treats both null and "" as empty, so a missing company or tax
                // number shows as blank text instead of a null value.
                helper.setText(R.id.invoice_company, TextUtils.isEmpty(item.getCompany()) ? "" : item.getCompany());
                helper.setText(R.id.invoice_tax_num, TextUtils.isEmpty(item.getTaxNum()) ? "" : item.getTaxNum());
                CompanyAvatarRect avatar = helper.getView(R.id.invoice_avatar);
                // Unlike the text views above, this passes the company value unchecked.
                avatar.setAvatar(context,"",item.getCompany());

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null listener makes taps do nothing; the listener gets the entity
                        // itself, not its index.
                        if (listener != null) {
                            listener.onItemClick(item);
                        }
                    }
                });
            }
        };
    }

    public interface InvoiceItemClickListener {
        void onItemClick(InvoiceEntity item);
    }
}
