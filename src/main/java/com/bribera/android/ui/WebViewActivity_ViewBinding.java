/*
 * Binds WebViewActivity's web view, title text and close button to the inflated views, and can
 * undo that binding. The constructor fills the activity's fields and routes debounced close clicks
 * to onViewClicked; unbind clears those fields and the listener.
 */
package com.bribera.android.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribera.android.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  public View viewActionClose;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout, so a missing view fails
    // when binding, not later.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_close, "method 'onViewClicked'");
    viewActionClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mTvTitle = null;

    viewActionClose.setOnClickListener(null);
    viewActionClose = null;
  }
}
