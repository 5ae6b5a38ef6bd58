// Stand-in for the Calldorado SDK's features: default icons.
package com.calldorado.configs;

public class FeatureConfig {

    public boolean useDefaultIcons() {
        return true;
    }
}
