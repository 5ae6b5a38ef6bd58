/*
 * Request payload whose public string fields Gson maps to the JSON keys app_id, version, os,
 * unique_id and launchcount.
 */
package engine.app.campaign.request;

import com.google.gson.annotations.SerializedName;

public class CampaignData {

    @SerializedName("app_id")
    public String app_id;

    @SerializedName("version")
    public String version;

    @SerializedName("os")
    public String os;

    @SerializedName("unique_id")
    public String unique_id;

    @SerializedName("launchcount")
    public String launchCount;
}
