/*
 * Shows saved poster files with a selection mode that a long press turns on. Selection state lives
 * on each GalleryData, while the adapter keeps the mode flag and a running count of selected
 * items. In selection mode a click toggles an item and reports the new count as "LongClick";
 * outside it a click reports the item as "click". clearSelection resets the flags, the mode and
 * the count together. Every selection change redraws the whole list.
 */
package com.example.posterlibs.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.posterlibs.interfaces.RecyclerViewOnItemClickListener
import com.example.posterlibs.model.GalleryData
import com.example.posterlibs.utils.sharePoster
import com.hello.world.R
import com.hello.world.databinding.GalleryImageItemBinding
import java.io.File

class GalleryAdapter(
    val activity: Activity,
    val galleryItems: List<GalleryData>?,
    val itemClickListener: RecyclerViewOnItemClickListener<GalleryData>
) :
    RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {

    var selectionMode = false
    /**
     * Matches the number of items with isSelected true only while every selection change goes
     * through this adapter.
     */
    private var selectedCount = 0



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.d("GalleryAdapter", "onBindViewHolder A14 : 000 " + galleryItems?.size.toString())
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            GalleryImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, this)
    }

    override fun getItemCount(): Int = galleryItems?.size ?: 0

    /**
     * Item flags and the counter are reset together so the count stays consistent with the flags.
     */
    fun clearSelection() {
        (galleryItems ?: emptyList()).forEach {
            it.isSelected = false
        }
        selectionMode = false
        selectedCount = 0
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val binding: GalleryImageItemBinding,
        private val adapter: GalleryAdapter
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            // Background and controls follow the item's flag: a selected item shows the long-press
            // overlay and hides share, and an unselected one does the reverse.
            val isSelected = adapter.galleryItems?.get(adapterPosition)?.isSelected ?: false

            if (isSelected) {
                binding.parentGallery.background =
                    binding.root.context.resources.getDrawable(R.drawable.downlaod_bg_selected)
                binding.longClickContainer.visibility = View.VISIBLE
                binding.ivShare.visibility = View.GONE
            } else {
                binding.ivShare.visibility = View.VISIBLE
                binding.longClickContainer.visibility = View.GONE
                binding.parentGallery.background =
                    binding.root.context.resources.getDrawable(R.drawable.downlaod_bg_unselected)
            }

            val serverUri = adapter.galleryItems?.get(adapterPosition)?.filePath
            Glide.with(binding.root.context).load(serverUri)
                .into(binding.imageSubcategory1)

            // Listeners are reassigned on each bind so they act on whatever position this recycled
            // holder now shows.
            binding.parentGallery.setOnLongClickListener {
                handleLongClick()
            }

            binding.parentGallery.setOnClickListener {
                handleClick()
            }
            binding.ivShare.setOnClickListener {
                shareItem()
            }
        }

        private fun handleClick() {
            // For example, with a count of 2, tapping a selected item lowers it to 1 and reports
            // 1, while tapping an unselected item raises it to 3. Selection mode stays on even
            // when the count reaches 0.
            if(adapter.selectionMode) {
                val currentItem = adapter.galleryItems?.get(adapterPosition)
                if (currentItem?.isSelected == true) {
                    currentItem.isSelected = false
                    adapter.selectedCount--
                } else {
                    adapter.selectedCount++
                    currentItem?.isSelected = true
                }
                currentItem?.let {
                    adapter.itemClickListener.onItemSelected(it, "LongClick", adapter.selectedCount)
                    adapter.notifyDataSetChanged()
                }
            } else {
                val currentItem = adapter.galleryItems?.get(adapterPosition)
                currentItem?.let { adapter.itemClickListener.onItemSelected(it, "click", adapter.selectedCount) }
            }
        }

        /**
         * Counts the pressed item only if it was not already selected, so a repeated long press
         * leaves the count unchanged. Returning true consumes the event, so the plain click
         * handler does not also fire.
         */
        private fun handleLongClick(): Boolean {
            adapter.selectionMode = true
            val currentItem = adapter.galleryItems?.get(adapterPosition)
            if (currentItem?.isSelected != true) adapter.selectedCount++
            currentItem?.isSelected = true

            adapter.itemClickListener.onLongItemSelected(adapter.galleryItems, "click")
            adapter.notifyDataSetChanged()
            return true
        }

        override fun onClick(v: View?) {
            println("ViewHolder.onClick adsfas " )
        }

        private fun shareItem() {
            val currentItem = adapter.galleryItems?.get(adapterPosition)
            // A null item or filePath makes the File constructor throw NullPointerException.
            val imageFile = File(currentItem?.filePath)
            adapter.activity.sharePoster(imageFile)
        }
    }
}
