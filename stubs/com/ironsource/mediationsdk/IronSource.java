// Stand-in for IronSource's IronSource class (the mediation SDK is not in the build): only the ad unit kinds.
package com.ironsource.mediationsdk;

public final class IronSource {

  public enum AD_UNIT {
    REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER
  }
}
