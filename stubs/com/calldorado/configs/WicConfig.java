// Stand-in for the Calldorado SDK's incoming-call window state: never shown.
package com.calldorado.configs;

public class WicConfig {

    public boolean isFirstTimeWic() {
        return true;
    }

    public boolean isWindowLastLocationSetFromWic() {
        return false;
    }

    public int getWindowLastLocationY() {
        return 0;
    }
}
