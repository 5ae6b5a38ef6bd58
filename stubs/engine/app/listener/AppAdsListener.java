// Stand-in for the engine library's ad callback: an ad view was loaded, or a provider failed with a reason.
package engine.app.listener;

import android.view.View;

import engine.app.enginev4.AdsEnum;

public interface AppAdsListener {

    void onAdLoaded(View adView);

    void a(AdsEnum provider, String reason);
}
