/*
 * Shows a list of images in one of four layouts, chosen once for the whole adapter by the viewType
 * passed in: 1 landscape, 2 portrait, 3 circle and 4 square. getItemViewType reports that same
 * code for every row, and onCreateViewHolder inflates the matching binding and holder subclass.
 * Binding is left to those subclasses, which receive this adapter.
 */
package com.example.posterlibs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.posterlibs.adapter.viewholders.ImagesViewHolder
import com.example.posterlibs.utils.AppPreference
import com.hello.world.databinding.SubCatCircleItemViewBinding
import com.hello.world.databinding.SubCatLandscapItemViewBinding
import com.hello.world.databinding.SubCatPortrateItemViewBinding
import com.hello.world.databinding.SubCatSqureItemViewBinding

class ImageAdapter(
    private val viewType: Int,
    val appPreference: AppPreference,
    val items: List<Any>?,
    val callBack: (Any?, String) -> Unit
) : RecyclerView.Adapter<ImagesViewHolder>() {

    override fun onBindViewHolder(holder: ImagesViewHolder, position: Int) {
        // The holder is narrowed to its concrete subclass before bind is called on it.
        when (holder) {
            is ImagesViewHolder.LandScrapView -> holder.bind()
            is ImagesViewHolder.PortRateView -> holder.bind()
            is ImagesViewHolder.CircleView -> holder.bind()
            is ImagesViewHolder.SquareView -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesViewHolder {
        return when (viewType) {
            1 -> {
                val binding = SubCatLandscapItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImagesViewHolder.LandScrapView(binding, this)
            }
            2 -> {
                val binding = SubCatPortrateItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImagesViewHolder.PortRateView(binding, this)
            }
            3 -> {
                val binding = SubCatCircleItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImagesViewHolder.CircleView(binding, this)
            }
            4 -> {
                val binding = SubCatSqureItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImagesViewHolder.SquareView(binding, this)
            }
            else -> {
                // Any code outside 1–4 falls back to landscape, matching the default in
                // CategoryAdapter's name mapping.
                val binding = SubCatLandscapItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImagesViewHolder.LandScrapView(binding, this)
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the constructor's code, so only one holder type is ever created
        // per adapter.
        return viewType
    }
}
