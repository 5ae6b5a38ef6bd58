// Stand-in for the Calldorado SDK's privacy settings: selling data not allowed.
package com.calldorado.configs;

public class PrivacyConfig {

    public boolean isSellDataAllowed() {
        return false;
    }
}
