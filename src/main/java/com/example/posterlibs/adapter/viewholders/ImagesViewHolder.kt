/*
 * Defines four view holder variants for ImageAdapter, one per item layout (portrait, landscape,
 * circle and square), under one sealed base. Each bind reads the SubCatImage at the holder's
 * position from adapter.items. When image_path is non-empty, it passes a one-element set holding
 * that image to appPreference.setPushNotificationImagesData. It then loads the host-prefixed URL
 * into imageSubcategory1, using the image id as the cache key. Each click sends the raw item at
 * the position and the string "click" to adapter.callBack. The four bind bodies differ only in
 * binding type, except that LandScrapView also resets selectedImages.
 */
package com.example.posterlibs.adapter.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.example.posterlibs.adapter.ImageAdapter
import com.example.posterlibs.retrofit.response.subcategories.SubCatImage
import com.example.posterlibs.utils.Constants
import com.example.posterlibs.utils.loadImageFromCache
import com.hello.world.databinding.SubCatCircleItemViewBinding
import com.hello.world.databinding.SubCatLandscapItemViewBinding
import com.hello.world.databinding.SubCatPortrateItemViewBinding
import com.hello.world.databinding.SubCatSqureItemViewBinding

sealed class ImagesViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is a nullable set held by each holder; in this code only LandScrapView.bind assigns it,
     * always to an empty set.
     */
    var selectedImages: HashSet<SubCatImage>? = null

    class PortRateView(val binding: SubCatPortrateItemViewBinding, val adapter: ImageAdapter)
        : ImagesViewHolder(binding), View.OnClickListener {
        fun bind() {
            // A fresh set is built on every bind, so each call to the preference passes only this
            // row's image.
            val catImage = hashSetOf<SubCatImage>()
            // When items is null, data is null, and the guard below skips both storing and
            // loading; the click listener is still attached.
            val data: SubCatImage? = adapter.items?.get(adapterPosition) as SubCatImage?
            val newImageUrl = data?.image_path
            // With a null or empty image_path the ImageView is not touched here, so it keeps
            // whatever it last showed.
            if (data != null && newImageUrl != null && newImageUrl.isNotEmpty()) {
// Add item to HashSet
                catImage.add(data)
                adapter.appPreference.setPushNotificationImagesData(catImage)

                val imageUrl = Constants.posterHost("https://poster-cdn.example/poster/") + newImageUrl
                // The cache key is the bare image id, for example img_id 42 gives "42", unlike the
                // "cat_" prefix used for categories.
                binding.root.context?.loadImageFromCache(imageUrl,binding.imageSubcategory1, data.img_id.toString())
            }
            binding.root.setOnClickListener(this)
        }
        override fun onClick(view: View?) {
            // The item is forwarded uncast and may be null; "click" is the fixed action tag.
            adapter.callBack.invoke(adapter.items?.get(adapterPosition), "click")
        }
    }

    class LandScrapView(val binding: SubCatLandscapItemViewBinding, val adapter: ImageAdapter)
        : ImagesViewHolder(binding), View.OnClickListener {
        fun bind() {
            // Every landscape bind replaces the previous set with an empty one.
            selectedImages = hashSetOf()
            val catImage = hashSetOf<SubCatImage>()
            val data: SubCatImage? = adapter.items?.get(adapterPosition) as SubCatImage?
            val newImageUrl = data?.image_path
            if (data != null && newImageUrl != null && newImageUrl.isNotEmpty()) {
// Add item to HashSet
                catImage.add(data)
                adapter.appPreference.setPushNotificationImagesData(catImage)

                // The URL is the fixed host prefix joined directly to image_path, with no
                // separator added.
                val imageUrl = Constants.posterHost("https://poster-cdn.example/poster/") + newImageUrl
                binding.root.context?.loadImageFromCache(imageUrl,binding.imageSubcategory1, data.img_id.toString())
            }
            binding.root.setOnClickListener(this)
        }
        override fun onClick(view: View?) {
            adapter.callBack.invoke(adapter.items?.get(adapterPosition), "click")
        }
    }

    class CircleView(val binding: SubCatCircleItemViewBinding, val adapter: ImageAdapter)
        : ImagesViewHolder(binding), View.OnClickListener {
        fun bind() {
            val catImage = hashSetOf<SubCatImage>()
            val data: SubCatImage? = adapter.items?.get(adapterPosition) as SubCatImage?
            val newImageUrl = data?.image_path
            if (data != null && newImageUrl != null && newImageUrl.isNotEmpty()) {
// Add item to HashSet
                catImage.add(data)
                adapter.appPreference.setPushNotificationImagesData(catImage)

                // This matches the other variants: host prefix plus image_path, cached under
                // img_id.
                val imageUrl = Constants.posterHost("https://poster-cdn.example/poster/") + newImageUrl
                binding.root.context?.loadImageFromCache(imageUrl,binding.imageSubcategory1, data.img_id.toString())
            }
            binding.root.setOnClickListener(this)
        }
        override fun onClick(view: View?) {
            adapter.callBack.invoke(adapter.items?.get(adapterPosition), "click")
        }
    }

    class SquareView(val binding: SubCatSqureItemViewBinding, val adapter: ImageAdapter)
        : ImagesViewHolder(binding), View.OnClickListener {
        fun bind() {
            val catImage = hashSetOf<SubCatImage>()
            val data: SubCatImage? = adapter.items?.get(adapterPosition) as SubCatImage?
            val newImageUrl = data?.image_path
            // The same guard as the other variants: a row is stored and loaded only when its data
            // and a non-empty path exist.
            if (data != null && newImageUrl != null && newImageUrl.isNotEmpty()) {
                catImage.add(data)
                adapter.appPreference.setPushNotificationImagesData(catImage)

                val imageUrl = Constants.posterHost("https://poster-cdn.example/poster/") + newImageUrl
                binding.root.context?.loadImageFromCache(imageUrl,binding.imageSubcategory1, data.img_id.toString())
            }
            binding.root.setOnClickListener(this)
        }
        override fun onClick(view: View?) {
            // This matches the other three holders, so callBack cannot tell from these arguments
            // which layout was tapped.
            adapter.callBack.invoke(adapter.items?.get(adapterPosition), "click")
        }
    }

}
