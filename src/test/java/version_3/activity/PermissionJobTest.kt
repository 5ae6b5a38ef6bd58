package version_3.activity

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.DialogInterface
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads.DataBaseHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class PermissionJobTest {

    @Test
    fun skipRecordsTheScreenAsShownAndGoesOn() {
        // With nothing granted, all four rows are shown and the button reads Grant.
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val binding = activity.binding!!
        listOf(binding.overlayAllow, binding.usageAccessAllow, binding.cameraAllow, binding.phoneStateAllow)
            .forEach { assertTrue(it.isShown) }
        assertEquals("Grant", binding.btnGrant.text.toString())

        binding.btnSkip.performClick()

        // After Skip, isPermissionGranted is true even though no permission was granted.
        assertTrue(DataBaseHandler(activity).isPermissionGranted())
        assertEquals(IntroActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun allFourGrantedTheButtonReadsProceed() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Each of the four is granted its own way: camera and phone state as runtime permissions,
        // overlay through Settings, usage stats through app ops for this uid and package. All of
        // it happens before the screen is built, because it reads them during setup.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        ShadowSettings.setCanDrawOverlays(true)
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)

        val binding = Robolectric.buildActivity(PermissionActivity::class.java).setup().get().binding!!

        assertEquals("Proceed", binding.btnGrant.text.toString())
        // With all four granted the button reads Proceed and Skip is hidden.
        assertEquals(View.GONE, binding.btnSkip.visibility)
    }

    @Test
    fun grantWithoutTheOverlayPermissionOpensTheOverlaySettings() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // With no overlay permission, Grant first shows a dialog; its positive button leads to the
        // overlay settings page.
        activity.binding!!.btnGrant.performClick()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The settings intent is started from a posted step, so the looper must run first.
        ShadowLooper.idleMainLooper()

        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
    }
}
