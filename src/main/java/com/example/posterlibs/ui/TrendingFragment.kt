/*
 * Shows a browse screen with a row of categories above a list of sub-category poster groups for
 * the selected category. Observers registered in onCreate follow loading, success and error
 * results from the activity-scoped TrendingViewModel, toggling shimmer placeholders and the error
 * view. A category success picks the selected category, stores its id in AppPreference and
 * requests its sub-categories, and that success builds the poster adapter. setupNavigation starts
 * the category fetch, wires click listeners and handles a profile-page request carried in the
 * activity intent. Clicks open other screens, log analytics events and, in several handlers,
 * request a full-screen ad.
 */
package com.example.posterlibs.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.example.posterlibs.adapter.CategoriesAdapter
import com.example.posterlibs.adapter.CategoryAdapter
import com.example.posterlibs.network.NetworkResult
import com.example.posterlibs.retrofit.response.categories.CategoriesResponse
import com.example.posterlibs.retrofit.response.categories.Data
import com.example.posterlibs.retrofit.response.subcategories.SubCategoriesResponse
import com.example.posterlibs.ui.activity.PosterAppPremiumPage
import com.example.posterlibs.utils.AppPreference
import com.example.posterlibs.utils.checkPosterType
import com.example.posterlibs.utils.getBitmap
import com.example.posterlibs.utils.hide
import com.example.posterlibs.utils.show
import com.example.posterlibs.viewmodel.TrendingViewModel
import com.hello.world.R
import com.hello.world.databinding.TrandingLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import engine.app.adshandler.AHandler
import engine.app.analytics.logAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrendingFragment :
    Hilt_TrendingFragment<TrandingLayoutBinding>(TrandingLayoutBinding::inflate), View.OnClickListener {
    /**
     * Scoped to the activity, so selectedPosition and the last results outlive this fragment's
     * view and are shared with other fragments of the same activity.
     */
    private val viewModel: TrendingViewModel by activityViewModels()
    /**
     * The sub-category poster adapter; stays null until loadSubCatView has run, which
     * scrollToLastCategory tolerates through the safe call.
     */
    var categoryAdapter: CategoryAdapter? = null
    /**
     * Must be assigned before setupNavigation and before any category result arrives, since both
     * paths read it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appPreference: AppPreference


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered once per fragment instance with the fragment as lifecycle
        // owner, so they can fire while no view exists; every view access therefore goes through
        // the nullable binding.
        initObserver()
    }

    /**
     * Fetch first, then listeners, then the intent check, which may navigate away at once.
     */
    override fun setupNavigation() {
        reloadData()
        initClickListeners()
        handleClickIntent()
    }

    private fun initClickListeners() {
        binding?.apply {
            forward.setOnClickListener { scrollToLastCategory(it) }
            bacButton.setOnClickListener { finishActivity(it) }
            retryButton.setOnClickListener { onRetryClick(it) }
            // If the fragment has no context, the return leaves initClickListeners here; since
            // this is its last step, only the icon update is skipped.
            downloadFolders.setImageDrawable(
                if (appPreference.isNewFileDownload) ContextCompat.getDrawable(
                    context ?: return,
                    R.drawable.ic_download_folder_with_red_dot_icon
                )
                else ContextCompat.getDrawable(
                    context ?: return,
                    R.drawable.ic_download_folder_icon
                )
            )
        }
    }

    /**
     * Shared by setup and the retry button; without a context the fetch is skipped but the profile
     * icon is still refreshed.
     */
    private fun reloadData() {
        context?.let { viewModel.getCategoryData(it) }
        updateUserProfileIcon()
    }

    private fun handleClickIntent() {
        val click_type = activity?.intent?.getStringExtra("click_type")
        val click_value = activity?.intent?.getStringExtra("click_value")
        println("Trending .onCreate   " + click_value + " " + click_type)
        // Only click_value is matched; click_type just has to be present.
        if (click_type != null && click_value != null) {
            when (click_value) {
                "KEY_PROFILEPAGE" -> {
                    // Overwriting both extras with empty strings keeps them non-null but
                    // unmatched, so a later setupNavigation on the same activity does not open the
                    // profile page again.
                    activity?.intent?.putExtra("click_type", "")
                    activity?.intent?.putExtra("click_value", "")
                    findNavController().navigate(R.id.userDetailsFragment)
                }
            }
        }
    }

    private fun scrollToLastCategory(view: View) {
        Log.d(
            "TrendingFragment",
            "initClickListener A14 : 111111 " + categoryAdapter
        )
        // Scrolls the poster list to its last item when it has more than one, for example index 4
        // for five items; with zero or one item nothing happens.
        categoryAdapter?.let { adapter ->
            if (adapter.categories.size > 1) {
                binding?.posterRecyclerView?.smoothScrollToPosition(adapter.categories.size - 1)
            }
        }
    }

    private fun finishActivity(view: View) {
        activity?.finish()
    }

    private fun onRetryClick(view: View) {
        reloadData()
    }

    private fun initObserver() {
        // Clearing the held value before observing means a result kept by the activity-scoped view
        // model from an earlier visit arrives as null and is ignored by the first branch.
        viewModel.categoryMutable.value = null

        viewModel.categoryLive.observe(this) { result ->
            when (result) {
                null -> {}
                is NetworkResult.Loading -> {
                    Log.d(
                        "TrendingFragment",
                        "initObserver A14 Loading : 0000"
                    )
                    binding?.apply {
                        errorView.hide()
                        categoryShimmerViewContainer.startShimmer()
                        categoryShimmerViewContainer.show()
                    }
                }
                is NetworkResult.Success -> {
                    (result.data as CategoriesResponse?)?.data?.let { data ->
                        if (viewModel.selectedPosition == -1) {
                            // selectedPosition -1 means no category has been chosen yet, so the
                            // first category is marked selected and becomes the stored and fetched
                            // category.
                            data[0].isSelected = true
                            appPreference.getCategoryID = data[0].cat_id
                            viewModel.getSubCategoryData(
                                context ?: requireContext(),
                                appPreference.getCategoryID, 1
                            )
                        } else {
                            // Despite its name, selectedPosition holds a cat_id: with 7 stored,
                            // only the item whose cat_id is 7 is marked, and no flag is cleared
                            // here.
                            for (model in data) {
                                if (model.cat_id == viewModel.selectedPosition) {
                                    model.isSelected = true
                                }
                            }
                            appPreference.getCategoryID = viewModel.selectedPosition
                            viewModel.getSubCategoryData(
                                context ?: requireContext(),
                                viewModel.selectedPosition,
                                1
                            )
                        }
                        // A new adapter is built on every successful category result, replacing
                        // the previous one.
                        initCategoriseRecyclerView(data)
                    }
                    // The shimmer stops even when the response carries no data list.
                    binding?.apply {
                        errorView.hide()
                        categoryShimmerViewContainer.stopShimmer()
                        categoryShimmerViewContainer.hide()
                    }
                }
                is NetworkResult.Error -> {
                    Log.d(
                        "TrendingFragment",
                        "initObserver A14 Error  "
                    )
                    // The error view exposes the retry button, which calls reloadData to request
                    // the categories again.
                    binding?.errorView?.show()
                    binding?.categoryShimmerViewContainer?.stopShimmer()
                    binding?.apply {
                        errorView.show()
                        categoryShimmerViewContainer.stopShimmer()
                        categoryShimmerViewContainer.hide()
                    }
                }
            }
        }

        // Same reset as for categories, for the sub-category result.
        viewModel.subCategoryMutable.value = null
        viewModel.subCategoryLive.observe(this) { data ->
            when (data) {
                null -> {}
                is NetworkResult.Loading -> {
                    binding?.apply {
                        errorView.hide()
                        subCategoryShimmerViewContainer.startShimmer()
                        subCategoryShimmerViewContainer.show()
                    }
                }
                is NetworkResult.Success -> {
                    (data.data as SubCategoriesResponse?)?.data?.let { data ->
                        CoroutineScope(Dispatchers.IO).launch {
                            // the adapter is built on the main thread
                            launch(Dispatchers.Main) {
                                // The scope is not bound to the fragment's lifecycle, so this may
                                // run after the view is gone; loadSubCatView copes through the
                                // nullable binding and its context check.
                                loadSubCatView(data)
                            }
                        }
                    }
                }
                is NetworkResult.Error -> {
                    println("TrendingFragment.initObserver oaloal error ${viewModel.selectedPosition}")
                    // On failure the poster list is hidden so only the error view remains.
                    binding?.apply {
                        errorView.show()
                        posterRecyclerView.hide()
                        subCategoryShimmerViewContainer.stopShimmer()
                        subCategoryShimmerViewContainer.hide()
                    }
                }
            }
        }
    }

    private fun initCategoriseRecyclerView(list: List<Data>) {
        binding?.apply {
            // A category tap stores its cat_id both as selectedPosition and in preferences, so a
            // later category result re-marks it and poster analytics use it; a null item falls
            // back to id 0.
            val adapter = CategoriesAdapter { item ->
                val data = item as Data?
                viewModel.selectedPosition = data?.cat_id ?: 0

                appPreference.getCategoryID = data?.cat_id ?: 0

                context?.let {
                    viewModel.getSubCategoryData(
                        it,
                        data?.cat_id ?: 0, 1
                    )
                }
                logAnalyticsEvent("DASH_CATEGORIES_CLICK_" + data?.categoryname)
            }
            adapter.categories = list
            categoriesRecycleView.adapter = adapter
        }
    }

    /**
     * Internal rather than private, so other code in the module can also rebuild the poster list.
     */
    internal fun loadSubCatView(list: List<com.example.posterlibs.retrofit.response.subcategories.Data>) {
        binding?.apply {
            posterRecyclerView?.show()
        }
        // The list is already shown before this check, so without a context it stays visible with
        // its previous adapter.
        val context = context ?: return
        // The first callback opens the view-all screen for one sub-category; the second handles a
        // tap on a single poster.
        categoryAdapter = CategoryAdapter(context, list, { data, viewType ->
            val bundle = Bundle()
            bundle.putInt("SUB_CAT_IDS", data.subCatId)
            bundle.putString("PAGE_TITLE", data.subCategoryName)
            bundle.putInt("PAGE_VIEW_TYPE", viewType)
            // The destination receives the sub-category id, its title and the row's view type
            // under these bundle keys.
            findNavController().navigate(R.id.viewall_navigation, bundle)
            AHandler.getInstance().showFullAds(activity, false)
            logAnalyticsEvent("DASH_CATEGORIES_CLICK_" + data.subCategoryName)

        }, {
            // requireContext throws if the fragment is detached when the tap is handled.
            val requiredContext = requireContext()
            val categoryId = appPreference.getCategoryID
            val subcatId = it.subcat_id
            // Taps on posters without subcat_id are ignored entirely, with no analytics,
            // navigation or ad.
            if (subcatId != null) {
                viewModel.getPosterAnalyticsData(
                    requiredContext,
                    categoryId,
                    subcatId,
                    it.img_id.toString(),
                    "click"
                )
                // The tapped item is handed to the shared view model before checkPosterType runs,
                // which is skipped when template_id is null.
                viewModel.setSubCatImage(it)
                val options = NavOptions.Builder().build()
                val templateId = it.template_id
                if (templateId != null) {
                    checkPosterType(templateId, options)
                }
                logAnalyticsEvent("DASH_SUBCAT_PREVIEW_CLICK")
                AHandler.getInstance().showFullAds(activity, false)
            }
        })
        binding?.posterRecyclerView?.adapter = categoryAdapter
    }

    private fun updateUserProfileIcon() {
        // toString turns a null stored value into the text "null" rather than passing null on.
        val bitmap = getBitmap(appPreference.getUserProfileIcon.toString())
        binding?.userIcon?.setImageBitmap(bitmap)
        // Exactly one of the two icons is visible; INVISIBLE keeps both in the layout so the
        // header does not shift.
        if (bitmap == null) {
            binding?.userIcon?.visibility = View.INVISIBLE
            binding?.defaultUserIcon?.visibility = View.VISIBLE
        } else {
            binding?.userIcon?.visibility = View.VISIBLE
            binding?.defaultUserIcon?.visibility = View.INVISIBLE
        }
        // Listeners are set here, so each reloadData, including retry, sets them again on the same
        // views.
        binding?.proFeature?.setOnClickListener(this)
        binding?.downloadFolders?.setOnClickListener(this)
        binding?.userIcon?.setOnClickListener(this)
        binding?.defaultUserIcon?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Both profile icons share one action, and the download folder opens the gallery but logs
        // the same event name as the profile icons.
        when (v?.id) {
            R.id.pro_feature -> {
                logAnalyticsEvent("DASH_INAPP_CLICK")
                startActivity(
                    Intent(
                        context,
                        PosterAppPremiumPage::class.java
                    )
                )
            }
            R.id.download_folders -> {
                logAnalyticsEvent("DASH_MYPROFILE_CLICK")
                findNavController().navigate(R.id.myGalleryFragment)
                AHandler.getInstance().showFullAds(activity, false)
            }
            R.id.defaultUserIcon -> {
                logAnalyticsEvent("DASH_MYPROFILE_CLICK")
                findNavController().navigate(R.id.userDetailsFragment)
                AHandler.getInstance().showFullAds(activity, false)
            }
            R.id.userIcon -> {
                logAnalyticsEvent("DASH_MYPROFILE_CLICK")
                findNavController().navigate(R.id.userDetailsFragment)
                AHandler.getInstance().showFullAds(activity, false)
            }
        }
    }

}
