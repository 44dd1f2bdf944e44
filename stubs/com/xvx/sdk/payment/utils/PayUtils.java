package com.xvx.sdk.payment.utils;

import android.app.Activity;

import com.ellaro.zheaichat.DialogHelper;
import com.xvx.sdk.payment.PayVipActivity;
import com.xvx.sdk.payment.vo.OrderBeanV2;

/** Stand-in for the maker's payment SDK (closed, not served): no purchase can be made, so it answers unpaid. */
public class PayUtils {
    /** The buy-VIP flow: the order is unpaid, so the caller's unpaid notice runs. */
    public static void gotoBuyViPUI(Activity activity, DialogHelper.SureCallback unpaid) {
        if (!OrderBeanV2.hasPay()) {
            unpaid.sure();
        }
    }

    /** The user's VIP page. */
    public static void gotoPersonalDataUI(Activity activity) {
        PayVipActivity.start(activity);
    }

    /** Refreshes the order state when a screen resumes: there are no orders here. */
    public static void onResume(Activity activity) {
    }
}
