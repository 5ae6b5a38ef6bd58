package info.androidhive.slidingmenu

import engine.app.server.v2.Slave
import version_3.BaseActivity

open class BaseSettingActivity : BaseActivity() {

    fun isPremiumUser(): Boolean = Slave.hasPurchased(this)

    /**
     * The intruder list is reached through a rewarded video while ads are shown.
     */
    fun isRewardedAdRequired(): Boolean = shouldShowAds()
}
