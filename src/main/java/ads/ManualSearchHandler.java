/*
 * Forwards the stages of a manual number search to an optional listener. After a success, or after
 * a server no-result failure, it may open the caller-ID screen for the searched number. One shared
 * instance keeps the context and configs from its first creation, plus the listener, number and
 * showCallerId flag set through setters. setSearchNumber should therefore run before the result
 * callbacks. Both result callbacks clear the session's search-bypassing flag whether or not a
 * listener is set.
 */
package ads;

import android.content.Context;
import android.content.Intent;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.search.manual_search.CDOSearchProcessListener;
import com.calldorado.ui.aftercall.CallerIdActivity;

public class ManualSearchHandler {
	private static final String TAG = "c_J";
	/**
	 * Created once, and the context passed on that first call is kept; contexts passed to later
	 * getInstance calls are ignored.
	 */
	private static ManualSearchHandler instance;
	private Context context;
	private Configs configs;
	private CDOSearchProcessListener listener;
	private String searchNumber;
	/**
	 * Defaults to true. When false, results still reach the listener but no caller-ID screen is
	 * opened.
	 */
	private boolean showCallerId = true;

	private ManualSearchHandler(Context context) {
		this.context = context;
		configs = CalldoradoApplication.getInstance(context).getConfigs();
	}

	public static ManualSearchHandler getInstance(Context context) {
		if (instance == null) {
			synchronized (ManualSearchHandler.class) {
				if (instance == null) {
					instance = new ManualSearchHandler(context);
				}
			}
		}
		return instance;
	}

	public void setShowCallerId(boolean showCallerId){
		this.showCallerId = showCallerId;
	}
	private void startCallerIdActivity() {
		AdLogger.info(TAG, "Starting activity after manual search");
		Intent intent = new Intent(context, CallerIdActivity.class);
		intent.putExtra("from", "SearchManager");
		intent.putExtra("manualSearch", true);
		intent.putExtra("searchNumber", searchNumber);
		intent.putExtra("triggerAcFromHost", true);
		intent.setFlags(343932932);

		// The screen starts only when the activity tracker reports zero active activities.
		// Otherwise the start is skipped and only logged.
		if (CalldoradoApplication.getInstance(context.getApplicationContext()).getActivityTracker().getActiveActivityCount() == 0) {
			try {
				AdLogger.debug(TAG, "Starting calleridactivity");
				context.startActivity(intent);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		} else {
			AdLogger.debug(TAG, "Skipping start of activity");

		}

	}

	public void setSearchProcessListener(CDOSearchProcessListener searchProcessListener) {
		listener = searchProcessListener;
	}

	public void onSearchStarted() {
		// Without a listener nothing happens here, including the intent dispatch.
		if (listener != null) {
			listener.onSearchStarted();
			// The search intent is dispatched for every caller-ID style except 3.
			if (CalldoradoApplication.getInstance(context).getConfigs().getClientConfig().getCallerIdStyle() != 3) {
				CalldoradoApplication.dispatchAction(context, "SEARCH_INTENT");
			}

		}
	}

	public void onSearchSuccess(boolean saveNotification) {
		if (listener != null) {
			listener.onSearchSuccess(saveNotification);
			if (showCallerId) {
				startCallerIdActivity();
			}
		}
		configs.getSessionConfig().setSearchBypassing(false);
		AdLogger.debug(TAG, "onSearchSuccess - bypassing set to false");
	}

	public void setSearchNumber(String searchNumber) {
		this.searchNumber = searchNumber;
	}

	public void onSearchFailed(String errorMessage) {
		if (listener != null) {
			listener.onSearchFailed(errorMessage);
			// Only this one error string opens the screen. errorMessage must be non-null whenever
			// a listener is set, or equals throws.
			if (errorMessage.equals("ERROR_SERVER_NO_RESULT") && showCallerId) {
				startCallerIdActivity();
			}
		}
		configs.getSessionConfig().setSearchBypassing(false);
		AdLogger.error(TAG, "onSearchFailed - bypassing set to false "+errorMessage);
	}
}
