/*
 * Compares HiddenItem rows for ListAdapter: identity uses full data-class equality, and contents
 * stay unchanged while iconPath matches.
 */
package version_3.breakalert

import androidx.recyclerview.widget.DiffUtil

class DiffUtilCallBack : DiffUtil.ItemCallback<HiddenItem>() {
    override fun areItemsTheSame(oldItem: HiddenItem, newItem: HiddenItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: HiddenItem, newItem: HiddenItem): Boolean {

        return oldItem.iconPath.equals(newItem.iconPath)
    }
}
