/*
 * A RecyclerView adapter for categories that inflates one category item layout per row. It leaves
 * all binding to CategoryViewHolder, which receives this adapter itself.
 */
package com.example.posterlibs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.posterlibs.adapter.viewholders.CategoryViewHolder
import com.hello.world.databinding.CategoryItemViewBinding

class CategoriesAdapter(val callBack: (Any?) -> Unit) : RecyclerView.Adapter<CategoryViewHolder>() {

    /**
     * Starts at 0, and nothing inside this adapter changes it.
     */
    var selectedIndex =0
    var categories: List<Any>? = null


    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CategoryItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding, this)
    }

    override fun getItemCount(): Int {
        // A null categories list shows no rows.
        return categories?.size ?: 0
    }
}
