package com.xvx.sdk.payment.vo;

/** Stand-in for the maker's payment SDK VIP config: there is no payment server, so there is none. */
public class ViPConfigVO {
    public static ViPConfigVO getAllViPConfig() {
        return null;
    }

    public String getAppConfig() {
        return null;
    }
}
