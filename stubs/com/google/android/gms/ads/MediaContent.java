// Stand-in for Google Mobile Ads (play-services-ads, not served by Maven Central): the media of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {

    boolean hasVideoContent();

    VideoController getVideoController();
}
