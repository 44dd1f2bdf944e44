/*
 * Fills the shared company page with registration rows and an invoice-title button, and sizes its
 * scroll view from the argument bottomHeight. The base class reads the company and calls render().
 * A tap on the button saves an invoice built from the company and then calls update(). update()
 * clears the rows and runs render() again, so the button takes on the saved state.
 */
package com.bribera.android.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.bribera.android.R;
import com.bribera.android.bean.InvoiceEntity;
import com.bribera.android.entity.CompanyEntity;
import com.ellaro.zheaichat.LocalDataRepository;

/**
 * 工商信息: the registration numbers and business scope, and the button that keeps the company as
 * an invoice title (name, tax number, address, phone); a company already kept shows it as added.
 * The scroll area is bottomHeight tall, the part of the sheet below its peek strip.
 */
public class CompanyBusiInfoFragment extends CompanyInfoFragment {

    /**
     * The arguments come from the base args(). The base onViewCreated and this class read them
     * back by their keys.
     */
    public static CompanyBusiInfoFragment getInstance(CompanyEntity company, int bottomHeight) {
        CompanyBusiInfoFragment fragment = new CompanyBusiInfoFragment();
        fragment.setArguments(args(company, bottomHeight));
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // getInt gives 0 when the key is absent, and any value of 0 or less keeps the height set
        // in the layout.
        int bottomHeight = requireArguments().getInt("bottomHeight");
        if (bottomHeight > 0) {
            view.findViewById(R.id.sv_info).getLayoutParams().height = bottomHeight;
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    void render(CompanyEntity company) {
        addRow("统一社会信用代码", company.unified_social_credit_code);
        addRow("纳税人识别号", company.taxpayer_identification_number);
        addRow("工商注册号", company.business_registration_number);
        addRow("组织机构代码", company.organization_code);
        addRow("注册资本", company.registered_capital);
        addRow("经营范围", company.business_scope);

        // This is read again on every render. After a save, the re-render from update() shows the
        // added label and colour and disables the button.
        boolean added = LocalDataRepository.getInstance().hasInvoice(company.id);
        TextView addInvoice = requireView().findViewById(R.id.tv_add_invoice);
        addInvoice.setVisibility(View.VISIBLE);
        addInvoice.setText(added ? "已添加为发票抬头" : "添加为发票抬头");
        addInvoice.setBackgroundColor(ContextCompat.getColor(requireContext(), added ? R.color.invoice_added : R.color.invoice_add));
        addInvoice.setEnabled(!added);
        addInvoice.setOnClickListener(v -> addInvoice(company));
    }

    /**
     * The page is re-rendered whether or not the save succeeded, so the button always shows what
     * hasInvoice reports after the attempt.
     */
    public void addInvoice(CompanyEntity company) {
        InvoiceEntity invoice = new InvoiceEntity(null, company.id, company.company_name,
                company.taxpayer_identification_number, company.addr_detailed, company.tel, null, null);
        ToastUtils.showShort(LocalDataRepository.getInstance().saveInvoice(invoice) ? "添加成功！" : "添加失败！");
        update(company);
    }
}
