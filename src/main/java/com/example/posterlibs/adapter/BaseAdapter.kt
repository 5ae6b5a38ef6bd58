/*
 * A generic RecyclerView adapter whose behaviour comes entirely from assignable lambdas instead of
 * subclassing. The factory builds each holder's binding, and the item callback is handed to every
 * holder. Binding then passes the item at that position to the callback. The factory must be set
 * before rows are first created, because a null binding fails in the holder constructor.
 */
package com.example.posterlibs.adapter

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseAdapter<T : Any>(): RecyclerView.Adapter<BaseViewHolder<T>>(), Filterable {

    var items: List<Any>? = null
    var itemCallback: ((Any?, position: Int, ViewBinding?) -> Unit)? = null
    var viewHolderFactory: ((ViewGroup, Int) -> ViewBinding)? = null
    var viewTypeProvider: ((Int) -> Int)? = null
    var filterProvider: (() -> Filter)? = null

    override fun getItemViewType(position: Int): Int {
        // With no provider, every row reports view type 0, and that is the viewType the factory
        // receives.
        return viewTypeProvider?.invoke(position) ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        // A null list or null entry skips binding, so a recycled holder keeps showing its previous
        // content.
        items?.get(position)?.let {
            holder.bindItem(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        return BaseViewHolder(viewHolderFactory?.invoke(parent, viewType), itemCallback)
    }

    override fun getFilter(): Filter? {
        return filterProvider?.invoke()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
