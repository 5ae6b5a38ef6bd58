// Stand-in for Facebook Audience Network (not served by Maven Central): ad settings; keeps the data processing options.
package com.facebook.ads;

public class AdSettings {

    private static String[] dataProcessingOptions = new String[0];

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
