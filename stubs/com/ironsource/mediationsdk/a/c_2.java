// Stand-in for IronSource's event record (obfuscated a.c_2): an event code, its time and its data.
package com.ironsource.mediationsdk.a;

import org.json.JSONObject;

public class c_2 {

  public final int a;
  public final long b;
  public final JSONObject c;

  public c_2(final int code, final long timestamp, final JSONObject data) {
    a = code;
    b = timestamp;
    c = data;
  }
}
