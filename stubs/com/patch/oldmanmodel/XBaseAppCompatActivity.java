package com.patch.oldmanmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.xvx.sdk.payment.vo.OrderBeanV2;

/**
 * Stand-in for the maker's base activity (closed SDK, not served): an AppCompat activity with the
 * helpers the app's screens call. isVip comes from the payment stand-in, which has no paid order.
 */
public class XBaseAppCompatActivity extends AppCompatActivity {
    public Context context;
    public boolean isVip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        isVip = OrderBeanV2.hasPay();
    }

    public Activity getActivity() {
        return this;
    }

    public void hideActionBar() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.hide();
        }
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    /** Takes the shadow off the action bar. */
    public void setElevation() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setElevation(0);
        }
    }

    /** Home-as-up closes the screen. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
