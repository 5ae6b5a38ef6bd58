// Stand-in for Facebook Audience Network (not served by Maven Central): an ad.
package com.facebook.ads;

public interface Ad {

    String getPlacementId();
}
