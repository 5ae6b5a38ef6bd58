/*
 * Shows a poster bitmap held by an activity-scoped view model and offers download, WhatsApp,
 * share, Facebook and edit actions on it. setupNavigation first sets the image and starts
 * observing the selected sub-category image into currentImage, then attaches the click listeners
 * that read that field. Download and WhatsApp choices arrive through callbacks of bottom sheets
 * shown on childFragmentManager. Each chosen branch resolves a target path, passes a view and that
 * path to takeScreenShotPoster, and then calls a share, download or analytics helper. Plain share
 * and Facebook share first pass an in-app restriction check.
 */
package com.example.posterlibs.ui

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.example.posterlibs.retrofit.response.subcategories.SubCatImage
import com.example.posterlibs.ui.bottomsheet.DownloadBottomSheetFragment
import com.example.posterlibs.ui.bottomsheet.ShareOnWhatsAppBottomSheetFragment
import com.example.posterlibs.utils.AppPreference
import com.example.posterlibs.utils.checkPosterType
import com.example.posterlibs.utils.downloadHdFormat
import com.example.posterlibs.utils.getPosterDownLoadPath
import com.example.posterlibs.utils.getPosterSharingPath
import com.example.posterlibs.utils.isInAppPage
import com.example.posterlibs.utils.onCallInappRestrictionPage
import com.example.posterlibs.utils.sharePoster
import com.example.posterlibs.utils.shareOnWhatsApp
import com.example.posterlibs.utils.takeScreenShotPoster
import com.example.posterlibs.viewmodel.TrendingViewModel
import com.hello.world.R
import com.hello.world.databinding.FragmentStaticPreviewBinding
import dagger.hilt.android.AndroidEntryPoint
import engine.app.analytics.logAnalyticsEvent
import javax.inject.Inject

@AndroidEntryPoint
class StaticPreviewFragment(

) : Hilt_StaticPreviewFragment<FragmentStaticPreviewBinding>(
    FragmentStaticPreviewBinding::inflate
) {
    /**
     * Scoped to the activity, so the bitmap and live data set by the previous screen are read here
     * rather than recreated.
     */
    private val trendingViewModel: TrendingViewModel by activityViewModels()
    @Inject
    lateinit var appPreference: AppPreference

    /**
     * initPoster must run before initClickListeners so the observer can fill currentImage before
     * any handler reads it.
     */
    override fun setupNavigation() {
        initPoster()
        initClickListeners()

    }

    /**
     * Stays null until subCatImageLive emits. Until then, the download branches stop at the
     * subcat_id check and the edit action passes an empty template id.
     */
    private var currentImage: SubCatImage? = null

    private fun initClickListeners() {
        binding?.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            download.setOnClickListener {
                // The three flags are checked as separate ifs, not else-if, so one callback may
                // run several branches in order.
                DownloadBottomSheetFragment(){  withOutDetails, withDetails,hdType->

                    if (withOutDetails){
                        // A return@DownloadBottomSheetFragment leaves the whole callback, so a
                        // missing context or sub-category id also skips every later branch.
                        trendingViewModel.getPosterAnalyticsData(context?:return@DownloadBottomSheetFragment,appPreference.getCategoryID,currentImage?.subcat_id?:return@DownloadBottomSheetFragment,currentImage?.img_id.toString(),"download")
                        val downloadPath=(context?:return@DownloadBottomSheetFragment).getPosterDownLoadPath()?:return@DownloadBottomSheetFragment
                        // This branch captures only the poster image view, while the branch below
                        // captures the whole posterContainer.
                        activity?.let { takeScreenShotPoster(it,poster,downloadPath,findNavController()) }
                    }
                    if (withDetails) {
                        trendingViewModel.getPosterAnalyticsData(context?:return@DownloadBottomSheetFragment,appPreference.getCategoryID,currentImage?.subcat_id?:return@DownloadBottomSheetFragment,currentImage?.img_id.toString(),"download_with_content_type")
                        val downloadPath=(context?:return@DownloadBottomSheetFragment).getPosterDownLoadPath()?:return@DownloadBottomSheetFragment
                        activity?.let { takeScreenShotPoster(it,posterContainer,downloadPath,findNavController()) }
                        // Only this download branch logs an analytics event.
                        logAnalyticsEvent(this@StaticPreviewFragment, "PREVIEW_PAGE_DOWNLOAD")
                    }
                    if (hdType) {
                        trendingViewModel.getPosterAnalyticsData(context?:return@DownloadBottomSheetFragment,appPreference.getCategoryID,currentImage?.subcat_id?:return@DownloadBottomSheetFragment,currentImage?.img_id.toString(),"download_hd_type")
                        // The nested lets skip the HD download without leaving the callback, but
                        // the activity fallback inside still returns from the whole callback.
                        context?.let {ctx->
                            ctx.getPosterDownLoadPath()?.let { posterPath ->

                                activity?.let { activity-> activity.downloadHdFormat(posterContainer,posterPath, this@StaticPreviewFragment.activity?:return@DownloadBottomSheetFragment,
                                    findNavController()) }
                            }
                        }
                    }


                }.show(childFragmentManager,"show_bottom_sheet")

            }
            shareOnWhatsApp.setOnClickListener {
                // Both flags run the same steps with their own path from getPosterSharingPath, and
                // both log the same event name.
                ShareOnWhatsAppBottomSheetFragment { whatsAppPoster, whatsAppStatus ->
                    if (whatsAppPoster) {
                        val shareImagePath =
                            (context ?: return@ShareOnWhatsAppBottomSheetFragment).getPosterSharingPath()
                                ?: return@ShareOnWhatsAppBottomSheetFragment
                        activity?.let {
                            // The capture is started before shareOnWhatsApp is called with the
                            // same path.
                            takeScreenShotPoster(
                                it,
                                posterContainer,
                                shareImagePath,
                                findNavController(),
                                false
                            )
                        }
                        activity?.let { it.shareOnWhatsApp(shareImagePath) }
                        logAnalyticsEvent(this@StaticPreviewFragment, "PREVIEW_PAGE_SHARE_ON_WHATSAPP")
                    }
                    if (whatsAppStatus) {
                        val statusImagePath =
                            (context ?: return@ShareOnWhatsAppBottomSheetFragment).getPosterSharingPath()
                                ?: return@ShareOnWhatsAppBottomSheetFragment
                        activity?.let {
                            takeScreenShotPoster(
                                it,
                                posterContainer,
                                statusImagePath,
                                findNavController(),
                                false
                            )
                        }
                        activity?.let { it.shareOnWhatsApp(statusImagePath) }
                        logAnalyticsEvent(this@StaticPreviewFragment, "PREVIEW_PAGE_SHARE_ON_WHATSAPP")
                    }

                }.show(childFragmentManager, "")
            }
            share.setOnClickListener {

                // When the restriction page is shown, nothing is captured or shared. Unlike
                // Facebook, this branch logs no analytics event.
                if (isInAppPage(appPreference, context)) {
                    onCallInappRestrictionPage(context, false)
                } else {
                    val shareImagePath =
                        (context ?: return@setOnClickListener).getPosterSharingPath()
                            ?: return@setOnClickListener
                    activity?.let {
                        takeScreenShotPoster(
                            it,
                            posterContainer,
                            shareImagePath,
                            findNavController(),
                            false
                        )
                    }
                    activity?.let { it.sharePoster(shareImagePath) }
                }
            }
            editIcon.setOnClickListener {
                val editorNavOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.tranding_navigation, false)
                    .build()


                // With setPopUpTo(..., false), everything above tranding_navigation is popped but
                // tranding_navigation itself stays. A null image or template id becomes "".
                this@StaticPreviewFragment.checkPosterType(currentImage?.template_id?:"",editorNavOptions)

                logAnalyticsEvent(this@StaticPreviewFragment, "PREVIEW_PAGE_DOWNLOAD_AS_POSTER")


            }
            // Same flow as the share button, plus a PREVIEW_PAGE_SHARING event after the share
            // call.
            facebook.setOnClickListener {
                if (isInAppPage(appPreference, context)) {
                    onCallInappRestrictionPage(context, false)
                } else {
                    val shareFb =
                        (context ?: return@setOnClickListener).getPosterSharingPath()
                            ?: return@setOnClickListener
                    activity?.let {
                        takeScreenShotPoster(
                            it,
                            posterContainer,
                            shareFb,
                            findNavController(),
                            false
                        )
                    }
                    activity?.let { it.sharePoster(shareFb) }
                    logAnalyticsEvent(this@StaticPreviewFragment, "PREVIEW_PAGE_SHARING")
                }
            }


            // Scroll to the bottom of the preview after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                // nestedScrollView.bottom is the view's bottom edge in its parent's coordinates,
                // not the height of its content. A new delayed post of 1000 ms is queued each time
                // initClickListeners runs.
                nestedScrollView.scrollTo(0, nestedScrollView.bottom)
            }, 1000)
        }
    }

    private fun initPoster() {
        binding?.poster?.apply {
            setImageBitmap(
                trendingViewModel.bitmap
            )
        }
        // The observer is bound to viewLifecycleOwner, so it is removed with the view. LiveData
        // delivers the latest value right away if one exists. The bitmap, in contrast, is read
        // once and not observed.
        trendingViewModel.subCatImageLive.observe(viewLifecycleOwner) {
            currentImage = it

        }
    }

}
