/*
 * Flips the lock state of the whole installed-apps group at once, run as a suspend lambda on the
 * given coroutine scope. The new state is the opposite of what hasAnySelected returns. That state
 * flows into applyLockState, storage, selectedPackages and the group row at position, and the UI
 * refresh comes last.
 */
package temp.applock.smart

import com.example.posterlibs.utils.hide
import info.androidhive.slidingmenu.service.applyLockState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class ToggleInstalledAppsLock(
    private val fragment: AppLockFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.installedApps == null) return

        fragment.installedApps?.let { installedApps ->
            val isAnyOtherSelected = scope.async { with(fragment) { installedApps.hasAnySelected() } }.await()

            // Each async is awaited straight away, so the steps run in order and storage receives
            // the list built for this state.
            val result = scope.async { applyLockState(installedApps, !isAnyOtherSelected) }.await()
            fragment.appsListStorage?.writeAppLockedList(result, !isAnyOtherSelected)

            for (app in installedApps) {
                // For example, if hasAnySelected returns true, every package is removed; if it
                // returns false, every package is added.
                if (!isAnyOtherSelected) {
                    fragment.selectedPackages?.add(app.packageName)
                } else {
                    fragment.selectedPackages?.remove(app.packageName)
                }
            }

            fragment.displayedApps?.get(position)?.isSelected = !isAnyOtherSelected

            withContext(Dispatchers.Main) {
                // Notify the adapter that data has changed
                fragment.appListAdapter?.notifyDataSetChanged()
                // Hide loading indicator on the main thread
                fragment.binding?.progressBar?.hide()
            }
        }
    }
}
