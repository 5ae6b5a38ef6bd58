/*
 * Builds a screen of campaign rows from the redirection list held by the shared campaign handler.
 * Each entry is routed by its is_large flag and type: ADS entries become ad views from the ad
 * handler, and others become image or text cards that open a URL or deep link through
 * CampaignConstant when tapped. onCreate sets the layout, toolbar and screen width first, then
 * fills the activity, inflater and container fields that the row builders read, so the builders
 * must not run before it. Rows are appended in list order, and URL or DEEPLINK rows get an equal
 * margin on every side.
 */
package engine.app.campaign.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.pnd.adshandler.R;

import com.squareup.picasso.Picasso;

import engine.app.adshandler.AHandler;
import engine.app.campaign.CampaignConstant;
import engine.app.campaign.CampaignHandler;
import engine.app.campaign.response.Redirection;

import java.util.List;

public class CampaignAllActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public ImageView iconView;
    public TextView subTitleView;
    public TextView titleView;

    public LayoutInflater inflater;
    public LinearLayout campaignContainer;

    public CampaignHandler campaignHandler;

    /**
     * Raw list holding the handler's redirections; each element is cast to Redirection wherever it
     * is read.
     */
    public List redirections;

    /**
     * Display width in pixels, set by readScreenWidth and used to size large image rows.
     */
    public int screenWidth;

    public AHandler adHandler;
    public Activity activity;

    public CampaignConstant campaignConstant;
    
    /**
     * Builds the view for large ADS entries by mapping the ad id, compared ignoring case. BANNER
     * and N_S both give a banner, N_L gives a large native ad and N_M a medium native ad. Any
     * other id returns null, and onCreate then adds nothing for that entry.
     */
    public final View buildAdView(final Redirection redirection) {
            View v = null;
            System.out.println("0621 floating "+ redirection.addId);
    if (redirection.addId.equalsIgnoreCase("BANNER")) {

        v = adHandler.getBannerView(activity);
        
            } else if (redirection.addId.equalsIgnoreCase("N_L")) {

        v = adHandler.getNativeLarge(activity);
        
            } else if (redirection.addId.equalsIgnoreCase("N_M")) {

        v = adHandler.getNativeMedium(activity);
        
            } else if (redirection.addId.equalsIgnoreCase("N_S")) {

        v = adHandler.getBannerView(activity);
        
            }

            return v;
        }

    /**
     * Uses the same mapping for small ADS entries, except that N_S gives a medium native ad
     * instead of a banner; unknown ids return null.
     */
    public final View buildSmallAdView(final Redirection redirection) {
        View v = null;

        if (redirection.addId.equalsIgnoreCase("BANNER")) {

                v = adHandler.getBannerView(activity);

        } else if (redirection.addId.equalsIgnoreCase("N_L")) {

                v = adHandler.getNativeLarge(activity);

        } else if (redirection.addId.equalsIgnoreCase("N_M")) {

                v = adHandler.getNativeMedium(activity);

        } else if (redirection.addId.equalsIgnoreCase("N_S")) {
                v = adHandler.getNativeMedium(activity);

        }

        return v;
    }

    /**
     * Inflates a full-width image card and loads its image only when imageUrl is non-empty. The
     * target size is the screen width minus the padding on both sides, by the banner height. For
     * example, a 1080 px screen with 16 px padding gives a 1048 px wide image.
     */
    public final View buildLargeImageRow(final Redirection redirection) {
		View v = inflater.inflate(R.layout.campaign_large_row, null);
		ImageView imageView = (ImageView) v.findViewById(R.id.largeImageCampaign);

		if (redirection.imageUrl != null && !redirection.imageUrl.equalsIgnoreCase(""))
			loadImage(redirection.imageUrl, imageView, this.screenWidth - getDimenPx(R.dimen.ad_one_padding)
                    - getDimenPx(R.dimen.ad_one_padding),
					getDimenPx(R.dimen.ad_one_banner_height));

		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Any type other than URL or DEEPLINK, compared ignoring case, leaves the tap with
				// no effect.
				if (redirection.type.equalsIgnoreCase("URL")) {
					campaignConstant.openUrl(activity, redirection.clickurl);
				} else if (redirection.type.equalsIgnoreCase("DEEPLINK")) {
					campaignConstant.openDeepLink(activity, redirection.pageId);
				}

			}
		});

		return v;
	}

    /**
     * A format of "text", ignoring case, builds a styled card with a header, footer, icon and
     * button; any other format builds a single tappable image. Each optional field is applied only
     * when it is non-null and non-empty, so otherwise the layout's own text and colors show.
     */
    public final View buildSmallRow(final Redirection redirection) {
		if (redirection.format.equalsIgnoreCase("text")) {

			View v = inflater.inflate(R.layout.campaign_small_text_row, null);
			
			CardView smallRoot = v.findViewById(R.id.smallRoot);
			// Color strings go through Color.parseColor, which takes forms such as #RRGGBB or
			// #AARRGGBB.
			if (redirection.layout_bgcolor != null && !redirection.layout_bgcolor.equalsIgnoreCase(""))
				smallRoot.setCardBackgroundColor(Color.parseColor(redirection.layout_bgcolor));
			
			TextView header = (TextView) v.findViewById(R.id.header);
			TextView footer = (TextView) v.findViewById(R.id.footer);
			ImageView iconView = (ImageView) v.findViewById(R.id.thumb);
			Button btn = (Button) v.findViewById(R.id.btn_campaign);
			GradientDrawable shape = new GradientDrawable();
			// The corner radius is given in pixels, not dp.
			shape.setCornerRadius(8);

			if (redirection.header_text != null && !redirection.header_text.equalsIgnoreCase(""))
				header.setText(redirection.header_text);

			if (redirection.header_text_color != null && !redirection.header_text_color.equalsIgnoreCase(""))
				header.setTextColor(Color.parseColor(redirection.header_text_color));

			if (redirection.footer_text != null && !redirection.footer_text.equalsIgnoreCase(""))
				footer.setText(redirection.footer_text);

			if (redirection.footer_text_color != null && !redirection.footer_text_color.equalsIgnoreCase(""))
				footer.setTextColor(Color.parseColor(redirection.footer_text_color));

			if (redirection.imageUrl != null && !redirection.imageUrl.equalsIgnoreCase(""))
				Picasso.get().load(redirection.imageUrl).into(iconView);

			if (redirection.button_text != null && !redirection.button_text.equalsIgnoreCase(""))
				btn.setText(redirection.button_text);

			if (redirection.button_color != null && !redirection.button_color.equalsIgnoreCase(""))
				shape.setColor(Color.parseColor(redirection.button_color));

			// This runs whether or not button_color was set, so without a color the button gets a
			// rounded shape with no fill in place of its layout background.
			btn.setBackground(shape);

			if (redirection.button_text_color != null && !redirection.button_text_color.equalsIgnoreCase(""))
				btn.setTextColor(Color.parseColor(redirection.button_text_color));

			// The button and the whole card share the same click logic; each skips the call when
			// the URL or page id it needs is null.
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (redirection.type.equalsIgnoreCase("URL")) {
						if (redirection.clickurl != null) 
							campaignConstant.openUrl(activity, redirection.clickurl);
					} else if (redirection.type.equalsIgnoreCase("DEEPLINK")) {
						if (redirection.pageId != null) 
							campaignConstant.openDeepLink(activity, redirection.pageId);
					}

				}
			});

			smallRoot.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (redirection.type.equalsIgnoreCase("URL")) {
						if (redirection.clickurl != null) 
							campaignConstant.openUrl(activity, redirection.clickurl);
					} else if (redirection.type.equalsIgnoreCase("DEEPLINK")) {
						if (redirection.pageId != null) 
							campaignConstant.openDeepLink(activity, redirection.pageId);
					}

				}
			});

			return v;
		}else {
			// Any non-text format shows only the image, with the parent layout as the tap target;
			// the header, button and color fields are ignored.
			View v = inflater.inflate(R.layout.campaign_small_image_row, null);
			ImageView imageView = (ImageView) v.findViewById(R.id.iv_small_image);
			RelativeLayout parentLayout = (RelativeLayout) v.findViewById(R.id.parentLayout);
			System.out.println("please print prio "+redirection.priority);
			if (redirection.imageUrl != null && !redirection.imageUrl.equalsIgnoreCase(""))
				Picasso.get().load(redirection.imageUrl).into(imageView);

			parentLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (redirection.type.equalsIgnoreCase("URL")) {
						campaignConstant.openUrl(activity, redirection.clickurl);
					} else if (redirection.type.equalsIgnoreCase("DEEPLINK")) {
						campaignConstant.openDeepLink(activity, redirection.pageId);
					}

				}
			});

			return v;
		}
	}

    /**
     * getDimension returns pixels as a float and the cast truncates, so 16.5 px becomes 16.
     */
    public final int getDimenPx(int dimenRes) {
        return (int) activity.getResources().getDimension(dimenRes);
    }

    /**
     * Unlike AdPromptActivity, the header and footer are set exactly as given, with no filtering
     * of empty or "na" values. A false or missing _is_icon hides the icon but keeps its space.
     */
    public final void bindIntentHeader() {
        Intent intent = getIntent();

        if (intent != null && intent.getExtras() != null) {
            String header = intent.getExtras().getString("_header");
            String footer = intent.getExtras().getString("_footer");
            boolean is_icon = intent.getExtras().getBoolean("_is_icon");

            subTitleView = (TextView) findViewById(R.id.tv_subTitle);
            titleView = (TextView) findViewById(R.id.tv_title);
            iconView = (ImageView) findViewById(R.id.iv_icon);

            titleView.setText(header);
            subTitleView.setText(footer);

            if (is_icon)
                iconView.setVisibility(View.VISIBLE);
            else
                iconView.setVisibility(View.INVISIBLE);

        }

    }

    /**
     * getSupportActionBar is non-null here only because setSupportActionBar was just called with
     * the layout's toolbar. The up arrow it enables is handled in onOptionsItemSelected.
     */
    public final void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.campaignToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Stores the default display's width in pixels, as reported by Display.getSize, into
     * screenWidth.
     */
    public final void readScreenWidth() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
    }

    /**
     * Resizes the download to the given pixel size and shows a transparent placeholder while it
     * loads.
     */
    public final void loadImage(String imageUrl, ImageView target, int width, int height) {
    	Picasso.get().load(imageUrl).resize(width, height).placeholder(R.drawable.transparent).into(target);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.campaign_all_activity);
        setupToolbar();
        readScreenWidth();

        adHandler = AHandler.getInstance();
        // This must be set before the loop below, since getDimenPx, the ad builders and the click
        // handlers all read activity.
        activity = this;
        
        // A single CampaignConstant instance serves every row's URL and deep-link taps.
        campaignConstant = new CampaignConstant(this);
        
        
        this.inflater = LayoutInflater.from(this);
        this.campaignContainer = (LinearLayout) findViewById(R.id.campaignContainer);

        campaignHandler = CampaignHandler.getInstance();
        bindIntentHeader();

        // When the handler has no redirections, the container stays empty and only the toolbar and
        // header show.
        if (campaignHandler.getRedirections() != null) {

            redirections = campaignHandler.getRedirections();

            for (Redirection r : (List<Redirection>) this.redirections) {
                // Logs each entry's priority, type and ad id to standard output; this has no
                // effect on the views.
                System.out.println("147 prio all prio " + r.priority + " " + r.type + " " + r.addId);
            }


            // Each entry picks one builder. is_large with type ADS goes to buildAdView, and other
            // is_large entries to buildLargeImageRow. Small ADS entries go to buildSmallAdView,
            // and all other small entries to buildSmallRow.
            for (int i = 0; i < this.redirections.size(); i++) {
                View view = null;
                if (((Redirection) this.redirections.get(i)).is_large) {

                    if (((Redirection) this.redirections.get(i)).type.equalsIgnoreCase("ADS")) {
                        view = buildAdView(((Redirection) this.redirections.get(i)));

                    } else {

                        view = buildLargeImageRow(((Redirection) this.redirections.get(i)));
                    }

                } else {
                   

                    if (((Redirection) this.redirections.get(i)).type.equalsIgnoreCase("ADS")) {
                        view = buildSmallAdView(((Redirection) this.redirections.get(i)));
                    } else {
                        view = buildSmallRow(((Redirection) this.redirections.get(i)));
                    }


                }

                // A null view, such as from an ADS entry with an unknown ad id, is skipped and
                // leaves no gap.
                if (view != null && campaignContainer != null) {

                    campaignContainer.addView(view);

                    // Margins are set after addView because rows inflated with a null parent carry
                    // no layout params until LinearLayout assigns default ones on adding. Ad rows
                    // get no margin.
                    if (((Redirection) this.redirections.get(i)).type.equalsIgnoreCase("DEEPLINK") || ((Redirection) this.redirections.get(i)).type.equalsIgnoreCase(
                            "URL")) {

                        // getDimensionPixelSize rounds to whole pixels, whereas getDimenPx
                        // truncates.
                        int margin = activity.getResources().getDimensionPixelSize(R.dimen.campaign_padding);
                        LinearLayout.LayoutParams lp = ((LinearLayout.LayoutParams) view.getLayoutParams());
                        lp.setMargins(margin, margin, margin, margin);
                    }
                }
            }
        }
    }
    
    @Override
    public void onDestroy() {
    // Passes this activity to the ad handler's destroy hook before the superclass teardown.
    AHandler.getInstance().onAHandlerDestroy(this);
    super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) item finishes the activity, and the method then still calls the superclass
        // for its return value.
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

}
