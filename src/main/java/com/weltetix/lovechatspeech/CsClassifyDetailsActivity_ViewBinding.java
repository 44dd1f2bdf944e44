/*
 * Connects CsClassifyDetailsActivity to its layout. The constructor looks up three required views,
 * stores them in the activity's fields, and wires the search field to onViewClicked through a
 * debouncing listener. unbind undoes all of this, and a second call to it throws.
 */
package com.weltetix.lovechatspeech;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltetix.lovechatspeech.R;

public class CsClassifyDetailsActivity_ViewBinding implements Unbinder {
  public CsClassifyDetailsActivity target;

  public View clickView;

  @UiThread
  public CsClassifyDetailsActivity_ViewBinding(final CsClassifyDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted description when the id is missing or the view has the
    // wrong type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_vip_search, "method 'onViewClicked'");
    // The clicked view is kept so that unbind can remove its listener.
    clickView = view;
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
    CsClassifyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call to unbind hit the IllegalStateException above.
    this.target = null;

    target.rv = null;
    target.loading = null;
    target.llSearch = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
