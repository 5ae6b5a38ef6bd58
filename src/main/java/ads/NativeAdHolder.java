/*
 * Abstract base that keeps a Context for subclasses, which bind a Google Mobile Ads NativeAd into
 * their view and release it in destroy.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdHolder {
    protected Context context;
    protected NativeAdView adView;

    public NativeAdHolder(Context context) {
        this.context = context;
    }

    /**
     * Null until a subclass assigns adView, because the constructor only stores the context.
     */
    public NativeAdView getAdView() {
        return adView;
    }

    public abstract void bindNativeAd(NativeAd nativeAd);

    public abstract void destroy();
}
