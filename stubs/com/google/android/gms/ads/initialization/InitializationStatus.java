// Stand-in for Google Mobile Ads (play-services-ads, not served by Maven Central): the start-up state of the mediation adapters.
package com.google.android.gms.ads.initialization;

import java.util.Map;

/**
 * This is a class with a public constructor here; in Google Mobile Ads it is an interface.
 */
public class InitializationStatus {

    private final Map<String, AdapterStatus> adapterStatusMap;

    public InitializationStatus(Map<String, AdapterStatus> adapterStatusMap) {
        this.adapterStatusMap = adapterStatusMap;
    }

    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return adapterStatusMap;
    }

    @Override
    public String toString() {
        return "InitializationStatus" + adapterStatusMap;
    }
}
