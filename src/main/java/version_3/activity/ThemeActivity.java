/*
 * Shows a grid of 12 theme previews. The cell matching the stored theme position shows a check
 * mark. Tapping a cell either opens a premium dialog or applies the theme. Cells 0 and 1 are
 * always free. Other cells show a premium icon and open the dialog whenever shouldShowAds() is
 * true. An applied theme shows a progress dialog, and ApplyThemeRunnable runs 1200 ms later. That
 * runnable uses this activity's dataBaseHandler and the adapter's checkMarks, so it relies on both
 * staying valid until it fires.
 */
package version_3.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.DataBaseHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

import engine.app.adshandler.AHandler;

import info.androidhive.slidingmenu.AppLockPremiumPage;

import pnd.app2.vault5.R;

public class ThemeActivity extends version_3.BaseActivity{
    public DataBaseHandler dataBaseHandler;
    /**
     * Grid showing one ThemeAdapter cell per entry of themeIcons.
     */
    public GridView themeGrid;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.v3_theme_activity);
        dataBaseHandler = new DataBaseHandler(this);
        MaterialToolbar materialToolbar = (MaterialToolbar) findViewById(R.id.mToolbarLayout);
        setSupportActionBar(materialToolbar);
        materialToolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setTitle(R.string.choose_a_theme);
        // The navigation icon behaves like the system back button.
        materialToolbar.setNavigationOnClickListener(this::onToolbarNavigationClick);


        themeGrid = (GridView) findViewById(R.id.gridView);
        ThemeAdapter themeAdapter = new ThemeAdapter();
        themeGrid.setAdapter(themeAdapter);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adsbanner);
        linearLayout.addView(AHandler.getInstance().getBannerHeader(this));
    }

    private void onToolbarNavigationClick(View view){
        onBackPressed();
    }

    public class ThemeAdapter extends BaseAdapter {

        // id in drawable
        public int[] checkMarks = new int[]{
                R.drawable.ic_theme_checked,
                R.drawable.ic_theme_checked,
                R.drawable.ic_theme_checked,
                R.drawable.ic_theme_checked,
                R.drawable.ic_theme_checked,
                R.drawable.ic_theme_checked,
                R.drawable.ic_theme_checked,
                R.drawable.ic_theme_checked,
                R.drawable.ic_theme_checked,
                R.drawable.ic_theme_checked,
                R.drawable.ic_theme_checked,
                R.drawable.ic_theme_checked};
        /**
         * The array's length sets the grid's cell count. Its index is the theme position stored in
         * the database and used to index checkMarks.
         */
        public int[] themeIcons = {R.drawable.ic_theme_1, R.drawable.ic_theme_2, R.drawable.ic_theme_3, R.drawable.ic_theme_4, R.drawable.ic_theme_5, R.drawable.ic_theme_6, R.drawable.ic_theme_7, R.drawable.ic_theme_8, R.drawable.ic_theme_9, R.drawable.ic_theme_10, R.drawable.ic_theme_11, R.drawable.ic_theme_12};


        private ThemeAdapter() {
        }

        @Override
        public int getCount() {
            return themeIcons.length;
        }

        @Override
        public Object getItem(int i) {
            // The item is just its position, boxed, since the cell's data lives in the parallel
            // arrays.
            return Integer.valueOf(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        private void onThemeClicked(int position, ViewHolder holder, View view){
            // Example: position 3 while ads are shown opens the premium dialog and nothing is
            // applied. Position 1 always proceeds to apply.
            if (position > 1 && shouldShowAds()) {
                launchPremiumDialog(ThemeActivity.this);
                return;
            }
            // The dialog's title tells the user the theme is being applied during the 1200 ms
            // delay. ApplyThemeRunnable dismisses it when it runs.
            ProgressDialog progressDialog = new ProgressDialog(ThemeActivity.this, 0);
            progressDialog.setTitle("Applying Theme");
            progressDialog.show();
            // Applies the chosen theme after a short delay
            new Handler().postDelayed(new ApplyThemeRunnable(this, ThemeActivity.this, progressDialog, holder, position), 1200L);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View v;
            // A new row is inflated only when no recycled view is offered. Its child views are
            // cached in a ViewHolder stored as the tag, so a recycled row reuses them without
            // further lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                v = LayoutInflater.from(ThemeActivity.this).inflate(R.layout.v3_theme_row, parent, false);
                holder.themeView = (ImageView) v.findViewById(R.id.themeView);
                holder.parentLayout = (ConstraintLayout) v.findViewById(R.id.parentTheme);
                holder.checkView = (ImageView) v.findViewById(R.id.iv_checked);
                holder.primeIcon = (LottieAnimationView) v.findViewById(R.id.prime_icon);
                v.setTag(holder);
            } else {
                v = convertView;
                holder = (ViewHolder) convertView.getTag();
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. The premium icon appears only on
            // positions 2 and up, and only while ads are shown.
            if (!shouldShowAds()) {
                holder.primeIcon.setVisibility(8);
            } else if (position == 0 || position == 1) {
                holder.primeIcon.setVisibility(8);
            } else {
                holder.primeIcon.setVisibility(0);
            }
            holder.themeView.setImageResource(this.themeIcons[position]);
            // The stored position is read again on every bind, so the check mark follows whatever
            // ApplyThemeRunnable last saved.
            if (position == getDataBaseHandler(ThemeActivity.this).getThemePosition()) {
                holder.checkView.setVisibility(View.VISIBLE);
            } else {
                holder.checkView.setVisibility(View.GONE);
            }
            // The listener is replaced on each bind, so a recycled row never keeps the click
            // target of the cell it showed before.
            holder.parentLayout.setOnClickListener(view -> this.onThemeClicked(position, holder, view));
            return v;
        }
    }

    public class ViewHolder {
        public ImageView checkView;
        public ConstraintLayout parentLayout;
        public LottieAnimationView primeIcon;
        public ImageView themeView;

        private ViewHolder() {
        }
    }

    /**
     * Full-screen black dialog with two actions. The cancel button closes it. The "get pro" area
     * opens AppLockPremiumPage and then closes it.
     */
    public final void showPremiumDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.lock_theme_premium_dialog_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        AppCompatImageView cancelButton = (AppCompatImageView) dialog.findViewById(R.id.cancel_button);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.get_pro);
        cancelButton.setOnClickListener(view -> dismissDialog(dialog, view));
        linearLayout.setOnClickListener(view -> startPremiumPage(dialog, view));
    }

    private void startPremiumPage(Dialog dialog, View view){
        Intent intent = new Intent(this, AppLockPremiumPage.class);
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Static helper the adapter uses to reach the activity's dialog.
     */
    public static void launchPremiumDialog(ThemeActivity activity) {
        activity.showPremiumDialog();
    }

    /**
     * The view argument is unused; it exists only to match the click-listener lambda's shape.
     */
    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Static accessor used by the adapter and ApplyThemeRunnable. It returns the handler set in
     * onCreate, so a call before onCreate yields null.
     */
    public static DataBaseHandler getDataBaseHandler(ThemeActivity activity) {
        return activity.dataBaseHandler;
    }
}
