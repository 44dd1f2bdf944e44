/*
 * Binds the company detail screen's views into fields of CompanyDetailActivity. Taps on back,
 * collect and tv_fddbr go to the activity's onViewClicked. The constructor does all the binding at
 * once, and unbind() undoes it exactly once. The activity's fields are usable only between those
 * two calls.
 */
package com.bribera.android.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribera.android.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CompanyDetailActivity_ViewBinding implements Unbinder {
  public CompanyDetailActivity target;

  /**
   * viewBack, viewCollect and viewFddbr are kept only so that unbind() can detach their listeners.
   */
  public View viewBack;

  public View viewCollect;

  public View viewFddbr;

  /**
   * Every lookup is required. A missing id or a view of the wrong type throws, and the quoted
   * field or method text appears in the message, so the layout and the activity's fields must stay
   * in step.
   */
  @UiThread
  public CompanyDetailActivity_ViewBinding(final CompanyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mClTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'mClTop'", ConstraintLayout.class);
    // iv_collect is bound both as the field mIvCollect and, below, as a click target. The same
    // view serves both purposes.
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    target.mClName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'mClName'", ConstraintLayout.class);
    target.mIvCompanyIcon = Utils.findRequiredViewAsType(source, R.id.iv_company_icon, "field 'mIvCompanyIcon'", ImageView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvCompanyDesc = Utils.findRequiredViewAsType(source, R.id.tv_company_desc, "field 'mTvCompanyDesc'", TextView.class);
    target.mLlTagGroup = Utils.findRequiredViewAsType(source, R.id.ll_tag_group, "field 'mLlTagGroup'", LinearLayout.class);
    target.mClDesc = Utils.findRequiredViewAsType(source, R.id.cl_desc, "field 'mClDesc'", ConstraintLayout.class);
    // tv_fddbr is likewise both a field and a click target.
    target.mTvFddbr = Utils.findRequiredViewAsType(source, R.id.tv_fddbr, "field 'mTvFddbr'", TextView.class);
    target.mTvZczb = Utils.findRequiredViewAsType(source, R.id.tv_zczb, "field 'mTvZczb'", TextView.class);
    target.mTvZlrq = Utils.findRequiredViewAsType(source, R.id.tv_zlrq, "field 'mTvZlrq'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mClBottom'", ConstraintLayout.class);
    // All three targets share onViewClicked, which has to tell them apart by the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "method 'onViewClicked'");
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fddbr, "method 'onViewClicked'");
    viewFddbr = view;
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
    CompanyDetailActivity activity = target;
    // A null target means unbind already ran, so a second call fails loudly instead of clearing
    // twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches any later call.
    target = null;

    // Nulling the fields stops the activity from holding views from a torn-down layout. Any code
    // that reads them after unbind sees null.
    activity.mClTop = null;
    activity.mIvCollect = null;
    activity.mClName = null;
    activity.mIvCompanyIcon = null;
    activity.mTvCompanyName = null;
    activity.mTvCompanyDesc = null;
    activity.mLlTagGroup = null;
    activity.mClDesc = null;
    activity.mTvFddbr = null;
    activity.mTvZczb = null;
    activity.mTvZlrq = null;
    activity.mTabLayout = null;
    activity.mViewPager = null;
    activity.mClBottom = null;

    // The listeners are removed because each anonymous listener holds a reference to target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewFddbr.setOnClickListener(null);
    viewFddbr = null;
  }
}
