/*
 * Stand-in for the maker's launch interstitial screen (engine library, not available). It shows no
 * ad: it opens the app's main screen with the extras it was given and closes.
 */
package engine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TransLaunchFullAdsActivity extends Activity {
    static final String MAIN_SCREEN = "info.androidhive.slidingmenu.MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent main = new Intent().setClassName(this, MAIN_SCREEN);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            main.putExtras(extras);
        }
        startActivity(main);
        finish();
    }
}
