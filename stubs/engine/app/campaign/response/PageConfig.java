// Stand-in for the engine library's campaign model read from CampaignResponse's "pageconfig"; nothing reads its fields.
package engine.app.campaign.response;

public class PageConfig {
}
