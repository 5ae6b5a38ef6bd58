/*
 * Holds Remote Config parameter keys with their default values for the splash icon, banner and
 * full-screen ad unit ids at three levels, the dashboard view type and the banner refresh time.
 * All are private vars. Only the dashboard view type key and its default have getters, which
 * FirebaseConfig uses for setDefaultsAsync and for every lookup. The other pairs cannot be read
 * from outside this object.
 */
package engine.app.remote_config

object FirebaseConfigConstant {
    private var splashAppIconKey = "splash_app_icon"
    private var defaultSplashAppIconUrl = "http://app-assets.example//engine//assets//admin//gameads//vIInqw8GdwEiQASZ4AaGpRmq3AdSZCaT.png"


    private var bannerHighUnitKey = "banner_ads_unit_id_high"
    private var bannerHighAdUnitId = "ca-app-pub-3940256099942544/630097811123"
    private var bannerMidUnitKey = "banner_ads_unit_id_mid"
    private var bannerMidAdUnitId = "ca-app-pub-3940256099942544/630097811145"
    private var bannerAllUnitKey = "banner_ads_unit_id_all"
    private var bannerAllAdUnitId = "ca-app-pub-3940256099942544/6300978111"

    private var fullHighUnitKey = "full_ads_unit_id_high"
    private var fullHighAdUnitId = "ca-app-pub-3940256099942544/1033173712"
    private var fullMidUnitKey = "full_ads_unit_id_mid"
    private var fullMidAdUnitId = "ca-app-pub-3940256099942544/1033173712"
    private var fullAllUnitKey = "full_ads_unit_id_all"
    private var fullAllAdUnitId = "ca-app-pub-3940256099942544/1033173712"

    private var dashboardViewTypeKey = "dashboard_view_type"
    /**
     * Registered as the in-app default, so getString returns "1" for the dashboard key until a
     * fetched value is activated.
     */
    private var defaultDashboardViewType = "1"

    private var bannerRefreshTimeKey = "banner_ads_refresh_time"
    /**
     * Kept as a string, like every default here.
     */
    private var defaultBannerRefreshTime = "2"

    fun getDashboardViewTypeKey(): String = dashboardViewTypeKey
    fun getDefaultDashboardViewType() = defaultDashboardViewType
}
