/*
 * Wraps a view binding as a RecyclerView holder and passes each bound item, unchecked-cast to T,
 * with its position to a callback.
 */
package com.brirofen.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseViewHolder<T : Any>(val binding: ViewBinding?, val callback: ((T, position: Int, viewBinding: ViewBinding?) -> Unit)?) : RecyclerView.ViewHolder(binding?.root!!) {

    @Suppress("UNCHECKED_CAST")
    fun bindItem(item: Any?) {
        callback?.invoke(item as T, adapterPosition, binding)
    }
}
