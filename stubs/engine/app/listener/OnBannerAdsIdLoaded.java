/* Stand-in for a listener of the maker's ad library (engine, not available): the callbacks the app implements. */
package engine.app.listener;

public interface OnBannerAdsIdLoaded {
    void onBannerLoaded();
    void onBannerFailed();
}
