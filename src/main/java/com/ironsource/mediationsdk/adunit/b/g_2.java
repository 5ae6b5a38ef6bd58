/*
 * Reports the start and end of initialization through the f_2 base; the end event carries the
 * elapsed time under "duration".
 */
package com.ironsource.mediationsdk.adunit.b;

import java.util.HashMap;
import java.util.Map;

public final class g_2 extends f_2 {

  public final void a() {
    a(b_2.INIT_STARTED);
  }

  public final void a(final long duration) {
    final Map<String, Object> map = new HashMap<>();
    map.put("duration", duration);
    a(b_2.INIT_ENDED, map);
  }

  public g_2(final d manager) {
    super(manager);
  }
}
