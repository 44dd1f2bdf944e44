/*
 * Screen base that binds views before handing over to the subclass, and gives every screen the
 * same helpers: request URLs with encoded params, one reusable blocking loading dialog, and a
 * two-button confirm dialog.
 */
package com.bribera.android.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ellaro.zheaichat.SignUtils;
import com.xmb.mta.util.XMBGson;

import java.util.HashMap;

import butterknife.ButterKnife;

/**
 * Base of the company-lookup screens. The constructor only records the layout (no Context is
 * touched, so the class can be constructed with new); onCreate sets it as the content view, binds
 * ButterKnife and then calls initView(). Requests go through buildUrl(method, params), with the
 * params encoded by signParams (with the app's common params) or encodeParams (the params alone).
 */
public abstract class BaseLightBarTxtActivity extends AppCompatActivity {
    /**
     * The same object as this, assigned in onCreate, so it is null if read from the constructor or
     * a field initialiser.
     */
    public Context context;
    private Dialog loadingDialog;

    public BaseLightBarTxtActivity(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Binding needs the content view that super.onCreate set from the constructor's layout id,
        // and initView runs after binding so the bound fields are filled when it reads them.
        ButterKnife.bind(this);
        initView();
    }

    public abstract void initView();

    /** A backend URL, relative to the backend base URL: the method, the encoded params as "data". */
    public String buildUrl(String method, String encodedParams) {
        // The encoded params are appended as given, so they must already be fit for a query
        // string: buildUrl("search", "abc") gives "search?data=abc".
        return method + "?data=" + encodedParams;
    }

    public String signParams(HashMap<String, String> params) {
        return SignUtils.encode(params);
    }

    public String encodeParams(HashMap<String, String> params) {
        return SignUtils.encryptData(XMBGson.getGson().toJson(params));
    }

    public void showLoading() {
        if (loadingDialog == null) {
            // Built on first use and reused; it is not cancelable, so back presses and outside
            // taps leave it up until hideLoading.
            loadingDialog = new AlertDialog.Builder(this).setView(new ProgressBar(this)).setCancelable(false).create();
        }
        // Skipped once the activity is finishing, when its window may no longer accept a dialog.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        // Does nothing if showLoading never ran or the dialog is already gone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showConfirmDialog(String message, String positiveText, DialogInterface.OnClickListener onPositive) {
        // The negative button has no listener and only closes the dialog; onPositive runs only for
        // the positive tap.
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(positiveText, onPositive)
                .setNegativeButton("取消", null).show();
    }

    @Override
    public void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
