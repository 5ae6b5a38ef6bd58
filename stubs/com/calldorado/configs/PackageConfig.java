// Stand-in for the Calldorado SDK's record of this app's package: none without the SDK's server.
package com.calldorado.configs;

public class PackageConfig {

    public ads.PackageRecord getPackageRecord() {
        return null;
    }
}
