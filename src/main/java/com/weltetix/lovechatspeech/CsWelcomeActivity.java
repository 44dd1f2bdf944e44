/*
 * Splash screen whose loadData starts an asynchronous config request, then calls
 * SplashUI.preInitGdt without waiting for the reply. A non-null config is logged and saved through
 * AppConfigStore against the application context, while a failure is only logged.
 */
package com.weltetix.lovechatspeech;

import android.app.ui.WelcomeActivity;

import com.android.vy.SplashUI;
import com.ellaro.zheaichat.AppConfigStore;
import com.ellaro.zheaichat.AppLog;
import com.ellaro.zheaichat.ChatNetwork;
import com.ellaro.zheaichat.DataCallback;
import com.ellaro.zheaichat.StringDecoder;
import com.weltetix.lovechatspeech.vo.CsAppConfigVO;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Desc : 启动页面
 */
public class CsWelcomeActivity extends WelcomeActivity {
  @Override
  public void loadData() {
    requestAppConfig();
    SplashUI.preInitGdt(this);
  }

  /** 拉取应用配置并保存 */
  public final void requestAppConfig() {
    ChatNetwork.loadConfig(new DataCallback<CsAppConfigVO>() {
      @Override
      public void onFailure(Call call, Exception e) {
        AppLog.logError(e);
      }

      @Override
      public void onResponse(CsAppConfigVO config, Call call, Response response) {
        // A null body is skipped, so nothing is saved for that response.
        if (config != null) {
          AppLog.logInfo(StringDecoder.decode("2BqNquBwEK%2B3jHawAOlYgBe6sShiTzAzeN3re1hmzhs6dd%2BuQY%3D") + config);
          AppConfigStore.saveConfig(getApplication(), config);
        }
      }
    });
    // Group loading runs with a null callback, so its result is not handled here.
    ChatNetwork.loadGroups(null);
  }
}
