package ads;

import com.calldorado.ad.AQ6;

/** Told when an interstitial loader has an ad or failed to get one. */
public interface AdEventListener {

    void onAdLoaded(AQ6 loader);

    void onAdFailed(String reason);
}
