// Stand-in for the engine library's campaign click actions: a URL opens in the browser, a deep link goes to
// the engine's push-click router with the page id.
package engine.app.campaign;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import engine.app.ui.MapperActivity;

public class CampaignConstant {

    public CampaignConstant(Activity activity) {
    }

    public void openUrl(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void openDeepLink(Activity activity, String pageId) {
        activity.startActivity(new Intent(activity, MapperActivity.class)
                .putExtra("click_type", "deeplink")
                .putExtra("click_value", pageId));
    }
}
