/*
 * Stand-in for the maker's mapper constants (engine library, not available): the extra that tells
 * the launch screen which full ad to show, with the value for the launch ad.
 */
package engine;

public class AppMapperConstant {
    private static AppMapperConstant instance;

    public final String fullAdsType = "full_ads_type";
    public final String launchFullAds = "launch_full_ads";

    public static AppMapperConstant getInstance() {
        if (instance == null) {
            instance = new AppMapperConstant();
        }
        return instance;
    }
}
