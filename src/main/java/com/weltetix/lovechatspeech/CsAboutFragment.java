/*
 * Backs the about page. It binds the layout's rows with ButterKnife, resolves the customer-service
 * QQ and WeChat IDs, and shows or hides rows based on AppConfigStore. onCreateView binds first,
 * then sets up listeners, then runs the first refresh(), because every later step touches bound
 * views; onDestroyView unbinds them. All row taps go through onViewClicked, which opens web pages,
 * copies IDs, checks for updates or starts other screens. The resolved QQ and WeChat values are
 * kept in fields so the copy actions use the same values the page shows.
 */
package com.weltetix.lovechatspeech;

import android.app.ui.FeedbackUIV2;
import android.app.ui.WebHtmlActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.nil.sdk.ui.BaseFragmentV4;
import com.nil.sdk.ui.BaseUtils;
import com.nil.vvv.utils.AdSwitchUtils;
import com.patch.oldmanmodel.OldManModeActivity;
import com.xvx.sdk.payment.utils.PayUtils;
import com.ellaro.zheaichat.ActivityLauncher;
import com.ellaro.zheaichat.StringUtils;
import com.ellaro.zheaichat.AppConfigStore;

public class CsAboutFragment extends BaseFragmentV4 {

    @BindView(R.id.item_vip)
    public RelativeLayout itemVip;
    @BindView(R.id.item_weixin)
    public RelativeLayout itemWeixin;
    @BindView(R.id.item_feed_back)
    public RelativeLayout itemFeedBack;
    @BindView(R.id.item_update)
    public RelativeLayout itemUpdate;
    @BindView(R.id.item_warning)
    public RelativeLayout itemWarning;
    @BindView(R.id.item_code)
    public RelativeLayout itemCode;
    @BindView(R.id.tv_feedback)
    public TextView tvFeedback;
    @BindView(R.id.iv_feedback)
    public ImageView ivFeedback;
    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    public Unbinder unbinder;
    @BindView(R.id.tv_app_filings)
    public TextView tv_app_filings;
    @BindView(R.id.iv_ic)
    public ImageView ivIc;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.iv_update)
    public ImageView ivUpdate;
    @BindView(R.id.iv_vip)
    public ImageView ivVip;
    @BindView(R.id.iv_warning)
    public ImageView ivWarning;
    @BindView(R.id.item_guider)
    public RelativeLayout itemGuider;
    @BindView(R.id.iv_about)
    public ImageView ivAbout;
    @BindView(R.id.tv_kf_qq)
    public TextView tvKfQQ;
    public String myWx;
    /**
     * Overwritten in onCreateView by the QQ from the config, so this literal only holds until
     * then.
     */
    public String defQQ = "10000001"; //默认值
    /**
     * Last fallback for myWx, and the value refresh() checks to decide whether the WeChat row is
     * shown.
     */
    public String mWeixin = "kf_wx_demo";
    public String mQQ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hy_fragment_about, container, false);//开始加载布局
        unbinder = ButterKnife.bind(this, view);//相当于初始化的findById

        tvVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                BaseUtils.handleVersionLongClick(getActivity());
                // Returning false leaves the long press unconsumed, so Android may still deliver a
                // normal click when the finger lifts.
                return false;
            }
        });
        defQQ = AppConfigStore.getConfig(getActivity()).getQq();//获取QQ
        // The remote kf_qq value comes first and the config QQ is the fallback; the result is
        // wrapped in full-width brackets, e.g. "（12345）".
        tvKfQQ.setText(String.format("（%s）", StringUtils.orDefault(AdSwitchUtils.Vs.kf_qq.value, defQQ)));
        //微信号
        myWx = AppConfigStore.getConfig(getActivity()).getWeixin();//获取微信号
        //默认啥都没有和远程 都是空 ，做一个兼容
        myWx = StringUtils.orDefault(AdSwitchUtils.Vs.kf_wx.value, myWx);
        // Precedence is the remote kf_wx value, then the config WeChat ID, then mWeixin; e.g. with
        // no remote or config value, myWx ends up "kf_wx_demo".
        myWx = StringUtils.orDefault(myWx, mWeixin);


        itemVip.setOnLongClickListener(new View.OnLongClickListener() {//长按隐藏开发者手段
            @Override
            public boolean onLongClick(View v) {
                // devLongClick lives as long as the fragment instance and is never reset, so the
                // first two long presses only count. The third and every later one store the VIP
                // flag and show a toast.
                devLongClick++;
                if (devLongClick >= 3) {
                    AppConfigStore.setVip(getContext(), true);
                    ToastUtils.showShort("VIP~");
                }
                // The long press is not consumed, so itemVip's normal click in onViewClicked can
                // still run afterwards.
                return false;
            }
        });
        tv_app_filings.setOnClickListener(new View.OnClickListener() {//跳转到工信部
            @Override
            public void onClick(View v) {
                // The filing URL comes from the app_filings string resource, and the fixed
                // government site is used when that resource is empty.
                String url = StringUtils.orDefault(getString(R.string.app_filings), "https://beian.miit.gov.cn");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                BaseUtils.openIntent(intent);
            }
        });
        //显示隐藏
        refresh();
        return view;
    }

    private int devLongClick = 0;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the view fields must not be used after this until
        // onCreateView binds them again.
        unbinder.unbind();
    }

    /**
     * Only the ids listed here are routed to onViewClicked; a case in the switch whose id is
     * missing from this list never runs.
     */
    @OnClick({R.id.item_vip, R.id.item_weixin, R.id.item_guider
            , R.id.item_qq, R.id.item_feed_back, R.id.item_user_list
            , R.id.item_third_list, R.id.item_old_man, R.id.item_update
            , R.id.item_warning, R.id.item_code, R.id.item_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_vip:
                PayUtils.gotoPersonalDataUI(getActivity());
                break;
            case R.id.item_guider://新手攻略
                // Opens the guider URL from the config, the same URL whose presence refresh() uses
                // to show this row.
                WebHtmlActivity.嚘鯰矂溟涂顓(getActivity(), "新手攻略", AppConfigStore.getConfig(getActivity()).getGuider_url());
                break;
            case R.id.item_qq://客服QQ
                // Uses the same precedence as the QQ text in onCreateView, so the copied number
                // matches what the user sees.
                String qq = StringUtils.orDefault(AdSwitchUtils.Vs.kf_qq.value, defQQ);
                BaseUtils.copyText(getActivity(), qq, "客服QQ号复制成功，请前往QQ加好友咨询");
                break;
            case R.id.item_feed_back:
                FeedbackUIV2.start(getActivity(), "建议反馈");
                break;
            case R.id.item_update://更新

                BaseUtils.checkUpdate(getActivity(), true);
                break;
            case R.id.item_warning:
                WebHtmlActivity.怳歲暜詺褶鵹瑝妙癅(getActivity(), getString(R.string.title_warning), getString(R.string.html_warning));
                break;
            case R.id.item_code:
                BaseUtils.showCode();
                break;
            case R.id.item_weixin://客服微信
                BaseUtils.copyText(getActivity(), myWx, "客服微信号复制成功，请前往微信加好友咨询");
                break;
            case R.id.item_privacy:
                WebHtmlActivity.怳歲暜詺褶鵹瑝妙癅(getActivity(), getString(R.string.title_privacy), getString(R.string.html_privacy));
                break;
            case R.id.item_user_list:
                WebHtmlActivity.翐鵞聁倷濕拦岅杁臞诼(getActivity(), true, getString(R.string.title_user_list)
                        , AppConfigStore.getConfig(getActivity()).getUser_list_url());
                break;
            case R.id.item_third_list://第三方
                WebHtmlActivity.翐鵞聁倷濕拦岅杁臞诼(getActivity(), true, getString(R.string.title_third_list)
                        , AppConfigStore.getConfig(getActivity()).getThird_list_url());
                break;
            case R.id.item_old_man://老年模式
                ActivityLauncher.startActivityClass(OldManModeActivity.class);
                break;
            default:
                break;
        }
    }

    public void refresh() {
        //vip开通
        try {
            // Each row has its own try/catch so that a failing config lookup for one row does not
            // leave the rows after it unset.
            itemVip.setVisibility(AppConfigStore.getConfig(getActivity()).isPaySwitch() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        itemVip.setVisibility(View.VISIBLE);
        //新手攻略
        try {
            String url = AppConfigStore.getConfig(getActivity()).getGuider_url();
            // The guider row appears only when a guider URL is configured.
            itemGuider.setVisibility(StringUtils.isNotEmpty(url) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //客服qq
        try {
            // Only the QQ label follows the pay switch; the item_qq row itself keeps its layout
            // visibility.
            tvKfQQ.setVisibility(AppConfigStore.getConfig(getActivity()).isPaySwitch() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //客服微信
        try {
            if (StringUtils.isEmpty(mWeixin)) {
                itemWeixin.setVisibility(View.GONE);
            } else {
                itemWeixin.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
