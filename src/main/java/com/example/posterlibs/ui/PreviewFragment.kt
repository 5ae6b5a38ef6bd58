/*
 * Shows one poster taken from the activity-scoped view model, with the user's contact strip
 * beneath it, and lets the user download it, share it or go on to editing it. Each new image is
 * stored in currentImage and drawn by updateView, which also builds imageUrl; the click handlers
 * later read both, so downloads depend on an image having arrived first. Static posters are
 * exported by screenshot helpers from the rendered views. GIF posters are fetched over
 * HttpURLConnection on the IO dispatcher and then either saved byte for byte or rebuilt frame by
 * frame with the contact strip added. A loading dialog is shown before each GIF job, and the job's
 * result is posted back to the main thread.
 */
package com.example.posterlibs.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.example.posterlibs.retrofit.response.subcategories.SubCatImage
import com.example.posterlibs.ui.bottomsheet.DownloadBottomSheetFragment
import com.example.posterlibs.ui.bottomsheet.ShareOnWhatsAppBottomSheetFragment
import com.example.posterlibs.utils.AnimatedGifEncoder
import com.example.posterlibs.utils.AppPreference
import com.example.posterlibs.utils.Constants
import com.example.posterlibs.utils.downloadHdFormat
import com.example.posterlibs.utils.getGIFDownLoadPath
import com.example.posterlibs.utils.getPosterDownLoadPath
import com.example.posterlibs.utils.getPosterSharingPath
import com.example.posterlibs.utils.hide
import com.example.posterlibs.utils.isInAppPage
import com.example.posterlibs.utils.loadImageFromCache
import com.example.posterlibs.utils.onCallDownloadSuccessPage
import com.example.posterlibs.utils.onCallInappRestrictionPage
import com.example.posterlibs.utils.runOnUiThread
import com.example.posterlibs.utils.shareOnWhatsApp
import com.example.posterlibs.utils.sharePoster
import com.example.posterlibs.utils.show
import com.example.posterlibs.utils.takeScreenShotPoster
import com.example.posterlibs.viewmodel.TrendingViewModel
import com.hello.world.R
import com.hello.world.databinding.FragmentPreviewBinding
import dagger.hilt.android.AndroidEntryPoint
import engine.app.adshandler.AHandler
import engine.app.analytics.logAnalyticsEvent
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.droidsonroids.gif.GifDrawable

/**
 * Hilt injects appPreference, and the base class inflates FragmentPreviewBinding; the binding is
 * read as nullable throughout, so work that needs views is skipped when it is null.
 */
@AndroidEntryPoint
class PreviewFragment : Hilt_PreviewFragment<FragmentPreviewBinding>(FragmentPreviewBinding::inflate) {

    /**
     * Scoped to the activity, so the image chosen on an earlier screen and the userDetails object
     * are shared with other fragments; the visibility flags written here are seen by them too.
     */
    internal val trendingViewModel: TrendingViewModel by activityViewModels()

    /**
     * Supplies the category id for analytics, the profile icon URL, the isNewFileDownload flag and
     * the input to isInAppPage.
     */
    @Inject
    lateinit var appPreference: AppPreference

    /**
     * Null until the first image arrives; the download callbacks return early while its subcat_id
     * is null.
     */
    internal var currentImage: SubCatImage? = null
    /**
     * The full poster URL built in updateView; only the raw GIF download reads it.
     */
    internal var imageUrl: String? = null


    /**
     * Registers the image observer, attaches the click listeners and styles the toolbar for the
     * mode taken from the arguments.
     */
    override fun setupNavigation() {
        observeImage()
        initClickListeners()
        setupToolbarForMode()
    }


    /**
     * Tied to viewLifecycleOwner, so the observer goes away with the view; LiveData also replays
     * its current value, so a recreated view redraws the last image.
     */
    private fun observeImage() {
        trendingViewModel.subCatImageLive.observe(viewLifecycleOwner) { image ->
            onImageLoaded(image)
        }
    }

    /**
     * Inside apply, `this` is the binding, which is passed to the handlers that capture views; a
     * null binding leaves every button without a listener.
     */
    private fun initClickListeners() {
        binding?.apply {
            toolbar.setNavigationOnClickListener { navigateBack(it) }
            download.setOnClickListener { onDownloadClick(this, it) }
            shareOnWhatsApp.setOnClickListener { onShareOnWhatsAppClick(this, it) }
            share.setOnClickListener { onShareClick(this, it) }
            facebook.setOnClickListener { onFacebookClick(this, it) }
            continueAsPoster.setOnClickListener { navigateToEditPoster(it) }
            editIcon.setOnClickListener { onEditIconClick(it) }
        }
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    /**
     * When isInAppPage is true, the restriction page opens and nothing is captured or shared.
     * Otherwise posterContainer (poster plus contact strip) is captured to the sharing path, and
     * sharePoster is then given that same file.
     */
    private fun onFacebookClick(binding: FragmentPreviewBinding, view: View) {
        if (isInAppPage(appPreference, context)) {
            onCallInappRestrictionPage(context = context, isDownloadPage = false)
            return
        }
        val tempFile = context?.getPosterSharingPath() ?: return

        // Capture screenshot
        activity?.let { takeScreenShotPoster(it, binding.posterContainer, tempFile, findNavController(), false) }

        // Share the image
        activity?.let { it.sharePoster(tempFile) }

        logAnalyticsEvent(this, "PREVIEW_PAGE_SHARING")
    }


    /**
     * Same steps as navigateToEditPoster: opens the edit screen, calls AHandler.sFullScreen with
     * the activity and logs the same event name.
     */
    private fun onEditIconClick(it: View) {
        System.out.println("checking restriction count ..")
        findNavController().navigate(R.id.editPosterFragment)
        AHandler.getInstance().sFullScreen(activity, false)
        logAnalyticsEvent(this, "PREVIEW_PAGE_DOWNLOAD_AS_POSTER")
    }

    private fun navigateToEditPoster(it: View) {
        System.out.println("checking restriction count ..")
        findNavController().navigate(R.id.editPosterFragment)
        AHandler.getInstance().sFullScreen(activity, false)
        logAnalyticsEvent(this, "PREVIEW_PAGE_DOWNLOAD_AS_POSTER")
    }

    /**
     * The sheet reports three flags, and each true flag runs its own branch in turn. Every
     * `return@DownloadBottomSheetFragment` ends the whole callback, so a missing context or
     * subcat_id also skips any branch after it. Each branch sends its analytics action before
     * exporting.
     */
    private fun onDownloadClick(binding: FragmentPreviewBinding, view: View) {
        DownloadBottomSheetFragment { withOutDetails, withDetails, hdType ->

            if (withOutDetails) {
                trendingViewModel.getPosterAnalyticsData(
                    context ?: return@DownloadBottomSheetFragment,
                    appPreference.getCategoryID,
                    currentImage?.subcat_id ?: return@DownloadBottomSheetFragment,
                    currentImage?.img_id.toString(),
                    "download"
                )
                // The ".gif" test is case-sensitive, so a path ending in ".GIF" takes the
                // screenshot route. The no-details export saves the GIF file untouched, or for a
                // still image captures only binding.poster, which leaves out the contact strip.
                if (currentImage?.image_path?.endsWith(".gif") == true) {
                    downloadGIFWithoutContent(imageUrl ?: return@DownloadBottomSheetFragment)
                } else {
                    val tempFile =
                        context?.getPosterDownLoadPath() ?: return@DownloadBottomSheetFragment

                    // Capture screenshot
                    activity?.let { takeScreenShotPoster(it, binding.poster, tempFile, findNavController()) }

                    logAnalyticsEvent(this, "PREVIEW_PAGE_DOWNLOAD")
                }
            }

            // With details, a GIF is rebuilt frame by frame with the strip appended by
            // downloadGif, while a still image is captured from posterContainer, which holds both
            // poster and strip.
            if (withDetails) {
                trendingViewModel.getPosterAnalyticsData(
                    context ?: return@DownloadBottomSheetFragment,
                    appPreference.getCategoryID,
                    currentImage?.subcat_id ?: return@DownloadBottomSheetFragment,
                    currentImage?.img_id.toString(),
                    "download_with_content_type"
                )
                if (currentImage?.image_path?.endsWith(".gif") == true) {
                    downloadGif()
                } else {
                    val tempFile =
                        context?.getPosterDownLoadPath() ?: return@DownloadBottomSheetFragment

                    // Capture screenshot
                    activity?.let { takeScreenShotPoster(it, binding.posterContainer, tempFile, findNavController()) }

                    logAnalyticsEvent(this, "PREVIEW_PAGE_DOWNLOAD")
                }

            }

            // HD export has no GIF branch; posterContainer is handed to downloadHdFormat for any
            // image type.
            if (hdType) {
                trendingViewModel.getPosterAnalyticsData(
                    context ?: return@DownloadBottomSheetFragment,
                    appPreference.getCategoryID,
                    currentImage?.subcat_id ?: return@DownloadBottomSheetFragment,
                    currentImage?.img_id.toString(),
                    "download_hd_type"
                )
                val tempFile =
                    context?.getPosterDownLoadPath() ?: return@DownloadBottomSheetFragment


                // Export the poster in HD
                activity?.let {
                    it.downloadHdFormat(
                        binding.posterContainer,
                        tempFile,
                        activity ?: return@DownloadBottomSheetFragment,
                        findNavController()
                    )
                }
            }

        }.show(childFragmentManager, "show_bottom_sheet")
    }


    /**
     * Unlike onShareClick, this path makes no isInAppPage check. Both flags run the same
     * capture-then-shareOnWhatsApp steps on posterContainer and log the same event.
     */
    private fun onShareOnWhatsAppClick(
        binding: FragmentPreviewBinding,
        view: View
    ) {
        ShareOnWhatsAppBottomSheetFragment { whatsAppPoster, whatsAppStatus ->
            if (whatsAppPoster) {
                val tempFile = context?.getPosterSharingPath() ?: return@ShareOnWhatsAppBottomSheetFragment
                activity?.let { takeScreenShotPoster(it, binding.posterContainer, tempFile, findNavController(), false) }
                activity?.let { it.shareOnWhatsApp(tempFile) }
                logAnalyticsEvent(this, "PREVIEW_PAGE_SHARE_ON_WHATSAPP")
            }
            if (whatsAppStatus) {
                val tempFile =
                    context?.getPosterSharingPath() ?: return@ShareOnWhatsAppBottomSheetFragment
                activity?.let { takeScreenShotPoster(it, binding.posterContainer, tempFile, findNavController(), false) }
                activity?.let { it.shareOnWhatsApp(tempFile) }
                logAnalyticsEvent(this, "PREVIEW_PAGE_SHARE_ON_WHATSAPP")
            }
        }.show(childFragmentManager, "")
    }

    /**
     * Same flow as onFacebookClick: restriction check, capture of posterContainer to the sharing
     * path, then sharePoster on that file.
     */
    private fun onShareClick(binding: FragmentPreviewBinding, view: View) {
        if (isInAppPage(appPreference, context)) {
            onCallInappRestrictionPage(context = context, isDownloadPage = false)
            return
        }
        val tempFile = context?.getPosterSharingPath() ?: return

        // Capture screenshot
        activity?.let { takeScreenShotPoster(it, binding.posterContainer, tempFile, findNavController(), false) }

        // Share the image
        activity?.let { it.sharePoster(tempFile) }

        logAnalyticsEvent(this, "PREVIEW_PAGE_SHARING")
    }

    /**
     * currentImage must be set before updateView, because updateView's GIF test reads currentImage
     * rather than its parameter.
     */
    private fun onImageLoaded(image: SubCatImage) {
        currentImage = image
        updateView(image)
    }

    /**
     * Called on the UI thread from writeGifFile. It sets isNewFileDownload before navigating to
     * the success page.
     */
    fun onDownloadSuccess() {
        dismissLoadingDialog()
        appPreference.isNewFileDownload = true
        onCallDownloadSuccessPage(activity, findNavController())
    }

    /**
     * Uses the scroll view's bottom edge as the target y; NestedScrollView clamps any value past
     * its range, so this ends at the bottom of the content.
     */
    private fun scrollToBottom(binding: FragmentPreviewBinding) {
        binding.nestedScrollView.scrollTo(0, binding.nestedScrollView.bottom)
    }

    /**
     * Runs on the IO dispatcher and writes to getGIFDownLoadPath. The status code comes from the
     * checked connection, while the bytes are read through url.openStream(). A non-200 status and
     * any thrown exception (bad URL, I/O error, or a non-HTTP URL failing the cast) both show
     * "Download Failed".
     */
    internal fun downloadGIFWithoutContent(gifUrl: String) {
        showLoadingDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val tempFile = context?.getGIFDownLoadPath() ?: return@launch
            try {
                val url = URL(gifUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.connect()

                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    val inputStream = BufferedInputStream(url.openStream())
                    val outputStream = FileOutputStream(tempFile)

                    // Copies in 1024-byte chunks until read returns -1, writing only count bytes
                    // each time; a 2,348-byte file takes reads of 1024, 1024 and 300.
                    val data = ByteArray(1024)
                    var count: Int

                    while (inputStream.read(data, 0, 1024).also { count = it } != -1) {
                        outputStream.write(data, 0, count)
                    }

                    // Flush and close the streams
                    outputStream.flush()
                    outputStream.close()
                    inputStream.close()

                    // The flag is set on the IO thread, while navigation, dialog and Toast calls
                    // are posted with runOnUiThread because they need the main thread.
                    appPreference.isNewFileDownload = true
                    runOnUiThread {
                        onCallDownloadSuccessPage(activity, findNavController())
                        dismissLoadingDialog()
                    }
                } else {
                    runOnUiThread {
                        dismissLoadingDialog()
                        Toast.makeText(context, "Download Failed", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    dismissLoadingDialog()
                    Toast.makeText(context, "Download Failed", Toast.LENGTH_SHORT).show()
                }
                Log.d("PreviewFragment", "downloadGIFWithoutContent A14  Exception : ${e.message}")
            }
        }
    }


    /**
     * Runs on Main because it reads the poster's drawable and views. The drawable must already be
     * the GifDrawable set by updateView; a null or non-GIF drawable fails the cast and lands in
     * the catch, which shows "Download Failed".
     */
    internal fun downloadGif() {
        showLoadingDialog()
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val gifDrawable: GifDrawable = binding?.poster?.drawable as GifDrawable
                val bitmaps: MutableList<Bitmap> = mutableListOf()

                // Iterate through each frame of the GIF and add it to the list
                val frameCount = gifDrawable.numberOfFrames
                System.out.println("PreviewFragment.downloadGif hihi ${frameCount}")
                // Each frame i from seekToFrameAndGet is composed with the contact strip. Frames
                // are dropped when the details container is missing, so the list can end up
                // shorter than frameCount, or empty. Encoding then moves to IO via withContext.
                for (i in 0 until frameCount) {
                    val bitmap = gifDrawable.seekToFrameAndGet(i)
                    val userDetailsContainer = binding?.userDetailsContainer
                    val modifiedBitmap = if (binding != null && userDetailsContainer != null) {
                        addUserDetailsToBitmap(bitmap, userDetailsContainer)
                    } else {
                        null
                    }
                    modifiedBitmap?.let {
                        bitmaps.add(it)
                    }
                }

                // Encode the frames into a GIF file
                withContext(Dispatchers.IO) { writeGifFile(bitmaps) }

            } catch (e: Exception) {
                System.out.println("PreviewFragment.downloadGif hihi exe ${e.message}")
                e.printStackTrace()
                dismissLoadingDialog()
                Toast.makeText(context, "Download Failed", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Returns a new ARGB_8888 bitmap 300 px taller than the frame, with the frame at the top and
     * the details view below it, read from the view's drawing cache. The strip is half the screen
     * width wide, and its height is half the screen width divided by the view's aspect ratio.
     * Example: a 1080 px screen and a 1080×270 view give ratio 4.0, desiredHeight 270, and a
     * 540×135 strip drawn at y = frame height. Anything past the canvas edge is not drawn.
     */
    internal fun addUserDetailsToBitmap(bitmap: Bitmap, view: View): Bitmap {
        // Create a new bitmap with extra height to accommodate userDetails
        val modifiedBitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height + 300, Bitmap.Config.ARGB_8888)

        // Create a canvas to draw on the bitmap
        val canvas = Canvas(modifiedBitmap)

        // Draw the original frame onto the canvas
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        val widthPixels = view.context.resources.displayMetrics.widthPixels

        // Enable drawing cache for the userDetails view
        view.isDrawingCacheEnabled = true

        // Get the bitmap from the drawing cache of the userDetails view
        val viewBitmap = view.drawingCache

        // Calculate the desired width and height for the userDetails bitmap
        val desiredWidth = widthPixels / 2
        val desiredHeight = (widthPixels / (viewBitmap.width.toFloat() / viewBitmap.height)).toInt()

        // Scale the userDetails bitmap to the desired size
        val scaledViewBitmap =
            Bitmap.createScaledBitmap(viewBitmap, desiredWidth, desiredHeight / 2, true)

        // Draw the scaled userDetails bitmap below the frame
        canvas.drawBitmap(scaledViewBitmap, 0f, bitmap.height.toFloat(), null)

        return modifiedBitmap
    }


    /**
     * Writes to the app's external "Downloads" folder, with the current millisecond count prefixed
     * to "output.gif" so successive exports get distinct names.
     */
    internal fun writeGifFile(bitmaps: List<Bitmap>) {
        val gifFile = File(context?.getExternalFilesDir("Downloads"), System.currentTimeMillis().toString() + "output.gif")
        try {
            val encoder = AnimatedGifEncoder()
            encoder.start(gifFile.outputStream())
            // A 50 ms delay plays back at 20 frames per second. Frames are added in list order,
            // and onDownloadSuccess is posted to the UI thread only after finish() returns.
            encoder.setDelay(50) // 50 ms between frames

            for (bitmap in bitmaps) {
                encoder.addFrame(bitmap)
            }

            encoder.finish()

            runOnUiThread {
                onDownloadSuccess()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns at once when coming from the edit page, so choices made there stay in the shared
     * userDetails. The flags are only written while the binding is non-null. Business shows
     * company, website and address and hides the name; personal shows the name and hides those
     * three; both show logo, phone and email.
     */
    private fun setUserDetailsVisibility(isBusiness: Boolean) {
        if (arguments?.getBoolean("isComeFromEditPage") == true) return // the edit page's choices stay
        binding?.apply {
            if (isBusiness) {
                // Business template: hide the user name, show the company details
                trendingViewModel.userDetails.isShowUserName = false
                trendingViewModel.userDetails.isShowUserCompanyName = true
                trendingViewModel.userDetails.isShowUserPhoneNumber = true
                trendingViewModel.userDetails.isShowUserEmail = true
                trendingViewModel.userDetails.isShowUserWebsite = true
                trendingViewModel.userDetails.isShowUserAddress = true
                trendingViewModel.userDetails.isShowUserLogo = true


            } else {

                trendingViewModel.userDetails.isShowUserName = true
                trendingViewModel.userDetails.isShowUserLogo = true

                trendingViewModel.userDetails.isShowUserCompanyName = false
                trendingViewModel.userDetails.isShowUserPhoneNumber = true
                trendingViewModel.userDetails.isShowUserEmail = true
                trendingViewModel.userDetails.isShowUserWebsite = false
                trendingViewModel.userDetails.isShowUserAddress = false

            }
        }
    }

    /**
     * With no arguments bundle this returns before any styling, leaving layout defaults; a bundle
     * without the key reads false and gets preview mode. Both modes set the same white colours and
     * differ only in title, editIcon versus continueAsPoster, and the Lottie view. A null context
     * ends the apply block early, skipping the remaining colour calls.
     */
    private fun setupToolbarForMode() {
        val isComeFromEditPage = arguments?.getBoolean("isComeFromEditPage") ?: return
        if (isComeFromEditPage) {
            binding?.apply {

                toolbar.title = getString(R.string.poster_is_ready_to_download)

                editIcon.show()
                continueAsPoster.hide()
                lottieAnimationView.show()

                // Set title color, navigation icon tint and background color
                toolbar.setTitleTextColor(ContextCompat.getColor(context ?: return@apply, R.color.white))
                toolbar.setNavigationIconTint(
                    ContextCompat.getColor(
                        context ?: return@apply,
                        R.color.white
                    )
                )
                rootContainer.setBackgroundColor(ContextCompat.getColor(context ?: return@apply, R.color.white))
            }
        } else {
            binding?.apply {
                toolbar.title = getString(R.string.preview)
                editIcon.hide()
                continueAsPoster.show()

                lottieAnimationView.hide()

                // Set title color, navigation icon tint and background color
                toolbar.setTitleTextColor(ContextCompat.getColor(context ?: return@apply, R.color.white))
                toolbar.setNavigationIconTint(
                    ContextCompat.getColor(
                        context ?: return@apply,
                        R.color.white
                    )
                )
                rootContainer.setBackgroundColor(ContextCompat.getColor(context ?: return@apply, R.color.white))
            }
        }
    }

    /**
     * The expression body yields the binding, or null when there is none. A template_id matching
     * "image_personal" is tested first, so an id containing both markers counts as personal. An id
     * matching neither leaves the flags as they were.
     */
    private fun updateView(image: SubCatImage) = binding?.apply {

        if (image.template_id?.contains("image_personal") == true) {
            setUserDetailsVisibility(false)
        } else if (image.template_id?.contains("image_business") == true) {
            setUserDetailsVisibility(true)
        }

        // A null image_path is inserted by the string template as the text "null".
        imageUrl = Constants.posterHost("https://posters.example/poster/") + "${image.image_path}"

        // For a GIF, saveGifInLocal downloads the file and calls back on the IO thread, so the
        // drawable is set through runOnUiThread. The outer try covers only the synchronous launch;
        // download errors are caught inside saveGifInLocal. Any other image goes to
        // loadImageFromCache with img_id passed as a string.
        if ((currentImage?.image_path?.endsWith(".gif") == true)) {
            try {
                imageUrl?.let { gifUrl ->
                    saveGifInLocal(gifUrl) { filePath ->
                        System.out.println("PreviewFragment.updateView saveGIFinLocal ${filePath}")
                        runOnUiThread {
                            try {
                                // Load and display the new GIF
                                val gifDrawable = GifDrawable(filePath)
                                binding?.poster?.setImageDrawable(gifDrawable)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val url = Constants.posterHost("https://posters.example/poster/") + "${image.image_path}"
            context?.let { it.loadImageFromCache(url, poster, image.img_id.toString()) }
        }

        Log.d("PreviewFragment", "updateView A14 : ${trendingViewModel.userDetails.userIcon}")
        // requireContext throws when the fragment is detached; the default user icon is the
        // placeholder while the profile icon loads.
        Glide.with(context ?: requireContext()).load(appPreference.getUserProfileIcon)
            .placeholder(
                ContextCompat.getDrawable(
                    context ?: requireContext(),
                    R.drawable.ic_default_user_icon
                )
            )
            .into(logo)

        // Text is always written. Each field is visible only when its flag is set and its value is
        // non-empty; a website flag of true with "" stays hidden.
        val userDetails = trendingViewModel.userDetails
        userName.text = userDetails.userName
        userCompanyName.text = userDetails.userCompanyName
        userPhoneNumber.text = userDetails.userPhoneNumber
        userMailId.text = userDetails.userEmail
        userWedSite.text = userDetails.userWebsite
        userAddress.text = userDetails.userAddress

        userName.isVisible = userDetails.isShowUserName && userDetails.userName.isNotEmpty()
        userCompanyName.isVisible =
            userDetails.isShowUserCompanyName && userDetails.userCompanyName.isNotEmpty()
        userPhoneNumber.isVisible =
            userDetails.isShowUserPhoneNumber && userDetails.userPhoneNumber.isNotEmpty()
        userMailId.isVisible = userDetails.isShowUserEmail && userDetails.userEmail.isNotEmpty()
        userWedSite.isVisible =
            userDetails.isShowUserWebsite && userDetails.userWebsite.isNotEmpty()
        userAddress.isVisible =
            userDetails.isShowUserAddress && userDetails.userAddress.isNotEmpty()

        // runCatching absorbs any error from parseColor, such as a malformed or missing colour
        // string, and leaves the layout's default background or text colour.
        runCatching { Color.parseColor(image.bottom_color) }.getOrNull()?.let {
            userDetailsContainer.setBackgroundColor(it)
        }
        runCatching { Color.parseColor(image.text_color) }.getOrNull()?.let { textColor ->
            userName.setTextColor(textColor)
            userCompanyName.setTextColor(textColor)
            userPhoneNumber.setTextColor(textColor)
            userMailId.setTextColor(textColor)
            userWedSite.setTextColor(textColor)
            userAddress.setTextColor(textColor)
        }
        // Scrolls down to the contact strip one second after the update, posted on the main
        // looper.
        Handler(Looper.getMainLooper()).postDelayed({
            scrollToBottom(this)
        }, 1000)
    }

    /**
     * Saves to a fixed "your_gif.gif" in the external "temp" folder, so each call overwrites the
     * last one. onSaved runs on the IO thread, and only after a 200 response has been copied in
     * full; on any failure it is never called, and the poster keeps its previous drawable.
     */
    private fun saveGifInLocal(
        gifUrl: String,
        onSaved: (String) -> Unit
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            val tempFolder = context?.getExternalFilesDir("temp")
            // mkdir creates only the last folder level; the callback path comes from outputFile
            // even when the folder is new.
            if (!tempFolder?.exists()!!) {
                tempFolder?.mkdir()
            }

            val outputFile = File(tempFolder, "your_gif.gif")
            var saved = false

            try {
                val url = URL(gifUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.connect()

                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    val inputStream = BufferedInputStream(url.openStream())
                    val outputStream = FileOutputStream(outputFile)

                    val data = ByteArray(1024)
                    var count: Int

                    while (inputStream.read(data, 0, 1024).also { count = it } != -1) {
                        outputStream.write(data, 0, count)
                    }

                    // Flush and close the streams
                    outputStream.flush()
                    outputStream.close()
                    inputStream.close()
                    saved = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (saved) onSaved(outputFile.path)
        }
    }
}
