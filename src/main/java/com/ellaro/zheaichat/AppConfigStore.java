/*
 * Reads and writes the app's config, its VIP flag and cached chats, groups and details in one
 * store. Reads go through DataCache.get, and writes go through ChannelUtils.put with 0 seconds, so
 * no entry here ever expires. Pay, ads and unlocking all follow the single stored VIP flag.
 */
package com.ellaro.zheaichat;

import android.app.Application;
import android.content.Context;

import com.weltetix.lovechatspeech.vo.CsAppConfigVO;
import com.weltetix.lovechatspeech.vo.CsChatVO;
import com.weltetix.lovechatspeech.vo.CsClassifyDetailsVO;
import com.weltetix.lovechatspeech.vo.CsClassifyGroupsVO;

/** The app's stored config and the data it caches, kept in the app cache without an end. */
public class AppConfigStore {
    /**
     * Key names in the shared cache. A new key must not clash with the "chat_" and "details_"
     * prefixes used below.
     */
    static final String CONFIG = "AppConfigVO";
    static final String GROUPS = "classify_groups";
    static final String VIP = "vip";

    /** The stored config, or the defaults when none was stored. */
    public static CsAppConfigVO getConfig(Context context) {
        CsAppConfigVO config = DataCache.get(CONFIG, CsAppConfigVO.class);
        // A fresh default object is returned on every call when nothing is stored. Changing it
        // stores nothing until saveConfig is called.
        return config == null ? new CsAppConfigVO() : config;
    }

    public static void saveConfig(Application context, CsAppConfigVO config) {
        // A value of 0 seconds means the entry has no expiry.
        ChannelUtils.put(CONFIG, config, 0);
    }

    public static CsClassifyGroupsVO getCachedGroups(Context context) {
        return DataCache.get(GROUPS, CsClassifyGroupsVO.class);
    }

    public static void saveGroups(Context context, CsClassifyGroupsVO groups) {
        ChannelUtils.put(GROUPS, groups, 0);
    }

    /** Whether the user holds VIP: the stored flag, which only {@link #setVip} sets. */
    public static boolean isVip(Context context) {
        // Boolean.TRUE.equals counts a missing entry (null) as not VIP.
        return Boolean.TRUE.equals(DataCache.get(VIP, Boolean.class));
    }

    /**
     * The search gates' question (no context): must the VIP page come first? Yes, until the user
     * holds VIP.
     */
    public static boolean isVip() {
        // Mind the negation: this returns true when the user lacks VIP.
        return !isVip(AppContextHolder.get());
    }

    public static void setVip(Context context, boolean vip) {
        ChannelUtils.put(VIP, vip, 0);
    }

    /*
     * Whether everything is unlocked: the full lists, search and saving. Nothing is paid and no ad
     * runs here, so only VIP unlocks.
     */
    public static boolean isUnlockVip(Context context) {
        // All three switches below follow the same stored flag, so setVip(true) turns every one of
        // them on at once.
        return isVip(context);
    }

    public static boolean isPayEnabled(Context context) {
        return isVip(context);
    }

    public static boolean isAdEnabled(Context context) {
        return isVip(context);
    }

    public static CsChatVO getCachedChat(Application context, String category) {
        // Each category has its own entry: category "a" is kept under "chat_a", so categories
        // never overwrite each other.
        return DataCache.get("chat_" + category, CsChatVO.class);
    }

    public static void saveChat(Application context, CsChatVO chat, String category) {
        ChannelUtils.put("chat_" + category, chat, 0);
    }

    public static CsClassifyDetailsVO getCachedDetails(Application context, String id) {
        // Keyed per id as "details_" plus the id, like the chats above.
        return DataCache.get("details_" + id, CsClassifyDetailsVO.class);
    }

    public static void saveDetails(Application context, CsClassifyDetailsVO details, String id) {
        ChannelUtils.put("details_" + id, details, 0);
    }
}
