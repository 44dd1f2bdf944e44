/*
 * Binds the fuzzy search screen's views into fields of FuzzySearchActivity. Seven views send their
 * taps to the activity's single onViewClicked. The constructor binds everything in one pass, and
 * unbind() clears the fields and detaches the listeners once. A second unbind throws.
 */
package com.bribera.android.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribera.android.R;
import com.bribera.android.customview.DropDownMenu;
import com.bribera.android.customview.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FuzzySearchActivity_ViewBinding implements Unbinder {
  public FuzzySearchActivity target;

  /**
   * These seven view fields exist only so that unbind() can remove the click listeners set in the
   * constructor.
   */
  public View viewSearch;

  public View viewDeleteSearch;

  public View viewCancel;

  public View viewMenuLocation;

  public View viewMenuIndustry;

  public View viewMenuFilter;

  public View viewClear;

  /**
   * Every lookup is required. A missing id or a view of the wrong class throws with the quoted
   * description, so renaming a layout id breaks this constructor at runtime.
   */
  @UiThread
  public FuzzySearchActivity_ViewBinding(final FuzzySearchActivity target, View source) {
    this.target = target;

    View view;
    // The field names do not follow the ids: mClHistory takes rl_search and mFlHistory takes
    // fl_search. Go by the id when changing the layout.
    target.mClHistory = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mClHistory'", ConstraintLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mFlHistory = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'mFlHistory'", FlowLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // iv_clear and iv_delete_search are bound here as fields and again below as click targets, so
    // each is one view serving both roles.
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    target.mIvDeleteHistory = Utils.findRequiredViewAsType(source, R.id.iv_delete_search, "field 'mIvDeleteHistory'", ImageView.class);
    // The text and icon views of the three menus are bound as fields. The menu containers
    // menu_location, menu_industry and menu_filter are bound below only as click targets.
    target.mMenuLocationTv = Utils.findRequiredViewAsType(source, R.id.menu_location_tv, "field 'mMenuLocationTv'", TextView.class);
    target.mMenuLocationIv = Utils.findRequiredViewAsType(source, R.id.menu_location_iv, "field 'mMenuLocationIv'", ImageView.class);
    target.mMenuIndustryTv = Utils.findRequiredViewAsType(source, R.id.menu_industry_tv, "field 'mMenuIndustryTv'", TextView.class);
    target.mMenuIndustryIv = Utils.findRequiredViewAsType(source, R.id.menu_industry_iv, "field 'mMenuIndustryIv'", ImageView.class);
    target.mMenuFilterTv = Utils.findRequiredViewAsType(source, R.id.menu_filter_tv, "field 'mMenuFilterTv'", TextView.class);
    target.mMenuFilterIv = Utils.findRequiredViewAsType(source, R.id.menu_filter_iv, "field 'mMenuFilterIv'", ImageView.class);
    target.mDropMenu = Utils.findRequiredViewAsType(source, R.id.drop_menu, "field 'mDropMenu'", DropDownMenu.class);
    // All seven targets call the same onViewClicked, which must branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    viewSearch = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so one tap cannot
    // run a search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_search, "method 'onViewClicked'");
    viewDeleteSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_location, "method 'onViewClicked'");
    viewMenuLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_industry, "method 'onViewClicked'");
    viewMenuIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_filter, "method 'onViewClicked'");
    viewMenuFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    viewClear = view;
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
    FuzzySearchActivity activity = target;
    // A null target means bindings were already cleared, so repeated unbind calls throw instead of
    // silently passing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call to unbind is caught by the check above.
    target = null;

    // After this, the activity's view fields are null. Code that runs after unbind must not touch
    // them.
    activity.mClHistory = null;
    activity.mEtSearch = null;
    activity.mFlHistory = null;
    activity.mRefreshLayout = null;
    activity.mIvClear = null;
    activity.mIvDeleteHistory = null;
    activity.mMenuLocationTv = null;
    activity.mMenuLocationIv = null;
    activity.mMenuIndustryTv = null;
    activity.mMenuIndustryIv = null;
    activity.mMenuFilterTv = null;
    activity.mMenuFilterIv = null;
    activity.mDropMenu = null;

    // Each listener refers to target, so detaching them lets the views stop holding the binding's
    // activity.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewDeleteSearch.setOnClickListener(null);
    viewDeleteSearch = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewMenuLocation.setOnClickListener(null);
    viewMenuLocation = null;
    viewMenuIndustry.setOnClickListener(null);
    viewMenuIndustry = null;
    viewMenuFilter.setOnClickListener(null);
    viewMenuFilter = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
