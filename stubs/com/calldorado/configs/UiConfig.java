// Stand-in for the Calldorado SDK's the look of its screens: no custom colours.
package com.calldorado.configs;

public class UiConfig {

    public boolean useCustomColors() {
        return false;
    }
}
