/*
 * Binds app rows and section header rows for AppListAdapter and turns taps into lock requests. App
 * rows show the stored lock state at once. They then load the icon on the adapter's background
 * scope and, the first time an app is seen, resolve its lock state from the adapter's locked
 * packages. Results are posted back on the main thread only if the holder still shows the same
 * app. Taps on either row kind check connectivity and premium status and report the outcome
 * through the adapter's listeners, and header rows pass their header name through the button tag.
 */
package info.androidhive.slidingmenu.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import engine.app.utils.DebugLogger
import info.androidhive.slidingmenu.service.isConnected
import info.androidhive.slidingmenu.service.isPremium
import info.androidhive.slidingmenu.service.loadAppIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pnd.app2.vault5.R
import pnd.app2.vault5.databinding.AppListItemBinding
import pnd.app2.vault5.databinding.AppListItemHeaderBinding
import temp.applock.smart.App

sealed class AppliesContainerViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    class AppListViewHolder(
        private val binding: AppListItemBinding,
        private val appListAdapter: AppListAdapter
    ) : AppliesContainerViewHolder(binding),
        View.OnClickListener {

        /**
         * The app currently shown; background work compares against it by identity so a recycled
         * holder does not receive another app's icon or switch state.
         */
        private var boundApp: App? = null

        fun bindApp(app: App?) {
            boundApp = app
            // The lock state is resolved once per app, off the main thread.
            if (app?.isLockResolved() == false) {
                appListAdapter.scope.launch {
                    // Runs on the background thread; a null locked set counts as unlocked.
                    val isLocked = appListAdapter.lockedPackages?.contains(app.getPackageName())
                    // Marks the app as resolved so later binds skip this lookup and rely on
                    // isSelected.
                    app.setLockResolved(true)
                    app.setSelected(isLocked ?: false)
                    withContext(Dispatchers.Main) {
                        if (boundApp === app) {
                            binding.appLockSwitchButton.isChecked = isLocked ?: false
                        }
                    }
                }
            }

            appListAdapter.scope.launch {
                val icon = appListAdapter.context?.let { loadAppIcon(it, app?.getPackageName()) }
                withContext(Dispatchers.Main) {
                    if (boundApp === app) {
                        binding.appIcon.setImageDrawable(icon)
                    }
                }
            }

            // Shows the last known state immediately; for an unresolved app the lookup above
            // replaces it when it finishes.
            binding.appLockSwitchButton.isChecked = app?.isSelected() ?: false
            binding.appTitle.text = (app?.getTitle() ?: "").toString()
            binding.fullItemView.setOnClickListener(this)
        }

        override fun onClick(view: View?)  {
            toggleLock()
        }

        /**
         * Flips the switch first, so newState is the state the user asked for.
         */
        fun toggleLock() {
            binding.appLockSwitchButton.apply {
                isChecked = !this.isChecked
            }
            val newState = binding.appLockSwitchButton.isChecked
            val position = bindingAdapterPosition
            val app = appListAdapter.visibleApps?.get(position)

            // Only with a context, a connection and premium is the new state kept and written to
            // the model; otherwise the switch is forced off and the listener hears the change was
            // refused, still with the requested state.
            if (appListAdapter.context != null && isConnected(appListAdapter.context) && isPremium(appListAdapter.context)) {
                appListAdapter.lockListener?.invoke(app, absoluteAdapterPosition, newState, true)
                applyLockState(newState)
            } else {
                binding.appLockSwitchButton.isChecked = false
                appListAdapter.lockListener?.invoke(app, absoluteAdapterPosition, newState, false)
            }
        }

        /**
         * Stores the state on the model and rebinds the row, so the next bindApp shows it from
         * isSelected without another lookup.
         */
        fun applyLockState(newState: Boolean) {
            appListAdapter.visibleApps?.get(bindingAdapterPosition)?.apply {
                setLockResolved(true)
                setSelected(newState)
            }
            appListAdapter.notifyItemChanged(bindingAdapterPosition)
        }
    }

    class HeaderViewHolder(
        private val binding: AppListItemHeaderBinding,
        private val appListAdapter: AppListAdapter
    ) : AppliesContainerViewHolder(binding),
        View.OnClickListener {

        fun bindApp(app: App?) {
            // The text always contains " : ", e.g. "Apps : 3", which buildTitle colors from the
            // colon onward.
            binding.recommendedAppListHeader.text = buildTitle("${app?.getHeaderName()} : ${app?.getItemCount()}")
            DebugLogger.a("HeaderViewHolder", "A13 updateUi ${app?.isSelected()}")
            app?.let {
                updateLockButton(app.isSelected())
                binding.lockOrUnLockAll.apply {
                    this.tag = app.getHeaderName()
                    setOnClickListener(this@HeaderViewHolder)
                }
            }
        }

        /**
         * Colors from the first colon to the end; for "Apps : 3" the colon is at index 5, so
         * characters 5 to 7 get colorPrimary. Requires a non-null adapter context.
         */
        fun buildTitle(title: String): SpannableString {
            val spannableString = SpannableString(title)
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        appListAdapter.context!!,
                        R.color.colorPrimary
                    )
                ),
                title.indexOf(":"),
                title.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }

        fun updateLockButton(isLocked: Boolean) {
            val btn = binding.lockOrUnLockAll

            val iconRes = if (isLocked) R.drawable.ic_app_unlock_icon else R.drawable.ic_app_lock_icon
            // When locked, the icon sits at the end and the start padding is wider; when unlocked,
            // the icon sits at the start. These values go to setPadding, so they are pixels.
            val paddingStart = if (isLocked) 8 else 4
            val paddingEnd = if (isLocked) 4 else 8
            val text = if (isLocked) appListAdapter.context?.getString(R.string.un_lock_all) else appListAdapter.context?.getString(R.string.lock_all)

            btn.setCompoundDrawablesWithIntrinsicBounds(
                if (isLocked) 0 else iconRes,
                0,
                if (isLocked) iconRes else 0,
                0
            )
            btn.setPadding(paddingStart, 4, paddingEnd, 4)
            btn.text = text
        }

        /**
         * Changes no lock state itself; the listener gets the header name from the tag set in
         * bindApp and decides what to do.
         */
        override fun onClick(v: View?) {
            val isAllowed =
                appListAdapter.context != null && isConnected(appListAdapter.context) && isPremium(appListAdapter.context)
            val tag = v?.tag as String
            appListAdapter.clickListener?.invoke(absoluteAdapterPosition, tag, isAllowed)
        }
    }
}
