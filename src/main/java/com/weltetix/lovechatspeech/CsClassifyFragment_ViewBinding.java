/*
 * Binds CsClassifyFragment's view fields from the inflated layout and routes taps on the search
 * field to onViewClicked. The constructor fills rv, etViPSearch, btnViPSearch and slider, and
 * unbind sets them back to null, so the fragment must not touch those fields after onDestroyView.
 */
package com.weltetix.lovechatspeech;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;

public class CsClassifyFragment_ViewBinding implements Unbinder {
    public CsClassifyFragment target;

    public View etViPSearchView;

    @UiThread
    public CsClassifyFragment_ViewBinding(final CsClassifyFragment target, View source) {
        this.target = target;

        // Each required lookup fails if the id is missing or the view has another type, so the
        // layout must contain all four views.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.etViPSearch, "field 'etViPSearch' and method 'onViewClicked'");
        target.etViPSearch = Utils.castView(view, R.id.etViPSearch, "field 'etViPSearch'", EditText.class);
        etViPSearchView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.btnViPSearch = Utils.findRequiredViewAsType(source, R.id.btnViPSearch, "field 'btnViPSearch'", Button.class);
        target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CsClassifyFragment target = this.target;
        // target is cleared first, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.etViPSearch = null;
        target.btnViPSearch = null;
        target.slider = null;

        etViPSearchView.setOnClickListener(null);
        etViPSearchView = null;
    }
}
