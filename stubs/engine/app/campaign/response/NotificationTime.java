// Stand-in for the engine library's campaign model read from CampaignResponse's "features"; nothing reads its fields.
package engine.app.campaign.response;

public class NotificationTime {
}
