/*
 * Finds the activity's AgentWebView by id when constructed, and fails if it is missing or is not
 * an AgentWebView. unbind clears the field, and calling it twice throws because the first call
 * nulls the target.
 */
package com.weltetix.lovechatspeech;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.just.agentweb.AgentWebView;

public class CsChatWebActivity_ViewBinding implements Unbinder {
  public CsChatWebActivity target;

  @UiThread
  public CsChatWebActivity_ViewBinding(CsChatWebActivity target, View source) {
    this.target = target;

    target.agentWebView = Utils.findRequiredViewAsType(source, R.id.agentWebView, "field 'agentWebView'", AgentWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CsChatWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentWebView = null;
  }
}
