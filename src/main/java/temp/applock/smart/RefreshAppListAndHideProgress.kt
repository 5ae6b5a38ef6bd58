package temp.applock.smart

import com.example.posterlibs.utils.hide
import kotlinx.coroutines.CoroutineScope

/**
 * Passed to withContext(Dispatchers.Main) after a group toggle. Both steps touch views, so it has
 * to run on the main thread.
 */
internal class RefreshAppListAndHideProgress(
    private val fragment: AppLockFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Notify the adapter that data has changed
        fragment.appListAdapter?.notifyDataSetChanged()
        // Hide loading indicator
        fragment.binding?.progressBar?.hide()
    }
}
