/*
 * Shows a searchable list of apps grouped under recommended, installed and system headers, lets
 * the user lock or unlock each app, and shows optional promotional posters. On view creation it
 * builds the storage helper, loads posters, wires the adapter and then asks storage for the app
 * list. The storage callback flattens the three groups into allApps, with a header row before each
 * group, and copies the result into displayedApps for the adapter. Lock toggles write to storage,
 * push the stored locked list to the lock screen manager, update selectedPackages and recompute
 * the header selection state on a background coroutine. Missing permissions open a dialog whose
 * buttons launch system settings through result launchers registered when the fragment is
 * constructed.
 */
package temp.applock.smart

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.calldorado.Calldorado
import com.example.posterlibs.utils.hide
import com.example.posterlibs.utils.show
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import engine.app.openads.AppOpenAdsHandler
import engine.app.server.v2.Slave
import engine.app.serviceprovider.Utils
import engine.app.utils.DebugLogger
import info.androidhive.slidingmenu.AppLockPremiumPage
import info.androidhive.slidingmenu.MainActivity
import info.androidhive.slidingmenu.adapter.AppListAdapter
import info.androidhive.slidingmenu.service.hasOverlayPermission
import info.androidhive.slidingmenu.service.hasOverlayPermissionGranted
import info.androidhive.slidingmenu.service.hasUsageAccessPermission
import info.androidhive.slidingmenu.service.ReadWriteAppsList
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pnd.app2.vault5.R
import pnd.app2.vault5.databinding.FragmentAppLockBinding
import temp.app.galleryv2.AppLockManager

class AppLockFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; view access goes through a null check, so
     * callbacks that arrive after clearing do nothing.
     */
    internal var binding: FragmentAppLockBinding? = null

    internal var appsListStorage: ReadWriteAppsList? = null
    internal var appListAdapter: AppListAdapter? = null

    /**
     * The three group lists and selectedPackages are replaced wholesale from each successful
     * storage callback; selectedPackages holds locked package names and is what hasAnySelected
     * consults.
     */
    internal var recommendedApps: MutableList<App>? = null
    internal var installedApps: MutableList<App>? = null
    internal var systemApps: MutableList<App>? = null
    internal var selectedPackages: HashSet<String>? = null

    /**
     * Assigned in onCreateOptionsMenu from the search item's action view; outside code can read it
     * but not replace it.
     */
    var searchView: SearchView? = null
        private set

    /**
     * allApps is the full flattened list including header rows; displayedApps is rebuilt in place
     * from it by loadAppList and filterApps, which then update the adapter instead of creating a
     * new list.
     */
    internal var allApps: MutableList<App>? = null
    internal var displayedApps: MutableList<App>? = null

    /**
     * Both launchers are registered in property initializers, during construction, because the
     * Activity Result API requires registration before the fragment is created.
     */
    private var usageAccessLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult -> onUsageAccessResult(result) }

    private var overlayPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult -> onOverlayResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this flag onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentAppLockBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.option_menu, menu)
        // The intruder icon depends on premium status and is set only when the host is
        // MainActivity; if context is null the early return also skips the search setup below.
        val intruderItem: MenuItem = menu.findItem(R.id.intruder)
        val firstTab = activity
        if (firstTab is MainActivity) {
            if (firstTab.isPremiumUser()) {
                intruderItem.icon =
                    ContextCompat.getDrawable(context ?: return, R.drawable.ic_intruder_premium_icon)
            } else {
                intruderItem.icon =
                    ContextCompat.getDrawable(context ?: return, R.drawable.ic_intruder_icon)
            }
        }

        val searchItem: MenuItem = menu.findItem(R.id.search)
        val actionView = searchItem.actionView
        // The cast requires the search item's action view to be a SearchView; every text change
        // re-filters the list and returning false keeps the default handling.
        searchView = actionView as SearchView
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(query: String): Boolean {
                filterApps(query)
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        if (item.itemId == R.id.get_pro) {
            // Opens the premium page; the intruder item is delegated to MainActivity, and both
            // cases still return the superclass result.
            startActivity(Intent(context, AppLockPremiumPage::class.java))
        } else if (item.itemId == R.id.intruder) {
            if (activity is MainActivity) {
                (activity as MainActivity).handleBreakInAlert()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Storage is created once per fragment instance and reused when the view is recreated.
        if (appsListStorage == null) {
            appsListStorage = ReadWriteAppsList(context)
        }
        // The adapter must be set up before loadAppList so the callback finds appListAdapter and
        // displayedApps non-null.
        loadPosters()
        setPosterClickListeners()
        initAllAppsRecyclerView()
        loadAppList()
    }

    private fun loadAppList() {
        val appsListStorage = appsListStorage ?: return

        // The progress bar is shown at the start of the callback and hidden at the end of both
        // branches.
        appsListStorage.getAllAppsList { success: Boolean, appListDataModel ->
            binding?.let { it.progressBar.show() }
            if (success) {
                // The existing list object is cleared and reused rather than replaced.
                if (allApps == null) {
                    allApps = ArrayList()
                } else {
                    allApps?.clear()
                }
                recommendedApps = appListDataModel.getRecommendedList()
                installedApps = appListDataModel.installedAppsList
                systemApps = appListDataModel.systemAppsList
                selectedPackages = appListDataModel.appsLockedList

                // Each header row uses view type 1 and item type "Header", carries its group size,
                // and is selected when any member is locked. With 3 recommended, 10 installed and
                // 5 system apps, allApps ends with 21 rows: header, 3, header, 10, header, 5.
                allApps?.apply {
                    allApps!!.add(App().apply {
                        setHeaderName(context?.getString(R.string.recommended))
                        setViewType(1)
                        setItemCount(recommendedApps?.size ?: 0)
                        setItemType("Header")
                        setSelected(recommendedApps?.hasAnySelected() ?: false)
                    })
                }
                recommendedApps?.let { allApps?.addAll(it) }

                allApps?.apply {
                    allApps!!.add(App().apply {
                        setHeaderName(context?.getString(R.string.installed_apps))
                        setViewType(1)
                        setItemCount(installedApps?.size ?: 0)
                        setItemType("Header")
                        setSelected(installedApps?.hasAnySelected() ?: false)
                    })
                }
                installedApps?.let { allApps?.addAll(it) }

                allApps?.apply {
                    allApps!!.add(App().apply {
                        setHeaderName(context?.getString(R.string.system_apps))
                        setViewType(1)
                        setItemCount(systemApps?.size ?: 0)
                        setItemType("Header")
                        setSelected(systemApps?.hasAnySelected() ?: false)
                    })
                }

                systemApps?.let { allApps?.addAll(it) }
                // displayedApps is refilled with the complete list and submitted together with the
                // locked package set.
                displayedApps?.clear()
                displayedApps?.addAll(allApps!!)
                appListAdapter?.submitList(displayedApps, selectedPackages)
                binding?.progressBar?.let { it.hide() }
            } else {
                // On failure the not-found view is shown and the list is left as it was.
                binding?.progressBar?.let { it.hide() }
                binding?.appListNotFound?.let { it.show() }
            }
        }
    }

    private fun setPosterClickListeners() {
        val binding = binding ?: return

        // The listeners capture the local non-null binding taken at setup time.
        binding.cancelPoster.setOnClickListener {
            onCancelPosterClick(binding, it)
        }

        binding.posterCard.setOnClickListener {
            onPosterCardClick(it)
        }

        binding.posterDraggableView.setOnClickListener {
            onPosterDraggableClick(it)
        }
    }

    /**
     * Tells MainActivity to turn its flag off and hides only the draggable bottom poster; the top
     * poster card is left as is.
     */
    private fun onCancelPosterClick(binding: FragmentAppLockBinding, view: View) {
        val tab = activity
        if (tab is MainActivity) {
            tab.setEnabledFlag(false)
        }
        binding.posterDraggableView.hide()
    }

    /**
     * The top card and the draggable poster both navigate to the poster screen, and do nothing
     * when the host is not MainActivity.
     */
    private fun onPosterCardClick(view: View) {
        val tab = activity
        if (tab is MainActivity) {
            tab.navigateToPoster()
        }
    }

    private fun onPosterDraggableClick(view: View) {
        val tab = activity
        if (tab is MainActivity) {
            tab.navigateToPoster()
        }
    }

    private fun initAllAppsRecyclerView() {
        // displayedApps gets a fresh list each time the view is set up, while the adapter is
        // created only once per fragment instance.
        displayedApps = ArrayList()

        if (appListAdapter == null) {
            appListAdapter = AppListAdapter(context)
        }
        binding?.allAppRecyclerView?.adapter = appListAdapter
        // When permissionFlag is false, the permission dialog is shown on API 23 and above.
        // Otherwise storage is written before updateServiceAppList reads it back, so the service
        // receives the new state; a null app becomes an empty package name.
        appListAdapter?.lockListener = { app, index, state, permissionFlag ->
            if (permissionFlag) {
                val packageName = app?.getPackageName() ?: ""
                setAppLocked(packageName, state)
                updateServiceAppList()
                if (state) {
                    selectedPackages?.add(packageName)
                } else if (selectedPackages?.contains(packageName) == true) {
                    selectedPackages?.remove(packageName)
                }
                updateSelectAllButton()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                showPermissionDialog()
            }
        }
        // The tag is compared with the localized header names to choose which group's toggle
        // coroutine runs; the progress bar is shown before it starts.
        appListAdapter?.clickListener = { index, tag, expandFlag ->
            if (expandFlag) {
                if (tag == getString(R.string.recommended)) {
                    binding?.progressBar?.let { it.show() }
                    lifecycleScope.launch(
                        block = ToggleRecommendedAppsLock(this@AppLockFragment, index)
                    )
                } else if (tag == getString(R.string.installed_apps)) {
                    binding?.progressBar?.let { it.show() }
                    lifecycleScope.launch(
                        block = ToggleInstalledAppsLock(this@AppLockFragment, index)
                    )
                } else if (tag == getString(R.string.system_apps)) {
                    binding?.progressBar?.let { it.show() }
                    lifecycleScope.launch(
                        block = ToggleSystemAppsLock(this@AppLockFragment, index)
                    )
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                showPermissionDialog()
            }

        }
    }

    /**
     * Checks package names against selectedPackages, not each App's own flag; a null
     * selectedPackages counts as nothing selected.
     */
    internal fun List<App>.hasAnySelected(): Boolean {
        return any { app -> selectedPackages?.contains(app.getPackageName()) == true }
    }

    /**
     * Unlike hasAnySelected, this relies on each App's isSelected flag.
     */
    internal fun List<App>.hasAllSelected(): Boolean {
        return this.all { it.isSelected() }
    }

    /**
     * The group checks and the header updates run on Dispatchers.Default, and the adapter refresh
     * is then switched back to Main.
     */
    internal fun updateSelectAllButton() {
        lifecycleScope.launch(Dispatchers.Default) {
            val hasAnyRecommendedSelected = recommendedApps?.hasAnySelected()
            val hasAnyInstalledSelected = installedApps?.hasAnySelected()
            val hasAnySystemSelected = systemApps?.hasAnySelected()

            // Update select-all states in the appList
            allApps?.forEach { app ->
                if (app.getHeaderName() == getString(R.string.recommended)) {
                    app.setSelected(hasAnyRecommendedSelected == true)
                } else if (app.getHeaderName() == getString(R.string.system_apps)) {
                    app.setSelected(hasAnySystemSelected == true)
                } else if (app.getHeaderName() == getString(R.string.installed_apps)) {
                    app.setSelected(hasAnyInstalledSelected == true)
                }
            }

            // Update UI on the main thread
            withContext(Dispatchers.Main, NotifyAppListChanged(this@AppLockFragment))
        }
    }

    private fun loadPosters() {
        val context: Context? = context
        // With no network both posters are hidden and no URLs are read.
        if (!Utils.isNetworkAvailable(context)) {
            binding?.apply {
                posterCard.hide()
                posterDraggableView.hide()
            }
        } else {
            val topPosterUrl = Slave.ETC_3
            val bottomPosterUrl = Slave.ETC_4
            Log.d("AppLockFragment", "loadPosters A14 : $topPosterUrl $bottomPosterUrl")
            // A value that is blank after trimming, or exactly "0", hides the matching poster.
            if (topPosterUrl.trim { it <= ' ' }.isEmpty() || topPosterUrl == "0") {
                binding?.posterCard?.let { it.hide() }
            }
            if (bottomPosterUrl.trim { it <= ' ' }.isEmpty() || bottomPosterUrl == "0") {
                binding?.posterDraggableView?.let { it.hide() }
            }
            if (topPosterUrl.isNotEmpty() && topPosterUrl != "0") {
                // The value is split on commas and one entry is chosen at random; for "a,b,c" the
                // size is 3 and nextInt(3) yields an index from 0 to 2.
                val urlArray = topPosterUrl.split(",")
                binding?.apply {
                    // A null context returns from the whole loadPosters call, so the bottom poster
                    // is not processed either.
                    Glide.with(
                        context ?: return
                    )
                        .load(urlArray[Random().nextInt(urlArray.size)])
                        .into(posterImage)
                    posterCard.show()
                }
            } else {
                binding?.posterCard?.let { it.hide() }
            }
            if (bottomPosterUrl.isNotEmpty() && bottomPosterUrl != "0") {
                val urlArray = bottomPosterUrl.split(",")
                binding?.apply {
                    Glide.with(
                        context ?: return
                    )
                        .load(urlArray[Random().nextInt(urlArray.size)])
                        .into(bottomPosterImage)
                    posterDraggableView.show()
                }
            } else {
                binding?.posterDraggableView?.let { it.hide() }
            }
        }
    }

    internal fun filterApps(query: String) {
        displayedApps?.clear()
        if (query.isNotEmpty()) {
            for (app in allApps ?: ArrayList()) {
                // Case-insensitive substring match using Locale.ROOT, so the query "CAM" matches a
                // title "Camera" regardless of device locale.
                if (app.getTitle().lowercase(Locale.ROOT)
                        .contains(query.lowercase(Locale.ROOT))
                ) { // Case-insensitive search
                    displayedApps?.add(app)
                }
            }
        } else {
            // If no query, display the original list
            displayedApps?.addAll(allApps ?: ArrayList())
        }
        // The not-found view is shown only when displayedApps exists and is empty.
        if (displayedApps == null || displayedApps?.size != 0) {
            binding?.appListNotFound?.let { it.hide() }
        } else {
            binding?.appListNotFound?.let { it.show() }
        }
        appListAdapter?.notifyDataSetChanged() // Update the adapter
    }

    /**
     * Each permission row shows either its grant button or its done icon, based on the permission
     * state at the moment the dialog opens.
     */
    internal fun showPermissionDialog() {
        val context: Context = context ?: return
        val view = layoutInflater.inflate(R.layout.lollipop_permission, null)
        val builder = MaterialAlertDialogBuilder(context)
        builder.setView(view)
        builder.setBackground(
            ContextCompat.getDrawable(
                context,
                R.drawable.lollipop_permission_bg
            )
        )
        val dialog = builder.create()
        val userAccessPermit = view.findViewById<MaterialButton>(R.id.user_access_permit)
        val userAccessDone = view.findViewById<ImageView>(R.id.user_access_done)
        val overlayPermit = view.findViewById<MaterialButton>(R.id.overlay_permit)
        val overlayDone = view.findViewById<ImageView>(R.id.overlay_done)
        if (!hasOverlayPermission(context)) {
            // When overlay permission is missing, the visibility is changed only on API 23 and
            // above; below that the layout's default visibility remains.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                overlayPermit.visibility = View.VISIBLE
                overlayDone.visibility = View.GONE
            }
        } else {
            overlayDone.visibility = View.VISIBLE
            overlayPermit.visibility = View.GONE
        }
        if (!hasUsageAccessPermission(context)) {
            userAccessDone.visibility = View.GONE
            userAccessPermit.visibility = View.VISIBLE
        } else {
            userAccessDone.visibility = View.VISIBLE
            userAccessPermit.visibility = View.GONE
        }
        userAccessPermit.setOnClickListener { v: View -> onUsageAccessPermitClick(dialog, v) }
        overlayPermit.setOnClickListener { v: View ->
            onOverlayPermitClick(
                context,
                dialog,
                v
            )
        }
        dialog.show()
    }

    private fun onUsageAccessPermitClick(alertDialog: AlertDialog, v: View) {
        // canShowAppOpenAd is cleared before leaving for system settings, and the dialog is
        // dismissed right after launching.
        AppOpenAdsHandler.canShowAppOpenAd = false
        usageAccessLauncher.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        alertDialog.dismiss()
    }

    /**
     * The usage access result is only logged; the dialog checks the permission again each time it
     * is opened.
     */
    private fun onUsageAccessResult(result: ActivityResult) {
        DebugLogger.log("AppLockFragment", "A13 resultLauncherUsageAccess $result")
    }

    private fun onOverlayPermitClick(
        context: Context,
        alertDialog: AlertDialog,
        v: View
    ) {

        AppOpenAdsHandler.canShowAppOpenAd = false
        // The package URI opens the overlay settings page for this app specifically.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + context.packageName)
        )
        overlayPermissionLauncher.launch(intent)
        alertDialog.dismiss()
    }

    private fun onOverlayResult(result: ActivityResult) {

        // The overlay permission is checked again on return; only when it is granted does
        // initCalldorado run, on a new thread.
        if (hasOverlayPermissionGranted(context ?: return)) {
            DebugLogger.log("AppLockFragment", "A13 onActivityResult 000")
            Thread { this.initCalldorado() }.start()
            DebugLogger.log("AppLockFragment", "A13 onActivityResult 111")
        }

    }

    /**
     * Returns without doing anything when the fragment has no context.
     */
    private fun initCalldorado() {
        Calldorado.l(context ?: return)
    }

    internal fun setAppLocked(packageName: String, locked: Boolean) {
        // Persists the lock state of one package; it does nothing until appsListStorage exists.
        appsListStorage?.writeAppLockedList(packageName, locked)
    }

    internal fun updateServiceAppList() {
        Log.d("TAG", "updateListOnService: 1234567")
        // Reads the full locked list back from storage and hands a new ArrayList copy to
        // lockScreenManager; nothing happens when the manager is null.
        AppLockManager.getInstance().lockScreenManager?.apply {
            setLockedApps(
                appsListStorage
                    ?.readAppLockedList()
                    ?.let { ArrayList(it) }
            )
        }
    }
}
