/*
 * Suspend callable that asks the fragment's app list adapter, if there is one, to redraw all rows.
 */
package temp.applock.smart

import kotlinx.coroutines.CoroutineScope

class NotifyAppListChanged(
    private val fragment: AppLockFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.appListAdapter?.notifyDataSetChanged()
    }
}
