/*
 * Two row holders for BreakingAlertAdapter: one fills an ad slot, and the other shows a hidden
 * item and handles selection. Item holders read and write the adapter's items list by
 * absoluteAdapterPosition, which matches the submitted list, placeholders included. A long press
 * switches the whole adapter into selection mode. After that, clicks toggle isItemSelected and
 * report through onSelectionChanged instead of onItemClick.
 */
package version_3.breakalert

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import engine.app.adshandler.AHandler
import info.androidhive.slidingmenu.service.formatDate
import info.androidhive.slidingmenu.service.formatTime
import info.androidhive.slidingmenu.service.getAppName
import info.androidhive.slidingmenu.service.hideView
import info.androidhive.slidingmenu.service.loadAppIcon
import info.androidhive.slidingmenu.service.showView
import pnd.app2.vault5.databinding.AdsPlacementBinding
import pnd.app2.vault5.databinding.ListofhiddenpicBinding

sealed class BreakingAlertViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {


    class AdsViewHolder(
        private val binding: AdsPlacementBinding,
        private val adapter: BreakingAlertAdapter
    ) : BreakingAlertViewHolder(binding) {
        fun bindAds() {
            // Cleared first, because a recycled holder would otherwise keep its previous ad view
            // and stack a second one.
            binding.adsView.removeAllViews()
            val mAHandler = AHandler.S()
            binding.adsView.addView(mAHandler.W(adapter.activity))
        }
    }

    class BreakingAlertItemViewHolder(
        private val binding: ListofhiddenpicBinding,
        private val adapter: BreakingAlertAdapter
    ) :
        BreakingAlertViewHolder(binding),
        View.OnClickListener, View.OnLongClickListener {

        /**
         * A null flag stores false on the item, but the callback still receives the original null;
         * if no item is found, the callback runs with a null model.
         */
        fun setItemChecked(flag: Boolean?) {
            val model = adapter.items?.get(absoluteAdapterPosition)
            if (model != null) {
                model.isItemSelected = flag ?: false
                adapter.notifyItemChanged(absoluteAdapterPosition)
            }
            adapter.onSelectionChanged?.invoke(flag, model)

        }

        fun bind(item: HiddenItem) {
            val date = formatDate(item.install)
            binding.date.text = date
            val time = formatTime(item.install)
            binding.time.text = time
            // Visibility follows the adapter-wide mode, so every row must rebind after a mode
            // change, as onLongClick does.
            if (adapter.selectionMode)
                binding.checkBox.showView()
            else
                binding.checkBox.hideView()

            binding.checkBox.isChecked = item.isItemSelected
            val appContext = adapter.activity?.applicationContext
            // With no activity, or when pkgName is null and the return below ends bind early, this
            // bind attaches no click listeners.
            if (appContext != null) {

                Glide.with(appContext).load(item.iconPath).into(binding.imageView)
                binding.appIcon.setImageDrawable(
                    loadAppIcon(
                        binding.root.context, item.pkgName
                    )
                )
                binding.appName.text = getAppName(binding.root.context, item.pkgName ?: return)
                binding.checkBox.setOnClickListener(this)
                binding.patternLayout.setOnClickListener(this)
                binding.patternLayout.setOnLongClickListener(this)
            }



        }

        override fun onClick(review: View) {
            if (!adapter.selectionMode) {
                // Outside selection mode a click opens the item; a null items list makes it do
                // nothing.
                adapter.onItemClick?.invoke(adapter.items?.get(absoluteAdapterPosition) ?: return)
            } else {
                adapter.items?.get(absoluteAdapterPosition)?.let { setItemChecked(!it.isItemSelected) }
            }
        }

        override fun onLongClick(view: View): Boolean {
            // Returning true consumes the long press; in selection mode it returns false, leaving
            // the press unconsumed.
            return if (!adapter.selectionMode) {
                adapter.selectionMode = true
                setItemChecked(true)
                // Rebinds every row so that every checkbox becomes visible.
                adapter.notifyDataSetChanged()
                true
            } else {
                false
            }
        }

    }
}
