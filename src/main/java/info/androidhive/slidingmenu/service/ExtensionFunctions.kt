/*
 * Small top-level helpers for the lock screens and their service. They show and hide views, show
 * toasts, and track PIN length and the dot for each digit. They pick theme backgrounds by position
 * and check the overlay, usage-access, camera and phone-state permissions. Other helpers load app
 * icons and names, set lock state on App lists, format break-in photo times and build storage
 * paths. Several functions are one-line aliases that forward to a sibling, so both names behave
 * identically.
 */
package info.androidhive.slidingmenu.service

import android.Manifest
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import pnd.app2.vault5.R
import temp.applock.smart.App

// Views

fun hideView(view: View) {
    // GONE, unlike INVISIBLE, also frees the view's layout space.
    view.visibility = View.GONE
}

/**
 * Without the rename, this extension and the top-level hideView(View) would compile to the same
 * static JVM signature and clash.
 */
@JvmName("hideThisView")
fun View.hideView() = hideView(this)

fun showView(view: View) {
    view.visibility = View.VISIBLE
}

@JvmName("showThisView")
fun View.showView() = showView(this)

fun showToast(context: Context, message: String) {
    // Short duration, shown through whatever context is passed.
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

// PIN entry: digits and their dots

fun canAppendDigit(password: StringBuilder, length: Int): Boolean = password.length < length

/** True while the PIN has not reached [length] digits yet: the keypad's guard for appending one. */
fun isShorterThan(password: StringBuilder, length: Int): Boolean = canAppendDigit(password, length)

fun removeLastChar(password: StringBuilder) {
    // An empty PIN is left as it is, so backspace on nothing does nothing.
    if (password.isNotEmpty()) {
        password.deleteCharAt(password.length - 1)
    }
}

fun removeLastDigit(password: StringBuilder) = removeLastChar(password)

fun setDigitVisible(digit: View, filled: Boolean, context: Context) {
    // The drawable is chosen by filled: true gives the entered-digit background, false the blank
    // one.
    digit.background = ContextCompat.getDrawable(
        context,
        if (filled) R.drawable.ic_enterd_passwor_backgrond_icon else R.drawable.ic_blank_password_background_icon
    )
}

fun setDigitFilled(digit: View, filled: Boolean, context: Context) = setDigitVisible(digit, filled, context)

// Lock screen themes (the tiles of the theme page, by position)

private val themeBackgrounds = intArrayOf(
    R.drawable.ic_theme_1, R.drawable.ic_theme_2, R.drawable.ic_theme_3, R.drawable.ic_theme_4,
    R.drawable.ic_theme_5, R.drawable.ic_theme_6, R.drawable.ic_theme_7, R.drawable.ic_theme_8,
    R.drawable.ic_theme_9, R.drawable.ic_theme_10, R.drawable.ic_theme_11, R.drawable.ic_theme_12
)

fun getBackgroundDrawable(context: Context, index: Int): Drawable? =
    ContextCompat.getDrawable(context, themeBackgrounds[if (index in themeBackgrounds.indices) index else 0])

fun themeBackground(context: Context, index: Int): Drawable? = getBackgroundDrawable(context, index)

// Permissions the lock needs

fun hasOverlayPermission(context: Context): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

fun hasOverlayPermissionGranted(context: Context): Boolean = hasOverlayPermission(context)

@Suppress("DEPRECATION")
fun hasUsageAccessPermission(context: Context): Boolean {
    val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    // Checks this app's own uid and package, and only MODE_ALLOWED counts, so MODE_DEFAULT returns
    // false.
    val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
    return mode == AppOpsManager.MODE_ALLOWED
}

/** Usage access: the service can see which app comes to the foreground. */
fun isConnected(context: Context): Boolean = hasUsageAccessPermission(context)

/** Overlay permission: the service can put the lock screen over that app. */
fun isPremium(context: Context): Boolean = hasOverlayPermission(context)

fun Context.hasAllPermissions(): Boolean =
    hasOverlayPermission(this) && hasUsageAccessPermission(this) &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

/** The break-in photo needs the camera. */
fun Context.isCameraPermissionGranted(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

@Suppress("DEPRECATION")
fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Matches by class name against every running service the manager reports, with no limit on
    // the count.
    return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
}

/**
 * A null collection counts as empty.
 */
fun Collection<*>?.isListEmpty(): Boolean = this == null || this.isEmpty()

// Apps

fun loadAppIcon(context: Context, packageName: String?): Drawable? = try {
    // A null package name is passed as an empty name, and a lookup that throws
    // NameNotFoundException falls back to the bundled app_icon.
    context.packageManager.getApplicationIcon(packageName ?: "")
} catch (e: PackageManager.NameNotFoundException) {
    ContextCompat.getDrawable(context, R.drawable.app_icon)
}

fun getAppName(context: Context, packageName: String): String = try {
    val pm = context.packageManager
    pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
} catch (e: PackageManager.NameNotFoundException) {
    // An unknown package returns its package name as the label.
    packageName
}

/** Sets the lock state of every app of a section; the list is returned for saving. */
fun applyLockState(apps: List<App>, locked: Boolean): List<App> {
    for (app in apps) {
        // Marks each app resolved and sets its selection in place, so the returned list is the
        // same object that was passed in.
        app.isLockResolved = true
        app.isSelected = locked
    }
    return apps
}

fun setLockStates(apps: List<App>, locked: Boolean): List<App> = applyLockState(apps, locked)

// Break-in photos

fun formatDate(millis: Long): String = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(millis))

/**
 * 12-hour clock with an AM/PM marker: a time of 13:05 formats as "01:05 PM" in an English locale.
 * A new formatter is made on each call, so no instance is shared.
 */
fun formatTime(millis: Long): String = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(millis))

/** The app's own storage: the break-in database and photos live below it. */
fun getStorageRootPath(context: Context): String =
    (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath

fun getCapturePath(context: Context): String =
    getStorageRootPath(context) + File.separator + "AppLock HiddenCamera" + File.separator + "Photos"

// Keys of the screens FragmentContainerActivity hosts

fun getFragmentTypeKey(): String = "fragment_type"

/**
 * Value paired with getFragmentTypeKey() to select the intruder screen.
 */
fun getIntruderValue(): String = "intruder"

fun getSettingValue(): String = "setting"
