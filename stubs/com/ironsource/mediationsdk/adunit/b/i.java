// Stand-in for IronSource's troubleshooting event reporter (obfuscated adunit.b.i), built like its siblings.
package com.ironsource.mediationsdk.adunit.b;

public final class i extends f_2 {

  public i(final d manager) {
    super(manager);
  }
}
