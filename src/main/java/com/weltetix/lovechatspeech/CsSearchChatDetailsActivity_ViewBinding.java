/*
 * Binds the search screen's views from a root view into the activity's fields and wires the search
 * button, through a debouncing listener, to the activity's no-argument onViewClicked. unbind
 * reverses this and works only once: it clears the target first, so a second call throws.
 */
package com.weltetix.lovechatspeech;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CsSearchChatDetailsActivity_ViewBinding implements Unbinder {
  public CsSearchChatDetailsActivity target;

  /**
   * Kept here so unbind can still detach the click listener after the activity's own button field
   * has been nulled.
   */
  public View btnViPSearchView;

  @UiThread
  public CsSearchChatDetailsActivity_ViewBinding(CsSearchChatDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etViPSearch = Utils.findRequiredViewAsType(source, R.id.et_vip_search, "field 'etViPSearch'", EditText.class);
    // The button is looked up once as a plain View, so one reference serves both the typed cast
    // into the field and the listener registration.
    view = Utils.findRequiredView(source, R.id.btn_vip_search, "field 'btnViPSearch' and method 'onViewClicked'");
    target.btnViPSearch = Utils.castView(view, R.id.btn_vip_search, "field 'btnViPSearch'", Button.class);
    btnViPSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CsSearchChatDetailsActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.etViPSearch = null;
    target.btnViPSearch = null;
    target.refreshLayout = null;
    target.llSearch = null;

    // The listener is removed through this saved reference because target.btnViPSearch was already
    // set to null above.
    btnViPSearchView.setOnClickListener(null);
    btnViPSearchView = null;
  }
}
