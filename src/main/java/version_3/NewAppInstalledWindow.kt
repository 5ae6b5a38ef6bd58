/*
 * Layout that shows an installed app's icon and name and asks whether to lock it.
 * setAppIconAndTitle stores the package name and fills in the views. After that, the lock button,
 * the cancel button and the back key each report the choice through callBack with that name.
 */
package version_3

import android.content.Context
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import info.androidhive.slidingmenu.service.getAppName
import pnd.app2.vault5.R
import pnd.app2.vault5.databinding.NewAppInstalledWindowBinding

class NewAppInstalledWindow(context: Context) : RelativeLayout(context) {
    private val mBinding: NewAppInstalledWindowBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.new_app_installed_window, this, true
    )

    var appPackageName: String? = null

    var callBack: ((isLock: Boolean, appPackageName: String) -> Unit)? = null

    init {
        // If no package name is set, the click returns without invoking the callback.
        mBinding.cancel.setOnClickListener {
            callBack?.invoke(
                false, appPackageName ?: return@setOnClickListener
            )
        }
        mBinding.lock.setOnClickListener {
            callBack?.invoke(
                true, appPackageName ?: return@setOnClickListener
            )
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Unlike the buttons, back still fires when no package name is set, passing an empty
            // name.
            callBack?.invoke(false, appPackageName ?: "")
        }
        // Returning true consumes every key event, so none reaches the default handling.
        return true
    }

    fun setAppIconAndTitle(appPackageName: String?) {
        try {
            // The name is stored before the lookup, so the buttons report it even if the icon
            // lookup fails.
            this.appPackageName = appPackageName
            val pm = context.packageManager
            // A null name returns early, leaving the previous icon and title in place.
            val image = pm.getApplicationIcon(appPackageName ?: return)
            val applicationName = getAppName(context, appPackageName)
            mBinding.appIcon.setImageDrawable(image)
            mBinding.appName.text = applicationName
        } catch (e: PackageManager.NameNotFoundException) {
            mBinding.appIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.app_icon)
            )
            e.printStackTrace()
        }
    }
}
