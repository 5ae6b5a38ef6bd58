// Stand-in for the Calldorado SDK's session state.
package com.calldorado.configs;

public class SessionConfig {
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
}
