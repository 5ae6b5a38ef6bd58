/*
 * Reports load and availability events through the f_2 base, each as a fresh map sent to the
 * shared d. Flags such as publisherLoad are added only when true, and reasons only when non-empty,
 * so a missing key means false or none.
 */
package com.ironsource.mediationsdk.adunit.b;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class h_2 extends f_2 {

  public final void a(final long duration, final int errorCode) {
    final Map<String, Object> map = new HashMap<>();
    map.put("duration", duration);
    map.put("errorCode", errorCode);
    a(b_2.LOAD_AD_NO_FILL, map);
  }

  public final void a(final long duration, final int errorCode, final String reason) {
    final Map<String, Object> data = new HashMap<>();
    data.put("duration", duration);
    data.put("errorCode", errorCode);
    if (!TextUtils.isEmpty(reason)) {
      data.put("reason", reason);
    }
    a(b_2.LOAD_AD_FAILED, data);
  }

  public final void a(final long duration, boolean isPublisherAdInstanceId) {
    final Map<String, Object> map = new HashMap<>();
    map.put("duration", duration);
    if (isPublisherAdInstanceId) {
      map.put("publisherLoad", isPublisherAdInstanceId);
    }
    a(b_2.LOAD_AD_SUCCESS, map);
  }

  public final void a(final boolean publisherLoad) {
    final Map<String, Object> map = new HashMap<>();
    if (publisherLoad) {
      map.put("publisherLoad", publisherLoad);
    }
    a(b_2.LOAD_AD, map);
  }

  /**
   * The available flag picks the TRUE or FALSE event type; an expired load adds the fixed error
   * code 1057 and its reason to either one.
   */
  public final void a(final boolean available, final long duration,
      final boolean expired) {
    final Map<String, Object> map = new HashMap<>();
    map.put("duration", duration);

    if (expired) {
      map.put("errorCode", 1057);
      map.put("reason", "loaded ads are expired");
    }

    a(available ? b_2.AD_AVAILABILITY_CHANGED_TRUE
        : b_2.AD_AVAILABILITY_CHANGED_FALSE, map);
  }

  /**
   * Builds the same data as the LOAD_AD_FAILED method above under a different event type, which
   * only d's rewarded video table lists, so an interstitial d drops it.
   */
  public final void b(final long duration, final int errorCode,
      final String reason) {
    final Map<String, Object> data = new HashMap<>();
    data.put("duration", duration);
    data.put("errorCode", errorCode);
    if (!TextUtils.isEmpty(reason)) {
      data.put("reason", reason);
    }
    a(b_2.LOAD_AD_FAILED_WITH_REASON, data);
  }

  public h_2(final d manager) {
    super(manager);
  }
}
