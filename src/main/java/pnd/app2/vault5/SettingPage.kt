/*
 * Settings screen that reads lock, exit-time, alert and fingerprint preferences into its views and
 * writes user changes back. onViewCreated builds the helpers, fills the views and then attaches
 * listeners; onResume refills them so changes made on screens opened from here appear on return.
 * Row taps open activities or bottom sheets, while switches store their new state only when the
 * user pressed them, so programmatic refreshes never write back. Enabling the fingerprint switch
 * runs a series of device and preference checks before it hands the switch to an authentication
 * sheet.
 */
package pnd.app2.vault5

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast

import androidx.fragment.app.Fragment

import app.ads.DataBaseHandler
import app.ads.Utils

import com.calldorado.Calldorado
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import engine.app.adshandler.AHandler

import pnd.app2.vault5.databinding.ActivitySettingsBinding

import temp.app.galleryv2.DataHandler

import version_3.activity.ChangePasswordActivity
import version_3.activity.ThemeActivity
import version_3.bottomsheet.BriefExitTimeFragment
import version_3.bottomsheet.ChangeLockTypeFragment
import version_3.bottomsheet.FingerPrintAuthFragment
import version_3.bottomsheet.ResetRecoveryFragment

class SettingPage : Fragment() {
    /**
     * Kept across view recreation: onCreateView inflates only while this is null and otherwise
     * returns the same root.
     */
    private var binding: ActivitySettingsBinding? = null
    var dataHandler: DataHandler? = null
    private var utils: Utils? = null
    var dataBaseHandler: DataBaseHandler? = null
    var fingerprintManager: FingerprintManager? = null
    var keyguardManager: KeyguardManager? = null
    private var lockTypes: Array<String>? = null
    private var briefTimes: Array<String>? = null

    /**
     * Reuses an existing binding instead of inflating a new layout, so the views keep their
     * listeners from the earlier setup.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) binding = ActivitySettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        refreshSettingValues()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before refreshSettingValues, which reads the string arrays and helpers that
        // this creates.
        initDependencies()
        refreshSettingValues()
        // Listeners are attached after the first refresh, and each one also checks isPressed, so
        // setting isChecked from stored values never writes those values back.
        setUpClickListeners()
    }

    private fun initDependencies() {
        // Each helper is created only while still null, so later calls reuse the existing
        // instances.
        if (dataBaseHandler == null) dataBaseHandler = DataBaseHandler(context)
        if (utils == null) utils = Utils()
        if (dataHandler == null) dataHandler = DataHandler(activity)
        if (briefTimes == null) briefTimes = resources.getStringArray(R.array.brief_time_List)
        if (lockTypes == null) lockTypes = resources.getStringArray(R.array.lock_type_list)

        // fingerprint_layout
        try {
            // Casting a null result to a non-null manager type throws, for example when activity
            // is null; the catch then hides the fingerprint row the same way as missing hardware.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyguardManager =
                    activity?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                fingerprintManager =
                    activity?.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager

                // Compared with false so that a null manager does not hide the row here.
                if (fingerprintManager?.isHardwareDetected == false) {
                    binding?.rlEnableFingerprint?.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            binding?.rlEnableFingerprint?.visibility = View.GONE
        }
    }

    private fun refreshSettingValues() {
        binding?.let { bin ->

            val dataBaseHandlerV = dataBaseHandler
            val utilsV = utils

            // The stored number is used as an index into the label array; with a null handler
            // index 0 is used, so a stored lock type of 1 shows lockTypes[1].
            bin.lockMode.text = lockTypes?.get(dataBaseHandlerV?.getLockType() ?: 0)
            bin.selectedExitTime.text = briefTimes?.get(dataBaseHandlerV?.getBriefLockTime() ?: 0)
            bin.enableNewAppInstalledAlert.isChecked = dataBaseHandlerV?.isNewAppAlertEnabled() ?: false
            // Each switch is left off when utils is null instead of reading a preference.
            bin.enableFingerprint.isChecked = utilsV != null && utilsV.isFingerprintEnabled(this.context)
            bin.checkBoxHidePassword.isChecked = utilsV != null && utilsV.isPatternHidden(this.context)
            bin.checkBoxEnableVibration.isChecked = utilsV != null && utilsV.isVibrationEnabled(this.context)
        }
    }

    private fun setUpClickListeners() {
        binding?.let { bin ->

            bin.callerId.setOnClickListener { onCallerIdClicked(it) }
            bin.rlChangeTheme.setOnClickListener { onChangeThemeClicked(it) }
            bin.rlLockType.setOnClickListener { onLockTypeClicked(it) }
            bin.rlChangePassword.setOnClickListener { onChangePasswordClicked(it) }
            bin.rlBriefExitTime.setOnClickListener { onBriefExitTimeClicked(bin, it) }
            bin.rlResetRecovery.setOnClickListener { onResetRecoveryClicked(it) }
            bin.checkBoxHidePassword.setOnCheckedChangeListener { button, isChecked ->
                onHidePasswordToggled(button, isChecked)
            }
            bin.checkBoxEnableVibration.setOnCheckedChangeListener { button, isChecked ->
                onVibrationToggled(button, isChecked)
            }
            bin.enableNewAppInstalledAlert.setOnCheckedChangeListener { button, isChecked ->
                onNewAppAlertToggled(button, isChecked)
            }
            bin.enableFingerprint.setOnCheckedChangeListener { compoundButton, isChecked ->
                onFingerprintToggled(bin, compoundButton, isChecked)
            }
        }
    }

    /**
     * Returns without doing anything when the fragment has no activity.
     */
    private fun onCallerIdClicked(view: View) {
        Calldorado.c(activity ?: return)
    }

    private fun onChangeThemeClicked(view: View) {
        startActivity(Intent(context, ThemeActivity::class.java))
        AHandler.S().K0(activity, false)
    }

    private fun onLockTypeClicked(view: View) {
        ChangeLockTypeFragment().show(childFragmentManager, "SHow Dialog")
    }

    /**
     * Lock type 0 opens the password flow and 1 the pattern flow; any other value starts
     * ChangePasswordActivity without these extras.
     */
    private fun onChangePasswordClicked(view: View) {
        val intent = Intent(context, ChangePasswordActivity::class.java)
        val dbHandler = dataBaseHandler!!
        when (dbHandler.getLockType()) {
            0 -> { //my pin
                intent.putExtra("page_come_from", "page_change_password")
                intent.putExtra("is_first_time", false)
            }
            1 -> { //my pattern
                intent.putExtra("page_come_from", "page_change_pattern")
                intent.putExtra("is_first_time", false)
            }
        }
        startActivity(intent)
        AHandler.S().K0(activity, false)
    }

    /**
     * Only the label changes here: the sheet passes back a selected index, and a null index shows
     * the first entry of briefTimes.
     */
    private fun onBriefExitTimeClicked(binding: ActivitySettingsBinding, view: View) {
        val sheet = BriefExitTimeFragment { integer ->
            binding.selectedExitTime.text =
                this@SettingPage.briefTimes?.get(integer ?: 0)
        }
        sheet.show(childFragmentManager, "Show")
    }

    private fun onResetRecoveryClicked(view: View) {
        ResetRecoveryFragment().show(childFragmentManager, "SHow")
    }

    /**
     * The isPressed test separates user taps from the isChecked updates in refreshSettingValues,
     * which also fire this listener.
     */
    private fun onHidePasswordToggled(button: CompoundButton?, isChecked: Boolean) {
        if (button?.isPressed == true) {
            utils?.setPatternHidden(this.context, isChecked)
        }
    }

    private fun onVibrationToggled(button: CompoundButton?, isChecked: Boolean) {
        if (button?.isPressed == true) {
            utils?.setVibrationEnabled(this.context, isChecked)
        }
    }

    private fun onNewAppAlertToggled(button: CompoundButton, isChecked: Boolean) {
        if (button.isPressed) dataBaseHandler?.setNewAppAlertEnabled(isChecked)
    }

    /**
     * Turning the switch on never leaves it checked here; it is reset and then the checks run in
     * order: hardware, the stored permission flag, enrolled fingerprints, and finally the
     * authentication sheet. Turning it off clears the stored setting at once.
     */
    private fun onFingerprintToggled(
        binding: ActivitySettingsBinding,
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        if (compoundButton.isPressed) {
            if (isChecked) {
                // Resets the switch right away, so it stays off when any check below fails; in the
                // last branch the sheet receives the switch itself.
                binding.enableFingerprint.isChecked = false
                // With a null manager none of the checks or dialogs run, and the switch simply
                // stays off.
                if (fingerprintManager != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        System.out.println("here is the pnd.app2.vault5.fingerprint ")
                        if (fingerprintManager?.isHardwareDetected == false) {
                            Toast.makeText(
                                activity,
                                R.string.fingerprint_message,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (!dataBaseHandler!!.isFingerprintAllowed()) { //key_is_fingerprint_enable
                            System.out.println("here is the pnd.app2.vault5.fingerprint if case")
                            val context = context ?: return
                            MaterialAlertDialogBuilder(context)
                                .setTitle(getString(R.string.alert))
                                .setMessage(R.string.fingerprint_enable_message)
                                .setPositiveButton(R.string.pindi_ok) { dialog, which ->
                                    dialog.dismiss()
                                }.setCancelable(false)
                                .show()
                        } else if (fingerprintManager != null && false == fingerprintManager?.hasEnrolledFingerprints()) {
                            System.out.println("here is the pnd.app2.vault5.fingerprint else if case")
                            Toast.makeText(
                                activity, "" + getString(R.string.ragister_fingerprint_message),
                                Toast.LENGTH_SHORT
                            ).show()

                            val activity = activity ?: return
                            MaterialAlertDialogBuilder(activity)
                                .setTitle(R.string.fingerprint_not_register)
                                .setMessage(R.string.please_enroll_fingerprint)
                                .setPositiveButton(R.string.ok) { dialog, which ->
                                    dialog.dismiss()
                                }.setCancelable(false)
                                .show()
                        } else {
                            System.out.println("here is the pnd.app2.vault5.fingerprint else case")
                            // Passes the switch view to the sheet, which gets the switch itself
                            // rather than a callback.
                            val sheet = FingerPrintAuthFragment(binding.enableFingerprint)
                            sheet.show(childFragmentManager, "Show")
                        }
                    } else {
                        // Android versions below M cannot reach the fingerprint checks, so only
                        // this fixed alert is shown.
                        val activity = activity ?: return
                        MaterialAlertDialogBuilder(activity)
                            .setTitle("Alert!")
                            .setMessage("Your phone hardware does not support pnd.app2.vault5.fingerprint sensor. Kindly use PIN, Pattern Lock for your app security")
                            .setPositiveButton(
                                "OK"
                            ) { dialog, which -> dialog.dismiss() }.setCancelable(false)
                            .show()
                    }
                }
            } else {
                // Unchecking stores false straight away and needs no authentication.
                binding.enableFingerprint.isChecked = false
                utils?.setFingerprintEnabled(this.activity, false)
            }
        }
    }
}
