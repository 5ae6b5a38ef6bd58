// Stand-in for the AppLovin MAX SDK (not served by Maven Central): ad formats.
package com.applovin.mediation;

public class MaxAdFormat {

    public static final MaxAdFormat MREC = new MaxAdFormat("MREC");

    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
