/*
 * Stand-in for the maker's push-click router (engine library, not available): it opens the app's
 * launcher screen with the click extras it was given (click_type, click_value) and closes.
 */
package engine.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                launch.putExtras(extras);
            }
            startActivity(launch);
        }
        finish();
    }
}
