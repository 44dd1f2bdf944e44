/*
 * Connects CsQmSearchDetailsActivity to its layout: the constructor looks up the list, the spinner
 * and the search bar and stores them in the activity's fields, and sends clicks on the go button
 * to onViewClicked through a debouncing listener. unbind nulls those fields and the listener, and
 * a second call throws.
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

public class CsQmSearchDetailsActivity_ViewBinding implements Unbinder {
    public CsQmSearchDetailsActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    public View clickableView;

    @UiThread
    public CsQmSearchDetailsActivity_ViewBinding(final CsQmSearchDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        clickableView = Utils.findRequiredView(source, R.id.btn_go, "method 'onViewClicked'");
        // The debouncing listener drops rapid repeat taps, so onViewClicked does not open the same
        // page twice.
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CsQmSearchDetailsActivity target = this.target;
        // The target is nulled on the first call, so this check makes any later call fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.loading = null;
        target.llSearch = null;

        clickableView.setOnClickListener(null);
        clickableView = null;
    }
}
