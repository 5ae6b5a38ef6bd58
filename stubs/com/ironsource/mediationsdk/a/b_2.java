// Stand-in for IronSource's event manager base (obfuscated a.b_2): it takes events and sends nothing.
package com.ironsource.mediationsdk.a;

public abstract class b_2 {

  public void b(final c_2 event) {
  }
}
