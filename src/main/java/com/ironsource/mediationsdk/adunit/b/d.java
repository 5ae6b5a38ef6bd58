/*
 * Turns event types into numbered analytics events for one ad unit. The constructor fixes the ad
 * unit and source, fills one code table each for interstitial and rewarded video, and then creates
 * five helpers that all hold this instance. Helpers call a(eventType, data[, timestamp]), which
 * looks up the code from the table for the ad unit and the column for the source. It drops the
 * event when the code is -1, adds any extra data from i, wraps the map in a JSONObject and hands
 * the event with its timestamp to j.b.
 */
package com.ironsource.mediationsdk.adunit.b;

import com.ironsource.mediationsdk.IronSource.AD_UNIT;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class d {

  private final int f = -1;
  /**
   * The five helpers, built last in the constructor around this instance; a() sets them to null.
   */
  public g_2 a;
  public h_2 b;
  public e c;
  public com.ironsource.mediationsdk.adunit.b.a_2 d_3;
  public i e;

  /**
   * Receives every event that passes the code check; chosen in the constructor by ad unit.
   */
  private com.ironsource.mediationsdk.a.b_2 j;

  /**
   * Source of extra per-event data; may be null, in which case events carry only the caller's map.
   */
  private c_2 i;

  /**
   * Ad unit and source are fixed at construction: g selects the table, k or l, and h selects the
   * column within each code pair.
   */
  private AD_UNIT g;
  private b_2 h;

  // Event codes per event type, for interstitial and rewarded video ad units
  private Map<com.ironsource.mediationsdk.adunit.b.b_2, a_2> k;
  private Map<com.ironsource.mediationsdk.adunit.b.b_2, a_2> l;

  /**
   * Looks up the code for an event type. For REWARDED_VIDEO with h set to PROVIDER, LOAD_AD finds
   * (1000, 1001) in l and gives 1001; with MEDIATION it gives 1000. An event type missing from the
   * table, or any ad unit other than INTERSTITIAL and REWARDED_VIDEO, falls through to -1.
   */
  private int a(final com.ironsource.mediationsdk.adunit.b.b_2 eventSource) {
    try {
      if (AD_UNIT.INTERSTITIAL.equals(g) && k.containsKey(eventSource)) {
        return k.get(eventSource).a(h);
      } else if (AD_UNIT.REWARDED_VIDEO.equals(g) && l
          .containsKey(eventSource)) {
        return l.get(eventSource).a(h);
      }
    } catch (final Exception e) {
      e.printStackTrace();
    }

    return -1;
  }

  /**
   * Drops the data provider and the helper references. Helpers already held elsewhere keep
   * working, but their events no longer get i's extra data.
   */
  public final void a() {
    i = null;

    c = null;
    a = null;
    b = null;
    d_3 = null;
    e = null;
  }

  /**
   * Stamps the event with the current wall-clock time in milliseconds.
   */
  public final void a(final com.ironsource.mediationsdk.adunit.b.b_2 eventSource,
      final Map<String, Object> additional) {
    a(eventSource, additional, System.currentTimeMillis());
  }

  /**
   * The lookup runs first, so an event with no code costs nothing more. A null map becomes a new
   * empty one, while a non-null map is the caller's own and is changed by the merge. Data from i
   * is added after the caller's, so a key present in both ends up with i's value.
   */
  public final void a(
      final com.ironsource.mediationsdk.adunit.b.b_2 eventSource,
      Map<String, Object> additional,
      final long timestamp) {
    final int code = a(eventSource);

    // -1 means the event is not reported for this ad unit and source
    if (-1 == code) {
      return;
    }

    if (null == additional) {
      additional = new HashMap<>();
    }

    if (null != i) {
      additional.putAll(i.a(eventSource));
    }

    final com.ironsource.mediationsdk.a.c_2 event =
        new com.ironsource.mediationsdk.a.c_2(code, timestamp, new JSONObject(additional));
    j.b(event);
  }

  /**
   * The data provider may be null. Both tables are filled before the helpers are created, so each
   * helper starts with a d that already has its codes.
   */
  public d(final AD_UNIT adUnit, final b_2 eventSource,
      final c_2 dataProvider) {
    g = adUnit;
    h = eventSource;
    i = dataProvider;

    // REWARDED_VIDEO and OFFERWALL events go to the object returned by h_2.e() in package a; every
    // other ad unit uses d.e() from that package.
    if (adUnit.equals(AD_UNIT.REWARDED_VIDEO) || adUnit.equals(AD_UNIT.OFFERWALL)) {
      j = com.ironsource.mediationsdk.a.h_2.e();
    } else {
      j = com.ironsource.mediationsdk.a.d.e();
    }

    // Interstitial table: each entry pairs a mediation code with a provider code, and -1 marks a
    // side that is never reported. For example, SESSION_CAPPED (-1, 2401) is sent only when h is
    // PROVIDER, and PLACEMENT_CAPPED (2400, -1) only when h is MEDIATION.
    k = new HashMap<>();
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED, new a_2(82312, -1));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED, new a_2(82313, -1));

    k.put(com.ironsource.mediationsdk.adunit.b.b_2.SESSION_CAPPED, new a_2(-1, 2401));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED, new a_2(2400, -1));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST, new a_2(2000, -1));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS, new a_2(2301, -1));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED, new a_2(2300, -1));

    k.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL,
        new a_2(2310, -1));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL,
        new a_2(2311, -1));

    // Both columns are -1, so init success and failure are looked up but never sent for this ad
    // unit.
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS, new a_2(-1, -1));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED, new a_2(-1, -1));

    k.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_SUCCESS,
        new a_2(-1, 2202));

    k.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED,
        new a_2(-1, 2005));

    k.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLOSED,
        new a_2(-1, 2204));

    k.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED,
        new a_2(-1, 2006));

    k.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD,
        new a_2(2001,
            2002));

    k.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS,
        new a_2(2004,
            2003));

    k.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED,
        new a_2(2110,
            2200));

    k.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL,
        new a_2(-1, 2213));

    k.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD,
        new a_2(2100,
            2201));

    k.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_SUCCESS,
        new a_2(-1, 2202));

    k.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_FAILED,
        new a_2(2111,
            2203));

    k.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED,
        new a_2(2303, -1));

    // Troubleshooting entries use the same code in both columns, so they are sent whichever source
    // h is.
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE,
        new a_2(82010,
            82010));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE,
        new a_2(82011,
            82011));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING,
        new a_2(82040,
            82040));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING,
        new a_2(82041,
            82041));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS,
        new a_2(82050,
            82050));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED,
        new a_2(82051,
            82051));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS,
        new a_2(82060,
            82060));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED,
        new a_2(82061,
            82061));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS,
        new a_2(82070,
            82070));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED,
        new a_2(82071,
            82071));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT,
        new a_2(82073,
            82073));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR,
        new a_2(82072,
            82072));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR,
        new a_2(88000,
            88000));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR,
        new a_2(88001,
            88001));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR,
        new a_2(88002,
            88002));
    k.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR,
        new a_2(82317, -1));

    // Rewarded video table, laid out like k. Some event types appear only here, such as
    // AD_REWARDED, AD_STARTED, AD_ENDED, AD_VISIBLE, SHOW_AD_CHANCE and the availability changes,
    // so an interstitial d drops them; SHOW_AD_SUCCESS appears only in k.
    l = new HashMap<>();
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_STARTED, new a_2(81312, -1));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_ENDED, new a_2(81313, -1));

    l
        .put(com.ironsource.mediationsdk.adunit.b.b_2.SESSION_CAPPED, new a_2(-1, 1401));
    l
        .put(com.ironsource.mediationsdk.adunit.b.b_2.PLACEMENT_CAPPED,
            new a_2(1400, -1));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST,
        new a_2(1300, -1));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_SUCCESS,
        new a_2(1302, -1));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_FAILED,
        new a_2(1301, -1));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_REQUEST_WATERFALL,
        new a_2(1310, -1));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.AUCTION_RESULT_WATERFALL,
        new a_2(1311, -1));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_SUCCESS, new a_2(-1, -1));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.INIT_FAILED, new a_2(-1, -1));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_VISIBLE,
        new a_2(-1, 1206));
    l
        .put(com.ironsource.mediationsdk.adunit.b.b_2.AD_OPENED, new a_2(-1, 1005));
    l
        .put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLOSED, new a_2(-1, 1203));
    l
        .put(com.ironsource.mediationsdk.adunit.b.b_2.AD_STARTED, new a_2(-1, 1204));
    l
        .put(com.ironsource.mediationsdk.adunit.b.b_2.AD_ENDED, new a_2(-1, 1205));
    l
        .put(com.ironsource.mediationsdk.adunit.b.b_2.AD_CLICKED, new a_2(-1, 1006));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_REWARDED,
        new a_2(-1, 1010));
    // Availability changes are reported by both sources with different codes: 1111 or 1112 from
    // mediation, 1207 or 1208 from provider.
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_AVAILABILITY_CHANGED_TRUE,
        new a_2(1111,
            1207));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_AVAILABILITY_CHANGED_FALSE,
        new a_2(1112,
            1208));
    l
        .put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD, new a_2(1000,
            1001));
    l
        .put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_SUCCESS, new a_2(1003,
            1002));
    l
        .put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED, new a_2(1220,
            1200));
    l
        .put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_FAILED_WITH_REASON,
            new a_2(-1,
                1212));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.LOAD_AD_NO_FILL, new a_2(-1, 1213));
    l
        .put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD, new a_2(1100,
            1201));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_CHANCE, new a_2(-1,
        1209));
    l
        .put(com.ironsource.mediationsdk.adunit.b.b_2.SHOW_AD_FAILED, new a_2(1113,
            1202));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.AD_UNIT_CAPPED,
        new a_2(1303, -1));

    l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE,
        new a_2(81010,
            81010));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE,
        new a_2(81011,
            81011));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING,
        new a_2(81040,
            81040));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_BIDDING_DATA_MISSING,
        new a_2(81041,
            81041));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS,
        new a_2(81050,
            81050));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED,
        new a_2(81051,
            81051));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS,
        new a_2(81060,
            81060));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED,
        new a_2(81061,
            81061));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS,
        new a_2(81070,
            81070));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED,
        new a_2(81071,
            81071));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT,
        new a_2(81073,
            81073));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_LOAD_FAILED,
        new a_2(81001,
            81001));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_INTERNAL_ERROR,
        new a_2(81072,
            81072));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR,
        new a_2(88000,
            88000));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR,
        new a_2(88001,
            88001));
    l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOTING_WATERFALL_OVERHEAD,
        new a_2(81318,
            81318));

    l.put(com.ironsource.mediationsdk.adunit.b.b_2.TROUBLESHOOT_NOTIFICATION_ERROR,
        new a_2(81317, -1));

    // Each helper gets this instance, so all five share one ad unit, source, data provider and
    // destination.
    a = new g_2(this);
    b = new h_2(this);
    c = new e(this);
    d_3 = new com.ironsource.mediationsdk.adunit.b.a_2(this);
    e = new i(this);
  }

  /**
   * Selects the code column: MEDIATION takes the first code of a pair, and PROVIDER the second.
   */
  public enum b_2 {
    MEDIATION, PROVIDER
  }

  // Pair of event codes: one reported by the mediation layer, one by the provider layer
  public final class a_2 {

    private d c;
    /**
     * Code used when the source is MEDIATION; -1 means not reported.
     */
    private int a;
    /**
     * Code used for any other source, PROVIDER included; -1 means not reported.
     */
    private int b;

    public a_2(final int mediationCode, final int providerCode) {
      c = d.this;

      this.a = mediationCode;
      this.b = providerCode;
    }

    /**
     * Anything other than MEDIATION, null included, gets the provider code, since only
     * MEDIATION.equals is checked.
     */
    public final int a(final b_2 eventSource) {
      return b_2.MEDIATION.equals(eventSource) ? a : b;
    }
  }
}
