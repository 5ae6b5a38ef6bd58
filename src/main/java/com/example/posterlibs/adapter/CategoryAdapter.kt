/*
 * Shows one row per subcategory group, with its name, a horizontal nested list of its images and a
 * view-all button. Each row's viewType string is mapped to a layout code. The nested
 * SubcategoryAdapter and the view-all callback both receive that code. A tapped image is cast to
 * SubCatImage and passed to onPosterSelected.
 */
package com.example.posterlibs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.posterlibs.retrofit.response.subcategories.Data
import com.example.posterlibs.retrofit.response.subcategories.SubCatImage
import com.hello.world.databinding.CategoryItemBinding

class CategoryAdapter(val context: Context, val categories: List<Data>,
    val viewAllCallback: (Data, Int) -> Unit,
    val onPosterSelected: (SubCatImage) -> Unit) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        // Prints on every call, and RecyclerView calls this often during layout.
        println("TrendingFragment.initObserver oaloal 006 " + categories.size)
        return categories.size

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, this)
    }

    // ViewHolder class
    class ViewHolder(
        private val binding: CategoryItemBinding,
        private val adapter: CategoryAdapter,

    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener{
        fun bind() {
            // The row is read by adapterPosition at bind time. A new nested adapter and layout
            // manager are built on every bind, so horizontal scroll position inside a row is not
            // kept across rebinds.
            val currentItem = adapter.categories[adapterPosition]
            binding.categoryName.text = currentItem.subCategoryName.toString()

            // Set up subcategories RecyclerView
            val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            val viewTypeName = currentItem.viewType
            val viewType=  mapViewType(viewTypeName)
            // The nested callback's argument is cast to SubCatImage, and any other type throws
            // ClassCastException.
            val imagesAdapter = SubcategoryAdapter(viewType, currentItem.images) { adapter.onPosterSelected(it as SubCatImage) }
            binding.recyclerViewSubcategories.layoutManager = layoutManager
            binding.recyclerViewSubcategories.adapter = imagesAdapter

            // The holder itself is the listener, so taps go to onClick below.
            binding.viewAll.setOnClickListener(this)
        }

        /**
         * Unknown names such as "banner" fall back to 1, the same as "landscape", so a valid
         * layout code is always produced.
         */
        private fun mapViewType(viewTypeName: String): Int {
            return when (viewTypeName) {
                "landscape" -> 1
                "portrait" -> 2
                "circle" -> 3
                "square" -> 4
                else -> 1
            }
        }


        /**
         * The layout code is recomputed from the row at the current position rather than cached
         * from bind, so it matches the item actually tapped.
         */
        override fun onClick(v: View?) {
            val currentItem = adapter.categories[adapterPosition]
            val viewTypeName = currentItem.viewType
            val viewType=  mapViewType(viewTypeName)
            adapter.viewAllCallback(currentItem, viewType)
        }


    }

}
