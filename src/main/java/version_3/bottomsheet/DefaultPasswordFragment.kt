/*
 * Bottom sheet shown while the app still uses its default password. Either choice first adds this
 * app's own package to the locked-app list and pushes that list to the lock screen manager.
 * Continue opens a non-cancelable ResetRecoveryFragment that closes this sheet when it reports
 * back. Change password logs an analytics event and opens ChangePasswordActivity for first-time
 * setup.
 */
package version_3.bottomsheet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import app.ads.DataBaseHandler

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import engine.app.adshandler.AHandler
import engine.app.analytics.logEvent

import info.androidhive.slidingmenu.service.ReadWriteAppsList

import pnd.app2.vault5.R

import temp.app.galleryv2.AppLockManager

import version_3.activity.ChangePasswordActivity

class DefaultPasswordFragment: BottomSheetDialogFragment() {
    var dbHandler: DataBaseHandler? = null
    var adsBannerLayout: LinearLayout? = null

    private fun onContinueDefaultClick(view: View) {
        lockOwnApp()
        // The child sheet is shown from childFragmentManager, so it belongs to this fragment. Its
        // result index is ignored, and any result just dismisses this sheet.
        val fragment = ResetRecoveryFragment { _ -> dismiss() }
        fragment.isCancelable = false
        fragment.show(childFragmentManager, "")
    }

    private fun onChangePasswordClick(view: View) {
        lockOwnApp()
        context?.let { logEvent(it, "FIREBASE_CHANGE_DEFAULT_PASSWORD") }
        val intent = Intent(context, ChangePasswordActivity::class.java)
        intent.putExtra("page_come_from", "page_default_password")
        intent.putExtra("is_first_time", true)
        startActivity(intent)
        dismiss()
    }

    /**
     * Every dismiss() call, from the callback, the change-password path or elsewhere, clears the
     * default-password-shown flag before closing.
     */
    override fun dismiss() {
        dbHandler?.setDefaultPasswordShown(false)
        super.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_default_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(dbHandler == null) {
            dbHandler = DataBaseHandler(context)
        }

        adsBannerLayout = view.findViewById(R.id.ads_banner)
        view.findViewById<MaterialButton>(R.id.continue_default).setOnClickListener { onContinueDefaultClick(it) }
        view.findViewById<MaterialButton>(R.id.change_password).setOnClickListener { onChangePasswordClick(it) }
        adsBannerLayout?.addView(AHandler.getInstance().getBannerView(activity))
    }

    /**
     * Without a context it returns after building ReadWriteAppsList and before writing anything.
     * Without a lock screen manager the package is still saved but not pushed. The manager gets a
     * fresh ArrayList holding the whole locked list as just read back.
     */
    private fun lockOwnApp() {
        val readWriteAppsList = ReadWriteAppsList(context)
        val packageName = context?.packageName ?: return
        readWriteAppsList.writeAppLockedList(packageName, true)

        val manager = AppLockManager.getInstance().lockScreenManager ?: return
        manager.setLockedApps(readWriteAppsList.readAppLockedList()?.toList()?.let { ArrayList(it)})
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
