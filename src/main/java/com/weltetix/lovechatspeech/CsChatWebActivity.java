/*
 * Displays one chat entry's HTML in an AgentWebView and lets the user long-press an image to save
 * it. startChatWeb packs the HTML and title into an intent. onCreate inflates and binds the
 * layout, and init reads the extras, sets the title, loads the HTML and installs the long-press
 * handler. Saving first checks adEnabled, then storage permission, and only then asks for
 * confirmation before handing the image URL to ImageSaver.
 */
package com.weltetix.lovechatspeech;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.just.agentweb.AgentWebView;
import com.nil.sdk.ui.BaseUtils;
import com.ellaro.zheaichat.ImageSaver;
import com.ellaro.zheaichat.ActivityLauncher;
import com.ellaro.zheaichat.StringUtils;
import com.ellaro.zheaichat.AppContextHolder;
import com.ellaro.zheaichat.DialogUtils;
import com.ellaro.zheaichat.PermissionUtils;
import com.ellaro.zheaichat.PackageProvider;

import java.util.List;

/**
 * 聊天内容的显示界面
 */
public class CsChatWebActivity extends BaseChatSkillActivity {
    /**
     * The intent carries the HTML under data and the title under title, the keys init reads back.
     * Only the intent is handed to ActivityLauncher.launch, and Android requires
     * FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an Activity.
     */
    public static void startChatWeb(Activity activity, String data, String title) {
        Intent intent = new Intent(activity, CsChatWebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data", data);
        intent.putExtra("title", title);
        ActivityLauncher.launch(intent);
    }

    @BindView(R.id.agentWebView)
    public AgentWebView agentWebView;

    /**
     * Must run after ButterKnife.bind, because it uses agentWebView.
     */
    public final void init() {
        String title = getIntent().getStringExtra("title");
        // An empty title leaves the activity's default title in place.
        if (!StringUtils.isEmpty(title)) {
            setTitle(title);
        }
        setDisplayHomeAsUpEnabled(true);

        String data = getIntent().getStringExtra("data");
        if (!StringUtils.isEmpty(data)) {
            // Every <img gets an inline style so pictures shrink to the view width and keep their
            // aspect ratio; for example, <img src=a.png> becomes <img
            // style="max-width:100%;height:auto" src=a.png>.
            String html = data.replace("<img", "<img style=\"max-width:100%;height:auto\"");
            // Loads the HTML with a null base URL, as text/html in utf-8.
            agentWebView.loadDataWithBaseURL(null, html,
                    "text/html", "utf-8", null);
            //设置长按保存图片事件
            agentWebView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    WebView.HitTestResult result = ((WebView) view).getHitTestResult();
                    // Only a long press on an image is handled, and returning true consumes it;
                    // any other hit returns false so the WebView's default long-press behavior
                    // runs.
                    if (result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                        // When adEnabled is false, the user is sent to the VIP page instead of
                        // saving.
                        if (!adEnabled) {
                            DialogUtils.launchCurrentVipPage(getActivity());
                        } else if (!PackageProvider.isPermissionGranted(context)) {
                            PermissionUtils.requestPermission(getActivity(), "存储权限设置", new PermissionUtils.PermissionListener() {
                                @Override
                                public void onDenied(List<String> deniedForever, List<String> deniedPermission) {
                                    // A permission denied for good can only be granted on the
                                    // app's system settings page, so that page opens.
                                    if ((deniedForever != null && deniedForever.size() > 0)) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.parse("package:" + AppContextHolder.get().getPackageName());
                                        intent.setData(uri);
                                        ActivityLauncher.launch(intent);
                                    }
                                }

                                @Override
                                public void onGranted(List<String> grantedPermission) {
                                    // Same confirmation dialog as the already-granted branch
                                    // below; confirming saves the image and then dismisses the
                                    // dialog.
                                    new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                            .setTitleText("保存图片")
                                            .setContentText("亲，您确定要保存本张图片至相册目录？")
                                            .setCancelText("取消")
                                            .setConfirmText("确定保存")
                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                                    // For an IMAGE_TYPE hit, the extra holds the image's
                                                    // URL.
                                                    String imgUrl = result.getExtra(); //获取图片
                                                    ImageSaver.saveImage(getActivity(), imgUrl);//调用保存图片到本地
                                                    sweetAlertDialog.dismiss();
                                                }
                                            }).show();
                                }
                            });
                        } else {
                            // Permission is already granted here, so the confirmation is shown
                            // straight away.
                            new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                    .setTitleText("保存图片")
                                    .setContentText("亲，您确定要保存本张图片至相册目录？")
                                    .setCancelText("取消")
                                    .setConfirmText("确定保存")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            String imgUrl = result.getExtra(); //获取图片
                                            ImageSaver.saveImage(getActivity(), imgUrl);//调用保存图片到本地
                                            sweetAlertDialog.dismiss();
                                        }
                                    }).show();
                        }
                        return true;
                    }
                    return false;
                }
            });

        } else {
            // Empty or missing content shows a load-failed toast asking the user to check the
            // network, and the page stays blank.
            BaseUtils.showToast(this, "加载失败，请检查网络后重试！");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and binding must come before init, which reads
        // agentWebView.
        setContentView(R.layout.nil_activity_chatweb_sweet);
        ButterKnife.bind(this);
        init();
    }
}
