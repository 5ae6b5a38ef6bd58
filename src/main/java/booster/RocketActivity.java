/*
 * Concrete rocket screen that moves rocketView upward by one screen height over 5000 ms. The
 * motion starts slowly and then speeds up. 450 ms after the motion ends, it opens
 * FullAdsInfoActivity for a result with a "Ram Boosted" header and the boosted-memory text as
 * footer. When that screen returns RESULT_OK, this activity finishes too.
 */
package booster;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.animation.AccelerateInterpolator;

public class RocketActivity extends BaseAnimationActivity {
    @Override
    public void animateRocket() {
        // The translation goes from 0 to minus the screen height, so the rocket rises by one full
        // screen and ends above the visible area.
        ValueAnimator translateAnimator = ValueAnimator.ofFloat(0, -screenHeight);
        translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float y = (Float) animation.getAnimatedValue();
                rocketView.setTranslationY(y);
            }
        });
        translateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The footer uses the static memoryInfo computed in onCreate, for example
                        // "Boosted By 500 MB".
                        runAdsInfo(RocketActivity.this,RocketActivity.this, "Ram Boosted", "Boosted By " + BaseAnimationActivity.memoryInfo);
                    }
                }, 450);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // A factor of 3 keeps the start very slow and makes the rocket speed up sharply near the
        // end.
        translateAnimator.setInterpolator(new AccelerateInterpolator(3));
        translateAnimator.setDuration(5000);
        translateAnimator.start();
    }

    /**
     * ctx is cast to Activity, so a non-Activity context throws ClassCastException. The screen is
     * opened with request code 991.
     */
    public final void showAdsInfo(Context ctx, String header, String footer) {
        ((Activity) ctx).startActivityForResult(new Intent(ctx, FullAdsInfoActivity.class)
                .putExtra("_header", header)
                .putExtra("_footer", footer), 991);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any RESULT_OK finishes this screen. Leaving the info
        // screen with Back gives RESULT_CANCELED and keeps this screen open.
        switch (resultCode) {
            case Activity.RESULT_OK:
                finish();
                break;
        }
    }

    public static void runAdsInfo(RocketActivity rocketActivity, Context ctx, String header, String footer) {
        rocketActivity.showAdsInfo(ctx, header, footer);
    }
}
