/*
 * Bottom sheet for choosing how soon a locked app relocks after a brief exit. The seven radio
 * buttons map to option indices 0–6. The stored index from DataBaseHandler preselects a button,
 * and radio changes update selectedOption. Confirm then reports the index to the constructor
 * callback, saves it, asks the lock screen manager to schedule a brief lock, and closes.
 */
package version_3.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import app.ads.DataBaseHandler

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import engine.app.adshandler.AHandler

import pnd.app2.vault5.R

import temp.app.galleryv2.AppLockManager

/**
 * The callback defaults to a no-op, so callers that only need the stored setting can omit it.
 */
class BriefExitTimeFragment(private val onLockTimeSelected: ((index: Int) -> Unit) = {}): BottomSheetDialogFragment() {

    var dbHandler: DataBaseHandler? = null
    var confirmButton: MaterialButton? = null
    var radioGroup: RadioGroup? = null

    var alwaysLockButton: RadioButton? = null
    var lock15SecsButton: RadioButton? = null
    var lock30SecsButton: RadioButton? = null
    var lock1MinButton: RadioButton? = null
    var lock5MinButton: RadioButton? = null
    var lock30MinButton: RadioButton? = null
    var unlockWithFingerprintButton: RadioButton? = null
    var adsBannerLayout: LinearLayout? = null
    // Starts at 0 but is overwritten with the stored value in onViewCreated. It then follows the
    // checked radio button.
    var selectedOption: Int = 0

    // Maps the checked radio id to its option index, for example lock_5_min gives 4. An unknown id
    // leaves selectedOption as it was.
    private fun onLockOptionChanged(radioGroup: RadioGroup, i: Int) {
      when(i) {
          R.id.always_lock -> selectedOption = 0
          R.id.lock_15_secs -> selectedOption = 1
          R.id.lock_30_secs -> selectedOption = 2
          R.id.lock_1_min -> selectedOption = 3
          R.id.lock_5_min -> selectedOption = 4
          R.id.lock_30_min -> selectedOption = 5
          R.id.unlock_with_fingerprint -> selectedOption = 6
      }
    }

    // The order is callback, then save, then scheduling. scheduleBriefLock runs only after the new
    // time has been written, and it is skipped if no lock screen manager exists.
    private fun onConfirmClick(view: View) {
        onLockTimeSelected.invoke(selectedOption)
        dbHandler?.setBriefLockTime(selectedOption)

        val manager = AppLockManager.getInstance().lockScreenManager
        manager?.scheduleBriefLock()

        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_brief_exit_time, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dbHandler = DataBaseHandler(context)

        radioGroup = view.findViewById(R.id.radioGroup)
        alwaysLockButton = view.findViewById(R.id.always_lock)
        lock15SecsButton = view.findViewById(R.id.lock_15_secs)
        lock30SecsButton = view.findViewById(R.id.lock_30_secs)
        lock1MinButton = view.findViewById(R.id.lock_1_min)
        lock5MinButton = view.findViewById(R.id.lock_5_min)
        lock30MinButton = view.findViewById(R.id.lock_30_min)
        unlockWithFingerprintButton = view.findViewById(R.id.unlock_with_fingerprint)
        adsBannerLayout = view.findViewById(R.id.ads_banner)
        confirmButton = view.findViewById(R.id.confirm)


        // The stored index is applied before the change listener is attached, so this preselection
        // does not pass through onLockOptionChanged. An index outside 0–6 checks no button but is
        // still kept in selectedOption and saved on confirm.
        dbHandler?.let {
            selectedOption = it.briefLockTime

            when(selectedOption) {
                0 -> alwaysLockButton?.isChecked = true
                1 -> lock15SecsButton?.isChecked = true
                2 -> lock30SecsButton?.isChecked = true
                3 -> lock1MinButton?.isChecked = true
                4 -> lock5MinButton?.isChecked = true
                5 -> lock30MinButton?.isChecked = true
                6 -> unlockWithFingerprintButton?.isChecked = true
            }
        }

        radioGroup?.setOnCheckedChangeListener { radioGroup, i -> onLockOptionChanged(radioGroup, i) }
        confirmButton?.setOnClickListener { onConfirmClick(it) }
        adsBannerLayout?.addView(AHandler.getInstance().getBannerView(activity))
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
