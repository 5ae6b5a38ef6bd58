/*
 * Holds the app's shared keys, result codes and endpoints in one object, plus helpers that format
 * timestamps, check connectivity and look up cached poster data by id. convertDate relies on
 * isSameDay to choose between the word Today and a day-month-year label, and both take epoch
 * milliseconds as decimal strings. Each of the three lookup helpers reads a list back from
 * AppPreference and returns the first entry whose ids match. They return null when the list is
 * absent, empty or has no match, and nothing here keeps state between calls.
 */
package com.example.posterlibs.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.format.DateFormat

import com.example.posterlibs.retrofit.response.subcategories.SubCatImage
import com.example.posterlibs.retrofit.response.subcategories.SubCategoriesResponse
import com.example.posterlibs.retrofit.response.template.TemplateResponse

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

object Constants {

     // AppPreference String Constants
     const val SHARED_PREFERENCE_NAME = "poster"


     const val TIMEOUT = 30L

     // Network timeout Constants
     const val CONNECT_TIMEOUT_SECONDS = 15L
     /**
      * The two 15-second values above are in seconds, while the *_MS values below are milliseconds
      * computed from seconds.
      */
     const val READ_TIMEOUT_SECONDS = 15L
     /**
      * TimeUnit.SECONDS.toMillis multiplies by 1000, so 1500 seconds becomes 1,500,000 ms here,
      * and 1000 seconds becomes 1,000,000 ms for read and write.
      */
     val CONNECTION_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(1500)
     val READ_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(1000)
     val WRITE_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(1000)


     /**
      * These negative codes mark local outcomes (call failure, bad field, no network), so they
      * cannot collide with the positive HTTP statuses listed after them.
      */
     const val RETROFIT_FAILURE = -1
     const val BAD_REQUEST_FIELD = -2
     const val NETWORK_NOT_FOUND = -3
     const val HTTP_CODE_200 = 200
     const val HTTP_CODE_201 = 201
     const val HTTP_CODE_208 = 208
     const val HTTP_CODE_404 = 404
     const val HTTP_CODE_401 = 401
     const val HTTP_CODE_403 = 403
     const val HTTP_CODE_502 = 502
     const val HTTP_CODE_500 = 500
     const val HTTP_CODE_409 = 409  // Conflict

     // Media types
     const val TYPE_STATIC = "static"
     const val TYPE_DYNAMIC = "dynamic"

     /**
      * Retrofit requires a base URL that ends in a slash, which this one does.
      */
     const val BASE_URL = "https://api.example/poster/"

     // The poster server and its image hosts: the system property "poster.server" (a URL ending in /poster/) stands for all of them when set
     fun posterHost(url: String): String = System.getProperty("poster.server") ?: url

     /**
      * The pattern gives the month abbreviation, a two-digit day and a four-digit year, then
      * 24-hour time.
      */
     const val DATE_FORMAT = "MMM dd, yyyy HH:mm"

     const val ACTION_COMPOSE_MESSAGE = "action_compose_message"

     const val IS_COME_FROM_EDIT_PAGE = "isComeFromEditPage"

     const val APP_IDS = "YOUR_APP_ID"

     // Profile
     const val PROFILE_USER_ICON = "Profile-user-icon.jpeg"

     // Bundle
     const val IS_BUSINESS_KEY = "is_business"
     const val SUB_CAT_IDS = "SUB_CAT_IDS"

     const val PAGE_VIEW_TYPE = "PAGE_VIEW_TYPE"
     const val PAGE_TITLE = "PAGE_TITLE"

     //FOLDERS
     const val DOWNLOADS_FOLDER = "Downloads"

     // Click type
     const val IS_COME_FROM_INTRO_ACTIVITY = "is_come_from_intro_activity"
     const val IS_COME_FROM_DASHBOARD = "is_come_from_dashboard"
     const val IS_OPEN_DOWNLOAD_PAGE = "is_open_download_page"
     const val IS_FROM_EDIT_PROFILE_PAGE = "Calling_from_edit_profilepage"
     const val IS_FROM_DOWNLOADING_SUCCESS_PROMPT = "Calling_from_downloading_success_prompt"
     const val DOWNLOAD_WITH_CONTENT_TYPE = "download_with_content_type"
     const val DOWNLOAD_ORIGINAL_TYPE = "download"
     const val DOWNLOAD_HD_TYPE = "download_hd_type"

     const val CLICK_TYPE = "click"
     const val SHARE_TYPE = "Share"
     const val LOGIN_TYPE = "login_type"

     // Function to show date
     fun convertDate(dateInMilliseconds: String): String? {
          // The current time and the argument both go to isSameDay as millisecond strings, and a
          // non-numeric argument makes toLong throw NumberFormatException.
          val currentTime= System.currentTimeMillis().toString()
          var getyear = if (isSameDay(currentTime,dateInMilliseconds)){
               "Today"
          } else {
               // DateFormat.format uses the device's default time zone, so the label follows local
               // time.
               DateFormat.format("dd/MM/yyyy", dateInMilliseconds.toLong()).toString()
          }
          if (getyear!="Today") {
               // Splitting "dd/MM/yyyy" on "/" gives the day, month and year, and the month number
               // is replaced by a name. For example, the parts "05", "03" and the year become "05
               // March", a space and the year.
               val getConvertedSplitedDateToSpring = getyear.toString().split("/")
               getyear = when (getConvertedSplitedDateToSpring[1]) {
                    "01" -> getConvertedSplitedDateToSpring[0]+" "+"Jan"+" "+getConvertedSplitedDateToSpring[2]
                    "02" -> getConvertedSplitedDateToSpring[0]+" "+"Feb"+" "+getConvertedSplitedDateToSpring[2]
                    "03" -> getConvertedSplitedDateToSpring[0]+" "+"March"+" "+getConvertedSplitedDateToSpring[2]
                    "04" -> getConvertedSplitedDateToSpring[0]+" "+"April"+" "+getConvertedSplitedDateToSpring[2]
                    "05" -> getConvertedSplitedDateToSpring[0]+" "+"May"+" "+getConvertedSplitedDateToSpring[2]
                    "06" -> getConvertedSplitedDateToSpring[0]+" "+"June"+" "+getConvertedSplitedDateToSpring[2]
                    "07" -> getConvertedSplitedDateToSpring[0]+" "+"July"+" "+getConvertedSplitedDateToSpring[2]
                    "08" -> getConvertedSplitedDateToSpring[0]+" "+"Aug"+" "+getConvertedSplitedDateToSpring[2]
                    "09" -> getConvertedSplitedDateToSpring[0]+" "+"Sept"+" "+getConvertedSplitedDateToSpring[2]
                    "10" -> getConvertedSplitedDateToSpring[0]+" "+"Oct"+" "+getConvertedSplitedDateToSpring[2]
                    "11" -> getConvertedSplitedDateToSpring[0]+" "+"Nov"+" "+getConvertedSplitedDateToSpring[2]
                    "12" -> getConvertedSplitedDateToSpring[0]+" "+"Dec"+" "+getConvertedSplitedDateToSpring[2]
                    else -> getConvertedSplitedDateToSpring[0]+" "+null+" "+getConvertedSplitedDateToSpring[2]
               }
          }
          return getyear
     }
     /**
      * On API 23 and above it asks the active network's capabilities for INTERNET, and older
      * releases use activeNetworkInfo instead. Both branches return false when there is no active
      * network.
      */
     fun Context.isInternetAvailable(): Boolean {
          val connectivityManager =
               this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

          return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               val network = connectivityManager.activeNetwork
               val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
               networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    ?: false
          } else {
               val networkInfo = connectivityManager.activeNetworkInfo
               networkInfo?.isConnected ?: false
          }
     }


     fun isSameDay(millis1: String, millis2: String): Boolean {
          val date1 = Date(millis1.toLong())
          val date2 = Date(millis2.toLong())

          val sdf = SimpleDateFormat(DATE_FORMAT)
          val format1 = sdf.format(date1)
          val format2 = sdf.format(date2)

          val calendar1 = Calendar.getInstance()
          val calendar2 = Calendar.getInstance()
          calendar1.time = date1
          calendar2.time = date2

          // Two times count as the same day only when the calendar year and the day-of-year agree
          // in the default time zone. So two instants a minute apart on either side of local
          // midnight count as different days.
          return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                  calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
     }


     /**
      * A linear scan returns the first image whose img_id equals imgId, so later duplicates are
      * never reached.
      */
     fun findSubCatImageByImgId(imgId: Int, appPreference: AppPreference):SubCatImage? {
          val list = appPreference.getPushNotificationImagesData()
          if (list!=null&&list.size>0) {
               for (subCatImage in list) {
                    if (subCatImage.img_id==imgId) {
                         return subCatImage
                    }
               }
          }
          return null
     }

     /**
      * This is the same first-match search over cached sub-category responses, keyed on
      * clickedcatID.
      */
     fun getSubCatDataFromCatId(catId:Int,appPreference:AppPreference):SubCategoriesResponse? {
          val list = appPreference.getSubCatDataLocal()
          println("MainActivity.onCreate hehehheheheheh>>>>>  >>>>>>>>>>>>${catId}")
          if (list!=null&&list.size>0) {
               for (subCatImage in list) {
                    if (subCatImage.clickedcatID==catId) {
                         return subCatImage
                    }
               }
          }
          return null
     }

     fun getTemplateDataFromCatId(catId:Int,subCatId:Int,appPreference:AppPreference): TemplateResponse? {
          val list = appPreference.getTemplateImageDataLocal()
          println("MainActivity.onCreate>>>>> saved imagesss template>>>>>> $catId $subCatId    ${list?.size}")
          if (list!=null&&list.size>0) {
               for (subCatImage in list) {
                    // An entry without cat_id or subcat_id gets null here, which never equals the
                    // Int arguments, so that entry is skipped. Both ids must match for a hit.
                    val catID = subCatImage.cat_id?.toInt()
                    val subCatID = subCatImage.subcat_id?.toInt()
                    println("MainActivity.onCreate>>>>> saved imagesss template>>>>>> responce localll $catID $subCatID    ")
                    if (catID==catId&&subCatID==subCatId) {
                         println("MainActivity.onCreate>>>>> saved imagesss template>>>>>> responce localll matchesss $catID $subCatID    ")
                         return subCatImage
                    }
               }
          }
          return null
     }
}
