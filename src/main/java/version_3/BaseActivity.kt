/*
 * Base activity that applies the stored interface language when it is created. It also offers
 * helpers for ad eligibility, runtime and special permission checks, a reusable permission dialog
 * and opening this app's settings page. The dialog reports the chosen button through a callback.
 */
package version_3

import android.Manifest
import android.app.AppOpsManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import engine.app.adshandler.AHandler
import engine.app.fcm.GCMPreferences
import engine.app.openads.AppOpenAdsHandler
import engine.app.server.v2.Slave
import pnd.app2.vault5.R
import version_3.adapter.AppUtilsLang

open class BaseActivity : AppCompatActivity() {
    private var dialogBuilder: MaterialAlertDialogBuilder? = null
    val bannerHeader2: View
        get() = AHandler.getInstance().getBannerHeader(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The preferences are created only while still null, so later onCreate calls on the same
        // instance reuse one object.
        if (gcmPreferences == null) {
            gcmPreferences = GCMPreferences(this)
        }
        AppUtilsLang.setLanguage(this, gcmPreferences?.localisationLang)
    }

    /**
     * check is ads should shown like banner/fullscreen/native ads or not
     *
     * @return false when user have purchased to remove ads
     */
    fun shouldShowAds(): Boolean {
        if (Slave.hasPurchased(this)) return false
        // Ads show only when Slave.ETC_2 equals "1"; any other value gives false.
        return "1" == Slave.ETC_2
    }

    fun hasPhoneStatePermission(): Boolean {
        // Before Android M, permissions are granted at install time, so the check is true there.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED)
    }

    fun hasCameraPermission(): Boolean {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED)
    }

    fun hasOverlayPermission(): Boolean {
        // Overlay drawing needed no runtime grant before M, so lower versions report true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(this) else true
    }

    /**
     * Performs the same check as hasPhoneStatePermission.
     */
    fun isPhoneStatePermissionGranted(): Boolean {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED)
    }

    fun hasUsageStatsPermission(): Boolean {
        val appOps = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        // checkOpNoThrow returns a mode instead of throwing; any mode other than MODE_ALLOWED
        // counts as not granted.
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /**
     * Display Permission Dialog
     *
     * @param title        | Permission Dialog Title
     * @param msg          | Permission Dialog Message
     * @param dialogAction : Handle button click action. return true if we clicks allow button
     */
    fun showPermissionDialog(
        title: String?, msg: String?, dialogAction: ((Boolean, DialogInterface) -> Unit)?
    ) {
        // The builder is kept in a field and reused, so each call overwrites the background,
        // title, message and buttons before it creates a new dialog.
        if (dialogBuilder == null) dialogBuilder = MaterialAlertDialogBuilder(this)
        dialogBuilder?.setBackground(ContextCompat.getDrawable(this, R.drawable.lollipop_permission_bg))
        dialogBuilder?.setTitle(title)?.setMessage(msg)
            ?.setPositiveButton(R.string.ok) { dialog, _ ->
                dialogAction?.invoke(true, dialog)
            }?.setNegativeButton(R.string.pindi_cancel) { dialog, _ ->
                dialogAction?.invoke(false, dialog)
            }?.create()?.show()
    }

    fun openAppSettings() {
        // The flag is cleared before startActivity, so it is already false when this app goes to
        // the background.
        AppOpenAdsHandler.canShowAppOpenAd = false
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package URI naming this app tells the details-settings screen which app to show.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private var gcmPreferences: GCMPreferences? = null
}
