package temp.applock.smart

import com.example.posterlibs.utils.hide
import info.androidhive.slidingmenu.service.applyLockState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class AppLockFragmentInitAllAppsRecyclerViewClosure2x2(
    private val fragment: AppLockFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.installedApps == null) return

        fragment.installedApps?.let { installedApps ->
            val isAnyOtherSelected = scope.async { fragment.checkAnySelected(installedApps) }.await()

            val result = scope.async { applyLockState(installedApps, !isAnyOtherSelected) }.await()
            fragment.appsListStorage?.updateAppLocks(result, !isAnyOtherSelected)

            for (app in installedApps) {
                if (!isAnyOtherSelected) {
                    fragment.lockedPackages?.add(app.packageName)
                } else {
                    fragment.lockedPackages?.remove(app.packageName)
                }
            }

            fragment.allApps?.get(position)?.locked = !isAnyOtherSelected

            withContext(Dispatchers.Main) {
                // Notify the adapter that data has changed
                fragment.adapter?.notifyDataSetChanged()
                // Hide loading indicator on the main thread
                fragment.binding?.progressBar?.hide()
            }
        }
    }
}
