/*
 * Shows the template images of one sub-category, chosen through navigation arguments.
 * setupNavigation reads the arguments, asks the activity-scoped TrendingViewModel for the images
 * and then observes its image LiveData. Loading, success and error states switch the loader and
 * error view. On success, the response is tagged with the category and sub-category ids and saved
 * through AppPreference on an IO coroutine, and the list is then bound to an ImageAdapter on the
 * main thread. Tapping an item sends analytics, stores the selection in the view model and
 * navigates by the template id.
 */
package com.example.posterlibs.ui

import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.example.posterlibs.adapter.ImageAdapter
import com.example.posterlibs.network.NetworkResult
import com.example.posterlibs.retrofit.response.subcategories.SubCatImage
import com.example.posterlibs.retrofit.response.template.TemplateResponse
import com.example.posterlibs.utils.AppPreference
import com.example.posterlibs.utils.checkPosterType
import com.example.posterlibs.utils.hide
import com.example.posterlibs.utils.show
import com.example.posterlibs.viewmodel.TrendingViewModel
import com.hello.world.databinding.ViewAllLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import engine.app.adshandler.AHandler
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ViewAllSubCategoryFragment :
    Hilt_ViewAllSubCategoryFragment<ViewAllLayoutBinding>(ViewAllLayoutBinding::inflate) {

    @Inject
    lateinit var appPreference: AppPreference
    private val trendingViewModel: TrendingViewModel by activityViewModels()
    /**
     * Stays 0 when the argument is absent and becomes null only when there is no arguments bundle;
     * requests then send 0 in place of null.
     */
    private var subCatIds: Int? = 0
    var pageViewType: Int = 0

    override fun setupNavigation() {
        subCatIds = arguments?.getInt("SUB_CAT_IDS",0)
        // The elvis fallback covers a missing bundle, so the type is 1 whether the bundle or only
        // the key is absent.
        pageViewType = arguments?.getInt("PAGE_VIEW_TYPE",1) ?: 1
        binding?.toolbar?.title = arguments?.getString("PAGE_TITLE","")
        fetchTemplates()
        initObserver()
        setupListeners()
    }

    private fun setupListeners() {
        binding?.toolbar?.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding?.retryButton?.setOnClickListener {
            fetchTemplates()
        }
    }

    private fun fetchTemplates() {
        // Nothing is requested while the fragment is detached from a context; the last argument is
        // always the literal 1.
        context?.let { trendingViewModel.getImageData(it,appPreference.getCategoryID,subCatIds ?: 0,1) }
    }

    private fun initObserver() {
        Log.d("ViewAllSubCategoryFragment", "initObserver A14 : ${subCatIds}")
        // The view model is shared with the activity, so LiveData would replay the last result to
        // this new observer; resetting it to null makes the replay hit the ignored null branch.
        trendingViewModel.imageMutable.value = null
        trendingViewModel.imageLive.observe(viewLifecycleOwner) { response ->
            when (response) {
                null -> {}
                is NetworkResult.Loading -> {
                    binding?.loader?.show()
                    binding?.errorView?.hide()
                }

                is NetworkResult.Success<*> -> {
                    println("ViewAllSubCategoryFragment.initObserver check doubke load ")
                    (response.data as TemplateResponse?)?.data?.let { data ->
                        CoroutineScope(Dispatchers.IO).launch {
                            // Cache the response locally, tagged with the category and sub-category ids
                            val set = HashSet<TemplateResponse>()
                            val templateResponse = response.data as TemplateResponse
                            Log.d(
                                "ViewAllSubCategoryFragment",
                                "initObserver A14 : ${data.firstOrNull()?.subcat_id} ${subCatIds}"
                            )
                            // The set only ever holds this one copy, with both ids stored as
                            // strings, for example category 3 and sub-category 12 give "3" and
                            // "12", and a null subCatIds gives "null".
                            set.add(
                                TemplateResponse(
                                    templateResponse.data,
                                    templateResponse.message,
                                    templateResponse.status,
                                    appPreference.getCategoryID.toString(),
                                    subCatIds.toString()
                                )
                            )
                            appPreference.setTemplateImageDataLocal(set)
                            // The view work is posted back to the main thread as a child of the IO
                            // coroutine, and it runs only after the local save has returned.
                            launch(Dispatchers.Main) {
                                showSubCatList(data.toMutableList())
                                binding?.loader?.hide()
                                binding?.errorView?.hide()
                            }
                        }
                    }
                }

                is NetworkResult.Error -> {
                    binding?.loader?.hide()
                    binding?.errorView?.show()
                }
            }
        }
    }

    private fun showSubCatList(subCatImageList: MutableList<SubCatImage>) {
        // A new adapter is built and attached on every success, replacing any list already shown.
        val adapter =
            ImageAdapter(pageViewType,appPreference, subCatImageList) { item, clickType ->
                val subCatImg = item as SubCatImage?
                subCatImg?.subcat_id?.toInt()?.let { subCat ->
                    context?.let {
                        trendingViewModel.getPosterAnalyticsData(
                            it,
                            appPreference.getCategoryID,
                            subCat,
                            subCatImg?.img_id.toString(),
                            clickType
                        )
                    }
                }
                // A null item returns from the click lambda here, so neither selection nor
                // navigation happens.
                trendingViewModel.setSubCatImage(subCatImg ?: return@ImageAdapter)
                val navOptions = NavOptions.Builder()
                    .build()
                // A missing template id is passed on as an empty string.
                checkPosterType(subCatImg.template_id ?: "", navOptions)
                AHandler.S().K0(activity, false)
            }
        binding?.recyclerViewViewAll?.adapter = adapter
    }
}
