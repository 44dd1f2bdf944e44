/*
 * Wires the home screen: binds the four title TextViews into the activity's fields and attaches a
 * debouncing click listener to thirteen views, each forwarding the clicked view to the activity's
 * onViewClicked, which branches on its id. Each listener-bearing view is kept in its own field
 * here, paired one to one with an id in the constructor, so unbind can detach it later. unbind
 * clears the target first, so it works once and a second call throws IllegalStateException.
 */
package com.weltetix.lovechatspeech;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewMainActivity_ViewBinding implements Unbinder {
  public NewMainActivity target;

  /**
   * Each of these fields holds the view found for one click id and is the only handle unbind has
   * for removing that listener.
   */
  public View searchView;
  public View settingsView;
  public View skillView1;
  public View skillView2;
  public View skillView3;
  public View skillView4;
  public View chatClassifyView;
  public View chatPracticeView;
  public View momentsView;
  /**
   * titleView1 to titleView4 hold the item_love_1 to item_love_4 views, not the tv_title views
   * bound into mTitle1 to mTitle4.
   */
  public View titleView1;
  public View titleView2;
  public View titleView3;
  public View titleView4;

  /**
   * Every lookup uses the required variant, so an id absent from the layout stops binding with an
   * exception at that point instead of leaving a null field.
   */
  @UiThread
  public NewMainActivity_ViewBinding(NewMainActivity target, View source) {
    this.target = target;

    // Reused for each id: looked up, stored in its own field, then given its listener.
    View view;
    target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTitle1'", TextView.class);
    target.mTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTitle2'", TextView.class);
    target.mTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'mTitle3'", TextView.class);
    target.mTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'mTitle4'", TextView.class);
    // The description names only the method because et_vip_search has no field in the activity;
    // the text is used in the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.et_vip_search, "method 'onViewClicked'");
    searchView = view;
    // The listener passes p0, the clicked view itself, so onViewClicked can branch on its id; the
    // debouncing base class suppresses repeat clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_setting, "method 'onViewClicked'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_skill_1, "method 'onViewClicked'");
    skillView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_skill_2, "method 'onViewClicked'");
    skillView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_skill_3, "method 'onViewClicked'");
    skillView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the view whose visibility the activity toggles in onResume; its listener stays
    // attached while it is hidden.
    view = Utils.findRequiredView(source, R.id.item_skill_4, "method 'onViewClicked'");
    skillView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_skill_more, "method 'onViewClicked'");
    chatClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_chat_practice, "method 'onViewClicked'");
    chatPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_chat_moments, "method 'onViewClicked'");
    momentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_love_1, "method 'onViewClicked'");
    titleView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_love_2, "method 'onViewClicked'");
    titleView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_love_3, "method 'onViewClicked'");
    titleView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the thirteen registrations; a new clickable id needs its own field here, a matching
    // cleanup in unbind and a branch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.item_love_4, "method 'onViewClicked'");
    titleView4 = view;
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
    // A local copy is taken before this.target is cleared, so the activity's fields can still be
    // nulled afterwards.
    NewMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle1 = null;
    target.mTitle2 = null;
    target.mTitle3 = null;
    target.mTitle4 = null;

    // Each listener is removed before its field is dropped, so the views no longer call into the
    // unbound activity.
    searchView.setOnClickListener(null);
    searchView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    skillView1.setOnClickListener(null);
    skillView1 = null;
    skillView2.setOnClickListener(null);
    skillView2 = null;
    skillView3.setOnClickListener(null);
    skillView3 = null;
    skillView4.setOnClickListener(null);
    skillView4 = null;
    chatClassifyView.setOnClickListener(null);
    chatClassifyView = null;
    chatPracticeView.setOnClickListener(null);
    chatPracticeView = null;
    momentsView.setOnClickListener(null);
    momentsView = null;
    titleView1.setOnClickListener(null);
    titleView1 = null;
    titleView2.setOnClickListener(null);
    titleView2 = null;
    titleView3.setOnClickListener(null);
    titleView3 = null;
    titleView4.setOnClickListener(null);
    titleView4 = null;
  }
}
