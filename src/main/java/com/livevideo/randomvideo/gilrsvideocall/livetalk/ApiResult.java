/*
 * Gson model of every backend reply. The SerializedName keys equal the preference keys that save
 * writes, so a reply field and the setting it feeds share one name. Callbacks read status and
 * message to decide the route, then call save to persist ad and chat settings through
 * MyApp.preferences.
 */
package com.livevideo.randomvideo.gilrsvideocall.livetalk;

import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.MyApp;

/**
 * Every reply of the backend: a status, a message, and the settings it hands out.
 */
public class ApiResult {
    /**
     * Drives the branch in LoginCallback and SignUpCallback; false when the JSON omits it.
     */
    public boolean status;
    public String message;
    @SerializedName("AdType")
    public String adType;
    @SerializedName("AppOpenId")
    public String appOpenId;
    @SerializedName("InterstitialId")
    public String interstitialId;
    @SerializedName("BannerId")
    public String bannerId;
    @SerializedName("NativeId")
    public String nativeId;
    @SerializedName("SiteName")
    public String siteName;
    @SerializedName("BaseUrl")
    public String baseUrl;
    @SerializedName("UrlPath")
    public String urlPath;
    @SerializedName("QueryS")
    public String queryS;

    /** Saves the settings this reply carries under their keys; absent ones keep their value. */
    public void save() {
        // keys and values are paired by index, so both arrays must keep the same order.
        String[] keys = {"AdType", "AppOpenId", "InterstitialId", "BannerId", "NativeId", "SiteName", "BaseUrl", "UrlPath", "QueryS"};
        String[] values = {adType, appOpenId, interstitialId, bannerId, nativeId, siteName, baseUrl, urlPath, queryS};
        SharedPreferences.Editor editor = MyApp.preferences.edit();
        for (int i = 0; i < keys.length; i++) {
            // A null skips the key rather than removing it, so a reply without BaseUrl keeps the
            // stored one.
            if (values[i] != null) {
                editor.putString(keys[i], values[i]);
            }
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }
}
