// Stand-in for IronSource's rewarded video event manager (obfuscated a.h_2): one instance, sends nothing.
package com.ironsource.mediationsdk.a;

public final class h_2 extends b_2 {

  private static final h_2 a = new h_2();

  public static h_2 e() {
    return a;
  }
}
