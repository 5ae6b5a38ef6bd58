/*
 * Extends the SDK's AdListener so that a failed load sends its error message, tagged
 * ADS_ADMOB_MEDIATION, to the wrapped AppAdsListener's a method; with a null listener nothing
 * happens beyond the base callback.
 */
package engine.app.serviceprovider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;

class NativeAdLoadFailedListener extends AdListener {
    public AppAdsListener listener;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if (listener != null) {
            listener.a(AdsEnum.ADS_ADMOB_MEDIATION,loadAdError.getMessage());
        }
    }

    NativeAdLoadFailedListener(AppAdsListener appAdsListener) {
        listener = appAdsListener;
    }
}
