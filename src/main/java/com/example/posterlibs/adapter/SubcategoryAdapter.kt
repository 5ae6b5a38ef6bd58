/*
 * Shows every item of subcategories with one layout, chosen once by the constructor's viewType for
 * the whole list. getItemViewType returns that value for each position, so onCreateViewHolder
 * inflates one of four bindings (1 landscape, 2 portrait, 3 circle, 4 square, any other value
 * landscape) and wraps it in the matching SubCategoryViewHolder subclass together with this
 * adapter. onBindViewHolder then dispatches on the holder's runtime type to its own bind method.
 * Only the list's size is read here.
 */
package com.example.posterlibs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.posterlibs.adapter.viewholders.SubCategoryViewHolder
import com.hello.world.databinding.SubCatCircleItemViewBinding
import com.hello.world.databinding.SubCatLandscapItemViewBinding
import com.hello.world.databinding.SubCatPortrateItemViewBinding
import com.hello.world.databinding.SubCatSqureItemViewBinding

class SubcategoryAdapter(
    val viewType: Int,
    val subcategories: List<*>,
    val listener: (data: Any) -> Unit)
    : RecyclerView.Adapter<SubCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        // This parameter shadows the property but always carries the same value, because
        // getItemViewType returns the property; for example viewType = 3 gives a CircleView for
        // every row.
        val viewHolder: SubCategoryViewHolder = when(viewType){
            1->{
                val binding = SubCatLandscapItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SubCategoryViewHolder.LandScrapView(binding, this)
            }
            2->{
                val binding = SubCatPortrateItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SubCategoryViewHolder.PortRateView(binding, this)
            }
            3->{
                val binding = SubCatCircleItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SubCategoryViewHolder.CircleView(binding, this)
            }
            4->{
                val binding = SubCatSqureItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SubCategoryViewHolder.SquareView(binding, this)
            }
            else->{
                // Unmatched values such as 0 or 5 fall back to the landscape layout, the same as
                // case 1.
                val binding = SubCatLandscapItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SubCategoryViewHolder.LandScrapView(binding, this)
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        // No position or item is passed to the bind methods, so each holder must work out its own
        // row.
        when(holder){
            is SubCategoryViewHolder.LandScrapView -> {
                holder.bindLandScrapItem()
            }
            is SubCategoryViewHolder.PortRateView -> {
                holder.bindPortRateItem()
            }
            is SubCategoryViewHolder.CircleView -> {
                holder.bindCircleItem()
            }
            is SubCategoryViewHolder.SquareView -> {
                holder.bindSquareItem()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        // The position is ignored, so a list never mixes layouts.
        return viewType
    }
    override fun getItemCount(): Int {
        // The list is typed List<*> and only its size is used here.
        return subcategories.size
    }
}
