// Stand-in for Google Mobile Ads (play-services-ads, not served by Maven Central): an ad request with its keywords and network extras.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdRequest {

    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Set<String> keywords;
    private final Map<Class<?>, Bundle> networkExtras;

    /**
     * This stub copies the builder's keywords and extras but offers no getter for them, unlike the
     * Google Mobile Ads AdRequest, which returns them through getKeywords and
     * getNetworkExtrasBundle.
     */
    protected AdRequest(Builder builder) {
        keywords = new HashSet<>(builder.keywords);
        networkExtras = new HashMap<>(builder.networkExtras);
    }

    public static class Builder {
        final Set<String> keywords = new HashSet<>();
        final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
