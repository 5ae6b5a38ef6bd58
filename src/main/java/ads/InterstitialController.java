/*
 * Keeps one process-wide controller that owns a KeyedList of AdItem interstitials identified by
 * tag. addInterstitial bumps a counter on the CalldoradoApplication, replaces any entry under the
 * same tag with a new AdItem built from the stored context, and starts its load. Lookups come
 * afterwards, while canShowInterstitials is a static gate that reads only application flags.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;

public class InterstitialController {
    private static final String TAG = "qtX";

    private Context context;
    private static InterstitialController instance;
    private KeyedList interstitials;
    private com.calldorado.CalldoradoApplication calldoradoApplication;


    /**
     * Double-checked locking creates the instance once; later calls ignore the context argument,
     * so setContext is the way to change the stored one.
     */
    public static InterstitialController getInstance(Context context) {
        if (instance == null) {
            synchronized (InterstitialController.class) {
                if (instance == null) {
                    instance = new InterstitialController(context);
                    AdLogger.debug(TAG, "Creating new interstitial controller singleton");
                }
            }
        }
        return instance;
    }

    private InterstitialController(Context context) {
        this.context = context;
        calldoradoApplication = com.calldorado.CalldoradoApplication.H(context.getApplicationContext());
        this.interstitials = new KeyedList();
    }

    public KeyedList getInterstitials() {
        if (interstitials != null) {
            AdLogger.debug(TAG, "interstitial list size = " + interstitials.size());
        } else {
            AdLogger.error(TAG, "interstitial list is null");
        }
        return interstitials;
    }

    public void setContext(Context context) {

        this.context = context;
    }

    public void addInterstitial(String tag, LoadCallback listener) {

        // Adding interstitial to list
        int preIdx = calldoradoApplication.u().e().u();

        // Reads the current counter and writes it back plus one, e.g. 4 becomes 5.
        calldoradoApplication.u().e().d(preIdx + 1);

        // Removal runs before the add so a repeated tag leaves only the new item.
        interstitials.removeByKey(tag);

        AdItem adItem = new AdItem(context, tag, listener);
        interstitials.add(adItem);

        // Loading starts after the item is listed, so lookups can find it mid-load.
        adItem.loadAd();
    }

    public void clearInterstitials() {
        if (this.interstitials != null) {
            this.interstitials.clear();
        }
    }

    /**
     * Returns null for an empty or null name or an empty list; the loop never stops early, so with
     * two items tagged "exit" the later one is returned.
     */
    public AdItem findInterstitial(String name) {
        AdItem interstitialFound = null;
        if(!TextUtils.isEmpty(name) && !interstitials.isEmpty()) {
            for (AdItem interstitial : interstitials) {
                if(name.equals(interstitial.getTag())) {
                    interstitialFound = interstitial;
                }

            }
        }
        return interstitialFound;
    }


    public static boolean canShowInterstitials(Context context, boolean screenOff) {
        boolean returnVal = false;

        CalldoradoApplication CalldoradoApplication = com.calldorado.CalldoradoApplication.H(context);

        if (!CalldoradoApplication.u().a().N()) {
            AdLogger.info(TAG, "User is premium, not showing interstitials");
            return false;
        }

        // o() chooses which opt-in flag decides: r0() when false, v() when true.
        if (!CalldoradoApplication.o()) {
            returnVal = CalldoradoApplication.u().l().r0();
        } else {
            returnVal = CalldoradoApplication.u().l().v();
        }

        if (!returnVal) {
            AdLogger.info(TAG, "Opt-in not accepted, not showing interstitials");
        }


        return returnVal;
    }


    /**
     * Calls getInstance with the activity, so it may create the singleton with that activity as
     * context; it only logs whether the tagged item is loaded.
     */
    public static void checkForExitInterstitial(Activity activity, String tag) {

        KeyedList interstitials = getInstance(activity).getInterstitials();
        if (interstitials != null && interstitials.findByKey(tag) != null) {
            AdLogger.debug(TAG, "Getting loader from list");
            AdItem interstitial = interstitials.findByKey(tag);
            if (interstitial != null) {
                AdLogger.debug(TAG, "checkForExitInterstitial loaded = " + interstitial.isLoaded());
            }


        }
    }
}
