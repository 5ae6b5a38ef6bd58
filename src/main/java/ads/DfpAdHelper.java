/*
 * Builds Google Mobile Ads request builders and parses ad size settings. Targeting pairs are read
 * as a flat list of keys and values from the application object. They go into a Hashtable and are
 * then URL-encoded into a Bundle, which is attached to DFP requests as AdMob network extras.
 * Comma-separated keywords are added to both kinds of request.
 */
package ads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class DfpAdHelper {

	private static final String LOG_TAG = "Ae2";

	private static Hashtable<String, String> getCustomTargeting(Context context) {
		Hashtable<String, String> customTargeting = new Hashtable<>();

		// The returned list holds alternating keys and values and may be null, which yields an
		// empty table.
		List<String> targetKeys = CalldoradoApplication.H(context).B().UOH();
		if (targetKeys != null) {
			// the list holds alternating key and value entries
			Iterator<String> iterator = targetKeys.iterator();
			while (iterator.hasNext()) {
				try {
					// With an odd count the last next() throws and is reported, and then the loop
					// ends. Hashtable rejects a null key or value, which is reported the same way.
					// A repeated key keeps its last value.
					customTargeting.put(iterator.next(), iterator.next());
				} catch (Exception e) {
					ErrorReporter.report(context, "DFPLoader", "getCustomTargeting()", e.toString());
					e.printStackTrace();
				}
			}
		}

		return customTargeting;
	}

	private static AdSize parseCustomSize(String adSizeName) {
		// Expects "width:height", so "320:50" gives a 320 by 50 size. Non-numeric parts throw
		// NumberFormatException, which is not caught here.
		String[] widthAndHeight = adSizeName.split(":");
		int w = Integer.parseInt(widthAndHeight[0]);
		int h = Integer.parseInt(widthAndHeight[1]);
		return new AdSize(w, h);
	}

	public static Bundle getTargetingBundle(Context context) {
		Bundle targetings = new Bundle();
		Hashtable<String, String> customTargeting = getCustomTargeting(context);
		for (String key : customTargeting.keySet()) {
			try {
				// Values are encoded but keys are not, so "new york" is stored as "new+york".
				String val = URLEncoder.encode(customTargeting.get(key), "UTF-8");
				targetings.putString(key, val);
				DebugLog.debug(LOG_TAG,key+"="+val);
			} catch (UnsupportedEncodingException e) {
				ErrorReporter.report(context,"DFPLoader", "setTargetingInfo()", e.toString());
				e.printStackTrace();
			}
		}
		return targetings;
	}

	private static AdSize toAdSizeByName(String adSizeName) {
		switch (adSizeName) {
			case "MEDIUM_RECTANGLE":
				return AdSize.MEDIUM_RECTANGLE;
			case "SMART_BANNER":
				return AdSize.SMART_BANNER;
		}
		// Any other name falls back to a standard banner.
		return AdSize.BANNER;
	}

	public static AdSize[] parseAdSizes(String adSizes) {
		// Names are not trimmed, so a space after a comma makes a named size unmatched and it
		// becomes a banner.
		String[] names = adSizes.split(",");
		AdSize[] sizes = new AdSize[names.length];
		int i = 0;
		for (String name : names) {
			DebugLog.debug(LOG_TAG,name);
			sizes[i++] = parseAdSize(name);
		}
		return sizes;
	}

	private static AdSize parseAdSize(String adSizeName) {
		// A colon marks an explicit size and anything else is looked up by name.
		if (adSizeName.contains(":")) {
			return parseCustomSize(adSizeName);
		} else {
			return toAdSizeByName(adSizeName);
		}
	}

	// requesterType: 0 == DFP, 1 == AdMob
	public static Object createAdRequestBuilder(Context context,
					 				            AdProfileModel adProfileModel,
			                                    int requesterType) {
		// Returns a builder typed as Object, so callers must cast it and must handle null for
		// unknown types.
		if (requesterType == 0) {
			AdRequest.Builder adRequestBuilder = new AdManagerAdRequest.Builder();
			// When this check is false, an "ad_dfp_npa_requested" stats event is logged for the
			// profile.
			if (!CalldoradoApplication.H(context).u().a().G()) {
				StatsReceiver.q(context,adProfileModel,"ad_dfp_npa_requested",adProfileModel.H());

			}
			Bundle targetingBundle = getTargetingBundle(context);
			if (CalldoradoApplication.H(context).o() && !CalldoradoApplication.H(context).u().l().v()) {
				// The AdMob adapter reads "npa" set to "1" as a request for non-personalized ads.
				// It must be added before the bundle is attached below.
				targetingBundle.putString("npa", "1");
			}
			ContactInfoHelper.getLastKnownLocation(context);
			String allInOne = ContactInfoHelper.getAllInOneValue(context);
			if (!TextUtils.isEmpty(allInOne)) {
				for(String kw : allInOne.split(",")) {
					adRequestBuilder.addKeyword(kw);
				}
			}
			adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, targetingBundle);
			for (String key : targetingBundle.keySet()) {
				DebugLog.debug(LOG_TAG, "Request extras bundle key: " + key + ", val: " + targetingBundle.getString(key));
			}

			return adRequestBuilder;
		} else if (requesterType == 1) {
			// The AdMob path adds only keywords, with no targeting extras and no npa flag.
			AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
			ContactInfoHelper.getLastKnownLocation(context);
			String allInOne = ContactInfoHelper.getAllInOneValue(context);
			if (!TextUtils.isEmpty(allInOne)) {
				for(String kw : allInOne.split(",")) {
					adRequestBuilder.addKeyword(kw);
				}
			}
			return adRequestBuilder;
		} else {
			DebugLog.error(LOG_TAG, "No requester found!");
			return null;
		}
	}

}
