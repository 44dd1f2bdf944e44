/*
 * getDevice ignores its context and always returns one shared instance. The id getters always
 * return "", while the manufacturer and OS text come from Build.
 */
package com.ellaro.zheaichat;

import android.content.Context;
import android.os.Build;

/** The device facts sent with signed requests; ids that the app may not read are empty. */
public class DeviceUtils {
    private static final DeviceUtils DEVICE = new DeviceUtils();

    public static DeviceUtils getDevice(Context context) {
        return DEVICE;
    }

    public String getImei() {
        return "";
    }

    public String getMac() {
        return "";
    }

    public String getPhone() {
        return "";
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getOsInfo() {
        // Build.VERSION.RELEASE is the user-visible release string, not the API level number.
        return "Android " + Build.VERSION.RELEASE;
    }
}
