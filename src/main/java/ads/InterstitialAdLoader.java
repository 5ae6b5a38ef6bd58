package ads;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.configs.Configs;
import com.calldorado.stats.StatsReceiver;

import java.util.List;

/** Base of the SDK's interstitial loaders: what they load for, whom they tell, and their stats. */
public abstract class InterstitialAdLoader {

    protected Context context;
    protected AdProfileModel adProfileModel;
    protected AdEventListener listener;
    protected TargetingSource targetingSource;
    protected Counters counters;
    /**
     * Read once when the loader is built; no context is passed to it.
     */
    protected Configs configs = CalldoradoApplication.H(null).u();

    public abstract boolean isAvailable();

    public abstract void loadAd(Context context);

    public abstract boolean showAd();

    public abstract void cancelTimer();

    public abstract void release();

    protected void sendStatEvent(Context context, String event, String provider, String adUnit, String zone) {
        // Stats go out with this loader's adProfileModel as it is at call time.
        StatsReceiver.c(context, adProfileModel, event, provider, adUnit, zone);
    }

    /** Source of ad targeting, as keys and values in turn. */
    public interface TargetingSource {
        /**
         * Even positions hold keys, each followed by its value; an odd-length list leaves the last
         * key without a value.
         */
        List<String> getKeyValuePairs();
    }

    /** Counts loads that succeeded and failed. */
    public interface Counters {
        void onSuccess();

        void onFailure(int errorCode);
    }
}
