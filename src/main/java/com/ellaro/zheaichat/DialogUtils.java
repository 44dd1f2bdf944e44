/*
 * Builds the app-level dialogs on SweetAlert: an init-failure notice, the VIP-expiry prompt that
 * leads to the payment screen, a detail view whose confirm copies the text, and a confirm dialog.
 * Detail text that is long or empty, and every confirm dialog, fall back to the scrolling
 * AlertDialog inherited from DialogHelper. In the VIP flow, the unlock event is logged and
 * reported before PayVipActivity is started.
 */
package com.ellaro.zheaichat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.nil.sdk.ui.BaseUtils;
import com.nil.vvv.utils.AdSwitchUtils;
import com.xvx.sdk.payment.PayVipActivity;
import com.xvx.sdk.payment.utils.PayUtils;

/**
 * Extending DialogHelper lets showDialog be called unqualified, as showConfirmDialog does.
 */
public class DialogUtils extends DialogHelper {
    /**
     * Adds no methods to SureCallback. A listener of this type can be passed wherever DialogHelper
     * expects a SureCallback.
     */
    public interface OnSureListener extends SureCallback {
    }

    /**
     * An error-type dialog whose confirm button only dismisses it; nothing is retried or
     * restarted.
     */
    public static void showInitError(Context context) {
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("初始化失败")
                .setContentText("请确认网络畅通后重启应用再试")
                .setConfirmText("知道啦")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                }).show();

    }

    /**
     * c only chooses the class name used in the logged event tag. It does not change which screen
     * opens.
     */
    public static void launchVipPage(final Activity activity, final Class c) {
        // The expiry dialog is built only inside the callback given to PayUtils.gotoBuyViPUI.
        PayUtils.gotoBuyViPUI(activity, new DialogHelper.SureCallback() {
            @Override
            public void sure() {
                new SweetAlertDialog(activity, 4)
                        .setTitleText(activity.getString(R.string.vip_expired))
                        .setCustomImage(R.drawable.qr_wechat)
                        .setContentText(activity.getString(R.string.vip_expired_or_nopay))
                        .setCancelText(activity.getString(R.string.cancel))
                        .setConfirmText(activity.getString(R.string.vip_pay))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // If c is null, the activity's own class names the source.
                                // Example: "MainActivity-->PayVipActivity".
                                String tag = (c == null ? activity.getClass().getSimpleName() : c.getSimpleName()) + "-->" + PayVipActivity.class.getSimpleName();
                                // The event is logged and reported before PayVipActivity starts
                                // and before the dialog is dismissed.
                                BaseUtils.logEvent("解锁特权", tag);
                                AdSwitchUtils.reportEvent(activity, "解锁特权", tag);
                                BaseUtils.printLog("解锁特权" + ":" + tag);
                                PayVipActivity.start(activity);
                                sweetAlertDialog.dismiss();
                            }
                        }).show();
            }
        });
    }

    /**
     * Always passes a non-null class, so the tag names the calling activity.
     */
    public static void launchCurrentVipPage(final Activity activity) {
        // Passing the activity's class gives the same tag as passing null.
        launchVipPage(activity, activity.getClass());
    }


    /**
     * text is both the content shown and the string copied to the clipboard.
     */
    public static void showDetailAndCopy(final Context context, final String text) {
        // Only non-empty text shorter than 300 characters uses the SweetAlert dialog. Null, empty
        // or longer text goes to DialogHelper.
        if (StringUtils.isNotEmpty(text) && text.length() < 300) {
            // This path's confirm listener dismisses the dialog itself after copying and showing
            // the toast.
            Dialog dialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("详情")
                    .setContentText(text)
                    .setCancelText("取消")
                    .setConfirmText("复制")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            BaseUtils.copyToClipboard(context,text,false);
                            BaseUtils.showToast(context,"复制成功");
                            sweetAlertDialog.dismiss();
                        }
                    });
            // Back and touches outside both close the dialog without copying.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        } else {
            // The inherited AlertDialog closes itself on confirm, so sure() only copies and shows
            // the toast. Text of 300 or more characters scrolls at 13sp.
            DialogHelper.showDialog(context, "详情", text, "复制", "取消", new DialogHelper.SureCallback() {
                @Override
                public void sure() {
                    BaseUtils.copyToClipboard(context,text,false);
                    BaseUtils.showToast(context,"复制成功");
                }
            }, 13.0F);
        }

    }

    /**
     * A thin wrapper that fixes the text size at 13sp and uses the activity as the dialog's
     * context. The listener is called only when confirm is tapped.
     */
    public static void showConfirmDialog(Activity activity, String title, String content, String confirm, String cancel, OnSureListener listener) {
        showDialog(activity, title, content, confirm, cancel, listener, 13.0F);
    }
}
