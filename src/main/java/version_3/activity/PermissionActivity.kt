/*
 * Onboarding screen that walks the user through four grants: overlay, usage access, camera and
 * phone state. It shows an allowed icon for each one held. Tapping Grant sets grantRequested and
 * calls checkNextPermission, which requests the first missing grant in a fixed order. Each return
 * to the screen through onResume, and each granted runtime result, calls refreshPermissionIcons,
 * which calls checkNextPermission again while the flag is set, so the chain moves on until nothing
 * is missing. It then marks the screen as shown in DataBaseHandler and leaves, either to the
 * full-ads launcher carrying the incoming click extras or to IntroActivity. Skip goes straight to
 * that exit.
 */
package version_3.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ads.DataBaseHandler
import com.calldorado.Calldorado
import engine.AppMapperConstant
import engine.TransLaunchFullAdsActivity
import engine.app.openads.AppOpenAdsHandler
import engine.app.utils.DebugLogger
import info.androidhive.slidingmenu.service.hasAllPermissions
import info.androidhive.slidingmenu.service.hideView
import info.androidhive.slidingmenu.service.showView
import pnd.app2.vault5.R
import pnd.app2.vault5.databinding.ActivityPermissionBinding
import version_3.BaseActivity
import version_3.breakalert.Preference

class PermissionActivity : BaseActivity(), View.OnClickListener {

    var binding: ActivityPermissionBinding? = null
    private var preference: Preference? = null
    /**
     * Set only by the Grant button; while true, every icon refresh moves on to the next missing
     * permission, and below Android M a phone-state grant clears it.
     */
    private var grantRequested = false

    /**
     * Both click values are read from the launching intent; only when both are non-null does the
     * exit go to the ads launcher instead of IntroActivity.
     */
    private var clickType: String? = null
    private var clickValue: String? = null

    private var dataBaseHandler: DataBaseHandler? = null

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires. The result data is ignored; only the current permission state is checked after
     * returning from overlay settings.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            if (this@PermissionActivity.hasAllPermissions()) {
                DebugLogger.log(
                    "AppLockFragment",
                    "A13 onActivityResult 000"
                )

                // Calldorado.l runs on a new background thread, and only when hasAllPermissions
                // reports true.
                Thread { Calldorado.l(this@PermissionActivity) }.start()

                DebugLogger.log(
                    "AppLockFragment",
                    "A13 onActivityResult 111"
                )
            }
        }

    /**
     * Runs every time the camera permission is seen as granted, so each refresh rewrites the same
     * two preference values.
     */
    private fun enableBreakInAlert() {
        preference?.isBreakInAlertEnabled = true
        preference?.breakTime = 2
    }

    /**
     * Icons are only ever switched to the allowed state, never back, and each check is
     * independent, so any subset of the four rows can show as allowed.
     */
    private fun refreshPermissionIcons() {
        binding?.apply {
            when {
                this@PermissionActivity.hasCameraPermission() -> {
                    cameraAllowIcon.setImageDrawable(allowedIcon)
                    enableBreakInAlert()
                }
            }
            when {
                this@PermissionActivity.hasPhoneStatePermission() -> phoneStateAllowIcon.setImageDrawable(
                    allowedIcon
                )
            }
            when {
                this@PermissionActivity.hasUsageStatsPermission() -> usageAccessAllowIcon.setImageDrawable(
                    allowedIcon
                )
            }
            when {
                this@PermissionActivity.hasOverlayPermission() -> overlayIcon.setImageDrawable(
                    allowedIcon
                )

            }
            when {
                (this@PermissionActivity.hasCameraPermission() && this@PermissionActivity.hasPhoneStatePermission() && this@PermissionActivity.hasUsageStatsPermission()
                        && this@PermissionActivity.hasOverlayPermission()) -> {
                    // Only when all four are held does Grant become Proceed and Skip disappear.
                    btnGrant.text = getString(R.string.proceed)
                    btnSkip.hideView()
                }
            }
            // This continues the Grant chain: after a permission is granted in settings or a
            // dialog, the next missing one is requested right away.
            if (grantRequested) {
                checkNextPermission()
            }
        }
    }

    /**
     * Chooses the exit screen; both branches pass the same full-ads type extra and finish so Back
     * does not return here.
     */
    private fun launchMainAdsActivity() {
        if (clickType != null && clickValue != null) {
            startActivity(
                Intent(
                    this,
                    TransLaunchFullAdsActivity::class.java
                ).putExtra(
                    AppMapperConstant.getInstance().fullAdsType,
                    AppMapperConstant.getInstance().launchFullAds
                ).putExtra("click_type", clickType)
                    .putExtra("click_value", clickValue)
            )
            finish()
        } else {
            startActivity(
                Intent(
                    this,
                    IntroActivity::class.java
                ).putExtra(
                    AppMapperConstant.getInstance().fullAdsType,
                    AppMapperConstant.getInstance().launchFullAds
                )
            )
            finish()
        }
    }

    /**
     * Requests are made one at a time in this order, for example with overlay and usage access
     * held but camera missing, the camera request runs and phone state waits for the next refresh.
     * Below Android M runtime grants come at install, so it goes straight to the exit.
     */
    private fun checkNextPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            when {
                !this.hasOverlayPermission() -> requestOverlayPermission()
                !this.hasUsageStatsPermission() -> requestUsageAccessPermission()
                !this.hasCameraPermission() -> requestCameraPermission()
                !this.hasPhoneStatePermission() -> requestPhoneStatePermission()

                else -> {
                    dataBaseHandler?.setPermissionScreenShown(true)
                    launchMainAdsActivity()
                }
            }
        } else {
            dataBaseHandler?.setPermissionScreenShown(true)
            launchMainAdsActivity()
        }
    }

    /**
     * After an earlier denial the system allows a rationale, so a dialog offers app settings
     * instead; otherwise the system request uses code 1001, which onRequestPermissionsResult
     * matches.
     */
    private fun requestCameraPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA
            )
        )
            showPermissionDialog(
                getString(R.string.camera_permission),
                getString(R.string.camera_subtext)
            ) { isOK, dialog ->
                if (isOK) openAppSettings()
                dialog.dismiss()
            }
        else ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            1001
        )
    }

    private fun requestPhoneStatePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.READ_PHONE_STATE
            )
        ) {
            showPermissionDialog(
                "Call Log Permission", getText(R.string.dont_ask_permission_header).toString()
            ) { isOK, dialog ->
                if (isOK) openAppSettings()
                dialog.dismiss()
            }

        } else {
            // Two permissions are asked for under code 1002, but the result handler checks only
            // the first grant result, READ_PHONE_STATE.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE),
                1002
            )
        }
    }

    private fun requestOverlayPermission() {
        showPermissionDialog(
            getString(R.string.overlay_permission),
            getString(R.string.callrado_dailog_message)
        ) { isOK, dialog ->
            if (isOK) {
                // The app-open ad flag is cleared before each trip to system settings, here and
                // for usage access.
                AppOpenAdsHandler.canShowAppOpenAd = false
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + applicationContext.packageName)
                )
                // Started through the launcher so its callback can act on return; usage access
                // below uses a plain startActivity and relies on onResume alone.
                permissionLauncher.launch(intent)
            }
            dialog.dismiss()
        }
    }

    private fun requestUsageAccessPermission() {
        showPermissionDialog(
            getString(R.string.usage_access),
            getString(R.string.uses_access_description)
        ) { isOK, dialog ->
            if (isOK) {
                AppOpenAdsHandler.canShowAppOpenAd = false
                startActivity(
                    Intent(
                        Settings.ACTION_USAGE_ACCESS_SETTINGS
                    )
                )
            }
            dialog.dismiss()
        }
    }

    /**
     * Each read loads a fresh drawable from resources.
     */
    private val allowedIcon: Drawable?
        get() = ContextCompat.getDrawable(this, R.drawable.ic_permission_allowed_icon)

    /**
     * Row taps request their permission only when it is missing and do not set grantRequested, so
     * they do not start the chain; only Grant does.
     */
    override fun onClick(view: View?) {
        when {
            view?.id == R.id.btn_skip -> {
                dataBaseHandler?.setPermissionScreenShown(true)
                launchMainAdsActivity()
            }

            view?.id == R.id.btn_grant -> {
                grantRequested = true
                checkNextPermission()
            }

            view?.id == R.id.camera_allow -> {
                if ((!this@PermissionActivity.hasCameraPermission())) requestCameraPermission()
            }

            view?.id == R.id.phone_state_allow -> {
                if ((!this@PermissionActivity.hasPhoneStatePermission())) requestPhoneStatePermission()
            }

            view?.id == R.id.usage_access_allow -> {
                if ((!this@PermissionActivity.hasUsageStatsPermission())) requestUsageAccessPermission()
            }

            view?.id == R.id.overlay_allow -> {
                // The overlay row is only made visible on Android M and up, and the SDK check
                // keeps the request from running below that.
                if ((!this@PermissionActivity.hasOverlayPermission()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestOverlayPermission()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission)
        setContentView(binding?.root)


        // Either extra may be absent, and then it stays null and the IntroActivity exit is used.
        clickType = intent?.getStringExtra("click_type")
        clickValue = intent?.getStringExtra("click_value")

        // Created only once per instance, before any click can reach the handlers that use them.
        if (dataBaseHandler == null) dataBaseHandler = DataBaseHandler(this)
        if (preference == null) preference = Preference(this)

        binding?.apply {
            btnGrant.setOnClickListener(this@PermissionActivity)
            btnSkip.setOnClickListener(this@PermissionActivity)
            cameraAllow.setOnClickListener(this@PermissionActivity)
            phoneStateAllow.setOnClickListener(this@PermissionActivity)
            overlayAllow.setOnClickListener(this@PermissionActivity)
            usageAccessAllow.setOnClickListener(this@PermissionActivity)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                overlayAllow.showView()
            }
        }
    }

    /**
     * An interrupted request arrives with empty arrays and is ignored. Otherwise only
     * grantResults[0] decides, so a denial changes nothing here and the next onResume handles it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (permissions.isNotEmpty()) {
            when (requestCode) {
                1001 -> {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        binding?.cameraAllowIcon?.setImageDrawable(allowedIcon)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            enableBreakInAlert()
                            // The refresh also carries on the Grant chain when it is active.
                            refreshPermissionIcons()
                        }
                    }
                }

                1002 -> {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        binding?.phoneStateAllowIcon?.setImageDrawable(allowedIcon)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            refreshPermissionIcons()
                        } else {
                            // Below Android M there is no chain to continue, so the flag is simply
                            // cleared.
                            if (grantRequested) {
                                grantRequested = false
                            }
                        }
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Runs before super.onResume. On each resume, including returns from settings and permission
     * dialogs, it calls Calldorado.l on a new thread when overlay is held, then refreshes the
     * icons, which drives the Grant chain.
     */
    override fun onResume() {
        if (this.hasOverlayPermission()) {
            Thread { Calldorado.l(this) }.start()
        }
        refreshPermissionIcons()
        super.onResume()
    }
}
