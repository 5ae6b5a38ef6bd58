/*
 * Generic RecyclerView adapter driven entirely by injected lambdas. The caller sets a binding
 * factory, an item binder and the item list before the list is shown. onCreateViewHolder hands the
 * binding and binder to BaseViewHolder, and onBindViewHolder passes it the item at each position.
 * A null list shows zero rows, and view types default to 0.
 */
package version_3.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.brirofen.adapter.BaseViewHolder

class BaseAdapter<T : Any> : RecyclerView.Adapter<BaseViewHolder<T>>(), Filterable {

    /**
     * Gets the parent and view type and builds the row binding. If unset, a null binding reaches
     * BaseViewHolder.
     */
    private var viewBindingFactory: ((ViewGroup, Int) -> ViewBinding)? = null
    private var itemBinder: ((T, Int, ViewBinding?) -> Unit)? = null
    private var items: List<T>? = null
    private var filterProvider: (() -> Filter)? = null
    private var viewTypeProvider: ((Int) -> Int)? = null

    fun setViewBindingFactory(factory: ((ViewGroup, Int) -> ViewBinding)?) {
        this.viewBindingFactory = factory
    }

    fun setItemBinder(binder: ((T, Int, ViewBinding?) -> Unit)?) {
        this.itemBinder = binder
    }

    /**
     * Only the reference is stored, and no notify call is made. Callers must refresh the adapter
     * themselves after swapping lists.
     */
    fun setItems(list: List<T>?) {
        this.items = list
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        items?.get(position)?.let { holder.bindItem(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val binding = viewBindingFactory?.invoke(parent, viewType)
        return BaseViewHolder(binding, itemBinder)
    }

    override fun getFilter(): Filter? = filterProvider?.invoke()

    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemViewType(position: Int): Int = viewTypeProvider?.invoke(position) ?: 0
}
