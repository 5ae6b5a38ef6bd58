/*
 * Completes a theme change after ThemeActivity's delay has passed. It closes the progress dialog,
 * marks the tapped grid cell as checked, finishes the theme screen, stores the chosen position,
 * logs an analytics event and shows a confirmation toast.
 */
package version_3.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import engine.app.analytics.AppAnalyticsKt;

class ApplyThemeRunnable implements Runnable {

    public final ThemeActivity.ThemeAdapter themeAdapter;
    public final ThemeActivity activity;
    public final ProgressDialog dialog;
    public final ThemeActivity.ViewHolder holder;
    public final int position;

    public ApplyThemeRunnable(ThemeActivity.ThemeAdapter themeAdapter, ThemeActivity activity, ProgressDialog dialog, ThemeActivity.ViewHolder holder, int position) {
        this.themeAdapter = themeAdapter;
        this.activity = activity;
        this.dialog = dialog;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        dialog.dismiss();
        // position indexes checkMarks, so it must be below that array's 12 entries. The adapter
        // only passes grid positions, which stay below themeIcons.length, also 12.
        holder.checkView.setImageResource(themeAdapter.checkMarks[position]);
        activity.finish();
        // The stored position is what ThemeAdapter.getView compares against to show the check mark
        // the next time the grid is drawn.
        ThemeActivity.getDataBaseHandler(activity).setThemePosition(position);
        AppAnalyticsKt.logEvent(activity.getApplicationContext(), "AN_FIREBASE_THEME_");
        Toast.makeText(activity, "Theme Applied Successfully", Toast.LENGTH_SHORT).show();
    }
}
