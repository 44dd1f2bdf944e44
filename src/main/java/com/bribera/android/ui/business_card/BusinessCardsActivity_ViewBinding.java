/*
 * Wires BusinessCardsActivity's close and card-web buttons to its single onViewClicked handler,
 * which tells them apart by view id. The constructor looks up each required view and sets a
 * debounced listener; unbind detaches both listeners and drops the references.
 */
package com.bribera.android.ui.business_card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribera.android.R;

public class BusinessCardsActivity_ViewBinding implements Unbinder {
  public BusinessCardsActivity target;

  public View viewActionClose;

  public View viewActionCardWeb;

  @UiThread
  public BusinessCardsActivity_ViewBinding(final BusinessCardsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_close, "method 'onViewClicked'");
    viewActionClose = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_card_web, "method 'onViewClicked'");
    viewActionCardWeb = view;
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
    // target is nulled right after this check, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewActionClose.setOnClickListener(null);
    viewActionClose = null;
    viewActionCardWeb.setOnClickListener(null);
    viewActionCardWeb = null;
  }
}
