/*
 * Wires a CsAboutFragment to its inflated layout and later releases it. The constructor looks up
 * each view by id in source and stores it in the fragment's fields. It also attaches a debounced
 * click listener to twelve item rows, and all of them go to the fragment's single
 * onViewClicked(View) method. The binding keeps its own reference to each clickable row so unbind
 * can detach those listeners. Build it once per inflated layout on the UI thread, and call unbind
 * once when the fragment's view goes away.
 */
package com.weltetix.lovechatspeech;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CsAboutFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here marks a binding that was already released, and unbind uses that
   * to refuse a second call.
   */
  public CsAboutFragment target;

  /**
   * Each of these row references is held only so unbind can remove the listener set on it. The
   * fragment's own field, where one exists, is nulled separately.
   */
  public View itemVipView;

  public View itemGuiderView;

  public View itemFeedBackView;

  public View itemUpdateView;

  public View itemWarningView;

  public View itemCodeView;

  public View itemWeixinView;

  public View itemQqView;

  public View itemUserListView;

  public View itemPrivacyView;

  public View itemThirdListView;

  public View itemOldManView;

  @UiThread
  public CsAboutFragment_ViewBinding(final CsAboutFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_vip, "field 'itemVip' and method 'onViewClicked'");
    target.itemVip = Utils.castView(view, R.id.item_vip, "field 'itemVip'", RelativeLayout.class);
    itemVipView = view;
    // The debouncing listener drops clicks that arrive before the main thread's next pass, so a
    // fast double tap runs onViewClicked once. The anonymous listener captures target, which is
    // why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve rows share this handler, so the fragment has to tell them apart from the
        // clicked view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_guider, "field 'itemGuider' and method 'onViewClicked'");
    target.itemGuider = Utils.castView(view, R.id.item_guider, "field 'itemGuider'", RelativeLayout.class);
    itemGuiderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_feed_back, "field 'itemFeedBack' and method 'onViewClicked'");
    target.itemFeedBack = Utils.castView(view, R.id.item_feed_back, "field 'itemFeedBack'", RelativeLayout.class);
    itemFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_update, "field 'itemUpdate' and method 'onViewClicked'");
    target.itemUpdate = Utils.castView(view, R.id.item_update, "field 'itemUpdate'", RelativeLayout.class);
    itemUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_warning, "field 'itemWarning' and method 'onViewClicked'");
    target.itemWarning = Utils.castView(view, R.id.item_warning, "field 'itemWarning'", RelativeLayout.class);
    itemWarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These images and texts are bound but get no listener, so unbind only nulls their fields.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivIc = Utils.findRequiredViewAsType(source, R.id.iv_ic, "field 'ivIc'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    target.ivWarning = Utils.findRequiredViewAsType(source, R.id.iv_warning, "field 'ivWarning'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_code, "field 'itemCode' and method 'onViewClicked'");
    target.itemCode = Utils.castView(view, R.id.item_code, "field 'itemCode'", RelativeLayout.class);
    itemCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_weixin, "field 'itemWeixin' and method 'onViewClicked'");
    target.itemWeixin = Utils.castView(view, R.id.item_weixin, "field 'itemWeixin'", RelativeLayout.class);
    itemWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvKfQQ = Utils.findRequiredViewAsType(source, R.id.tv_kf_qq, "field 'tvKfQQ'", TextView.class);
    target.tv_app_filings = Utils.findRequiredViewAsType(source, R.id.tv_app_filings, "field 'tv_app_filings'", TextView.class);
    // From here on the rows have no field in the fragment. They are found only to receive a click
    // listener, and this binding's reference is the only one kept.
    view = Utils.findRequiredView(source, R.id.item_qq, "method 'onViewClicked'");
    itemQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_user_list, "method 'onViewClicked'");
    itemUserListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_privacy, "method 'onViewClicked'");
    itemPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_third_list, "method 'onViewClicked'");
    itemThirdListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_old_man, "method 'onViewClicked'");
    itemOldManView = view;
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
    // Target is read and cleared before anything else. A repeated unbind therefore hits the null
    // check and throws instead of touching views already cleared.
    CsAboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected even if the fragment
    // instance lives on. Any stale access then fails with a null pointer.
    target.itemVip = null;
    target.itemGuider = null;
    target.itemFeedBack = null;
    target.itemUpdate = null;
    target.itemWarning = null;
    target.ivBg = null;
    target.ivIc = null;
    target.tvVersion = null;
    target.ivVip = null;
    target.ivAbout = null;
    target.ivFeedback = null;
    target.tvFeedback = null;
    target.ivUpdate = null;
    target.ivWarning = null;
    target.itemCode = null;
    target.itemWeixin = null;
    target.tvKfQQ = null;
    target.tv_app_filings = null;

    // Removing each listener breaks the link from the view back to the fragment captured by the
    // anonymous listener. The twelve rows here match the twelve listeners set in the constructor.
    itemVipView.setOnClickListener(null);
    itemVipView = null;
    itemGuiderView.setOnClickListener(null);
    itemGuiderView = null;
    itemFeedBackView.setOnClickListener(null);
    itemFeedBackView = null;
    itemUpdateView.setOnClickListener(null);
    itemUpdateView = null;
    itemWarningView.setOnClickListener(null);
    itemWarningView = null;
    itemCodeView.setOnClickListener(null);
    itemCodeView = null;
    itemWeixinView.setOnClickListener(null);
    itemWeixinView = null;
    itemQqView.setOnClickListener(null);
    itemQqView = null;
    itemUserListView.setOnClickListener(null);
    itemUserListView = null;
    itemPrivacyView.setOnClickListener(null);
    itemPrivacyView = null;
    itemThirdListView.setOnClickListener(null);
    itemThirdListView = null;
    itemOldManView.setOnClickListener(null);
    itemOldManView = null;
  }
}
