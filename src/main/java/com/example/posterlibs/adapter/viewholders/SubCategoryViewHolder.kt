/*
 * Binds subcategory images to a RecyclerView in four layout variants: portrait, landscape, circle
 * and square. Each variant's bind method reads the adapter's item at the holder's current position
 * and casts it to SubCatImage. When the item has a non-empty image path, the method saves a
 * one-item set through AppPreference and loads the image from the host URL plus that path. Clicks
 * forward the item at the click-time position to the adapter's listener. The holders keep state
 * only in selectedImages.
 */
package com.example.posterlibs.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.example.posterlibs.adapter.SubcategoryAdapter
import com.example.posterlibs.retrofit.response.subcategories.SubCatImage
import com.example.posterlibs.utils.AppPreference
import com.example.posterlibs.utils.Constants
import com.example.posterlibs.utils.loadImageFromCache
import com.hello.world.databinding.SubCatCircleItemViewBinding
import com.hello.world.databinding.SubCatLandscapItemViewBinding
import com.hello.world.databinding.SubCatPortrateItemViewBinding
import com.hello.world.databinding.SubCatSqureItemViewBinding

/**
 * Sealed, so an adapter that switches on the holder type can cover all four variants without an
 * else branch.
 */
sealed class SubCategoryViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Replaced by a fresh set on every bind, so it holds at most the one item bound last.
     */
    var selectedImages : HashSet<SubCatImage>?=null

    class PortRateView(
        private val binding: SubCatPortrateItemViewBinding,
        private val adapter: SubcategoryAdapter)
        : SubCategoryViewHolder(binding),
        View.OnClickListener {

        /**
         * Call only after the holder is attached at a valid position, because adapterPosition
         * picks the item. The cast throws if that item is not a SubCatImage.
         */
        fun bindPortRateItem() {
            selectedImages= HashSet()
            val data = adapter.subcategories[adapterPosition] as SubCatImage
            // A null or empty path skips the save and the image load, but the click listener below
            // is still set.
            if (data.image_path != null && data.image_path!!.isNotEmpty()) {
                selectedImages?.add(data)
                val pref = AppPreference(binding.viewAll.context)
                // The set passed here holds only this item, not every item bound so far.
                pref.setPushNotificationImagesData(selectedImages!!)
                //Add Bitmap Caching For Images
                val url = Constants.posterHost("https://posters.example/poster/") + data.image_path
                val context = binding.root.context
                val imageView = binding.imageSubcategory1
                // The image id string is passed as the cache key, so two items with the same
                // img_id share one cached entry.
                context.loadImageFromCache(url, imageView,data.img_id.toString())
            }
            // Set on every bind. Because the click handler rereads the position, a recycled holder
            // reports its new item.
            binding.root.setOnClickListener(this)
        }

        /**
         * Reads adapterPosition when clicked, so the item sent matches the row's current position,
         * not the position at bind time.
         */
        override fun onClick(v: View?) {
            val data = adapter.subcategories[adapterPosition] as SubCatImage
            adapter.listener.invoke(data)
        }
    }

    /**
     * Same bind and click steps as the portrait holder, using the landscape binding's views.
     */
    class LandScrapView(
        private val binding: SubCatLandscapItemViewBinding,
        private val adapter: SubcategoryAdapter)
        : SubCategoryViewHolder(binding), View.OnClickListener {

        fun bindLandScrapItem() {
            selectedImages= HashSet()
            val data = adapter.subcategories[adapterPosition] as SubCatImage
            if (data.image_path != null && data.image_path!!.isNotEmpty()) {
                selectedImages!!.add(data)
                val pref = AppPreference(binding.viewAll.context)
                pref.setPushNotificationImagesData(selectedImages!!)
                //Add Bitmap Caching For Images
                val url = Constants.posterHost("https://posters.example/poster/") + data.image_path
                val context = binding.root.context
                val imageView = binding.imageSubcategory1
                context.loadImageFromCache(url, imageView,data.img_id.toString())
            }
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val data = adapter.subcategories[adapterPosition] as SubCatImage
            adapter.listener.invoke(data)
        }
    }

    /**
     * Same bind and click steps as the portrait holder, using the circle binding's views.
     */
    class CircleView(
        private val binding: SubCatCircleItemViewBinding,
        private val adapter: SubcategoryAdapter)
        : SubCategoryViewHolder(binding), View.OnClickListener {

        fun bindCircleItem() {
            selectedImages= HashSet()
            val data = adapter.subcategories[adapterPosition] as SubCatImage
            if (data.image_path != null && data.image_path!!.isNotEmpty()) {
                selectedImages!!.add(data)
                val pref = AppPreference(binding.viewAll.context)
                pref.setPushNotificationImagesData(selectedImages!!)
                //Add Bitmap Caching For Images
                val url = Constants.posterHost("https://posters.example/poster/") + data.image_path
                val context = binding.root.context
                val imageView = binding.imageSubcategory1
                context.loadImageFromCache(url, imageView,data.img_id.toString())
            }
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val data = adapter.subcategories[adapterPosition] as SubCatImage
            adapter.listener.invoke(data)
        }
    }

    /**
     * Same bind and click steps as the portrait holder, using the square binding's views.
     */
    class SquareView(
        private val binding: SubCatSqureItemViewBinding,
        private val adapter: SubcategoryAdapter)
        : SubCategoryViewHolder(binding), View.OnClickListener {

        fun bindSquareItem() {
            selectedImages= HashSet()
            val data = adapter.subcategories[adapterPosition] as SubCatImage
            if (data.image_path != null && data.image_path!!.isNotEmpty()) {
                selectedImages!!.add(data)
                val pref = AppPreference(binding.viewAll.context)
                pref.setPushNotificationImagesData(selectedImages!!)
                //Add Bitmap Caching For Images
                val url = Constants.posterHost("https://posters.example/poster/") + data.image_path
                val context = binding.root.context
                val imageView = binding.imageSubcategory1
                context.loadImageFromCache(url, imageView,data.img_id.toString())
            }
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val data = adapter.subcategories[adapterPosition] as SubCatImage
            adapter.listener.invoke(data)
        }
    }
}
