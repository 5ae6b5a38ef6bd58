/*
 * Shows a header and footer taken from the "_header" and "_footer" intent extras, with a banner
 * view from AHandler below them. Tapping the complete button returns RESULT_OK and closes the
 * screen. If an extra is missing, its text view gets null text.
 */
package booster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import engine.app.adshandler.AHandler;

import pnd.app2.vault5.R;

public class FullAdsInfoActivity extends Activity {

    /**
     * The header and footer text views.
     */
    public TextView headerView, footerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adinfocampaign);
        headerView = (TextView) findViewById(R.id.tv1);
        footerView = (TextView) findViewById(R.id.tv2);
        Intent intent = getIntent();
        String header = intent.getStringExtra("_header");
        String footer = intent.getStringExtra("_footer");
        headerView.setText(header);
        footerView.setText(footer);

        findViewById(R.id.complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The result intent carries no data, because the caller only checks the result
                // code.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();

            }
        });
        LinearLayout ll = (LinearLayout) findViewById(R.id.adsbanner);
        // The banner is added into the adsbanner layout each time the screen is created.
        View bannerView = AHandler.getInstance().getBannerLayout(FullAdsInfoActivity.this);
        ll.addView(bannerView);
    }
}
