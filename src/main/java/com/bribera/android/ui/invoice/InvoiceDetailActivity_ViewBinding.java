/*
 * Binds the invoice detail screen's six text views and its back and delete buttons. The
 * constructor assigns each TextView field on the activity after a type-checked lookup, then
 * attaches debouncing click listeners that forward to onViewClicked. The activity's text fields
 * stay null until this constructor has run. unbind nulls those fields and detaches both listeners,
 * so the views no longer call into the activity.
 */
package com.bribera.android.ui.invoice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribera.android.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  public InvoiceDetailActivity target;

  public View viewBack;

  public View viewDelete;

  @UiThread
  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout change fails here rather than as a later cast or null error.
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    target.mTvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'mTvTaxNum'", TextView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mTvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'mTvBankNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the activity's fields be cleared after target is set to null;
    // a second unbind finds null and throws.
    InvoiceDetailActivity activity = target;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    activity.mTvCompany = null;
    activity.mTvAddr = null;
    activity.mTvTel = null;
    activity.mTvTaxNum = null;
    activity.mTvBank = null;
    activity.mTvBankNum = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
