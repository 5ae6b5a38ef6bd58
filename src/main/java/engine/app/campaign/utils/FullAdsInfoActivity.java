/*
 * Shows the _header and _footer intent extras in two text views and closes when the complete view
 * is tapped. A missing extra comes back as null, which TextView.setText displays as empty text.
 */
package engine.app.campaign.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.pnd.adshandler.R;

public class FullAdsInfoActivity extends Activity {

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
			public void onClick(View v) {
				finish();
			}
		});

	}

}
