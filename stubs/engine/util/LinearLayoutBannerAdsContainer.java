/*
 * Stand-in for the maker's banner container (engine library, not available): a plain LinearLayout
 * that holds whatever banner view it is given.
 */
package engine.util;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutBannerAdsContainer extends LinearLayout {
    public LinearLayoutBannerAdsContainer(Context context, Activity activity) {
        super(context);
    }
}
