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
        fragment.recommendedApps?.let { recommendedApps ->
            val isAllLocked = scope.async { with(fragment) { recommendedApps.hasAnySelected() } }.await()

            val firstTimeState = scope.async { applyLockState(recommendedApps, !isAllLocked) }.await()
            fragment.appsListStorage?.writeAppLockedList(firstTimeState, !isAllLocked)

            for (app in recommendedApps) {
                if (!isAllLocked) {
                    fragment.selectedPackages?.add(app.packageName)
                } else {
                    fragment.selectedPackages?.remove(app.packageName)
                }
            }

            fragment.displayedApps?.get(position)?.isSelected = !isAllLocked

            withContext(Dispatchers.Main) {
                // Notify the adapter that data has changed
                fragment.appListAdapter?.notifyDataSetChanged()
                // Hide loading indicator on the main thread
                fragment.binding?.progressBar?.hide()
            }
        }
    }
}
