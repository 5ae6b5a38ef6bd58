/*
 * Runs the main screen: a drawer, a toolbar, a bottom navigation bar that swaps the app lock and
 * settings fragments into one container, and a banner slot. onCreate inflates the binding and then
 * calls setupComponents, which builds the databases and fragments and shows the app lock tab.
 * After that it attaches the navigation listeners, starts the lock service, may show the default
 * password sheet, checks for updates and routes the launching intent. Routing reads the click_type
 * and click_value extras: a type starting with deeplink picks a screen, and the same pair is
 * forwarded to the poster screen. Two local broadcast receivers, one refreshing the empty-state
 * image and one for exit-page actions, are registered in onCreate and unregistered in onDestroy.
 */
package info.androidhive.slidingmenu

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.ads.DataBaseHandler

import com.example.posterlibs.ui.TrendingFragment
import com.example.posterlibs.ui.activity.PosterMainActivity
import com.example.posterlibs.ui.bottomsheet.UserDetailsBottomSheetFragment
import com.example.posterlibs.utils.AppPreference
import com.google.android.gms.ads.rewarded.RewardItem

import dagger.hilt.android.AndroidEntryPoint

import engine.app.adshandler.AHandler
import engine.app.adshandler.PromptHander
import engine.app.inapp.InAppUpdateManager
import engine.app.listener.InAppUpdateListener
import engine.app.listener.OnRewardedEarnedItem
import engine.app.server.v2.Slave
import engine.app.serviceprovider.Utils
import engine.app.utils.DebugLogger

import info.androidhive.slidingmenu.service.getFragmentTypeKey
import info.androidhive.slidingmenu.service.getIntruderValue
import info.androidhive.slidingmenu.service.hideView
import info.androidhive.slidingmenu.service.isListEmpty
import info.androidhive.slidingmenu.service.isServiceRunning
import info.androidhive.slidingmenu.service.showView

import pnd.app2.vault5.R
import pnd.app2.vault5.SettingPage
import pnd.app2.vault5.databinding.ActivityMainBinding

import temp.app.galleryv2.LockService
import temp.applock.smart.AppLockFragment

import version_3.activity.ThemeActivity
import version_3.bottomsheet.DefaultPasswordFragment
import version_3.bottomsheet.LanguageActivity
import version_3.breakalert.MyDataBase

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), InAppUpdateListener, View.OnClickListener {

    /**
     * Touched only through null checks: the capture receiver and onResume hide it when the
     * hidden-item list is empty and show it otherwise.
     */
    private var emptyImage: ImageView? = null
    /**
     * Assigned in setupComponents only while still uninitialized, so repeated setup keeps the same
     * handler.
     */
    lateinit var dataBaseHandler: DataBaseHandler
    private var updateManager: InAppUpdateManager? = null
    /**
     * Changed only through setEnabledFlag.
     */
    private var isEnabled = true
    /**
     * Read from the boolean "key" extra in onCreate; stays false if reading throws.
     */
    private var hasKeyExtra = false
    private var binding: ActivityMainBinding? = null
    /**
     * Together with clickType, overwritten by every handleDeepLink call, even with nulls, and
     * forwarded as extras whenever navigateToPoster opens the poster screen.
     */
    private var clickValue: String? = null
    private var clickType: String? = null
    private var myDataBase: MyDataBase? = null
    private var paramFrom: String? = null

    // Fragments, created in setupComponents
    private var appLockFragment: AppLockFragment? = null
    private var settingPage: SettingPage? = null
    private var trendingFragment: TrendingFragment? = null
    // Broadcast receiver for image capture
    private val imageCaptureReceiver = object : BroadcastReceiver() {
        // Acts only when the "image_capture" extra is true; it re-queries hidden items, and a null
        // list leaves the image as it was.
        override fun onReceive(context: Context, intent: Intent) {

            val message = intent.getBooleanExtra("image_capture", false)
            if (message) {
                myDataBase?.let {
                    val items = it.getAllHiddenItems()
                    items?.let {
                        DebugLogger.d("MainActivity", "A13 onReceive")
                        if (items.isListEmpty()) {
                            emptyImage?.let { hideView(it) }
                        } else {
                            emptyImage?.let { showView(it) }
                        }
                    }
                }
            }
            Log.d("receiver", "Got message: $message")
        }
    }

    // ** deLink mapper for app
    private val exitMapperReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // These locals shadow the clickType and clickValue fields, so an exit broadcast does
            // not change what navigateToPoster forwards until handleExitMapper falls through to
            // handleDeepLink.
            val clickType = intent.getStringExtra("click_type")
            val clickValue = intent.getStringExtra("click_value")
            Log.d(
                "EXitPageWithType",
                "Checking ExitPage On Receive.." + clickType + "  " + clickValue
            )
            // A broadcast missing either extra is only logged.
            if (clickType != null && clickValue != null) {
                handleExitMapper(clickType, clickValue)
            }
        }
    }


    // Register using modern API
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onPermissionResult(isGranted)
    }

    private fun startLockService() {
        // Skips the start when the service already runs; from Android O the platform requires
        // startForegroundService for this call while the app may be in the background.
        if (!isServiceRunning(this, LockService::class.java)) {
            val serviceIntent = Intent(this, LockService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent)
            } else {
                startService(serviceIntent)
            }
        }
    }

    // Components setup
    private fun setupComponents() {

        paramFrom = intent.getStringExtra("PARAM_FROM")

        // Each guard creates its object only once, so the fragments passed to showFragment and
        // compared in isDashboard keep their identity.
        if (!::dataBaseHandler.isInitialized) dataBaseHandler = DataBaseHandler(this)
        if (myDataBase == null) myDataBase = MyDataBase(this)
        if (settingPage == null) settingPage = SettingPage()
        if (trendingFragment == null) trendingFragment = TrendingFragment()
        if (appLockFragment == null) appLockFragment = AppLockFragment()
        // With a null binding none of the view setup runs, but the phone-state permission check
        // below still does.
        binding?.let { b ->
            openPosterIfFromIntro()
            // The fragment was just created above, so the early return out of setupComponents is
            // never taken here.
            showFragment(appLockFragment ?: return)

            // Every one of these views routes to onClick, which dispatches on the view id.
            setOf(
                b.header.tryNow, b.changeLanguage, b.savedPoster, b.rateUs, b.shareApps,
                b.morApps, b.feedback, b.aboutUs, b.exit

            ).forEach { it.setOnClickListener(this) }

            b.contentMain.adsViewHolder.addView(AHandler.getInstance().getBannerView(this))
        }


        // The request runs only when hasPhoneStatePermission reports the permission missing.
        if (!hasPhoneStatePermission()) {
            requestPhoneStatePermission()
        }

    }

    private fun openPosterIfFromIntro() {
        if (intent.getBooleanExtra("is_come_from_intro_activity", false)) {
            navigateToPoster()
        }
    }


    // ads show hide integration for turned on or off
    private fun showAdsByConfig() {
        // Passes true to showFullAds only when the config value equals "1"; any other value passes
        // false.
        if (Slave.ETC_5.equals("1")) {
            AHandler.getInstance().showFullAds(this, true);
        } else {
            AHandler.getInstance().showFullAds(this, false);
        }
    }

    //  ** deep link mapper for app

    private fun handleDeepLink() {
        Log.d("MainActivity", "callMapper123456 A14 : ${intent}")
        if (intent != null) {

            // Stored in fields rather than locals so that navigateToPoster, possibly later from
            // the user-details sheet callback, can forward the same pair.
            clickType = intent.getStringExtra("click_type")
            clickValue = intent.getStringExtra("click_value")

            Log.d("MainActivity", "callMapper123456 A14 : ${clickType} ${clickValue}")

            // The prefix test ignores case, so a type of "DeepLink_x" with value "poster" opens
            // the poster screen; an unlisted value, or "home_page", leaves the app lock tab as it
            // is.
            if (clickType?.startsWith("deeplink", ignoreCase = true) == true && clickValue != null) {
                DebugLogger.d(
                    "MainActivity",
                    "A13 callMapper123456 type : $clickType value : $clickValue"
                )
                when (clickValue) {
                    "home_page" -> {  //Mapper Code .Home page
                    }

                    "poster" -> { //Mapper Code .poster
                        Log.d("MainActivity", "callMapper123456 A14 : 12345678")
                        navigateToPoster()

                    }

                    "gcm_posters" -> {

                        // This local intent shadows the activity's own intent inside the branch.
                        val intent = Intent(applicationContext, PosterMainActivity::class.java)
                        startActivity(intent)

                    }

                    "settings_page" -> {  //open setting preference tab
                        // Setting selectedItemId also invokes onBottomNavItemSelected, which shows
                        // the settings fragment again and calls showAds.
                        showFragment(settingPage ?: return)
                        binding?.contentMain?.bottomNavigationView?.selectedItemId =
                            R.id.action_setting
                    }

                    "Break_in_alert" -> {
                        handleBreakInAlert()

                    }

                    "theme_page" -> {
                        val intent = Intent(applicationContext, ThemeActivity::class.java)
                        startActivity(intent)

                    }

                }
            } else {
                // Non-deeplink types starting with "poster" (any case) go straight to the poster
                // screen, with the pair forwarded as extras.
                if (clickType?.startsWith(
                        "poster",
                        ignoreCase = true
                    ) == true && clickValue != null
                ) {
                    Log.d("MainActivity", "callMapper123456 A14 : 12345678")
                    navigateToPoster()

                }
            }


        }
    }


    private fun handleExitMapper(clickType: String?, clickValue: String?) {
        if (clickType != null && clickValue != null) {
            try {
                Log.d(
                    "EXitPageWithType", "Checking ExitPage On Mapper Calling.." +
                            clickType + "  " + clickValue
                )

                // Types not starting with deeplink are logged and otherwise ignored.
                if (clickType.startsWith(
                        "deeplink",
                        ignoreCase = true
                    )
                ) {
                    // Each of the six gcm values is passed unchanged to AHandler.handleMapper,
                    // which performs the action.
                    when (clickValue) {
                        "gcm_rateapp" -> { //MapperCode .RateApp
                            AHandler.getInstance().handleMapper(this, clickValue)

                        }

                        "gcm_shareapp" -> {
                            AHandler.getInstance().handleMapper(this, clickValue)
                        }

                        "gcm_feedback" -> { //MapperCode .FeedBack
                            AHandler.getInstance().handleMapper(this, clickValue)
                        }

                        "gcm_moreapp" -> {
                            AHandler.getInstance().handleMapper(this, clickValue)

                        }

                        "gcm_removeads" -> {
                            AHandler.getInstance().handleMapper(this, clickValue)
                        }

                        "gcm_force_appUpdate" -> { //MapperCode .Updater App
                            AHandler.getInstance().handleMapper(this, clickValue)
                        }

                        else -> {
                            // Any other value is written into this activity's own intent so
                            // handleDeepLink reads it back, then this activity finishes; for
                            // example "deeplink" with "theme_page" starts ThemeActivity and closes
                            // the main screen behind it.
                            intent.putExtra("click_type", clickType)
                                .putExtra("click_value", clickValue)
                            handleDeepLink()
                            finish()
                        }
                    }


                }


            } catch (e: Exception) {
                // Exceptions from the mapper are logged and otherwise dropped.
                DebugLogger.d("MainActivity", "A13 callingForMapper " + e.message)
            }
        }
    }


    // Utility methods
    fun closeDrawer() {
        // The drawer is closed only when open, so callers may call this unconditionally.
        if (binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
            binding?.drawerLayout?.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Only the first fragment in the manager's list is inspected: the result is true when the list
     * is empty or that fragment is not the SettingPage.
     */
    private fun isDashboard(): Boolean {
        val listFragments = supportFragmentManager.fragments
        Log.d(
            "MainActivity",
            "isDashBoard A14 : " + (listFragments[0] !is SettingPage) + " " + listFragments
        )
        return listFragments.size <= 0 || listFragments[0] !is SettingPage
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        DebugLogger.d("MainActivity", " Hello A13 onActivityResult ")
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onBackPressed() {
        // closeSearchIfOpen runs first and returns false after collapsing an expanded search, so
        // such a back press only collapses the search. With nothing expanded and the drawer
        // closed, the dashboard shows the exit prompt and the settings tab returns to app lock. An
        // open drawer is just closed, and super.onBackPressed is never called.
        if (closeSearchIfOpen() && binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) == false) {
            if (isDashboard()) {
                AHandler.getInstance().showExitPrompt(this, binding?.drawerLayout?.rootView)
                return
            }
            // Back from another tab returns to the app lock tab
            showFragment(appLockFragment ?: return)
            // Setting the id also runs onBottomNavItemSelected, which shows the fragment again and
            // calls showAds.
            binding?.contentMain?.bottomNavigationView?.selectedItemId = R.id.action_app_lock
            return
        }
        closeDrawer()
    }


    /**
     * Unknown or null ids fall through to the closeDrawer call at the end, which runs for every
     * click.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.change_language -> {
                startActivity(Intent(this, LanguageActivity::class.java))
                showAds()
                closeDrawer()
            }

            R.id.saved_poster -> {
                startActivity(
                    Intent(
                        this,
                        PosterMainActivity::class.java
                    ).putExtra("is_open_download_page", true)
                )
                showAds()
                closeDrawer()
            }

            // This id belongs to the header's tryNow view.
            R.id.try_now -> {
                startActivity(Intent(this, AppLockPremiumPage::class.java))
            }

            R.id.rate_us -> {
                PromptHander().rateUsDialog(true, this)
            }

            R.id.share_apps -> {
                Utils().shareApp(this)
            }

            R.id.mor_apps -> {
                Utils().moreApps(this)
            }

            R.id.feedback -> {
                Utils().sendFeedback(this)
            }

            R.id.about_us -> {
                AHandler.getInstance().showAboutUs(this)
            }

            R.id.exit -> {
                AHandler.getInstance().showExitPrompt(this, binding?.drawerLayout?.rootView)
            }
        }

        closeDrawer()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is kept nullable, so every later access is null-safe and quietly skips work
        // if it is missing.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.getRoot())

        Log.d("MainActivity", "onCreate A14 : 1234567890")
        // setupComponents must run first: it creates the fragments that the navigation listeners,
        // the back handling and handleDeepLink return early without.
        setupComponents()
        setupNavigationListeners()
        startLockService()
        // Uses a separate DataBaseHandler instance to decide whether the default password sheet
        // appears above the app lock tab.
        showPasswordIfNeeded()
        // Listens for the "pinLockOverlayView_action" local broadcast, whose "image_capture" extra
        // refreshes the empty-state image.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(imageCaptureReceiver, IntentFilter("pinLockOverlayView_action"))

        try {
            hasKeyExtra = intent.getBooleanExtra("key", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The manager is created once and re-checked in onResume through checkUpdateOnResume.
        if (updateManager == null) {
            updateManager = InAppUpdateManager(this@MainActivity)
        }
        updateManager?.checkForAppUpdate(this)

        // Runs after the listeners are attached, so a settings_page link that sets selectedItemId
        // reaches onBottomNavItemSelected.
        handleDeepLink()  // ** deep link mapper for app

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                exitMapperReceiver,
                IntentFilter("Exit_Mapper_For_App")
            ) // ** deLink mapper for app
    }

    override fun onDestroy() {

        // The capture receiver is removed before super.onDestroy; the exit receiver is removed
        // after, and any exception from that call is ignored.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(imageCaptureReceiver)
        super.onDestroy()
        // ** deLink mapper for app
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(exitMapperReceiver)
        } catch (no: Exception) {
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        DebugLogger.d("MainActivity", " Hello A13 onRequestPermissionsResult")

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        // The same refresh as the capture receiver, repeated on every resume without the extra
        // check.
        myDataBase?.let {
            val items = it.getAllHiddenItems()
            items?.let {
                if (it.isListEmpty()) {
                    emptyImage?.let { hideView(it) }
                } else {
                    emptyImage?.let { showView(it) }
                }
            }
        }
        updateManager?.checkUpdateOnResume()
        super.onResume()
    }

    // Navigation setup
    private fun setupNavigationListeners() {
        // Without a binding no toolbar or navigation listeners are attached.
        binding?.contentMain?.apply {
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener { view -> onNavigationClick(view) }
            bottomNavigationView.setOnItemSelectedListener { item -> onBottomNavItemSelected(item) }
        }
    }

    private fun onNavigationClick(view: View) {
        // The drawer opens only when no search was expanded; a tap during a search just collapses
        // it.
        val closeIfSearch = closeSearchIfOpen()
        if (closeIfSearch) {
            binding?.drawerLayout?.openDrawer(GravityCompat.START)
        }
    }
    /**
     * The return value tells the bar whether to mark the item selected: the two fragment tabs
     * return true, while poster opens a separate activity and returns false.
     */
    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        var handled = false
        when (item.itemId) {
            R.id.action_app_lock -> {
                // The early return false leaves the previous item selected if the fragment were
                // missing.
                showFragment(appLockFragment ?: return false)
                handled = true
                showAds()
            }

            R.id.action_poster -> {
                // Opens a separate activity, so the item is not selected
                navigateToPoster()
                showAds()
            }

            R.id.action_setting -> {
                showFragment(settingPage ?: return false)
                showAds()
                handled = true
            }


        }
        return handled
    }

    // Close search if expanded
    private fun closeSearchIfOpen(): Boolean {
        // Returns true when no search was expanded and false after collapsing one, so callers
        // treat true as "nothing else to close".
        var result = true
        // Null while the app lock fragment or its search view does not exist, which leaves the
        // result true.
        val searchView = appLockFragment?.let { it.searchView }
        if (searchView?.isIconified == false) {
            searchView.setIconified(true)
            result = false
        }
        return result
    }

    // Navigate to poster activity, with logic for user details
    fun navigateToPoster() {
        val appPreference = AppPreference(this)
        // The first time, the user-details bottom sheet is shown instead, and its callback clears
        // the flag before opening the poster screen with the same extras.
        if (appPreference.isFirsTimeUserDetails) {
            val userDetailsBottomSheetFragment = UserDetailsBottomSheetFragment {
                // After saving user details
                appPreference.isFirsTimeUserDetails = false
                startActivity(
                    Intent(this, PosterMainActivity::class.java)
                        .putExtra("click_type", clickType)
                        .putExtra("click_value", clickValue)
                )
            }
            userDetailsBottomSheetFragment.show(supportFragmentManager, "")
        } else {
            startActivity(
                Intent(this, PosterMainActivity::class.java)
                    .putExtra("click_type", clickType)
                    .putExtra("click_value", clickValue)
            )
        }
    }

    fun handleBreakInAlert() {

        // When isRewardedAdRequired returns false, any search is collapsed,
        // FragmentContainerActivity opens with the key and value from getFragmentTypeKey and
        // getIntruderValue, and a full ad follows the config. Otherwise a rewarded video is
        // requested with an empty string, and onUpgradeToPremium opens the premium page.
        if (!isRewardedAdRequired()) {
            closeSearchIfOpen()
            startActivity(
                Intent(applicationContext, FragmentContainerActivity::class.java).putExtra(
                    getFragmentTypeKey(), getIntruderValue()
                )
            )
            showAdsByConfig()
        } else {
            AHandler.showRewardedVideo(this, "", object : OnRewardedEarnedItem {
                override fun onRewardedAdClosed() {

                }

                override fun onRewardedAdFailed(modulePosition: String) {

                }

                override fun onUpgradeToPremium() {
                    startActivity(Intent(this@MainActivity, AppLockPremiumPage::class.java))
                }

                override fun onUserEarnedReward(rewardItem: RewardItem) {

                }
            })

        }

    }

    // permission request
    private fun requestPhoneStatePermission() {
        permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
        // When the platform says a rationale should be shown, a dialog asks the user and, if they
        // choose not to be asked again, opens the app settings before dismissing.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
            showPermissionDialog(
                "Call Log Permission",
                getText(R.string.dont_ask_permission_header).toString()
            ) { dontAsk, dialog ->
                if (dontAsk) openAppSettings()
                dialog.dismiss()
            }
        } else {
            permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
        }
    }

    private fun onPermissionResult(isGranted: Boolean) {

    }

    fun setEnabledFlag(enabled: Boolean) {
        // The field is written only when the value actually changes.
        if (enabled != this.isEnabled) {
            this.isEnabled = enabled
        }
    }

    private fun showPasswordIfNeeded() {
        if (DataBaseHandler(this).shouldShowDefaultPassword()) {
            val fragment = DefaultPasswordFragment()
            // Not cancelable, so back presses and outside touches cannot dismiss the sheet.
            fragment.isCancelable = false
            fragment.show(supportFragmentManager, "Show")
        }
    }

    override fun onUpdateAvailable() {
    }

    override fun onUpdateNotAvailable() {
        // AHandler.showAfterUpdateCheck runs only when the update check reports that no update
        // exists.
        AHandler.getInstance().showAfterUpdateCheck(this)
    }

    fun showFragment(fragment: Fragment) {

        // replace removes whatever fragment occupies frame_container, and commit only schedules
        // the transaction, so the new fragment's views (such as its search view) do not exist
        // right after this returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, fragment).commit()
    }

    /**
     * Callers pass nothing, so showFullAds always receives false here.
     */
    private fun showAds(isVisible: Boolean = false) {
        AHandler.getInstance().showFullAds(this, isVisible)
    }
}
