/*
 * Binds one category row of CategoriesAdapter and moves the highlight when the row is tapped. bind
 * loads the icon under the cache key "cat_" plus cat_id and sets the title. It colors the title
 * blue when cat_id equals the category ID stored in AppPreference, and gray otherwise, and records
 * a matching row in adapter.selectedIndex. A click first passes the row's Data to
 * adapter.callBack. toggleSelection then clears isSelected on the row at the old selectedIndex,
 * flips it on this row, stores this position, and asks the adapter to redraw both rows.
 */
package com.example.posterlibs.adapter.viewholders

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.posterlibs.adapter.CategoriesAdapter
import com.example.posterlibs.retrofit.response.categories.Data
import com.example.posterlibs.utils.AppPreference
import com.example.posterlibs.utils.Constants
import com.example.posterlibs.utils.loadImageFromCache
import com.hello.world.R
import com.hello.world.databinding.CategoryItemViewBinding

class CategoryViewHolder(val binding: CategoryItemViewBinding, val adapter: CategoriesAdapter)
    : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    fun bind(){
        // If adapter.categories is null, data is null, so no icon loads and the title is set to
        // null.
        val categoriesData: Data? = (adapter.categories?.get(adapterPosition) as Data?)

        if (categoriesData != null && !categoriesData.icon.isNullOrEmpty()){
            val imageUrl = Constants.posterHost("https://poster-cdn.example/poster/") + categoriesData.icon
            binding.root.context.loadImageFromCache(imageUrl, binding.categoriesImage, "cat_" + categoriesData.cat_id)
        }

        binding.categoriesTitle.text = categoriesData?.categoryname

        // The color comes from the stored preference ID, not from Data.isSelected, so toggling the
        // flag alone does not change the color.
        val textColor = ContextCompat.getColor(binding.root.context, if(categoriesData != null && categoriesData.cat_id == AppPreference(binding.root.context).getCategoryID) R.color.blue else R.color.gray)
        val isSelected = categoriesData != null && categoriesData.cat_id == AppPreference(binding.root.context).getCategoryID

        // Only a matching row writes selectedIndex; all other rows leave it as it was.
        if (isSelected)
            adapter.selectedIndex = adapterPosition
        binding.categoriesTitle.setTextColor(textColor)
        binding.root.setOnClickListener(this)
    }

    fun clearSelection() {
        val data = (adapter.categories?.get(adapter.selectedIndex) as Data?)
        if (data != null && data.isSelected) {
            data.isSelected = false
        }
        // The old row is redrawn even when its flag was already false.
        adapter.notifyItemChanged(adapter.selectedIndex)
    }

    fun toggleSelection() {
        clearSelection()

        val data = (adapter.categories?.get(adapterPosition) as Data?)
        if (data != null) {
            // Tapping the already selected row twice in a row keeps it selected: clearSelection
            // sets its flag to false, and this flip sets it back to true.
            data.isSelected = !data.isSelected
            adapter.selectedIndex = adapterPosition
            adapter.notifyItemChanged(adapterPosition)
        }
    }

    override fun onClick(v: View?) {
        // The callback runs before the selection state changes, so it sees this row's previous
        // isSelected value.
        adapter.callBack.invoke((adapter.categories?.get(adapterPosition) as Data?))
        toggleSelection()
    }
}
