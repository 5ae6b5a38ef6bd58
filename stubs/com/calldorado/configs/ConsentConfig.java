// Stand-in for the Calldorado SDK's consent state: no consent given.
package com.calldorado.configs;

public class ConsentConfig {

    public boolean hasUserConsent() {
        return false;
    }
}
