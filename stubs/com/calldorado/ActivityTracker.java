// Stand-in for the Calldorado SDK's count of its activities on screen; none of its screens runs here.
package com.calldorado;

public class ActivityTracker {

    public int getActiveActivityCount() {
        return 0;
    }
}
