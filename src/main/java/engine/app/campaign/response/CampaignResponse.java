/*
 * Response payload that Gson fills from campaign JSON. It carries a status code and message, a
 * list of redirection entries, page configs, ad icons, a notification-time features object and an
 * isStatic string.
 */
package engine.app.campaign.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CampaignResponse {

	@SerializedName("isStatic")
	public String isStatic;
	
	@Expose
	@SerializedName("status")
	public int status;

	/**
	 * The JSON key is "response", so the redirection entries arrive under that name rather than
	 * "redirection".
	 */
	@Expose
	@SerializedName("response")
	public List<Redirection> redirection;

	@Expose
	@SerializedName("pageconfig")
	public List<PageConfig> pageconfig;

	@Expose
	@SerializedName("features")
	public NotificationTime features;

	@Expose
	@SerializedName("icons")
	public List<AdsIcon> icons;

	@Expose
	@SerializedName("message")
	public String message;

}
