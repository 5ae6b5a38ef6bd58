/*
 * Wraps Firebase Remote Config in a lazily created singleton. Construction sets a minimum fetch
 * interval and registers the dashboard view type default taken from FirebaseConfigConstant.
 * fetchConfig later pulls and activates remote values, and copies the dashboard view type into a
 * cached field only when activation reports new values. getDashboardViewType reads straight from
 * remoteConfig and refreshes that cache as a side effect.
 */
package engine.app.remote_config

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class FirebaseConfig private constructor() {
    private val tag: String = "FirebaseConfig"
    private val remoteConfig: FirebaseRemoteConfig
    private val remoteConfigSettings: FirebaseRemoteConfigSettings
    /**
     * 21600 seconds is six hours. It is read once, in init, to build the settings, so later
     * changes to this field would not reach remoteConfig.
     */
    private var fetchInterval: Long = 21600 // Default value in seconds

    /**
     * Starts as "2", while the default registered in init is "1", so this cache and getString
     * disagree until a refresh copies the remote value in.
     */
    private var dashboardViewType: String = "2"

    init {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfigSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(fetchInterval).build()
        // Both setConfigSettingsAsync and setDefaultsAsync return tasks that are not awaited, so a
        // getString issued right after construction may run before they finish.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)

        // Default dashboard view type from FirebaseConfigConstant
        remoteConfig.setDefaultsAsync(
            mapOf(
                FirebaseConfigConstant.getDashboardViewTypeKey() to FirebaseConfigConstant.getDefaultDashboardViewType()
            )
        )
    }

    private fun refreshDashboardViewType() {
        dashboardViewType = remoteConfig.getString(FirebaseConfigConstant.getDashboardViewTypeKey())
    }

    private fun getFetchInterval(): Long = fetchInterval
    private fun getDashboardViewType(): String = remoteConfig.getString(FirebaseConfigConstant.getDashboardViewTypeKey()).also { dashboardViewType = it }

    fun fetchConfig(context: Context) {
        // task.result is true when fetched values were activated, and false when the activated
        // values were already current, which skips the refresh.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                if (task.result) refreshDashboardViewType()
            }
        }
    }

    companion object {
        private var instance: FirebaseConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseConfig? {
            // The outer check avoids taking the lock once the instance exists. The inner check
            // stops two threads that both saw null from each building an instance.
            if (instance == null) {
                synchronized(FirebaseConfig::class.java) {
                    if (instance == null) {
                        instance = FirebaseConfig()
                    }
                }
            }
            return instance
        }
    }
}
