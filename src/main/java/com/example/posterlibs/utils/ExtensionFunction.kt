/*
 * Gathers the shared helpers for the poster screens. They route a poster type to its navigation
 * destination, draw a laid-out View into a JPEG (optionally sharpened with a RenderScript 3x3
 * convolution), decode images at a reduced size, cache images locally, download URLs on
 * GlobalScope, share files through FileProvider and show two bottom sheets. The restriction sheet
 * and countDownStart share the top-level EVENT_DATE_TIME, handler and runnable. The sheet must
 * assign EVENT_DATE_TIME and create handler before countDownStart posts the runnable, and both
 * sheets' close actions remove that runnable. isInAppPage keeps a per-day display counter in
 * AppPreference that decides whether the restriction sheet is due. The capture helpers catch write
 * errors and log them, and two of them open onCallDownloadSuccessPage after a successful write.
 */
package com.example.posterlibs.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicConvolve3x3
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.hello.world.R

import engine.app.adshandler.AHandler
import engine.app.server.v2.Slave
import engine.app.serviceprovider.Utils

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Target time for the countdown. It is lateinit, so it must be assigned
 * (onCallInappRestrictionPage sets it to 23:59:59 today) before countDownStart's runnable first
 * reads it.
 */
private lateinit var EVENT_DATE_TIME: Date
/**
 * Created only in onCallInappRestrictionPage; until then every handler?. call in this file does
 * nothing, including the removeCallbacks in onCallDownloadSuccessPage.
 */
private var handler: Handler? = null
/**
 * The single countdown tick currently scheduled. A new countDownStart call replaces it, so later
 * removeCallbacks calls only stop the newest one.
 */
private var runnable: Runnable? = null

/**
 * Maps a posterType string to a navigation destination using the given NavOptions. A string
 * matching none of the branches navigates nowhere, and matching is case-sensitive
 * ("Invitation_one" differs from "invitation_one").
 */
fun Fragment.checkPosterType(posterType: String, navOptions : NavOptions) {

    Log.d("TrendingFragment", "checkPosterType A14 : $posterType")

    when (posterType) {

        "image_personal" -> {


            // Both image types open the same preview destination and differ only in the
            // is_business flag the destination reads from its arguments.
            val extras = Bundle()
            extras.putBoolean("is_business", false)
            this.findNavController()
                .navigate(R.id.previewFragment, extras, navOptions)

        }

        "image_business" -> {

            val extras = Bundle()
            extras.putBoolean("is_business", true)

            this.findNavController()
                .navigate(R.id.previewFragment, extras, navOptions)

        }

        "visiting_card_one" -> {


            this.findNavController()
                .navigate(R.id.visitingCardOneFragment, null, navOptions)
        }

        "visiting_card_two" -> {


            this.findNavController()
                .navigate(R.id.visitingCardTwoFragment, null, navOptions)

        }

        "visiting_card_three" -> {


            this.findNavController()
                .navigate(R.id.visitingCardThreeFragment, null, navOptions)

        }

        "Invitation_one" -> {


            this.findNavController()
                .navigate(R.id.invitationsTypeOneFragment, null, navOptions)

        }

        "Invitation_two" -> {


            this.findNavController()
                .navigate(R.id.invitationsTypeTwoFragment, null, navOptions)

        }

        "Invitation_three" -> {


            this.findNavController()
                .navigate(R.id.invitationsTypeThreeFragment, null, navOptions)

        }
    }

}


/**
 * Registers a watcher that reports the full current text after each change. If the layout has no
 * EditText, nothing is registered and onTextChange is never called.
 */
fun TextInputLayout.addTextChangeListener(onTextChange: (String) -> Unit) {
    editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Not needed for this
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null CharSequence becomes the string "null" through Kotlin's nullable toString.
            onTextChange(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {
            // Not needed for this
        }
    })
}

/**
 * Starts a once-per-second tick that writes the time left until EVENT_DATE_TIME into the three
 * views as two-digit hours, minutes and seconds. It needs handler to be non-null; otherwise
 * nothing is posted.
 */
private fun countDownStart(
    textHour: TextView,
    textMin: TextView,
    textSec: TextView
) {
    runnable = object : Runnable {
        override fun run() {
            try {
                println("checking timer checking..." + EVENT_DATE_TIME)
                // The next tick is queued before any work, so an exception later in run() still
                // leaves the timer ticking. The removeCallbacks in the else branch works because
                // it cancels this tick that has already been queued.
                handler?.postDelayed(this, 1000)
                val currentDate = Date()
                println("checking timer checking..." + currentDate + "    " + EVENT_DATE_TIME)

                // Check if Time has Passed
                if (!currentDate.after(EVENT_DATE_TIME)) {
                    // Example: diff = 3,723,000 ms gives Hour 1, Minute 2, Second 3, shown as
                    // 01:02:03. The % 24 keeps only the hours within one day.
                    val diff = EVENT_DATE_TIME.time - currentDate.time
                    val Hour = (diff / (60 * 60 * 1000) % 24)
                    val Minute = diff / (60 * 1000) % 60
                    val Second = diff / 1000 % 60

                    textHour.text = String.format("%02d", Hour)
                    textMin.text = String.format("%02d", Minute)
                    textSec.text = String.format("%02d", Second)

                } else {
                    // Once the target has passed, the views keep their last values and the
                    // repeating tick stops.
                    runnable?.let { handler?.removeCallbacks(it) }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                println("checking timer Exception..." + e.message)
            }
        }
    }

    // A delay of 0 shows the first values right away instead of after one second.
    handler?.postDelayed(runnable as Runnable, 0)

}

/**
 * Shows the restriction bottom sheet in one of two modes: the HD-download prompt when
 * isDownloadPage is true, or the daily-limit prompt with a countdown to the end of today. With a
 * null context no dialog is built and every later step is skipped through the safe calls.
 */
fun onCallInappRestrictionPage(
    context: Context?,
    isDownloadPage: Boolean
) {

    var bottomSheetDialog: BottomSheetDialog? = null

    if (context != null)
         bottomSheetDialog =
            BottomSheetDialog(
                context,
                app.pnd.adshandler.R.style.BottomSheetDialogNew
            )
    bottomSheetDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    bottomSheetDialog?.setContentView(R.layout.inapp_restriction_prompt)
    bottomSheetDialog?.setCancelable(true)

    val behavior = bottomSheetDialog?.behavior
    // Opens the sheet fully expanded instead of at its peek height.
    behavior?.state = BottomSheetBehavior.STATE_EXPANDED

    val llRestrictedInApp: LinearLayout? =
        bottomSheetDialog?.findViewById(R.id.llRestrictedInapp)
    val llDownloadInHd: LinearLayout? = bottomSheetDialog?.findViewById(R.id.llDownloadInHd)

    val mTxtTitle: TextView? = bottomSheetDialog?.findViewById(R.id.txtTitle)

    if (isDownloadPage) {

        mTxtTitle?.text = context?.getString(R.string.download_poster_in_hd)
        llDownloadInHd?.visibility = View.VISIBLE
        llRestrictedInApp?.visibility = View.GONE


    } else {

        mTxtTitle?.text = context?.getString(R.string.daily_limit_exceeded)
        llDownloadInHd?.visibility = View.GONE
        llRestrictedInApp?.visibility = View.VISIBLE

        val textHour: TextView? = bottomSheetDialog?.findViewById(R.id.txtHour)
        val textMin: TextView? = bottomSheetDialog?.findViewById(R.id.txtMin)
        val textSecond: TextView? = bottomSheetDialog?.findViewById(R.id.txtSec)

        // Count down to the end of the current day
        val calendar: Calendar = Calendar.getInstance()
        // Hour, minute and second are overwritten, so the countdown targets 23:59:59 of the
        // current local day.
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        EVENT_DATE_TIME = calendar.time

        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread. The ticks then update the TextViews on that same thread.
        handler = Handler()
        // The countdown starts only when all three time views exist in the inflated layout.
        if (textHour != null && textMin != null && textSecond != null)
             countDownStart(textHour, textMin, textSecond)


    }

    val imgClose: ImageView? = bottomSheetDialog?.findViewById(R.id.imgClose)
    val txtUpdateNow: TextView? = bottomSheetDialog?.findViewById(R.id.txtUpdateNow)

    imgClose?.setOnClickListener {
        bottomSheetDialog?.dismiss()
        runnable?.let { handler?.removeCallbacks(it) }
    }

    // Dismissal by any route (back, outside tap, close icon, or the action button) stops the
    // countdown so it no longer updates views of a closed dialog.
    bottomSheetDialog?.setOnDismissListener {
        runnable?.let { handler?.removeCallbacks(it) }
    }

    txtUpdateNow?.setOnClickListener {

        // Passes the possibly null context to AHandler's openInAppPage, then closes the sheet.
        AHandler.getInstance().openInAppPage(context)
        bottomSheetDialog?.dismiss()
    }


    // show() throws BadTokenException when the window token is no longer valid (for example, when
    // the activity is finishing). It is caught here so the call simply shows nothing.
    try {
        bottomSheetDialog?.show()

    } catch (e: WindowManager.BadTokenException) {
        e.printStackTrace()
    }

}

/**
 * Loads the image at localFilePath into imageView through Glide, using this Context for the
 * request lifecycle.
 */
fun Context.displayImageFromLocalFile(localFilePath: String, imageView: ImageView) {
    val file = File(localFilePath)
    Glide.with(this)
        .load(file)
        .into(imageView)
}

/**
 * Draws the view into a bitmap, sharpens it, writes it to filePath as a quality-100 JPEG, then
 * opens the download-success sheet. The view must already be laid out, because a zero width or
 * height makes createBitmap throw before the try block.
 */
fun Activity.downloadHdFormat(
    view: View,
    filePath: File,
    activity: Activity,
    controller: NavController
) {

    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)

    // Sharpening kernel whose weights sum to 1 (5 − 4): flat areas keep their value and edges are
    // amplified against their four neighbours.
    val coefficients = floatArrayOf(
        0.0f, -1.0f, 0.0f,
        -1.0f, 5.0f, -1.0f,
        0.0f, -1.0f, 0.0f
    )

    val bitMap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    // The receiver Activity supplies the RenderScript context, while the separate activity
    // parameter is used only for the success sheet.
    val renderScript = RenderScript.create(this)

    val inputAllocation = Allocation.createFromBitmap(renderScript, bitmap)
    val outputAllocation = Allocation.createFromBitmap(renderScript, bitMap)

    val scriptIntrinsic3x3 =
        ScriptIntrinsicConvolve3x3.create(renderScript, Element.U8_4(renderScript))
    scriptIntrinsic3x3.setInput(inputAllocation)
    scriptIntrinsic3x3.setCoefficients(coefficients)
    scriptIntrinsic3x3.forEach(outputAllocation)
    outputAllocation.copyTo(bitMap)
    // Destroying the RenderScript context frees native resources; the result has already been
    // copied into bitMap.
    renderScript.destroy()

    try {
        val fileOutputStream = FileOutputStream(filePath)
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()

        // Reached only when compress and close did not throw, so the success sheet never appears
        // after a failed write.
        onCallDownloadSuccessPage(activity, controller)

    } catch (e: FileNotFoundException) {
        Log.d("EditPosterFragment", "takeScreenShotPoster FileNotFoundException A14 : " + e.message)

    } catch (e: Exception) {
        Log.d("EditPosterFragment", "takeScreenShotPoster Exception A14 :  " + e.message)

    }

}

/**
 * Returns a new bitmap produced by a 3x3 convolution scaled by sharpness. The weights sum to 5s −
 * 4s = s, so at the default 0.5 a flat region comes out at about half its value, and only s = 1
 * keeps flat areas unchanged. The input bitmap is left untouched.
 */
fun Activity.downloadImageInHd(original: Bitmap, sharpness: Float = 0.5f): Bitmap {
    val coefficients = floatArrayOf(
        0.0f, -sharpness, 0.0f,
        -sharpness, 5.0f * sharpness, -sharpness,
        0.0f, -sharpness, 0.0f
    )

    val renderScript = RenderScript.create(this)
    val outputBitmap = Bitmap.createBitmap(original.width, original.height, Bitmap.Config.ARGB_8888)

    val inputAllocation = Allocation.createFromBitmap(renderScript, original)
    val outputAllocation = Allocation.createFromBitmap(renderScript, outputBitmap)

    val scriptIntrinsic3x3 = ScriptIntrinsicConvolve3x3.create(renderScript, Element.U8_4(renderScript))
    scriptIntrinsic3x3.setInput(inputAllocation)
    scriptIntrinsic3x3.setCoefficients(coefficients)
    scriptIntrinsic3x3.forEach(outputAllocation)
    outputAllocation.copyTo(outputBitmap)

    renderScript.destroy()

    return outputBitmap
}

/**
 * Renders the view into an opaque bitmap. The background, or plain white when there is none, is
 * painted first, so transparent parts of the view show that fill instead of staying transparent.
 * The result is never null despite the nullable type.
 */
fun generateBitMap(view: View): Bitmap? {
    // Generate bitmap from the XML layout
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val background = view.background
    if (background != null) {
        background.draw(canvas)
    } else {
        canvas.drawColor(Color.WHITE)
    }
    view.draw(canvas)
    return bitmap
}

/**
 * Decodes the file at filePath, scaled toward a minimum side of 128 px. Any exception is caught
 * and yields null.
 */
fun getBitmap(filePath: String): Bitmap? {
    try {
        return decodeFile(File(filePath), 128)
    } catch (e: Exception) {
        e.printStackTrace()
        println("check gallery result " + " picImageFromGallery getBitmapp wrror: " + Unit)
    }
    return null
}

/**
 * Reads the image bounds first without allocating pixels, then decodes again with a power-of-two
 * inSampleSize. Example: 1000x800 with REQUIRED_SIZE 128 halves to 500x400 and then 250x200 (scale
 * 4), stops because 125 < 128, and the final halving of scale gives 2, so the bitmap is 500x400. A
 * file that is not an image reports negative bounds, keeps scale 1, and returns null.
 */
fun decodeFile(file: File?, REQUIRED_SIZE: Int): Bitmap? {
    var bitmap: Bitmap? = null
    var scale = 1
    try {
        //Decode image size
        val boundsOptions = BitmapFactory.Options()
        boundsOptions.inJustDecodeBounds = true
        val fis = FileInputStream(file)
        BitmapFactory.decodeStream(fis, null, boundsOptions)
        fis.close()
        var width = boundsOptions.outWidth
        var height = boundsOptions.outHeight
        while (width / 2 >= REQUIRED_SIZE && height / 2 >= REQUIRED_SIZE) {
            width /= 2
            height /= 2
            scale *= 2
        }
        // Backing off one step keeps the decoded bitmap at twice the size the loop reached, so
        // both sides stay at or above twice REQUIRED_SIZE (when the source allows it).
        if (scale >= 2) {
            scale /= 2
        }
        //Decode with inSampleSize
        val decodeOptions = BitmapFactory.Options()
        decodeOptions.inSampleSize = scale
        // A second stream is opened because the bounds pass has already consumed and closed the
        // first.
        val fis2 = FileInputStream(file)
        bitmap = BitmapFactory.decodeStream(fis2, null, decodeOptions)
        fis2.close()
    } catch (e: IOException) {
        println("check gallery result " + " picImageFromGallery getBitmapp IOException: " + e.message)
        e.printStackTrace()
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        println("check gallery result " + " picImageFromGallery getBitmapp OutOfMemoryError: " + Unit)
    }
    return bitmap
}

/**
 * Writes the bitmap to a fixed file name under the app's "User Profile" external files directory,
 * replacing any previous picture, and stores the path in appPreference. The path is returned even
 * when the write failed. A null bitmap leaves an empty file, yet the toast and the stored path
 * still follow.
 */
fun saveProfilePicture(
    context: Context?,
    bitmap: Bitmap?,
    appPreference: AppPreference
): String {
    val mediaStorageDir =
        context?.getExternalFilesDir("User Profile")

    val file = File(mediaStorageDir, "Profile-user-icon.jpeg")

    if (file.exists()) {
        file.delete()
    }

    try {
        val fileOutputStream = FileOutputStream(file)
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)

        fileOutputStream.flush()
        fileOutputStream.close()

        Toast.makeText(context, "Profile Picture saved", Toast.LENGTH_SHORT).show()

        appPreference.getUserProfileIcon = file.path

    } catch (e: FileNotFoundException) {
        Log.d("saveProfilePicture", "saveProfilePicture FileNotFoundException A14 : " + e.message)

    } catch (e: Exception) {
        Log.d("saveProfilePicture", "saveProfilePicture Exception A14 :  " + e.message)

    }

    return file.path

}

/**
 * Shares all files in one ACTION_SEND_MULTIPLE intent. Each file must lie under a path configured
 * for the packageName + ".fileprovider" authority, or getUriForFile throws before anything is
 * shared.
 */
fun Activity.shareMultiplePosters(filePaths: List<File>) {

    val imageUris = ArrayList<Uri>()

    filePaths.forEach {
        val imageUri = FileProvider.getUriForFile(
            this,
            this.packageName + ".fileprovider",
            it
        )

        imageUris.add(imageUri)
    }

    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND_MULTIPLE
    shareIntent.type = "image/*"

    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
    shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out these images!")
    // Lets the receiving app read the content URIs without broader storage permission.
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        startActivity(shareIntent)
    } catch (e: ActivityNotFoundException) {
        Log.d("shareMultipleImages", "Error: " + e.message)
    }
}

/**
 * Returns filesDir/images/poster_img_<imgID>.jpg and creates the images folder if needed. Example:
 * imgID "42" gives .../images/poster_img_42.jpg. The file itself is not created.
 */
fun Context.getLocalFilePath(imgID: String): String {
    val folder = File(filesDir.toString() + File.separator + "images")
    if (!folder.exists()) {
        folder.mkdirs()
    }
    val imageName = "poster_img_$imgID.jpg"
    return folder.toString() + File.separator + imageName
}

/**
 * Shows the image for imgId from the local copy when one exists. Otherwise it loads imageURI
 * through Glide and, once that succeeds, downloads the same URL to the local path in the
 * background, so a later call with the same imgId takes the local branch.
 */
fun Context.loadImageFromCache(
    imageURI : String,
    imageView: ImageView,
    imgId: String
) {

    val localFilePath = getLocalFilePath(imgId)
    val file = File(localFilePath)
    if (file.exists()) {
        Glide.with(this)
            .load(file)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false)) // Enable or disable memory cache as per your requirement
            .into(imageView)
    } else {
        Glide.with(this)
            .load(imageURI)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    imageView.setImageDrawable(resource)
                    // The download runs off the main thread because saveImageToLocalCache does
                    // blocking network and file I/O. It makes a second request rather than reusing
                    // the drawable Glide already decoded.
                    GlobalScope.launch {
                        saveImageToLocalCache(imageURI, localFilePath)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Handle LoadCleared if necessary
                }
            })
    }
}


/**
 * Streams the URL's response body to localFilePath in 1 KB chunks, without checking the HTTP
 * status. IOExceptions are only printed. It blocks, so callers must run it off the main thread.
 */
fun saveImageToLocalCache(imageUrl: String, localFilePath: String) {
    try {
        val url = URL(imageUrl)
        val connection = url.openConnection() as HttpURLConnection
        connection.doInput = true
        connection.connect()
        val inputStream = connection.inputStream
        val outputStream = FileOutputStream(localFilePath)
        val buffer = ByteArray(1024)
        var bytesRead: Int
        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            outputStream.write(buffer, 0, bytesRead)
        }
        outputStream.close()
        inputStream.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}


/**
 * Decides whether the daily-limit prompt is due, and counts each time it is not. Example with a
 * limit of 3: the first three calls of a day return false and store counts 1, 2 and 3; the fourth
 * call sees 3 ≤ 3 and returns true without incrementing. When Slave.hasPurchased is true the
 * result is always false, but the count still grows.
 */
fun isInAppPage(appPreference: AppPreference, context: Context?) : Boolean {

    val maxShowCount = Slave.ETC_1.toInt()
    val currentDate = Utils.getDaysDiff(context).toInt()

    var currentShowCount = appPreference.getInAppShowCount
    val currentDays = appPreference.getInAppDaysCount
    // A higher day value than the stored one starts a new day, so the count resets to 0 and the
    // limit applies afresh.
    if (currentDate > currentDays) {
        appPreference.getInAppDaysCount = currentDate
        appPreference.getInAppShowCount = 0
        currentShowCount = 0
    }

    println("checking restriction count static.." + Slave.hasPurchased(context) + " total display count: $maxShowCount" +
            " Days diff count: $currentDate current inapp page display count : $currentShowCount current inapp page days count : $currentDays")

    // The currentDate >= currentDays part is false only when the day value has moved backwards; in
    // that case the prompt is never shown.
    return if (!Slave.hasPurchased(context) && (maxShowCount <= currentShowCount && currentDate >= currentDays)) {
        true

    } else {
        appPreference.getInAppShowCount = (currentShowCount + 1)
        false
    }
}

/**
 * Downloads urlPath into cacheDir/fileName on a GlobalScope coroutine and calls callBack with the
 * file path on that background thread. The callback runs only on HTTP 200; any other status or an
 * exception means it is never called. context must be non-null, because cacheDir!! runs before the
 * try block.
 */
fun saveUrlInLocal(context: Context?, urlPath: String, fileName: String, callBack : (String) -> Unit) {
    GlobalScope.launch {
        var url: URL
        var connection: HttpURLConnection? = null
        val imagePath: String
        val cacheDir = context?.cacheDir
        if (!cacheDir!!.exists()) {
            cacheDir.mkdir()
        }
        val file = File(cacheDir, fileName)
        try {
            url = URL(urlPath)
            connection = url.openConnection() as HttpURLConnection
            connection.connect()
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                // The status comes from the first connection, while the body is read from a second
                // request opened by url.openStream().
                val input: InputStream = BufferedInputStream(url.openStream())
                val output =
                    FileOutputStream(file)
                val data = ByteArray(1024)
                var count = 0
                while (input.read(data, 0, 1024).also { count = it } != -1) {
                    output.write(data, 0, count)
                }
                output.flush()
                output.close()
                input.close()
                imagePath = file.path
                callBack(imagePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Draws the view into a bitmap and saves it to filePath as a quality-100 JPEG. On success it sets
 * isNewFileDownload and shows a toast; failures are only logged.
 */
fun takeScreenShotPoster(view: View, filePath: File, isToShowCongratulations : Boolean = true) {

    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    try {
        val fileOutputStream = FileOutputStream(filePath)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        AppPreference(view.context).isNewFileDownload = true
        Toast.makeText(view.context, view.context.getString(R.string.poster_saved_successfully), Toast.LENGTH_SHORT).show()


    } catch (e : FileNotFoundException) {
        Log.d("EditPosterFragment", "takeScreenShotPoster FileNotFoundException A14 : " + e.message)

    } catch (e : Exception) {
        Log.d("EditPosterFragment", "takeScreenShotPoster Exception A14 :  " + e.message)

    }


}

/**
 * Same capture and save as the View-only overload, but on success it opens the download-success
 * sheet instead of a toast, and only when isToShowCongratulations is true.
 */
fun takeScreenShotPoster(activity: Activity, view: View, filePath: File, controller: NavController, isToShowCongratulations : Boolean = true) {

    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    try {
        val fileOutputStream = FileOutputStream(filePath)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        // Sets the flag before the sheet is shown, so it is already set when the user navigates to
        // the gallery from that sheet.
        AppPreference(view.context).isNewFileDownload = true
        if (isToShowCongratulations)
            onCallDownloadSuccessPage(activity, controller)


    } catch (e : FileNotFoundException) {
        Log.d("EditPosterFragment", "takeScreenShotPoster FileNotFoundException A14 : " + e.message)

    } catch (e : Exception) {
        Log.d("EditPosterFragment", "takeScreenShotPoster Exception A14 :  " + e.message)

    }


}


/**
 * Sends a single JPEG to the one package set with setPackage. When that app is not installed,
 * startActivity throws ActivityNotFoundException, which becomes a toast.
 */
fun Activity.shareOnWhatsApp(filePath: File) {

    val imageUri = FileProvider.getUriForFile(
        this,
        this.packageName + ".fileprovider",
        filePath
    )

    val whatsappIntent = Intent().apply {
        action = Intent.ACTION_SEND
        setPackage("com.whatsapp")
        putExtra(Intent.EXTRA_TEXT, "")
        putExtra(Intent.EXTRA_STREAM, imageUri)
        type = "image/jpeg"
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    try {
        startActivity(whatsappIntent)
    } catch (e : ActivityNotFoundException) {
        Toast.makeText(this, "Whatsapp not found", Toast.LENGTH_SHORT).show()
        Log.d("shareOnWhatsApp", "shareOnWhatsApp A14 : " + e.message)
    }

}


/**
 * Same single-image send as shareOnWhatsApp, but without a target package, so the system lets the
 * user pick any app that handles image/jpeg.
 */
fun Activity.sharePoster(filePath: File) {

    val imageUri = FileProvider.getUriForFile(
        this,
        this.packageName + ".fileprovider",
        filePath
    )
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, "")
        putExtra(Intent.EXTRA_STREAM, imageUri)
        type = "image/jpeg"
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    try {
        startActivity(shareIntent)
    } catch (e : ActivityNotFoundException) {
        Log.d("shareOnWhatsApp", "shareOnWhatsApp A14 : " + e.message)
    }

}

fun Activity.shareFile(it: String?) {
    val imageUris = ArrayList<Uri>()
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND_MULTIPLE
    shareIntent.type = "*/*"

    val poster = File(it)
    val imageUri = FileProvider.getUriForFile(
        this,
        this.packageName + ".fileprovider",
        poster
    )

    imageUris.add(imageUri)



    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
    startActivity(shareIntent)
}

/**
 * Shows a Delete/Cancel dialog and runs onConfirm or onCancel for the matching button. Dismissing
 * by back or an outside tap calls neither.
 */
fun showDeleteConfirmationDialog(context: Context, onConfirm: () -> Unit, onCancel: () -> Unit) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(context)
    builder.setTitle("Delete")
    builder.setMessage("Are you sure you want to delete?")

    // Positive button (Delete)
    builder.setPositiveButton("Delete") { dialog, which ->
       onConfirm()
    }

    // Negative button (Cancel)
    builder.setNegativeButton("Cancel") { dialog, which ->
        // User chose Cancel
        onCancel()
    }

    // Create and show the dialog
    val alertDialog: AlertDialog = builder.create()
    alertDialog.show()

    // Set text appearance for buttons
    val positiveButton: Button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
    val negativeButton: Button = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)

    positiveButton.setTextAppearance(context, R.style.DialogButtonStyle)
    negativeButton.setTextAppearance(context, R.style.DialogButtonStyle)
}


/**
 * Shows the download-success sheet with a native ad view and a button that navigates controller to
 * the gallery with a flag marking the source. With a null activity nothing is built or shown.
 */
fun onCallDownloadSuccessPage(activity: Activity?, controller: NavController) {

    var bottomSheetDialog: BottomSheetDialog? = null

    if (activity != null)
        bottomSheetDialog =
            BottomSheetDialog(
                activity,
                app.pnd.adshandler.R.style.BottomSheetDialogNew
            )
    bottomSheetDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    bottomSheetDialog?.setContentView(R.layout.download_sucessfull_prompt)
    bottomSheetDialog?.setCancelable(true)

    val behavior = bottomSheetDialog?.behavior
    behavior?.state = BottomSheetBehavior.STATE_EXPANDED

    val mLlNativeadsHolder: LinearLayout? = bottomSheetDialog?.findViewById<LinearLayout>(R.id.llNativeadsHolder)
    // The ad view comes from AHandler and is added whenever the ad holder exists in the layout.
    mLlNativeadsHolder?.addView(AHandler.getInstance().getNativeAdView(activity))

    val imgClose: ImageView? = bottomSheetDialog?.findViewById(R.id.imgClose)
    val txtUpdateNow: TextView? = bottomSheetDialog?.findViewById(R.id.txtUpdateNow)


    imgClose?.setOnClickListener {
        bottomSheetDialog?.dismiss()
        // Also cancels the shared countdown runnable that the restriction sheet may have left
        // scheduled.
        runnable?.let { handler?.removeCallbacks(it) }
    }

    txtUpdateNow?.setOnClickListener {
        val extras = Bundle()
        extras.putBoolean("Calling_from_downloading_success_prompt", true)
        controller.navigate(R.id.myGalleryFragment, extras)
        bottomSheetDialog?.dismiss()

    }


    try {
        bottomSheetDialog?.show()

    } catch (e: WindowManager.BadTokenException) {
        e.printStackTrace()
    }

}



/**
 * Counts a network as connected when its transport is Wi-Fi, cellular or Ethernet, judged by
 * transport alone. It returns false when there is no active network or no capabilities.
 */
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val networkInfo: Network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(networkInfo) ?: return false
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)

    } else {
        // Before API 23 the same decision uses the older NetworkInfo type; a null
        // activeNetworkInfo makes every comparison false.
        val activeNetwork = connectivityManager.activeNetworkInfo
        activeNetwork?.type == ConnectivityManager.TYPE_WIFI ||
                activeNetwork?.type == ConnectivityManager.TYPE_MOBILE ||
                activeNetwork?.type == ConnectivityManager.TYPE_ETHERNET
    }
}

/**
 * Each call names the file by the current millisecond time, so successive saves do not overwrite
 * each other unless two calls fall in the same millisecond.
 */
fun Context.getPosterDownLoadPath() :  File {

    return File(getExternalFilesDir("Downloads"), System.currentTimeMillis().toString() + ".jpeg")
}

fun Context.getGIFDownLoadPath() : File {

    return File(getExternalFilesDir("Downloads"), System.currentTimeMillis().toString() + ".gif")
}

/**
 * Always returns the same Temp/poster.jpeg path after deleting the previous file, so each share
 * replaces the last one.
 */
fun Context.getPosterSharingPath() : File {

    val posterFile = File(getExternalFilesDir("Temp"), "poster" + ".jpeg")
    if (posterFile.exists()) {
        posterFile.delete()
    }

    return posterFile

}
