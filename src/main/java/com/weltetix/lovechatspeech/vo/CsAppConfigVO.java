/*
 * Holds app settings: contact strings, three VIP price and tip pairs, several URLs, a trial count
 * and two switches, with defaults for the prices, trial count, qq and image URL. getAppConfigByVIP
 * starts from the object cached under "AppConfigVO". It replaces that object with one parsed from
 * the VIP config's app config JSON whenever the parse gives a non-null result. Two boolean getters
 * do more than return a field: isPaySwitch asks OrderBeanV2, and isWeixinSwitch combines two
 * fields with a global flag.
 */
package com.weltetix.lovechatspeech.vo;

import androidx.annotation.Keep;

import com.nil.vvv.utils.AdSwitchUtils;
import com.xvx.sdk.payment.vo.OrderBeanV2;
import com.xvx.sdk.payment.vo.ViPConfigVO;
import com.ellaro.zheaichat.DataCache;
import com.ellaro.zheaichat.ChannelUtils;

import java.io.Serializable;

@Keep
public class CsAppConfigVO implements Serializable{
    private boolean paySwitch;
    private String qq= "123456789";
    private String weixin;

    /**
     * These defaults hold for any instance built by the constructor until a setter changes them.
     * They are doubles, so values such as 69.8 are stored as binary approximations.
     */
    private double vip1_price=69.8;
    private double vip2_price=189.8;
    private double vip3_price=329.8;

    private String vip1_tips;
    private String vip2_tips;
    private String vip3_tips;
    private String guider_url;
    private String buy_agreement_url;
    private String vip_ziliao_url;

    /**
     * The ${pos} token is a literal part of this string, because Java does not interpolate it.
     */
    private String rand_img_url="https://api.example/static/lovebook/images/181225201904020${pos}.jpg";
    private int    trial_count=5;

    private boolean weixinSwitch;
    private String user_list_url;
    private String third_list_url;

    /**
     * Returns the parsed VIP config when there is one, otherwise the cached object, otherwise
     * null. Example: if the cache holds an instance and getAllViPConfig() returns null, the cached
     * instance comes back unchanged. If the parse yields a new object, that object is returned
     * instead. An exception from the VIP lookup or the parse is printed, and the cached value is
     * kept.
     */
    public static CsAppConfigVO getAppConfigByVIP() {
        Object object = ChannelUtils.getCachedObject("AppConfigVO");
        // The cast sits outside the try, so a cached value of another type throws
        // ClassCastException to the caller. A null cache entry simply casts to null.
        CsAppConfigVO configVO = (CsAppConfigVO) object;
        try {
            ViPConfigVO viPConfigVO = ViPConfigVO.getAllViPConfig();
            if (viPConfigVO != null) {
                String config = viPConfigVO.getAppConfig();
                CsAppConfigVO obj = DataCache.fromJson(config, CsAppConfigVO.class);
                if (obj != null)
                    configVO = obj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return configVO;
    }

    public String getBuy_agreement_url() {
        return buy_agreement_url;
    }

    public String getGuider_url() {
        return guider_url;
    }

    public String getQq() {
        return qq;
    }

    public String getRand_img_url() {
        return rand_img_url;
    }

    public String getThird_list_url() {
        return third_list_url;
    }

    public int getTrial_count() {
        return trial_count;
    }

    public String getUser_list_url() {
        return user_list_url;
    }

    public double getVip1_price() {
        return vip1_price;
    }

    public String getVip1_tips() {
        return vip1_tips;
    }

    public double getVip2_price() {
        return vip2_price;
    }

    public String getVip2_tips() {
        return vip2_tips;
    }

    public double getVip3_price() {
        return vip3_price;
    }

    public String getVip3_tips() {
        return vip3_tips;
    }

    public String getVip_ziliao_url() {
        return vip_ziliao_url;
    }

    public String getWeixin() {
        return weixin;
    }

    public boolean isPaySwitch() {
        // The result comes from OrderBeanV2.hasPay(). The paySwitch field written by setPaySwitch
        // does not affect it.
        return OrderBeanV2.hasPay();
    }

    public boolean isWeixinSwitch() {
        // True only when the stored paySwitch, the stored weixinSwitch and the global C2 flag are
        // all true.
        return paySwitch && weixinSwitch && AdSwitchUtils.Sws.C2.flag;
    }

    public void setBuy_agreement_url(String buy_agreement_url) {
        this.buy_agreement_url = buy_agreement_url;
    }

    public void setGuider_url(String guider_url) {
        this.guider_url = guider_url;
    }

    public void setPaySwitch(boolean paySwitch) {
        this.paySwitch = paySwitch;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRand_img_url(String rand_img_url) {
        this.rand_img_url = rand_img_url;
    }

    public void setThird_list_url(String third_list_url) {
        this.third_list_url = third_list_url;
    }

    public void setTrial_count(int trial_count) {
        this.trial_count = trial_count;
    }

    public void setUser_list_url(String user_list_url) {
        this.user_list_url = user_list_url;
    }

    public void setVip1_price(double vip1_price) {
        this.vip1_price = vip1_price;
    }

    public void setVip1_tips(String vip1_tips) {
        this.vip1_tips = vip1_tips;
    }

    public void setVip2_price(double vip2_price) {
        this.vip2_price = vip2_price;
    }

    public void setVip2_tips(String vip2_tips) {
        this.vip2_tips = vip2_tips;
    }

    public void setVip3_price(double vip3_price) {
        this.vip3_price = vip3_price;
    }

    public void setVip3_tips(String vip3_tips) {
        this.vip3_tips = vip3_tips;
    }

    public void setVip_ziliao_url(String vip_ziliao_url) {
        this.vip_ziliao_url = vip_ziliao_url;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setWeixinSwitch(boolean weixinSwitch) {
        this.weixinSwitch = weixinSwitch;
    }

    @Override
    public String toString() {
        // The label reads "AppConfigVO", and user_list_url and third_list_url are left out of the
        // output.
        return "AppConfigVO{" +
                "paySwitch=" + paySwitch +
                ", qq='" + qq + '\'' +
                ", weixin='" + weixin + '\'' +
                ", vip1_price=" + vip1_price +
                ", vip2_price=" + vip2_price +
                ", vip3_price=" + vip3_price +
                ", vip1_tips='" + vip1_tips + '\'' +
                ", vip2_tips='" + vip2_tips + '\'' +
                ", vip3_tips='" + vip3_tips + '\'' +
                ", guider_url='" + guider_url + '\'' +
                ", buy_agreement_url='" + buy_agreement_url + '\'' +
                ", vip_ziliao_url='" + vip_ziliao_url + '\'' +
                ", rand_img_url='" + rand_img_url + '\'' +
                ", trial_count=" + trial_count +
                ", weixinSwitch=" + weixinSwitch +
                '}';
    }
}
