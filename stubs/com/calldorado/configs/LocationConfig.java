// Stand-in for the Calldorado SDK's location settings: the last locality found.
package com.calldorado.configs;

public class LocationConfig {

    private String locality;

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }
}
