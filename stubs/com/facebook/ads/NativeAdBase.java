// Stand-in for Facebook Audience Network (not served by Maven Central): the native ad base and its load settings; a load fails with no fill.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {

    private final String placementId;

    protected NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public boolean isAdInvalidated() {
        return true;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /**
     * The error reaches the listener inside this call, unlike Audience Network, which reports
     * after its network request.
     */
    public void loadAd(NativeLoadAdConfig config) {
        if (config != null && config.listener != null) {
            config.listener.onError(this, AdError.NO_FILL);
        }
    }

    public enum MediaCacheFlag {
        NONE, ALL
    }

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
