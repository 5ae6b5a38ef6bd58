/*
 * Declares a public class with no fields or methods.
 */
package engine.app.campaign.utils;

public class CampaignUtils {

}
