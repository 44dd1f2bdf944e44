package com.nil.vvv.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the maker's ad-switch SDK. Ads and remote switches are not part of this build:
 * every value is empty, every switch off, and event reports are dropped.
 */
public class AdSwitchUtils {
    public enum Vs {
        agency_key, xmb_app_id, app_id, gap_days, kf_qq, kf_wx;

        public String value = "";
    }

    public enum Sws {
        C2;

        public boolean flag;
    }

    private static final AdSwitchUtils INSTANCE = new AdSwitchUtils();

    public static AdSwitchUtils 嚘鯰矂溟涂顓(Context context) {
        return INSTANCE;
    }

    public String 柋翓兤虌櫋妮嶏藑廳約() {
        return "";
    }

    public static void reportEvent(Activity activity, String event, String value) {
    }
}
