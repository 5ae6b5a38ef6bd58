package ads;

import android.content.Context;

import com.calldorado.ad.data_models.AdProfileModel;

/**
 * The SDK's Facebook interstitial loader. Audience Network is not in this build, so a load ends without an ad
 * and there is nothing to show.
 */
public class FacebookLoader extends AdLoader2 {

    public FacebookLoader(Context context, AdProfileModel adProfileModel, AdEventListener listener) {
        this.context = context;
        this.adProfileModel = adProfileModel;
        this.listener = listener;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void loadAd(Context context) {
        this.context = context;
        if (listener != null) {
            listener.onAdFailed("Audience Network is not available");
        }
    }

    @Override
    public boolean showAd() {
        return false;
    }

    @Override
    public void cancelTimer() {
    }

    @Override
    public void release() {
    }
}
