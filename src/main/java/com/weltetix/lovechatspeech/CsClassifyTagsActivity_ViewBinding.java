/*
 * Binds CsClassifyTagsActivity's tf and img fields from the given root view and sets them back to
 * null on unbind.
 */
package com.weltetix.lovechatspeech;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

public class CsClassifyTagsActivity_ViewBinding implements Unbinder {
  public CsClassifyTagsActivity target;

  @UiThread
  public CsClassifyTagsActivity_ViewBinding(CsClassifyTagsActivity target, View source) {
    this.target = target;

    target.tf = Utils.findRequiredViewAsType(source, R.id.tf, "field 'tf'", TagFlowLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CsClassifyTagsActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tf = null;
    target.img = null;
  }
}
