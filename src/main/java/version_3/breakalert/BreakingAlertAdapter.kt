/*
 * Feeds a RecyclerView with HiddenItem rows mixed with ad slots. submitItems copies the caller's
 * list, inserts empty HiddenItem placeholders at the positions getItemViewType reports as ads, and
 * submits that same copy, so items and the adapter's current list share positions.
 * onCreateViewHolder picks a holder class by layout id, and onBindViewHolder dispatches on that
 * class. Selection state lives in selectionMode and each item's isItemSelected, and the view
 * holders change it.
 */
package version_3.breakalert

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import pnd.app2.vault5.R
import pnd.app2.vault5.databinding.AdsPlacementBinding
import pnd.app2.vault5.databinding.ListofhiddenpicBinding

class BreakingAlertAdapter :
    ListAdapter<HiddenItem, BreakingAlertViewHolder>(DiffUtilCallBack()) {

    /**
     * This is the same list instance passed to submitList, placeholders included, so view holders
     * can index it by adapter position.
     */
    var items: MutableList<HiddenItem>? = null
        private set

    var activity: Activity? = null
        private set

    var checkedCount = 0
    var selectionMode = false
    var onItemClick: ((HiddenItem) -> Unit)? = null
    var onSelectionChanged: ((Boolean?, HiddenItem?) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return when {
            // Ad slots are position 2 and every multiple of 7 from 14 upward; position > 7
            // excludes 7 itself, so the ads sit at 2, 14, 21, 28 and so on.
            position == 2 || (position % 7 == 0 && position > 7) -> R.layout.ads_placement
            else -> R.layout.listofhiddenpic
        }
    }

    override fun onBindViewHolder(holder: BreakingAlertViewHolder, position: Int) {
        when (holder) {
            is BreakingAlertViewHolder.AdsViewHolder -> {
                holder.bindAds()
            }

            is BreakingAlertViewHolder.BreakingAlertItemViewHolder -> {
                val item = getItem(position)
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BreakingAlertViewHolder {
        return when (viewType) {
            R.layout.listofhiddenpic -> {
                val binding = DataBindingUtil.inflate<ListofhiddenpicBinding>(
                    LayoutInflater.from(parent.context), R.layout.listofhiddenpic, parent, false
                )
                BreakingAlertViewHolder.BreakingAlertItemViewHolder(binding, this)

            }

            R.layout.ads_placement -> {
                val binding = DataBindingUtil.inflate<AdsPlacementBinding>(
                    LayoutInflater.from(parent.context), R.layout.ads_placement, parent, false
                )
                BreakingAlertViewHolder.AdsViewHolder(binding, this)

            }

            else -> throw IllegalArgumentException("Invalid view type provide")
        }
    }

    fun setAllSelected(flag: Boolean) {
        checkedCount = 0;
        // Sets the flag on every entry, placeholders included, and redraws each row so its
        // checkbox refreshes.
        items?.forEachIndexed { index, item -> item.isItemSelected = flag;notifyItemChanged(index) }
    }


    fun submitItems(list: MutableList<HiddenItem>?, activity: Activity) {
        this.activity = activity
        this.items = list?.toMutableList()
        this.items?.let {
            // Insert placeholder items at the positions getItemViewType shows ads
            var index = 0
            // The index moves past each inserted placeholder, so a 20-item list gains slots at 2,
            // 14 and 21 and ends with 23 entries; a list of fewer than 3 gets none.
            while (index < it.size) {
                if (index == 2 || (index % 7 == 0 && index > 7)) {
                    it.add(index, HiddenItem())
                }
                index++
            }
            submitList(it)
        }
    }

}
