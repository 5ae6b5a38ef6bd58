// Stand-in for the Calldorado SDK's customisation: no custom icons.
package com.calldorado.configs;

public class CustomizationConfig {

    public String getIconCustomizationJson() {
        return null;
    }
}
