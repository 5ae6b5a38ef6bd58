/*
 * Runs a full-screen rocket launch animation that subclasses finish through animateRocket.
 * onCreate loads the rocket layout and stores the formatted free RAM in the static memoryInfo.
 * After 850 ms it starts the subclass's rocket motion and an endless cloud scroll together.
 * onResume records the screen height that animateRocket reads, then after 900 ms starts the blue
 * star. When the blue star's animation ends, the yellow star starts 450 ms later. The static
 * start* methods only forward to the matching instance methods.
 */
package booster;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;

import pnd.app2.vault5.R;

public abstract class BaseAnimationActivity extends AppCompatActivity {
    /**
     * View one for the rocket.
     */
    public View rocketView;
    /**
     * Container layout.
     */
    public RelativeLayout container;
    /**
     * Filled in onCreate with the display size through getRectSize.
     */
    public Rect screenRect = new Rect();
    /**
     * Help one for the screen height.
     */
    public float screenHeight;
    /**
     * Boolean for short cut.
     */
    public boolean shortcut;
    /**
     * Help one for the memory info.
     */
    public static String memoryInfo;

    /**
     * Formats the currently available memory.
     */
    public static String formatAvailableRam(Context context) {
        // Stays empty if any step throws, so callers get "" instead of an exception.
        String ramAvailableMessage = "";
        try {

            DecimalFormat decimalFormat = new DecimalFormat("#.##");

            double ramAvailableKB = 0;
            double ramAvailableMB = 0;
            double ramAvailableGB = 0;

            // Get your current memory
            ActivityManager activityManager = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);

            // availMem is in bytes and is divided by 1024, 1024² and 1024³ to get KB, MB and GB.
            ramAvailableKB = (double) memoryInfo.availMem / 1024;
            ramAvailableMB = (double) memoryInfo.availMem / 1048576;
            ramAvailableGB = (double) memoryInfo.availMem / 1073741824;

            System.out.println("printing values " + ramAvailableKB + " " + ramAvailableMB + " " + memoryInfo.availMem);


            // The largest unit whose value is above 1 wins. For example, 524288000 bytes is 0.49
            // GB but 500 MB, so the result is "500 MB". Exactly 1073741824 bytes gives a GB value
            // of 1, which is not above 1, so it shows as "1024 MB".
            if (ramAvailableGB > 1) {

                ramAvailableMessage = decimalFormat.format(ramAvailableGB) + " GB";
            } else if (ramAvailableMB > 1) {

                ramAvailableMessage = decimalFormat.format(ramAvailableMB) + " MB";
            } else if (ramAvailableKB > 1) {

                ramAvailableMessage = decimalFormat.format(ramAvailableKB) + " KB";
            } else {
                // Anything up to 1 KB is shown as a raw byte count.
                ramAvailableMessage = decimalFormat.format(memoryInfo.availMem) + " B";
            }

        } catch (Exception e) {

            System.out.println("exception inside exact used ram " + e);

            ramAvailableMessage = "";

        }
        return ramAvailableMessage;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, or Android rejects
        // the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.rocket_activity);

        // Without extras, shortcut keeps its default of false.
        if (getIntent().getExtras() != null) {
            shortcut = getIntent().getExtras().getBoolean("isShortCut");
        }

        // Kept in a static field so subclasses can put it in their message after the animation
        // ends.
        memoryInfo = formatAvailableRam(this);

        rocketView = findViewById(R.id.rocket);
        container = (RelativeLayout) findViewById(R.id.container);
        final Handler handler = new Handler();
        // The rocket and clouds start together, 850 ms after creation.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateRocket();
                BaseAnimationActivity.startClouds(BaseAnimationActivity.this);
            }
        }, 850);
        Display display = getWindowManager().getDefaultDisplay();

        display.getRectSize(screenRect);
        DisplayMetrics matrics = new DisplayMetrics();
        display.getMetrics(matrics);
    }


    @Override
    public void onResume() {
        super.onResume();

        DisplayMetrics matrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(matrics);
        // animateRocket uses this pixel height as the distance the rocket travels. If it is still
        // 0, the rocket does not move.
        screenHeight = matrics.heightPixels;

        final Handler handler = new Handler();
        // The star chain starts on each resume, 900 ms later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                BaseAnimationActivity.startBlueStar(BaseAnimationActivity.this);
            }
        }, 900);
    }

    /**
     * The animation to animate rocket.
     */
    public abstract void animateRocket();
    public static void startClouds(BaseAnimationActivity baseAnimationActivity){

        baseAnimationActivity.animateClouds();
    }

    /**
     * The animation to animate cloud.
     */
    public final void animateClouds() {
        final ImageView cloud1 = (ImageView) findViewById(R.id.clouds1);
        final ImageView cloud2 = (ImageView) findViewById(R.id.clouds2);
        // The value goes from -1 to 0 every 3000 ms and repeats forever with linear pacing, which
        // makes the scroll steady and endless.
        ValueAnimator translateAnimator = ValueAnimator.ofFloat(-1, 0);
        translateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translateAnimator.setInterpolator(new LinearInterpolator());
        translateAnimator.setDuration(3000);
        translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                // width holds cloud1's height, so each cycle moves the clouds down by exactly one
                // image height.
                float width = cloud1.getHeight();
                float translationY = width * progress;
                cloud1.setTranslationY(translationY);
                // cloud2 sits one image height below cloud1, so the two images tile the scroll.
                // For example, with a height of 400 and a progress of -0.5, cloud1 is at -200 and
                // cloud2 at 200.
                cloud2.setTranslationY(translationY + width);
            }
        });
        translateAnimator.start();
    }

    public static void startBlueStar(BaseAnimationActivity baseAnimationActivity){

        baseAnimationActivity.animateBlueStar();
    }
    /**
     * The animation for blue star.
     */


    public final void animateBlueStar() {

        final ImageView blueStar = (ImageView) findViewById(R.id.bluestar);

        Animation animStar = AnimationUtils.loadAnimation(BaseAnimationActivity.this, R.anim.ltr_star);
        // The star is made visible just before its left-to-right animation plays.
        blueStar.setVisibility(View.VISIBLE);
        blueStar.startAnimation(animStar);

        animStar.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The blue star is hidden when its animation ends, and the yellow star is queued
                // 450 ms later.
                blueStar.setVisibility(View.GONE);

                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        BaseAnimationActivity.startYellowStar(BaseAnimationActivity.this);
                    }
                }, 450);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public static void startYellowStar(BaseAnimationActivity baseAnimationActivity){

        baseAnimationActivity.animateYellowStar();
    }


    /**
     * The animation for yellow star.
     */
    public final void animateYellowStar() {

        final ImageView yellowStar = (ImageView) findViewById(R.id.yellowstar);

        Animation animStar = AnimationUtils.loadAnimation(BaseAnimationActivity.this, R.anim.rtl_star);
        yellowStar.setVisibility(View.VISIBLE);
        yellowStar.startAnimation(animStar);
        animStar.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The yellow star is hidden at the end and starts nothing else, so the star
                // sequence ends here.
                yellowStar.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }
}
