// Stand-in for IronSource's interstitial event manager (obfuscated a.d): one instance, sends nothing.
package com.ironsource.mediationsdk.a;

public final class d extends b_2 {

  private static final d a = new d();

  public static d e() {
    return a;
  }
}
