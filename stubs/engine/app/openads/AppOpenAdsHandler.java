/*
 * Stand-in for the maker's app-open ad handler (engine library, not available). No app-open ad is
 * ever shown; the flags the app sets to hold one back are kept and read by nothing here.
 */
package engine.app.openads;

public class AppOpenAdsHandler {
    public static boolean canShowAppOpenAd = true;
    public static boolean showAppOpenAd = true;
    public static boolean openAds = true;
    public static boolean isAdShowing = false;
    /** The same hold-back flag in the form two poster screens name it. */
    public static boolean c = true;
}
