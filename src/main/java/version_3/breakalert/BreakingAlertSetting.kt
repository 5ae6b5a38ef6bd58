/*
 * Settings screen for the break-in alert: a switch turns it on or off and a seek bar picks the
 * break time, both stored through Preference. The switch stays on only while camera permission is
 * held. Turning it on without permission forces it back off and asks for the permission, and
 * onRequestPermissionsResult then sets it from the answer. onCreate restores the saved values
 * before attaching listeners, so restoring writes nothing back and asks for nothing.
 */
package version_3.breakalert

import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import com.google.android.material.appbar.MaterialToolbar
import engine.app.adshandler.AHandler
import pnd.app2.vault5.R
import version_3.BaseActivity

class BreakingAlertSetting: BaseActivity() {
    private var toolbar: MaterialToolbar? = null
    private var toggleSwitch: SwitchCompat?= null
    private var preference: Preference? = null
    private var savedProgress: Int = 0
    private var seekBar: SeekBar? = null

    fun onNavigationClick(view: View) {
        onBackPressed()
    }
    /**
     * When permission is missing, the switch is forced off before asking, so it never shows on
     * without camera access.
     */
    private fun onToggleChanged(v: CompoundButton, isChecked: Boolean) {
        if (hasCameraPermission()) {
            setAlertEnabled(isChecked)
        } else {
            setAlertEnabled(false)
            requestCameraPermission()
        }
    }
   fun requestCameraPermission() {

        // If a rationale should be shown, a dialog replaces the system prompt and a true answer
        // opens the app settings; otherwise the system prompt is shown with request code 1001,
        // which onRequestPermissionsResult checks.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, CAMERA)) {
            showPermissionDialog(
                getString(R.string.camera_permission),
                getString(R.string.camera_subtext)
            ) { which, dialog ->
                if (which) {
                    openAppSettings()
                }
                dialog.dismiss()
            }

        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(CAMERA), 1001
            )
        }
    }
    /**
     * Keeps the switch and the stored flag in step; either may still be null before onCreate
     * assigns it.
     */
    fun setAlertEnabled(flag: Boolean) {
        if (toggleSwitch != null || preference != null) {
            toggleSwitch?.isChecked = flag
            preference?.isBreakInAlertEnabled = flag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.breakingalert_setting)
        if (preference == null) {
            preference = Preference(this)
        }
        toolbar = findViewById<View>(R.id.setting_page_toolbar) as MaterialToolbar
        setSupportActionBar(toolbar)
        toolbar?.setNavigationOnClickListener(::onNavigationClick)

        (findViewById<View>(R.id.adsbanner) as LinearLayout).addView(
            AHandler.S().O(
                this
            )
        )
        // A stored break time of 1 to 3 maps to progress 0 to 2, so a stored 3 restores progress
        // 2; a null result falls back to 0.
        savedProgress = (preference?.getBreakTime()?.minus(1)) ?: 0
        toggleSwitch = findViewById<View>(R.id.toggleButton) as SwitchCompat
        seekBar = (findViewById<View>(R.id.seekbar) as SeekBar).apply {
            progress = savedProgress; }
        // The listener is attached after the initial progress is set, so restoring does not store
        // a time or reset breakinCount.
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress 0, 1 and 2 store 1, 2 and 3; any other progress stores nothing, yet
                // breakinCount is reset on every change.
                when (progress) {
                    0 -> preference?.setBreakTime(1)
                    1 -> preference?.setBreakTime(2)
                    2 -> preference?.setBreakTime(3)
                }
                preference?.breakinCount = 0
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        // Without camera permission the stored flag is overwritten with false as well, because
        // setAlertEnabled writes the preference.
        when {
            hasCameraPermission() -> setAlertEnabled(preference?.isBreakInAlertEnabled == true)
            else-> setAlertEnabled(false)
        }
        // Attached last so that the initial setAlertEnabled call above does not run
        // onToggleChanged.
        toggleSwitch?.setOnCheckedChangeListener(::onToggleChanged)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up arrow closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            // A cancelled request gives an empty grantResults, which leaves the alert off.
            setAlertEnabled((grantResults.size > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
        }
    }
}
