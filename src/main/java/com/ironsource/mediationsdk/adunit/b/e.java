/*
 * Reports auction events through the f_2 base. The request event carries no data, success and
 * failure carry the measured duration, and the capped event carries the auction id.
 */
package com.ironsource.mediationsdk.adunit.b;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class e extends f_2 {

  public final void c(final String auctionId) {
    final Map<String, Object> map = new HashMap<>();
    map.put("auctionId", auctionId);
    a(b_2.AD_UNIT_CAPPED, map);
  }

  public final void a() {
    a(b_2.AUCTION_REQUEST);
  }

  public final void a(final long duration) {
    final Map<String, Object> map = new HashMap<>();
    map.put("duration", duration);
    a(b_2.AUCTION_SUCCESS, map);
  }

  /**
   * The error code is always sent; the failure reason is added only when non-empty.
   */
  public final void a(final long duration, final int errorCode, final String reason) {
    final Map<String, Object> map = new HashMap<>();
    map.put("duration", duration);
    map.put("errorCode", errorCode);

    if (!TextUtils.isEmpty(reason)) {
      map.put("reason", reason);
    }
    a(b_2.AUCTION_FAILED, map);
  }

  /**
   * The zone id is sent under the generic key "ext1" for both the waterfall request and result
   * events.
   */
  public final void a(final String zoneId) {
    final Map<String, Object> map = new HashMap<>();
    map.put("ext1", zoneId);
    a(b_2.AUCTION_REQUEST_WATERFALL, map);
  }

  public final void b(final String zoneId) {
    final Map<String, Object> map = new HashMap<>();
    map.put("ext1", zoneId);
    a(b_2.AUCTION_RESULT_WATERFALL, map);
  }

  public e(final d manager) {
    super(manager);
  }
}
