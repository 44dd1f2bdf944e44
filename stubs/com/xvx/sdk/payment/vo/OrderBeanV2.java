package com.xvx.sdk.payment.vo;

/** Stand-in for the maker's payment SDK order record: no purchase can be made here, so nothing is paid. */
public class OrderBeanV2 {
    public static boolean hasPay() {
        return false;
    }
}
