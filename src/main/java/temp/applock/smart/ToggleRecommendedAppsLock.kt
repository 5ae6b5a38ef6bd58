/*
 * Toggles the recommended-apps group the same way as the installed-apps group. It inverts the
 * hasAnySelected flag, passes the list through applyLockState, saves it, syncs selectedPackages
 * and the header row, and then refreshes the list on the main thread.
 */
package temp.applock.smart

import com.example.posterlibs.utils.hide
import info.androidhive.slidingmenu.service.applyLockState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class ToggleRecommendedAppsLock(
    private val fragment: AppLockFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When recommendedApps is null, nothing runs at all, so the progress bar stays visible.
        fragment.recommendedApps?.let { recommendedApps ->
            val isAnyLocked = scope.async { with(fragment) { recommendedApps.hasAnySelected() } }.await()

            val updatedApps = scope.async { applyLockState(recommendedApps, !isAnyLocked) }.await()
            fragment.appsListStorage?.writeAppLockedList(updatedApps, !isAnyLocked)

            for (app in recommendedApps) {
                if (!isAnyLocked) {
                    fragment.selectedPackages?.add(app.packageName)
                } else {
                    fragment.selectedPackages?.remove(app.packageName)
                }
            }

            // Only the row at position is updated here; the adapter refresh below redraws the rest
            // from selectedPackages and the stored list.
            fragment.displayedApps?.get(position)?.isSelected = !isAnyLocked

            withContext(Dispatchers.Main) {
                // Notify the adapter that data has changed
                fragment.appListAdapter?.notifyDataSetChanged()
                // Hide loading indicator on the main thread
                fragment.binding?.progressBar?.hide()
            }
        }
    }
}
