/*
 * Bottom sheet for switching between PIN and pattern locks. The radio button matching the stored
 * lock type (0 = PIN, 1 = pattern) is checked on open. Picking either option immediately opens
 * ChangePasswordActivity in the matching mode and closes the sheet. The OK button instead keeps
 * the current type, saving it and marking lock setup as done.
 */
package version_3.bottomsheet

import android.content.Intent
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
import engine.app.utils.DebugLogger

import pnd.app2.vault5.R

import version_3.activity.ChangePasswordActivity

class ChangeLockTypeFragment: BottomSheetDialogFragment() {
    var dbHandler: DataBaseHandler? = null
    var radioGroup: RadioGroup? = null
    var pinButton: RadioButton? = null
    var patternButton: RadioButton? = null
    var okButton: MaterialButton? = null

    /**
     * Holds the type read from DataBaseHandler. Radio changes never update it, so OK always saves
     * the type that was stored at open.
     */
    var lockType: Int? = 0
    var savedPassword: String?= null
    var adsBannerLayout: LinearLayout? = null

    /**
     * A change fires only when the checked button actually changes. Tapping the already-selected
     * type therefore does nothing. page_come_from tells ChangePasswordActivity whether to set a
     * PIN or a pattern, and is_first_time false marks this as a change rather than initial setup.
     */
    private fun onLockTypeChanged(radioGroup: RadioGroup, i: Int) {
        val intent = Intent(context, ChangePasswordActivity::class.java)
        if(i == R.id.pin_lock) {
            intent.putExtra("page_come_from", "page_change_password")
            intent.putExtra("is_first_time", false)
            startActivity(intent)
            dismiss()
        }

        else {
            if(i == R.id.pattern_lock) {
                intent.putExtra("page_come_from", "page_change_pattern")
                intent.putExtra("is_first_time", false)
                startActivity(intent)
                dismiss()
            }
        }
    }

    /**
     * Sets the lock-type-selected flag, saves the current type again and records setup as done
     * with 1L, then closes.
     */
    private fun onOkClick(view: View) {
        dbHandler?.lockTypeSelected = true
        DebugLogger.log("ChangeLockTypeFragment","A13 initView $lockType")
        lockType?.let { dbHandler?.setLockType(it) }
        dbHandler?.setLockSetupDone(1L)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_lock_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dbHandler is public and may be assigned before the view is created. A handler is built
        // from the context only when none was supplied.
        if(dbHandler == null) {
            dbHandler = DataBaseHandler(context)
        }

        lockType = dbHandler?.lockType
        savedPassword = dbHandler?.getSavedPassword()
        initViews(view)
    }

    private fun initViews(view: View) {
        radioGroup = view.findViewById(R.id.radio_group)
        pinButton = view.findViewById(R.id.pin_lock)
        patternButton = view.findViewById(R.id.pattern_lock)
        okButton = view.findViewById(R.id.ok)
        adsBannerLayout = view.findViewById(R.id.ads_banner)

        // Re-reads the type into a local that shadows the field. Any value other than 0 or 1
        // leaves both buttons unchecked.
        val lockType = dbHandler?.lockType

        if(lockType == 0) {
            pinButton?.isChecked = true
        }

        else if(lockType == 1) {
            patternButton?.isChecked = true
        }

        // The listener is attached after the preselection so that checking the stored type does
        // not launch ChangePasswordActivity.
        radioGroup?.setOnCheckedChangeListener { radioGroup, i -> onLockTypeChanged(radioGroup, i) }
        okButton?.setOnClickListener { onOkClick(it) }
        adsBannerLayout?.addView(AHandler.getInstance().getBannerView(activity))

    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
