// Stand-in for the Calldorado SDK's ad settings: ad event tracking is off and the user has not paid.
package com.calldorado.configs;

public class AdConfig {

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
}
