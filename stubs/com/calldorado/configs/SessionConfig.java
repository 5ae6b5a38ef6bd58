// Stand-in for the Calldorado SDK's session state.
package com.calldorado.configs;

public class SessionConfig {
    private int interstitialsLoaded;
    private int interstitialsFailed;
    private int interstitialsRequested;
    private int interstitialsShown;
    private boolean searchBypassing;
    private long dailyActive;
    private long monthlyActive;
    private long dailyInactive;
    private long monthlyInactive;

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

    public void setSearchBypassing(boolean bypassing) {
        searchBypassing = bypassing;
    }

    public long getDailyActiveTimestamp() { return dailyActive; }
    public void setDailyActiveTimestamp(long value) { dailyActive = value; }
    public long getMonthlyActiveTimestamp() { return monthlyActive; }
    public void setMonthlyActiveTimestamp(long value) { monthlyActive = value; }
    public long getDailyInactiveTimestamp() { return dailyInactive; }
    public void setDailyInactiveTimestamp(long value) { dailyInactive = value; }
    public long getMonthlyInactiveTimestamp() { return monthlyInactive; }
    public void setMonthlyInactiveTimestamp(long value) { monthlyInactive = value; }

    /** Interstitials loaded (obfuscated names P, b0). */
    public int P() { return interstitialsLoaded; }
    public void b0(int count) { interstitialsLoaded = count; }

    /** Interstitials failed (obfuscated names Z, m). */
    public int Z() { return interstitialsFailed; }
    public void m(int count) { interstitialsFailed = count; }

    /** Interstitials requested (obfuscated names r, H). */
    public int r() { return interstitialsRequested; }
    public void H(int count) { interstitialsRequested = count; }

    /** Interstitials shown (obfuscated names G, z). */
    public int G() { return interstitialsShown; }
    public void z(int count) { interstitialsShown = count; }
}
