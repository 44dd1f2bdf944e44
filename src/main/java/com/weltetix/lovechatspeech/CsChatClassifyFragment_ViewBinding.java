/*
 * Binds CsChatClassifyFragment's RecyclerView field from its inflated layout and clears it again
 * on unbind.
 */
package com.weltetix.lovechatspeech;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CsChatClassifyFragment_ViewBinding implements Unbinder {
  public CsChatClassifyFragment target;

  @UiThread
  public CsChatClassifyFragment_ViewBinding(CsChatClassifyFragment target, View source) {
    this.target = target;

    // Throws at once if the layout has no view with this id, or if that view is not a
    // RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CsChatClassifyFragment target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
