/*
 * Reports show and playback events for one placement: most methods build a fresh map with the
 * placement id under "placement" and pass it, with one event type, through the f_2 base to the
 * shared d. That d may still drop the event if its table has no code for it. Optional ids are
 * added only when TextUtils.isEmpty is false, so the key is left out rather than sent blank.
 */
package com.ironsource.mediationsdk.adunit.b;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class a_2 extends f_2 {

  public final void a(final String placementId) {
    final Map<String, Object> map = new HashMap<>();
    map.put("placement", placementId);

    a(b_2.SHOW_AD, map);
  }

  public final void b(final String placementId) {
    final Map<String, Object> map = new HashMap<>();
    map.put("placement", placementId);

    a(b_2.SHOW_AD_SUCCESS, map);
  }

  /**
   * The reason is stored even when null or empty; only the dynamic user id is optional here, sent
   * as "ext1".
   */
  public final void a(final String placementId, final int errorCode,
      final String reason, final String dynamicUserId) {
    final Map<String, Object> map = new HashMap<>();
    map.put("placement", placementId);
    map.put("errorCode", errorCode);
    map.put("reason", reason);

    if (!TextUtils.isEmpty(dynamicUserId)) {
      map.put("ext1", dynamicUserId);
    }

    a(b_2.SHOW_AD_FAILED, map);
  }

  public final void c(final String placementId) {
    final Map<String, Object> map = new HashMap<>();
    map.put("placement", placementId);
    a(b_2.AD_OPENED, map);
  }

  public final void a(final String placementId, final String dynamicUserId) {
    final Map<String, Object> map = new HashMap<>();
    map.put("placement", placementId);
    if (!TextUtils.isEmpty(dynamicUserId)) {
      map.put("ext1", dynamicUserId);
    }
    a(b_2.AD_CLOSED, map);
  }

  public final void d(final String placementId) {
    final Map<String, Object> map = new HashMap<>();
    map.put("placement", placementId);
    a(b_2.AD_CLICKED, map);
  }

  public final void e(final String placementId) {
    final Map<String, Object> map = new HashMap<>();
    map.put("placement", placementId);
    a(b_2.AD_STARTED, map);
  }

  public final void f(final String placementId) {
    final Map<String, Object> map = new HashMap<>();
    map.put("placement", placementId);
    a(b_2.AD_ENDED, map);
  }

  /**
   * The fixed keys go in first, then additionalData is copied over them, so any key it shares with
   * them replaces their value; the dynamic user id is written last and wins over additionalData. A
   * duration of 0 is left out, additionalData must not be null for putAll, and the caller's
   * timestamp is sent instead of the current time.
   */
  public final void a(final String placementId, final String rewardName,
      final int rewardAmount, final long timestamp, final String transId, final long duration,
      final Map<String, Object> additionalData, final String dynamicUserId) {
    final Map<String, Object> map = new HashMap<>();
    map.put("placement", placementId);
    map.put("rewardName", rewardName);
    map.put("rewardAmount", rewardAmount);
    map.put("transId", transId);

    if (duration != 0) {
      map.put("duration", duration);
    }

    map.putAll(additionalData);

    if (!TextUtils.isEmpty(dynamicUserId)) {
      map.put("dynamicUserId", dynamicUserId);
    }

    a(b_2.AD_REWARDED, map, timestamp);
  }

  public final void g(final String placementId) {
    final Map<String, Object> map = new HashMap<>();
    map.put("placement", placementId);
    a(b_2.AD_VISIBLE, map);
  }

  public final void h(final String placementId) {
    final Map<String, Object> map = new HashMap<>();
    map.put("placement", placementId);
    a(b_2.PLACEMENT_CAPPED, map);
  }

  public final void a() {
    a(b_2.SESSION_CAPPED);
  }

  /**
   * The flag is sent as the string "true" or "false" under "status", not as a boolean.
   */
  public final void a(boolean chance) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("status", chance ? "true" : "false");
    a(b_2.SHOW_AD_CHANCE, map);
  }


  public a_2(d manager) {
    super(manager);
  }
}
