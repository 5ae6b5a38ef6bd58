// Stand-in for the engine library's campaign row (one entry of CampaignResponse's "response"): the fields
// CampaignAllActivity reads.
package engine.app.campaign.response;

public class Redirection {

    public String addId;
    public String type;
    public String format;
    public boolean is_large;
    public String priority;

    public String imageUrl;
    public String clickurl;
    public String pageId;

    public String layout_bgcolor;
    public String header_text;
    public String header_text_color;
    public String footer_text;
    public String footer_text_color;
    public String button_text;
    public String button_color;
    public String button_text_color;
}
