/*
 * Forwards events to one shared d: the no-data overload passes null, which d turns into an empty
 * map, and the timestamp overload keeps the caller's time.
 */
package com.ironsource.mediationsdk.adunit.b;

import java.util.Map;

abstract class f_2 {

  private final d a;

  public final void a(final b_2 source) {
    a(source, null);
  }

  public final void a(final b_2 source, final Map<String, Object> data) {
    a.a(source, data);
  }

  public final void a(final b_2 source, final Map<String, Object> data,
      final long timestamp) {
    a.a(source, data, timestamp);
  }

  public f_2(final d manager) {
    this.a = manager;
  }
}
