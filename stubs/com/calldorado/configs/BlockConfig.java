// Stand-in for the Calldorado SDK's call blocking settings (obfuscated accessors): nothing is set to be blocked.
package com.calldorado.configs;

public class BlockConfig {

    private boolean blockingOff;
    private boolean blockHidden;
    private boolean blockInternationals;
    private String blockMethod = "HangUp";
    private boolean blockAllButWhitelist;
    private boolean blockAllButContactsAndWhitelist;
    private boolean whitelistBlocking;

    /** Blocking is switched off. */
    public boolean F() {
        return blockingOff;
    }

    /** Block hidden numbers. */
    public boolean C() {
        return blockHidden;
    }

    /** Block international numbers. */
    public boolean w() {
        return blockInternationals;
    }

    /** How to block: "HangUp" or mute. */
    public String s() {
        return blockMethod;
    }

    /** Block all but the whitelist. */
    public boolean k() {
        return blockAllButWhitelist;
    }

    /** Block all but contacts and the whitelist. */
    public boolean z() {
        return blockAllButContactsAndWhitelist;
    }

    /** Use the white/black list database. */
    public boolean o() {
        return whitelistBlocking;
    }
}
