/*
 * Stand-in for the maker's rate-us prompt (engine library, not available): it skips the dialog and
 * opens the app's store page, as the prompt's "rate" answer does.
 */
package engine.app.adshandler;

import android.app.Activity;

import engine.app.serviceprovider.Utils;

public class PromptHander {
    public void rateUsDialog(boolean fromMenu, Activity activity) {
        new Utils().rateUs(activity);
    }

    public void showRateDialog(boolean fromMenu, Activity activity) {
        new Utils().rateUs(activity);
    }
}
