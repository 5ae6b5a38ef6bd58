// Stand-in for IronSource's event data provider (obfuscated adunit.b.c_2): extra data for an event.
package com.ironsource.mediationsdk.adunit.b;

import java.util.Map;

public interface c_2 {

  Map<String, Object> a(b_2 event);
}
