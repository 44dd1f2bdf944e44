/*
 * Home screen that sets its layout, binds views with ButterKnife and routes taps on thirteen views
 * through one onViewClicked, which switches on the view id to open search, settings, skill, chat
 * or quote pages. Several entries first ask BaseUtils.isBlocked and return when it is true. The
 * four quote entries pass a fixed name from categoryNames with the current text of the matching
 * title view. onResume sets the fourth skill item's visibility each time the screen returns, from
 * AppConfig.isHidden.
 */
package com.weltetix.lovechatspeech;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nil.sdk.ui.BaseUtils;
import com.bribera.android.ui.TycMainActivity;
import com.xvx.sdk.payment.utils.PayUtils;
import com.ellaro.zheaichat.AppConfig;
import com.ellaro.zheaichat.AppConfigStore;
import com.ellaro.zheaichat.AppLog;
import com.ellaro.zheaichat.ChannelUtils;
import com.ellaro.zheaichat.DialogUtils;
import com.ellaro.zheaichat.ImmersiveHelper;
import com.ellaro.zheaichat.StatusBarHelper;
import com.ellaro.zheaichat.StringDecoder;

/**
 * Desc : 首页
 */
@SuppressLint("NonConstantResourceId")
public class NewMainActivity extends BaseChatSkillActivity {
  public static final String TAG = NewMainActivity.class.getSimpleName();
  /** 爱情语录分类名称 */
  public final String[] categoryNames = new String[] {"爱情语录", "爱情宣言", "爱情语句", "经典表白"};

  /** 聊天技巧 */
  public final String[] skillNames = new String[] {"搭讪话术", "土味情话", "互动游戏", "邀约话术", "更多话术"};

  @BindView(R.id.tv_title1)
  public TextView mTitle1;

  @BindView(R.id.tv_title2)
  public TextView mTitle2;

  @BindView(R.id.tv_title3)
  public TextView mTitle3;

  @BindView(R.id.tv_title4)
  public TextView mTitle4;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppLog.log(TAG, TAG + StringDecoder.decode("kpdCJ24ovHYuzR7CdiqAXqBlDV%2B%2BwSJI1dkn7XMr%2B976hHqfVw%3D"));

    // On API 23 and above the layout id goes to StatusBarHelper.setup, so setContentView is called
    // directly only on older versions; the content view must exist before ButterKnife.bind below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      StatusBarHelper.setup(this, R.layout.activity_new_main, R.color.colorStatusBar, R.color.colorStatusBar, true, false);
      ImmersiveHelper.setImmersive(this, true);
      BaseUtils.setupWindow(this);
    } else {
      setContentView(R.layout.activity_new_main);
    }

    // Fills mTitle1 to mTitle4 and attaches the click listeners, so it needs the layout set above.
    ButterKnife.bind(this);
    hideActionBar();// 在ButterKnife.bind(this);方法之后调用

    // Runs last in onCreate, after this screen is set up, and may open another page on top of it.
    launchTycActivity();
  }

  @Override
  public void onResume() {
    PayUtils.onResume(this);
    super.onResume();

    // Evaluated on every resume rather than once in onCreate, so the item follows the current
    // AppConfig.isHidden value: true gives GONE, false gives VISIBLE.
    findViewById(R.id.item_skill_4).setVisibility(AppConfig.isHidden() ? View.GONE : View.VISIBLE);
  }

  @OnClick({R.id.et_vip_search, R.id.item_setting, R.id.item_skill_1, R.id.item_skill_2, R.id.item_skill_3, R.id.item_skill_4, R.id.item_skill_more,
      R.id.item_chat_practice, R.id.item_chat_moments, R.id.item_love_1, R.id.item_love_2, R.id.item_love_3, R.id.item_love_4})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.et_vip_search) {// 搜索
      if (BaseUtils.isBlocked(this.getActivity())) {
        return;
      }
      // When isVip returns true the VIP page opens, with this class passed along; otherwise the
      // search page starts.
      if (AppConfigStore.isVip()) {
        DialogUtils.launchVipPage(getActivity(), NewMainActivity.this.getClass());
      } else {
        CsSearchChatDetailsActivity.start(this.getActivity());
      }
    } else if (id == R.id.item_setting) {// 关于(软件设置)
      CsAboutActivity.start(this.getActivity(), "软件设置");
    } else if (id == R.id.item_skill_1) {// 搭讪话术
      // The second argument is a fixed identifier passed through as is; the third is the page
      // title, taken from skillNames at the same position as the item.
      CsClassifyDetailsActivity.start(this.getActivity(), "nEVdEuRgKQ7sb8xVo5t", skillNames[0]);
    } else if (id == R.id.item_skill_2) {// 土味情话
      CsClassifyDetailsActivity.start(this.getActivity(), "Gcrh6zKOqhaD9hj8zUn", skillNames[1]);
    } else if (id == R.id.item_skill_3) {// 互动游戏
      CsClassifyDetailsActivity.start(this.getActivity(), "mpkrvTClmXYKkjmsIVd", skillNames[2]);
    } else if (id == R.id.item_skill_4) {// 邀约话术
      CsClassifyDetailsActivity.start(this.getActivity(), "K7bXHCpX3KTq8uD9hL2", skillNames[3]);
    } else if (id == R.id.item_skill_more) {// 话术技巧大全(聊天分类)
      if (BaseUtils.isBlocked(this.getActivity())) {
        return;
      }
      CsChatClassifyActivity.start(this.getActivity(), "话术技巧大全");
    } else if (id == R.id.item_chat_practice) {// 聊天实战技巧
      if (BaseUtils.isBlocked(this.getActivity())) {
        return;
      }
      CsChatActivity.startChat(this.getActivity(), "聊天实战技巧", 0);
    } else if (id == R.id.item_chat_moments) {// 朋友圈轻松配文
      if (BaseUtils.isBlocked(this.getActivity())) {
        return;
      }
      CsChatActivity.startChat(this.getActivity(), "朋友圈轻松配文", 1);
    } else if (id == R.id.item_love_1) {// 爱情语录
      // Title text is trimmed before use; any exception from reading the title or starting the
      // page is only printed, so a failed tap leaves this screen as it was.
      try {
        CsSearchChatDetailsActivity.startWithFlags(this.getActivity(), categoryNames[0], mTitle1.getText().toString().trim(), true, true);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (id == R.id.item_love_2) {// 爱情宣言
      try {
        CsSearchChatDetailsActivity.startWithFlags(this.getActivity(), categoryNames[1], mTitle2.getText().toString().trim(), true, true);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (id == R.id.item_love_3) {// 爱情语句
      try {
        CsSearchChatDetailsActivity.startWithFlags(this.getActivity(), categoryNames[2], mTitle3.getText().toString().trim(), true, true);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (id == R.id.item_love_4) {// 经典表白
      try {
        // Of the four quote entries only this one checks isBlocked, and the check sits inside the
        // try.
        if (BaseUtils.isBlocked(this.getActivity())) {
          return;
        }
        CsSearchChatDetailsActivity.startWithFlags(this.getActivity(), categoryNames[3], mTitle4.getText().toString().trim(), true, true);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  // 仅 tyc 渠道打开自定义页面
  public final void launchTycActivity() {
    // Calling equals on the literal means a null channel yields false instead of throwing.
    if ("tyc".equals(ChannelUtils.getChannel())) {
      BaseUtils.openPage(this.getActivity(), TycMainActivity.class.getName());
    }
  }
}
