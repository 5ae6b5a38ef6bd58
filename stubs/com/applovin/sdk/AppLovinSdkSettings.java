// Stand-in for the AppLovin MAX SDK (not served by Maven Central): SDK settings.
package com.applovin.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AppLovinSdkSettings {

    private final Map<String, String> extraParameters = new HashMap<>();
    private boolean verboseLogging;

    public AppLovinSdkSettings(Context context) {
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    /**
     * Only stored and never read, so nothing here logs verbosely, unlike the AppLovin SDK.
     */
    public void setVerboseLogging(boolean verbose) {
        verboseLogging = verbose;
    }
}
