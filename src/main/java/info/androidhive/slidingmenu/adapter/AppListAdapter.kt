/*
 * Feeds a RecyclerView with a mixed list of app rows and header rows, and lets a text query narrow
 * that list. submitList stores the full list and the set of locked package names. The filter
 * builds a subset from the full list, and publishResults swaps it into visibleApps before
 * redrawing everything. Each row's layout comes from the item's view type. The view holders read
 * visibleApps, lockedPackages, the listeners and scope straight from this adapter.
 */
package info.androidhive.slidingmenu.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import engine.app.utils.DebugLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import pnd.app2.vault5.R
import pnd.app2.vault5.databinding.AppListItemBinding
import pnd.app2.vault5.databinding.AppListItemHeaderBinding
import temp.applock.smart.App

class AppListAdapter(
    val context: Context?
) : RecyclerView.Adapter<AppliesContainerViewHolder>(), Filterable {

    /**
     * Full unfiltered list from the last non-null submitList; the filter always searches this,
     * never visibleApps.
     */
    var allApps: List<App>? = null
        private set
    /**
     * Rows currently shown; getItemCount, binding and view-type lookups all index into this list.
     */
    var visibleApps: List<App>? = null
    /**
     * Package names treated as locked when a row's lock state is first resolved in the view
     * holder.
     */
    var lockedPackages: HashSet<String>? = null
        private set
    /**
     * Called by app rows on a toggle with the app, its position, the requested state and whether
     * the change was allowed.
     */
    var lockListener: ((App?, Int, Boolean, Boolean) -> Unit)? = null
    /**
     * Called by header rows with the position, the header name read from the button tag and
     * whether the action is allowed.
     */
    var clickListener: ((Int, String, Boolean) -> Unit)? = null

    /**
     * Background scope on which the view holders load icons and look up lock state.
     */
    var scope = CoroutineScope(Dispatchers.IO)
        private set


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppliesContainerViewHolder =
        when (viewType) {
            R.layout.app_list_item_header -> {
                val bind = DataBindingUtil.inflate<AppListItemHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false
                )
                AppliesContainerViewHolder.HeaderViewHolder(bind, appListAdapter = this)
            }

            R.layout.app_list_item -> {
                val bind = DataBindingUtil.inflate<AppListItemBinding>(
                    LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false
                )
                AppliesContainerViewHolder.AppListViewHolder(bind, appListAdapter = this)
            }

            else -> throw IllegalArgumentException("Invalid view type provide")
        }

    override fun onBindViewHolder(holder: AppliesContainerViewHolder, position: Int) {
        DebugLogger.a("AppListAdapter", "A13 onBindViewHolder111 $position / ${visibleApps?.size}")
        when (holder) {
            is AppliesContainerViewHolder.AppListViewHolder -> holder.bindApp(visibleApps?.get(position))
            is AppliesContainerViewHolder.HeaderViewHolder -> holder.bindApp(visibleApps?.get(position))
        }
    }

    /**
     * Maps item view type 0 to the app row layout and 1 to the header layout, and that layout id
     * is the viewType onCreateViewHolder receives; a null list, a null item or any other value
     * throws.
     */
    override fun getItemViewType(position: Int): Int {
        DebugLogger.a("AppLockFragment", "A13 getItemViewType 111" + visibleApps?.size)
        val app = visibleApps?.get(position)
        val viewType = app?.getViewType()
        return when (viewType) {
            0 -> R.layout.app_list_item
            1 -> R.layout.app_list_item_header

            else -> throw IllegalArgumentException("Invalid view type provide")
        }
    }

    fun submitList(
        list: List<App>?,
        lockedPackages: HashSet<String>?,
    ) {
        // A null list leaves both lists as they were, but lockedPackages below is replaced even
        // when null.
        if (list != null) {
            this.allApps = list
            this.visibleApps = list
        }
        this.lockedPackages = lockedPackages
    }

    override fun getItemCount(): Int {
        return visibleApps?.size ?: 0
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val query = charSequence.toString()
                // An empty query yields allApps itself; otherwise titles are matched
                // case-insensitively, so "cam" matches "Camera".
                val filtered =
                    if (query.isEmpty()) allApps
                    else (allApps ?: emptyList()).filter {
                        it.getTitle().lowercase().contains(query.lowercase())
                    }
                val results = FilterResults()
                results.values = filtered
                return results
            }

            /**
             * Replaces visibleApps with the filtered list, which is null when allApps was null,
             * and redraws every row.
             */
            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                @Suppress("UNCHECKED_CAST")
                visibleApps = filterResults.values as List<App>?
                notifyDataSetChanged()
            }
        }
    }
}
