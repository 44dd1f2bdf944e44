/*
 * Shows one stored invoice read-only and lets the user delete it. Callers go through startDetail,
 * which puts the entity into the "data" extra; initView reads it back as a Parcelable and fills
 * the six text fields. The delete button asks for confirmation and then removes that same entity
 * through the repository. The screen closes only when the repository reports success.
 */
package com.bribera.android.ui.invoice;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bribera.android.R;
import com.bribera.android.base.BaseLightBarTxtActivity;
import com.bribera.android.bean.InvoiceEntity;
import com.bribera.android.ui.home.FuzzySearchActivity;
import com.ellaro.zheaichat.LocalDataRepository;

public class InvoiceDetailActivity extends BaseLightBarTxtActivity {

    @BindView(R.id.tv_company)
    public TextView mTvCompany;
    @BindView(R.id.tv_addr)
    public TextView mTvAddr;
    @BindView(R.id.tv_tel)
    public TextView mTvTel;
    @BindView(R.id.tv_tax_num)
    public TextView mTvTaxNum;
    @BindView(R.id.tv_bank)
    public TextView mTvBank;
    @BindView(R.id.tv_bank_num)
    public TextView mTvBankNum;

    /**
     * Set in initView from the "data" extra; null when the intent carried none.
     */
    public InvoiceEntity invoice;

    public InvoiceDetailActivity() {
        super(R.layout.activity_invoice_detail);
    }

    // Without an entity the search page is opened instead of the detail page.
    public static void startDetail(Context context, InvoiceEntity invoiceEntity) {
        Intent intent;
        if (invoiceEntity == null) {
            intent = new Intent(context, FuzzySearchActivity.class);
            intent.putExtra("page", 1);
        } else {
            intent = new Intent(context, InvoiceDetailActivity.class);
        }
        // The extra goes on both intents, so on the search path "data" holds null next to page 1.
        intent.putExtra("data", invoiceEntity);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        invoice = getIntent().getParcelableExtra("data");
        // With no entity, the text views keep whatever text the layout gives them.
        if (invoice == null) {
            return;
        }
        // TextUtils.isEmpty treats null and "" alike, so a company that is missing or blank is
        // shown as "-"; the five lines below follow the same rule.
        mTvCompany.setText(TextUtils.isEmpty(invoice.getCompany()) ? "-" : invoice.getCompany());
        mTvAddr.setText(TextUtils.isEmpty(invoice.getAddr()) ? "-" : invoice.getAddr());
        mTvTel.setText(TextUtils.isEmpty(invoice.getTel()) ? "-" : invoice.getTel());
        mTvTaxNum.setText(TextUtils.isEmpty(invoice.getTaxNum()) ? "-" : invoice.getTaxNum());
        mTvBank.setText(TextUtils.isEmpty(invoice.getBank()) ? "-" : invoice.getBank());
        mTvBankNum.setText(TextUtils.isEmpty(invoice.getBankNum()) ? "-" : invoice.getBankNum());
    }

    @OnClick({R.id.view_back, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_back:
                finish();
                break;
            case R.id.tv_delete:
                showConfirmDialog("确定删除本条数据?", "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The repository delete runs only from the dialog's positive button; on
                        // failure a toast is shown and the screen stays open, so the user can try
                        // again.
                        if (LocalDataRepository.getInstance().deleteInvoice(invoice)) {
                            ToastUtils.showShort("删除成功！");
                            finish();
                        } else {
                            ToastUtils.showShort("删除失败！");
                        }
                    }
                });
                break;
        }
    }
}
