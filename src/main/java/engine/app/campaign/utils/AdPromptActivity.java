/*
 * Shows a prompt screen with an optional title, subtitle and icon taken from the launching intent,
 * and a large native ad view placed in its bottom layout. onCreate inflates the layout before
 * bindIntentExtras runs, because that method looks up views in it. onDestroy passes the activity
 * to the ad handler's destroy hook before the superclass teardown.
 */
package engine.app.campaign.utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.pnd.adshandler.R;

import engine.app.adshandler.AHandler;
import engine.app.campaign.CampaignHandler;

public class AdPromptActivity extends AppCompatActivity {

	public LinearLayout bottomLayout;

	public CampaignHandler campaignHandler;
	public AHandler adHandler;

	/**
	 * Reads the _header, _footer and _is_icon extras. A header or footer that is empty or "na" (in
	 * any case) hides its text view instead of showing it. A false or missing _is_icon leaves the
	 * icon invisible but still taking up its space.
	 */
	public final void bindIntentExtras() {
		Intent intent = getIntent();

		if (intent != null && intent.getExtras() != null) {
			String header = intent.getExtras().getString("_header");
			String footer = intent.getExtras().getString("_footer");
			boolean is_icon = intent.getExtras().getBoolean("_is_icon");
			
			TextView tv_subTitle,tv_title;
			ImageView iv_icon;
			
			tv_subTitle = (TextView) findViewById(R.id.tv_subTitle);
						tv_title  = (TextView) findViewById(R.id.tv_title);
						iv_icon = (ImageView) findViewById(R.id.iv_icon);  	
					
					if (!header.equalsIgnoreCase("") && !header.equalsIgnoreCase("na"))
						tv_title.setText(header);
					else
						tv_title.setVisibility(View.GONE);
					
					if (!footer.equalsIgnoreCase("") && !footer.equalsIgnoreCase("na"))
						tv_subTitle.setText(footer);
					else
						tv_subTitle.setVisibility(View.GONE);
					
					if (is_icon)
						iv_icon.setVisibility(View.VISIBLE);
					else
						iv_icon.setVisibility(View.INVISIBLE);

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which is why this call precedes
		// it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.adprompt);

		this.campaignHandler = CampaignHandler.getInstance();
		this.adHandler = AHandler.getInstance();

		bottomLayout = (LinearLayout) findViewById(R.id.layoutBottom);
		bottomLayout.addView(adHandler.getNativeLarge(this));
		bindIntentExtras();
	}
	
	@Override
	public void onDestroy() {
	AHandler.getInstance().onAHandlerDestroy(this);
	super.onDestroy();
	}

}
