/*
 * Runs the splash screen and decides when to leave it and which screen to open next. onCreate
 * shows a cached background, asks SplashViewModel for update keys, reads the click extras from the
 * launching intent, and sets up a consent handler whose callback starts ad loading. Two flags gate
 * the exit. bannerLoaded is set when the cached full ad loads or fails. timerElapsed is set 1.5 s
 * after a banner loads or fails. On a first run the flag set second reveals the start button; on
 * later runs it launches the app. Separate 10 s timers show the start button on a first run or run
 * the permission check on later runs. The click_type and click_value extras are passed on to
 * whichever screen is opened.
 */
package version_3

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import app.ads.DataBaseHandler
import com.calldorado.Calldorado
import com.calldorado.Calldorado.Condition
import com.example.posterlibs.network.NetworkResult
import com.example.posterlibs.retrofit.response.UpdateKeyResponce
import com.example.posterlibs.utils.AppPreference
import com.example.posterlibs.utils.Constants
import com.example.posterlibs.utils.getBitmap
import com.example.posterlibs.utils.saveUrlInLocal
import com.example.posterlibs.viewmodel.SplashViewModel
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import engine.AppMapperConstant
import engine.TransLaunchFullAdsActivity
import engine.app.adshandler.AHandler
import engine.app.fcm.GCMPreferences
import engine.app.gdpr.ConsentRequestHandler
import engine.app.listener.OnBannerAdsIdLoaded
import engine.app.listener.OnCacheFullAdLoaded
import engine.app.server.v2.Slave
import engine.app.serviceprovider.Utils
import engine.app.utils.DebugLogger
import engine.util.LinearLayoutBannerAdsContainer
import info.androidhive.slidingmenu.MainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import pnd.app2.vault5.R
import version_3.activity.PermissionActivity

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), OnBannerAdsIdLoaded {

    /**
     * Its isPermissionGranted result chooses between opening the app and opening
     * PermissionActivity.
     */
    var dataBase: DataBaseHandler? = null
    private var appLogo: ImageView? = null
    private var logoAnimation: Animation? = null
    /**
     * The isFirsttime flag picks the first-run or returning branch almost everywhere below;
     * openMainPage and onActivityResult clear it with setFirstTime(false).
     */
    var preferences: GCMPreferences? = null

    /**
     * Created only in setupAds on a returning run with conditions accepted; until then the
     * removeCallbacks calls through ?. do nothing.
     */
    private var permissionHandler: Handler? = null
    private var startButton: MaterialButton? = null
    /**
     * Both come from the launching intent's extras and stay null when it has none; launchApp
     * forwards them only when both are non-null.
     */
    private var clickType: String? = null
    private var clickValue: String? = null
    private var fromCalldorado = false

    private var privacyCheckBox: CheckBox? = null
    /**
     * The two halves of the readiness check; whichever of onAdReady or onSplashTimerElapsed runs
     * second sees both flags set and acts.
     */
    private var timerElapsed: Boolean = false
    private var bannerLoaded: Boolean = false
    private var firstRunHandler: Handler? = null

    private var startButtonShown: Boolean = false

    /**
     * A missing stored key becomes the text "null" through toString, so the first server key
     * normally compares as changed.
     */
    private var updateKey: String = ""
    private var splashUpdateKey: String = ""
    private var appPreference: AppPreference? = null
    private var backgroundImage: AppCompatImageView? = null
    /**
     * Points at splash_bg.png in cacheDir, the same name handleSplashUpdate downloads into.
     */
    private var backgroundFile: File? = null

    private val viewModel: SplashViewModel by viewModels()
    /**
     * Posted with a 10 s delay in setupAds; openDashboardNow and onSplashTimerElapsed remove it
     * once the app has been launched.
     */
    private val permissionRunnable = Runnable {
        proceedIfPermitted()
    }

    // Shows the start button when the first-run wait runs out
    private val timeoutRunnable = Runnable {
        showStartButton()
    }
    /**
     * Only an OK result continues, through handlePermissionResult, into proceedToApp.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handlePermissionResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_splash)

        // When the splash is not the root of its task, it finishes before any setup, so no timers,
        // ads or requests are started for this instance.
        if (!isTaskRoot) {
            finish()
            return
        }

        backgroundImage = findViewById(R.id.splash_background)
        // Runs before the update-key request, so a cached image appears first and a newer download
        // can replace it later.
        loadSplashBackground()

        if (appPreference == null) {
            appPreference = AppPreference(this)
        }
        // toString on the nullable result gives the text "null" when nothing is stored.
        updateKey = appPreference?.getUpdateKeyData.toString()
        splashUpdateKey = appPreference?.getSplashUpdateKeyData.toString()

        observeSplashData()

        val intent = intent
        clickType = intent.getStringExtra("click_type")
        clickValue = intent.getStringExtra("click_value")
        fromCalldorado = intent.getBooleanExtra("PARAM_FROM_CALL_DORADO", false)

        Log.d("SplashActivity", "onCreate12345678 A14 : $clickValue $clickType")


        dataBase = DataBaseHandler(this)
        preferences = GCMPreferences(this)
        appLogo = findViewById(R.id.app_logo)
        privacyCheckBox = findViewById(app.pnd.adshandler.R.id.privacy_checkbox)
        // Ad loading waits for this callback: onConsentAccepted leads to setupAds, which sets up
        // every readiness path.
        ConsentRequestHandler(this) { onConsentAccepted() }
        startButton = findViewById(R.id.lets_start)
        startButton?.setOnClickListener { view ->
            onStartClicked(view)
        }
        val layoutTermAndConditions = findViewById<LinearLayout>(R.id.layout_term_and_condition)
        // The last argument is true on a first run or when either condition is not accepted; it is
        // false only for a returning run with both accepted.
        Utils().setupTermAndCondition(this, layoutTermAndConditions, !(!preferences!!.isFirsttime() && isCalldoradoConditionsAccepted()))
        if (Slave.hasPurchased(this)) {
            Calldorado.m(this)
        }
        Calldorado.l(this)
        // Only first runs get the 10 s start-button timeout; returning runs rely on the permission
        // timer from setupAds.
        if (preferences!!.isFirsttime()) {
            startFirstRunTimer()
        }
    }

    private fun launchApp() {
        // Several paths can reach here (ad callbacks, timers, the start button); once the activity
        // is finishing, later calls start nothing.
        if (isFinishing) return
        Log.d("SplashActivity", "launchApp A14 : $clickType $clickValue")
        val fullActivity = TransLaunchFullAdsActivity::class.java
        // Extras are forwarded only when both are present. For example, clickType "x" with a null
        // clickValue falls to the else branch, and the click data is dropped.
        if (clickType != null && clickValue != null) {
            Log.d("SplashActivity_V3", "launchApp A13 : 000000")
            // A launch marked as coming from the call screen goes straight to MainActivity without
            // the full-ads extra, even when nothing is purchased.
            if (fromCalldorado) {
                startActivity(
                    Intent(this, MainActivity::class.java)
                        .putExtra("click_type", clickType)
                        .putExtra("click_value", clickValue)
                )
            } else {
                // Purchased users get MainActivity and others get TransLaunchFullAdsActivity; both
                // receive the full-ads-type extra.
                val main =
                    if (Slave.hasPurchased(this)) MainActivity::class.java else fullActivity
                startActivity(
                    Intent(this, main)
                        .putExtra(AppMapperConstant.getInstance().fullAdsType, AppMapperConstant.getInstance().launchFullAds)
                        .putExtra("click_type", clickType)
                        .putExtra("click_value", clickValue)
                )
            }
            finish()
        } else {
            Log.d("SplashActivity_V3", "launchApp A13 : 111111")
            val main =
                if (Slave.hasPurchased(this)) MainActivity::class.java else fullActivity
            startActivity(
                Intent(this, main)
                    .putExtra(AppMapperConstant.getInstance().fullAdsType, AppMapperConstant.getInstance().launchFullAds)
            )
            finish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is treated as a finished step: the first-run flag is cleared so the next
        // start skips the start button, then the splash hands off and finishes.
        if (requestCode == 0) {
            preferences!!.setFirstTime(false)
            if (Slave.hasPurchased(this)) {
                startActivity(
                    Intent(this, MainActivity::class.java)
                )
            } else {
                startActivity(
                    Intent(this, TransLaunchFullAdsActivity::class.java)
                        .putExtra(AppMapperConstant.getInstance().fullAdsType, AppMapperConstant.getInstance().launchFullAds)
                )
            }
            finish()
        }
    }

    private fun startFirstRunTimer() {
        firstRunHandler = Handler(Looper.getMainLooper())
        // If onAdReady and onSplashTimerElapsed have not both fired on a first run within 10 000
        // ms, timeoutRunnable reveals the start button anyway.
        firstRunHandler?.postDelayed(timeoutRunnable, 10000)
    }

    private fun proceedIfPermitted() {
        // Below API level 23 this does nothing. The permission screen is started without finishing
        // the splash.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dataBase!!.isPermissionGranted()) {
                launchApp()
            } else {
                val intent = Intent(this, PermissionActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private fun onConsentAccepted() {
        setupAds()
    }

    private fun isCalldoradoConditionsAccepted(): Boolean {
        val value = Calldorado.getAcceptedConditions(this)
        // The !! throws NullPointerException if the returned map has no entry for a condition, so
        // both keys must be present.
        val eulaAccepted: Boolean = value[Condition.EULA]!!
        val privacyAccepted: Boolean = value[Condition.PRIVACY_POLICY]!!
        val accepted = eulaAccepted && privacyAccepted
        println("SplashActivity.getCallDoRadoConditions $accepted")
        return accepted
    }


    private fun observeSplashData() {
        viewModel
        // When offline, the refresh flag is cleared before the request is made.
        if(!with(Constants) { this@SplashActivity.isInternetAvailable() })
            appPreference?.isApiRefresh = false
        viewModel.requestUpdateKey(this@SplashActivity)
        // Observed with the activity as lifecycle owner, so results are delivered only while it is
        // at least started.
        viewModel.updateKeyResult.observe(this@SplashActivity) { result ->
            handleSplashUpdate(result)
        }
    }

    private fun handleSplashUpdate(result: NetworkResult<*>) {
        // A result whose data is null, or has null data inside, changes nothing; data of another
        // type would throw ClassCastException at this cast.
        val response = result.data as UpdateKeyResponce?
        response?.data?.let { updateData ->
            println(
                "SplashActivity.getSPlashBgData asdzfkhjask ${appPreference?.getUpdateKeyData} , ${updateData.key}${updateData.splash_key} ${updateData.splash_url}"
            )
            // A changed splash key is stored right away and its image is downloaded to
            // splash_bg.png. The callback switches to the UI thread before touching the view.
            if (splashUpdateKey != updateData.splash_key) {
                splashUpdateKey = updateData.splash_key.toString()
                appPreference?.getSplashUpdateKeyData = splashUpdateKey
                saveUrlInLocal(this, updateData.splash_url.toString(), "splash_bg.png") { filePath ->
                    runOnUiThread {
                        try {
                            backgroundImage?.setImageBitmap(getBitmap(filePath))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // For example, a stored key "5" and a server key "6" store "6" and set isApiRefresh to
            // true; equal keys set it to false.
            if (updateKey == updateData.key) {
                println(
                    "SplashActivity.getSPlashBgData " +
                            "asdzfkhjask 1234567890 ${updateData.splash_key} ${updateData.key}"
                )
                appPreference?.isApiRefresh = false
            } else {
                updateKey = updateData.key.toString()
                appPreference?.isApiRefresh = true
                appPreference?.getUpdateKeyData = updateKey
            }
        }
    }

    private fun setupAds() {
        // Success and failure both call onAdReady, so bannerLoaded is set either way and the
        // splash never waits for a full ad to succeed.
        AHandler.getInstance().loadCacheFullAd(this, object : OnCacheFullAdLoaded {
            override fun onFullAdLoaded() {
                onAdReady()
            }

            override fun onFullAdFailed() {
                onAdReady()
            }
        })
        val adContainerLayout = findViewById<LinearLayout>(R.id.ads_banner)
        // When no banner is added, onBannerLoaded and onBannerFailed never fire, so timerElapsed
        // stays false and only the 10 s runnables can move the splash on.
        if (Utils.canShowBanner(this) && !Slave.hasPurchased(this)) {
            val linearLayoutBannerAdsContainer1 = LinearLayoutBannerAdsContainer(this, this)
            linearLayoutBannerAdsContainer1.addView(
                AHandler.getInstance().getBannerView(this, this)
            )
            adContainerLayout.removeAllViews()
            adContainerLayout.addView(linearLayoutBannerAdsContainer1)
        } else {
            adContainerLayout.visibility = View.GONE
        }

        // On a returning run with both conditions accepted, the start button stays hidden and
        // permissionRunnable decides the exit after 10 s.
        if (!preferences!!.isFirsttime() && isCalldoradoConditionsAccepted()) {
            val logo = findViewById<ImageView>(R.id.app_logo)
            logo.visibility = View.VISIBLE
            logo.setAnimation(logoAnimation)
            startButton?.visibility = View.GONE
            permissionHandler = Handler(Looper.getMainLooper())
            permissionHandler?.postDelayed(permissionRunnable, 10_000)
        } else {
            appLogo?.setAnimation(logoAnimation)
        }
    }

    private fun openMainPage() {
        DebugLogger.log(
            "SplashActivity_V3",
            "A13 openMainPage : " + dataBase!!.isPermissionGranted()
        )

        // Without permission, PermissionActivity receives the full-ads extra and the click extras,
        // even when they are null.
        if (dataBase!!.isPermissionGranted()) {
            if (Slave.hasPurchased(this@SplashActivity)) {
                if (clickType != null && clickValue != null) {
                    startActivity(
                        Intent(
                            this@SplashActivity,
                            MainActivity::class.java
                        )
                            .putExtra("click_type", clickType)
                            .putExtra("click_value", clickValue)
                    )
                } else {
                    startActivity(
                        Intent(
                            this@SplashActivity,
                            MainActivity::class.java
                        )
                    )
                }
            } else {
                Log.d("SplashActivity", "openMainPage A14 : $fromCalldorado")
                // Launches from the call screen pass the click extras to MainActivity even if they
                // are null.
                if (fromCalldorado) {
                    startActivity(
                        Intent(
                            this@SplashActivity,
                            MainActivity::class.java
                        )
                            .putExtra("click_type", clickType)
                            .putExtra("click_value", clickValue)
                    )
                } else {
                    if (clickType != null && clickValue != null) {
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                TransLaunchFullAdsActivity::class.java
                            )
                                .putExtra(
                                    AppMapperConstant.getInstance().fullAdsType,
                                    AppMapperConstant.getInstance().launchFullAds
                                )
                                .putExtra("click_type", clickType)
                                .putExtra("click_value", clickValue)
                        )
                        finish()
                    } else {
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                TransLaunchFullAdsActivity::class.java
                            )
                                .putExtra(
                                    AppMapperConstant.getInstance().fullAdsType,
                                    AppMapperConstant.getInstance().launchFullAds
                                )
                        )
                        finish()
                    }
                }
            }
        } else {
            startActivity(
                Intent(
                    this@SplashActivity,
                    PermissionActivity::class.java
                )
                    .putExtra(AppMapperConstant.getInstance().fullAdsType, AppMapperConstant.getInstance().launchFullAds)
                    .putExtra(
                        "click_type",
                        clickType
                    )
                    .putExtra(
                        "click_value",
                        clickValue
                    )
            )
            finish()
        }

        // The first-run flag is cleared and the activity finishes after every branch above,
        // including the branches that already called finish.
        preferences!!.setFirstTime(false)
        finish()
    }

    private fun onStartClicked(view: View) {
        // The start button does nothing but show a toast until the privacy checkbox is ticked.
        if (privacyCheckBox?.isChecked == true) {
            proceedToApp()
        } else {
            Toast.makeText(
                this@SplashActivity,
                "Please accept term & condition",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun showConsentDialog() {
        // Both conditions are marked true in the map before it is handed over, which happens
        // before openMainPage runs.
        val conditionsMap = HashMap<Condition, Boolean>()
        conditionsMap[Condition.EULA] = true
        conditionsMap[Condition.PRIVACY_POLICY] = true
        Calldorado.a(this, conditionsMap)
    }

    private fun proceedToApp() {
        // The conditions are handed over first, then openMainPage runs, and it clears the
        // first-run flag before the check below reads it.
        showConsentDialog()
        openMainPage()
        if (preferences?.isFirsttime() == true) {
            preferences?.setFirstTime(false)
            launchApp()
        }
    }

    private fun handlePermissionResult(result: ActivityResult) {
        // A cancelled or failed result leaves the splash as it is.
        if (result.resultCode == RESULT_OK) {
            proceedToApp()
        }
    }


    private fun openDashboardThroughBannerLoaded() {
        println("SplashActivity.openDashboardThroughBannerLoaded 001")
        // Marks the timer as elapsed 1.5 s after the banner reports; for example, a banner result
        // at 2 s sets timerElapsed at about 3.5 s.
        Handler(Looper.getMainLooper()).postDelayed({
            onSplashTimerElapsed()
        }, 1500)
    }

    private fun onAdReady() {
        bannerLoaded = true
        // First run: the button appears only when the timer has already elapsed, and the 10 s
        // timeout is then cancelled as no longer needed.
        if (preferences!!.isFirsttime() && timerElapsed) {
            startButton!!.visibility = View.VISIBLE
            try {
                firstRunHandler?.removeCallbacks(timeoutRunnable)
            } catch (e: java.lang.Exception) {
                println("exception splash 1 $e")
            }
        }
        // Returning run: when the timer has already elapsed, the app opens now; otherwise
        // onSplashTimerElapsed will do it once timerElapsed is set.
        if (!preferences!!.isFirsttime() && timerElapsed) {
            try {
                openDashboardNow()
            } catch (e: Exception) {
                println("exception splash 1 $e")
            }
        }
    }

    private fun openDashboardNow() {
        println("SplashActivity.openDashboardThroughBannerLoaded 002")
        // The app is launched before the permission timer is removed; the isFinishing guard in
        // launchApp covers a call that arrives in between.
        launchApp()
        try {
            permissionHandler?.removeCallbacks(permissionRunnable)
        } catch (e: Exception) {
            println("exception splash 1 \$e")
        }
    }

    private fun onSplashTimerElapsed() {
        timerElapsed = true
        // Mirrors onAdReady with the flags swapped, so the result is the same whichever event
        // arrives first.
        if (preferences!!.isFirsttime() && bannerLoaded) {
            startButton!!.visibility = View.VISIBLE
            try {
                firstRunHandler?.removeCallbacks(timeoutRunnable)
            } catch (e: Exception) {
                println("exception splash 1 $e")
            }
        }
        if (!preferences!!.isFirsttime() && bannerLoaded) {
            launchApp()
            try {
                permissionHandler?.removeCallbacks(permissionRunnable)
            } catch (e: Exception) {
                println("exception splash 1 \$e$e")
            }
        }
    }

    private fun showStartButton() {
        println("SplashActivity.openDashboardThroughBannerLoaded 0099");
        // The button is skipped only on a returning run where both flags are already set. On a
        // first run it always appears, for example at 10 s with no banner result.
        if (preferences!!.isFirsttime() || !bannerLoaded || !timerElapsed) {
            startButtonShown = true
            startButton!!.visibility = View.VISIBLE
        }
    }

    override fun onBannerLoaded() {
        // The banner result only starts the 1.5 s delay; loading and failing are treated the same.
        openDashboardThroughBannerLoaded()
    }

    override fun onBannerFailed() {
        openDashboardThroughBannerLoaded()
    }

    private fun loadSplashBackground() {
        // Runs in GlobalScope on the default dispatcher, off the main thread; the bitmap is set
        // back on the UI thread.
        GlobalScope.launch {
            Log.d("SplashActivity", "onLoadSPlashData A14 : ${Thread.currentThread().name}")
            backgroundFile = File(this@SplashActivity.cacheDir, "splash_bg.png")
            // With no cached file, the layout's own background stays until a download arrives.
            if (backgroundFile?.exists() == true) {
                val bitmap = getBitmap(backgroundFile.toString())
                runOnUiThread {
                    try {
                        backgroundImage?.setImageBitmap(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
