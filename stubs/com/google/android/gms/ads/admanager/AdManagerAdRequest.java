// Stand-in for Google Mobile Ads (play-services-ads, not served by Maven Central): the Ad Manager request.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class AdManagerAdRequest extends AdRequest {

    private AdManagerAdRequest(Builder builder) {
        super(builder);
    }

    /**
     * This is always false, whereas Google Mobile Ads answers true on devices set up as test
     * devices.
     */
    public boolean isTestDevice(Context context) {
        return false;
    }

    public static class Builder extends AdRequest.Builder {
        @Override
        public Builder addKeyword(String keyword) {
            super.addKeyword(keyword);
            return this;
        }

        @Override
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, android.os.Bundle extras) {
            super.addNetworkExtrasBundle(adapterClass, extras);
            return this;
        }

        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
