/*
 * Builds and reads the app's encrypted API payloads. On the outgoing side, encode merges the
 * caller's params with common app and device values from addCommonParams, serialises them to JSON
 * with XMBGson and encrypts the string through encryptData. On the incoming side, parseResponse
 * decrypts the response body with decryptData, and parseList unwraps ResultBean's result_data into
 * a typed list. addCommonParams writes into static fields of the XMBSign.Cjs constants, so those
 * values are global state that each call overwrites and that persists between calls.
 */
package com.ellaro.zheaichat;

import android.content.Context;
import android.os.Build;

import com.nil.crash.utils.CrashApp;
import com.nil.vvv.utils.AdSwitchUtils;
import com.xmb.mta.util.ResultBean;
import com.xmb.mta.util.XMBGson;
import com.xmb.mta.util.XMBSign;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class SignUtils {
    public static boolean enableLog = false;
    public static final String logTag = "\u77d7\u8de8\u92f7\u6c13\u8e6f\u6aed\u8c85\u85de\u9630\u73f1\u9632\u82aa\u7a66\u63e9";

    /**
     * The JSON of a non-null map is at least "{}", so encryptData always receives non-blank text
     * here.
     */
    public static String encode(Map<String, String> params) {
        return encryptData(XMBGson.getGson().toJson(addCommonParams(params)));
    }

    public static String encryptData(String originStr) {
        String encodeStr = null;
        // Null, empty or whitespace-only input skips encoding and returns null rather than an
        // encoded empty string.
        if(!(originStr == null || "".equals(originStr.trim()))){
            encodeStr = StringDecoder.dataEncode(originStr);
            if(enableLog){
                // Logs both the plain and the encoded text only while enableLog is set; it is off
                // by default, since the plain text holds the device identifiers.
                AppLog.log(logTag+ "enSign", originStr+ "\n"+ encodeStr);
            }
        }
        return encodeStr;
    }

    /**
     * 解析json返回实体
     *
     * @param clazz 返回类 的class类
     * @param json json数据
     * @param <T>   实体类
     * @return 返回list数组
     */
    public static <T> ArrayList<T> parseList(Class<T> clazz, String json) {
        // Any parse failure is caught and returns null, even when it fails partway through the loop.
        ArrayList<T> list = null;
        try {
            // A null json makes Gson return null, so getResult_data throws NullPointerException;
            // the catch turns that into a null result. For example, a blank response body gives
            // null from decryptData, and then null here.
            String content = XMBGson.getGson().fromJson(json, ResultBean.class).getResult_data();
            list = new ArrayList<>();
            for (ResultItem item : new ListParser().parse(content).getItems()) {
                list.add(new JsonMapper().toObject(item, clazz));
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    public static String decryptData(String encodeStr) {
        String originStr = null;
        // Uses the same blank check as encryptData, so an empty response body yields null.
        if(!(encodeStr == null || "".equals(encodeStr.trim()))){
            originStr = StringDecoder.dataDecode(encodeStr);
            if(enableLog){
                AppLog.log(logTag+ "deSign", encodeStr+ "\n"+ originStr);
            }
        }
        return originStr;
    }

    public static Map<String, String> addCommonParams(Map<String, String> params) {
        // A null map is replaced by a new HashMap; a non-null map is filled in place and returned,
        // so the caller's own map is changed.
        if (params == null) {
            params = new HashMap<>();
        }
        Context context = CrashApp.俑煼瀛綧癏疄硾;
        // Each assignment overwrites a static value on an XMBSign.Cjs constant; the merge loop
        // below reads these values back.
        XMBSign.Cjs.so_channel.v = AdSwitchUtils.Vs.agency_key.value;
        XMBSign.Cjs.app_channel.v = ChannelUtils.getChannel();
        XMBSign.Cjs.app_pkg.v = PackageProvider.getPackageName(context);
        XMBSign.Cjs.app_name.v = PackageProvider.getAppName(context);
        XMBSign.Cjs.app_version.v = PackageProvider.getVersionName(context);
        // Any exception here is only printed, and the remaining fields are still filled.
        try {
            XMBSign.Cjs.device_version.v = Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        XMBSign.Cjs.device_imei.v = DeviceUtils.getDevice(context).getImei();
        XMBSign.Cjs.device_manufacturer.v = DeviceUtils.getDevice(context).getManufacturer();
        XMBSign.Cjs.app_build_time.v = PackageProvider.getBuildTime(context);
        XMBSign.Cjs.app_sign.v = PackageProvider.getSign(context, XMBSign.Cjs.app_pkg.v);
        XMBSign.Cjs.device_mac.v = DeviceUtils.getDevice(context).getMac();
        // One try block covers app_type through diy5. If any step throws, the later steps in the
        // block are skipped and keep their earlier values, while combined_id below still runs.
        try {
            XMBSign.Cjs.app_type.v = StringUtils.buildAppType(AdSwitchUtils.Vs.xmb_app_id.value, AdSwitchUtils.Vs.app_id.value);
            String phone=DeviceUtils.getDevice(context).getPhone();
            // diy3 joins the combined id, channel and channel version with "##" and appends the
            // phone number as "TEL:<phone>;".
            XMBSign.Cjs.diy3.v = ChannelUtils.getCombinedId(XMBSign.Cjs.app_type.v) + "##" +ChannelUtils.getChannel() + "##" + ChannelUtils.getChannelVersion() + "##TEL:"+phone+";";
            XMBSign.Cjs.diy4.v = AdSwitchUtils.嚘鯰矂溟涂顓(context).柋翓兤虌櫋妮嶏藑廳約();
            // diy5 packs gap days, version name and code, OS info and CPU ABI into "##"-separated
            // sections, with "|" between the values in each section.
            XMBSign.Cjs.diy5.v = "mta:2312121|"+AdSwitchUtils.Vs.gap_days.value+"##app:"+ PackageProvider.getVersionName(context)+"|"+PackageProvider.getVersionCode(context)+"##sj:"+ DeviceUtils.getDevice(context).getOsInfo()+"|"+Build.CPU_ABI;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reads whatever app_type holds at this point, which may be left over from an earlier call
        // if the try block threw before setting it.
        XMBSign.Cjs.combined_id.v = ChannelUtils.getCombinedId(XMBSign.Cjs.app_type.v);
        // Fixed paging defaults that reach the map only when the caller left size or page empty.
        XMBSign.Cjs.size.v = "10";
        XMBSign.Cjs.page.v = "0";

        // fill in every known value the caller has not set itself
        for (XMBSign.Cjs n : XMBSign.Cjs.values()) {
            // A value is copied only when it is non-empty and the caller's entry is empty. For
            // example, a caller page of "2" is kept, while a missing size falls back to "10".
            if (StringUtils.isNotEmpty(n.v) && StringUtils.isEmpty(params.get(n.name()))) {
                params.put(n.name(), n.v);
            }
        }
        // Unlike the loop, app_id is always overwritten, even if the caller supplied it, and may
        // be null if app_type was never set.
        params.put("app_id", XMBSign.Cjs.app_type.v);
        return params;
    }


    public static <T> ArrayList<T> parseResponse(Class<T> clazz, Response response) throws IOException {
        if(enableLog){
            AppLog.log(logTag,response.toString());
        }
        // OkHttp's body().string() consumes the body, so the body cannot be read again after this
        // call.
        return parseList(clazz, decryptData(response.body().string()));
    }

    }
