/*
 * Looks up the fragment's loading bar and list by id when constructed, and fails if either is
 * missing or of the wrong type. unbind clears both fields, and a second unbind throws because the
 * first one nulls the target.
 */
package com.weltetix.lovechatspeech;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CsChatFragment_ViewBinding implements Unbinder {
  public CsChatFragment target;

  @UiThread
  public CsChatFragment_ViewBinding(CsChatFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CsChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.rv = null;
  }
}
