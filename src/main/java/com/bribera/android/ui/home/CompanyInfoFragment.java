/*
 * Abstract base for bottom-sheet pages that show one company as label/value rows. args() packs the
 * company and a bottom height into a Bundle, onViewCreated takes the company from that Bundle
 * unless update() has already set one, and show() clears llInfo and asks the subclass's render()
 * to add rows through addRow(). update() stores the company but redraws only while a view exists,
 * so a company given before the view is created is kept and shown once the view is built.
 */
package com.bribera.android.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bribera.android.R;
import com.bribera.android.entity.CompanyEntity;
import com.ellaro.zheaichat.DensityUtils;

/**
 * A page of the company detail's bottom sheet: one company as label/value rows ("-" when a value
 * is missing). The company comes in the arguments and is replaced by update().
 */
public abstract class CompanyInfoFragment extends Fragment {
    public CompanyEntity company;
    public LinearLayout llInfo;

    static Bundle args(CompanyEntity company, int bottomHeight) {
        Bundle args = new Bundle();
        args.putParcelable("company", company);
        args.putInt("bottomHeight", bottomHeight);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_company_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // An earlier update() wins over the arguments; only a null company falls back to them.
        if (company == null) {
            company = requireArguments().getParcelable("company");
        }
        llInfo = view.findViewById(R.id.ll_info);
        show();
    }

    public void update(CompanyEntity company) {
        this.company = company;
        // Without a view there is nothing to redraw; onViewCreated shows the stored company later.
        if (getView() != null) {
            show();
        }
    }

    private void show() {
        // Clearing first keeps a redraw from stacking a second set of rows; a null company leaves
        // the list empty.
        llInfo.removeAllViews();
        if (company != null) {
            render(company);
        }
    }

    abstract void render(CompanyEntity company);

    void addRow(String label, String value) {
        LinearLayout row = new LinearLayout(requireContext());
        row.setPadding(0, DensityUtils.dpToPx(6f), 0, DensityUtils.dpToPx(6f));
        TextView labelView = new TextView(requireContext());
        labelView.setText(label);
        labelView.setTextColor(ContextCompat.getColor(requireContext(), R.color.detail_label));
        // The label column is a fixed 110dp, so every row's values line up.
        row.addView(labelView, new LinearLayout.LayoutParams(DensityUtils.dpToPx(110f), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView valueView = new TextView(requireContext());
        // Both null and "" show as "-".
        valueView.setText(TextUtils.isEmpty(value) ? "-" : value);
        valueView.setTextColor(ContextCompat.getColor(requireContext(), R.color.lookup_text));
        // Width 0 with weight 1 gives the value all the width left after the label.
        row.addView(valueView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        llInfo.addView(row);
    }
}
