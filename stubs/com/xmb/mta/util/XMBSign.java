package com.xmb.mta.util;

/** Stand-in for the maker's request-signing constants: the common request keys and their current values. */
public class XMBSign {
    public enum Cjs {
        so_channel, app_channel, app_pkg, app_name, app_version, device_version, device_imei,
        device_manufacturer, app_build_time, app_sign, device_mac, app_type, diy3, diy4, diy5,
        combined_id, size, page;

        public String v;
    }
}
