/*
 * Suspend callable that locks or unlocks all of the fragment's system apps as one group. It checks
 * whether any system app is selected, applies the opposite lock state and writes it to storage. It
 * then updates the selected-package set and the row at the given position, and refreshes the list
 * on the main thread.
 */
package temp.applock.smart

import info.androidhive.slidingmenu.service.setLockStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ToggleSystemAppsLock(
    private val fragment: AppLockFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a system app list, nothing changes and no refresh runs.
        val systemApps = fragment.systemApps ?: return
        // Lock every system app unless one of them is already selected, otherwise unlock them all
        val asyncCall1 = scope.async { with(fragment) { systemApps.hasAnySelected() } }
        val isAny = asyncCall1.await()

        val asyncCall2 = scope.async {
            setLockStates(
                systemApps, !isAny
            )
        }
        val mSystemApps = asyncCall2.await()
        val appsListStorage = fragment.appsListStorage
        appsListStorage?.writeAppLockedList(mSystemApps, !isAny)
        // The stored list is merged in before the loop below, so the loop's add or remove for each
        // system package is applied last.
        appsListStorage?.readAppLockedList()?.let { fragment.selectedPackages?.addAll(it) }

        systemApps.forEach { dir ->
            if (!isAny) fragment.selectedPackages?.add(dir.packageName)
            else fragment.selectedPackages?.remove(dir.packageName)
        }

        fragment.displayedApps?.get(position)?.isSelected = !isAny
        withContext(Dispatchers.Main, RefreshAppListAndHideProgress(fragment))
    }
}
