// Stand-in for the Calldorado SDK's account: no client id without the SDK's server.
package com.calldorado.configs;

public class AccountConfig {

    public String getClientId() {
        return null;
    }
}
