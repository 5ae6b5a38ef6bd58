package ads;

import android.content.Context;

/**
 * An interstitial of the caller-ID SDK kept under its tag. Its ads come from the SDK's ad profiles, which only
 * the SDK's server sends; with none here a load ends without an ad.
 */
public class AdItem {

    private final String tag;
    private final LoadCallback callback;
    private boolean loaded;

    public AdItem(Context context, String tag, LoadCallback callback) {
        this.tag = tag;
        this.callback = callback;
    }

    public String getKey() {
        return tag;
    }

    public String getTag() {
        return tag;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd() {
        loaded = false;
        if (callback != null) {
            callback.onFailure();
        }
    }

    public void release() {
        loaded = false;
    }
}
