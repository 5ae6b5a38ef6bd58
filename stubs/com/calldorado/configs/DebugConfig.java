// Stand-in for the Calldorado SDK's debug settings: debug mode off.
package com.calldorado.configs;

public class DebugConfig {

    public boolean isDebugMode() {
        return false;
    }
}
