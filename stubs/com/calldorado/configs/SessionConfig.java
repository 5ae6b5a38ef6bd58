// Stand-in for the Calldorado SDK's session state.
package com.calldorado.configs;

public class SessionConfig {

    private int interstitialRequests;
    private boolean callBlocked;

    /** Marks the call blocked by hanging up (obfuscated name). */
    public void b0(boolean blocked) {
        callBlocked = blocked;
    }

    /** Interstitials requested this session (obfuscated name). */
    public int u() {
        return interstitialRequests;
    }

    /** Sets the interstitials requested this session (obfuscated name). */
    public void d(int count) {
        interstitialRequests = count;
    }
}
