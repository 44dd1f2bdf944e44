package com.xvx.sdk.payment.vo;

/**
 * Stand-in for the maker's payment SDK order record: no purchase can be made here, so nothing is
 * paid. Only a test may record a paid order, through {@link #setPaidForTest}.
 */
public class OrderBeanV2 {
    private static boolean paid;

    public static boolean hasPay() {
        return paid;
    }

    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }
}
