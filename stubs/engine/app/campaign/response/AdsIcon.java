// Stand-in for the engine library's campaign model read from CampaignResponse's "icons"; nothing reads its fields.
package engine.app.campaign.response;

public class AdsIcon {
}
