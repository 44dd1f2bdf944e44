/*
 * Builds a fragment for one company through the parent's args helper. render then lists its basic
 * fields as labelled rows.
 */
package com.bribera.android.ui.home;

import com.bribera.android.entity.CompanyEntity;

/** 基本信息: who the company is, where and how to reach it. */
public class CompanyBaseInfoFragment extends CompanyInfoFragment {

    public static CompanyBaseInfoFragment getInstance(CompanyEntity company) {
        CompanyBaseInfoFragment fragment = new CompanyBaseInfoFragment();
        fragment.setArguments(args(company, 0));
        return fragment;
    }

    @Override
    void render(CompanyEntity company) {
        // Rows appear in the order of these calls.
        addRow("企业名称", company.company_name);
        addRow("法定代表人", company.legal_person);
        addRow("经营状态", company.operating_status);
        addRow("企业类型", company.company_type);
        addRow("所属行业", company.industry);
        addRow("注册地址", company.addr_detailed);
        addRow("电话", company.tel);
        addRow("邮箱", company.email);
        addRow("网址", company.website);
    }
}
