// Stand-in for the Calldorado SDK's ad settings: ad event tracking is off and the user has not paid.
package com.calldorado.configs;

public class AdConfig {
    private boolean interstitialReady;
    private String lastNetworkName;

    private boolean adEventTrackingEnabled;

    public boolean isAdEventTrackingEnabled() {
        return adEventTrackingEnabled;
    }

    /** Ad event tracking (obfuscated name). */
    public boolean i0() {
        return adEventTrackingEnabled;
    }

    /** Whether ads may be shown: the user has not paid (obfuscated name). */
    public boolean N() {
        return true;
    }

    /** Consent to personalised ads (obfuscated name); not given. */
    public boolean G() {
        return false;
    }

    /** Numbers whose caller info is merged, comma separated (obfuscated name); none. */
    public String O() {
        return null;
    }

    /** Sets whether an interstitial is ready (obfuscated name). */
    public void F(boolean ready) {
        interstitialReady = ready;
    }

    public boolean isGdpr() {
        return false;
    }

    public void saveNetworkName(String networkName) {
        lastNetworkName = networkName;
    }

    /** Which part of a native ad takes clicks. */
    public int getClickZone() {
        return 0;
    }

    /** How native ads are laid out. */
    public int getNativeAdSetting() {
        return 0;
    }
}
