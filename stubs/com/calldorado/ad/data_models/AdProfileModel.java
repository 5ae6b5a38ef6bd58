// Stand-in for the Calldorado SDK's ad profile: one ad source of a zone's waterfall (provider, ad unit, sizes),
// under the SDK's obfuscated and readable accessor names. Profiles come from the SDK's server as JSON.
package com.calldorado.ad.data_models;

import android.content.Context;

import com.calldorado.ad.AdResultSet;

import org.json.JSONObject;

public class AdProfileModel {

    private String profileName = "";
    private String provider = "";
    private String adunitID = "";
    private String activeAdUnitId;
    private String adSize = "";
    private String adSizes = "";
    private String size = "";
    private String config = "";
    private String trackingInfo = "";
    private String zone = "";
    private boolean fillAllowed = true;
    private int width;
    private int height;
    private AdResultSet.LoadedFrom loadedFrom;

    public static AdProfileModel fromJson(JSONObject json) {
        AdProfileModel model = new AdProfileModel();
        model.profileName = json.optString("name");
        model.provider = json.optString("provider");
        model.adunitID = json.optString("adunit");
        model.adSize = json.optString("adsize");
        model.adSizes = json.optString("adsizes");
        model.size = json.optString("size");
        model.config = json.optString("config");
        model.trackingInfo = json.optString("tracking");
        model.zone = json.optString("zone");
        model.fillAllowed = json.optBoolean("fill", true);
        return model;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", profileName).put("provider", provider).put("adunit", adunitID).put("adsize", adSize)
                    .put("adsizes", adSizes).put("size", size).put("config", config).put("tracking", trackingInfo)
                    .put("zone", zone).put("fill", fillAllowed);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public String getProfileName() { return profileName; }
    public String getProvider() { return provider; }
    public String getAdunitID() { return adunitID; }
    public String getAdUnitId() { return adunitID; }
    public String getAdSize() { return adSize; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getConfig() { return config; }
    public String getTrackingInfo() { return trackingInfo; }
    public String getPlacement() { return zone; }
    public boolean isFillAllowed() { return fillAllowed; }
    public AdResultSet.LoadedFrom getLoadedFrom() { return loadedFrom; }
    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }

    /** Where the ad is shown (obfuscated name). */
    public AdResultSet.LoadedFrom s() { return loadedFrom; }

    /** Whether the profile may fill (obfuscated name). */
    public boolean U() { return fillAllowed; }

    /** Profile name (obfuscated name). */
    public String u() { return profileName; }

    /** Ad zone the profile serves (obfuscated name). */
    public String H() { return zone; }

    /** Sets the ad zone (obfuscated name). */
    public void S(String zone) { this.zone = zone; }

    /** The ad unit requested: the one set by L, else the profile's (obfuscated name). */
    public String I() { return activeAdUnitId != null ? activeAdUnitId : adunitID; }

    /** Sets the ad unit to request (obfuscated name). */
    public void L(String adUnitId) { activeAdUnitId = adUnitId; }

    /** Banner sizes, comma separated (obfuscated name). */
    public String c() { return adSizes; }

    /** Whether test ads are asked for (obfuscated name); never in this build. */
    public boolean k(Context context) { return false; }

    public boolean isTestMode(Context context) { return false; }

    public boolean isTestAdEnabled(Context context) { return false; }

    @Override
    public String toString() {
        return "AdProfileModel{name=" + profileName + ", provider=" + provider + ", adunit=" + adunitID + ", zone=" + zone + "}";
    }
}
