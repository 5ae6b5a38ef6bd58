/*
 * Builds poster API requests, runs repository calls in the background and publishes their results
 * as LiveData. Each request carries the app ID from DataHubConstant plus country, version, launch
 * count, OS version and screen size from RestUtils, and each fetch is launched in viewModelScope
 * on Dispatchers.IO. Each fetch delivers its result through a repository callback, which posts it
 * to the fetch's own MutableLiveData, and callers observe the matching read-only LiveData.
 * Callbacks use postValue because they run in the IO coroutine, while the setters use value and so
 * must be called on the main thread. bitmap, selectedPosition and userDetails are plain state kept
 * for the ViewModel's lifetime.
 */
package com.example.posterlibs.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.posterlibs.model.GalleryData
import com.example.posterlibs.model.UserDetails
import com.example.posterlibs.network.NetworkResult
import com.example.posterlibs.repository.Repository
import com.example.posterlibs.retrofit.request.NotificationImageRequest
import com.example.posterlibs.retrofit.request.PosterAnalyticsRequest
import com.example.posterlibs.retrofit.request.PosterCatRequest
import com.example.posterlibs.retrofit.request.PosterGetImagesRequest
import com.example.posterlibs.retrofit.request.PosterSubCatRequest
import com.example.posterlibs.retrofit.response.subcategories.SubCatImage
import dagger.hilt.android.lifecycle.HiltViewModel
import engine.app.rest.rest_utils.RestUtils
import engine.app.server.v2.DataHubConstant
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class TrendingViewModel @Inject constructor(internal val repository: Repository) : ViewModel() {
    /**
     * This field and the next two are public, so other code can write them as well as observe
     * them; imageMutable is also written by TrendingViewModelGetImageDetailsDataClosure, so
     * imageLive carries both image-list and image-detail results.
     */
    val categoryMutable: MutableLiveData<NetworkResult<*>?> = MutableLiveData()
    val subCategoryMutable: MutableLiveData<NetworkResult<*>?> = MutableLiveData()
    val imageMutable: MutableLiveData<NetworkResult<*>?> = MutableLiveData()
    private val notificationMutable: MutableLiveData<NetworkResult<*>?> = MutableLiveData()
    private val galleryMutable: MutableLiveData<ArrayList<GalleryData>> = MutableLiveData()
    private val imagePathMutable: MutableLiveData<String> = MutableLiveData()
    /**
     * Analytics results land here, but no LiveData view of it is exposed, so nothing outside this
     * class observes them.
     */
    private val posterAnalyticsMutable: MutableLiveData<NetworkResult<*>?> = MutableLiveData()
    /**
     * Public like the first three streams; setSubCatImage writes it too.
     */
    val subCatImageMutable: MutableLiveData<SubCatImage> = MutableLiveData()

    val categoryLive: LiveData<NetworkResult<*>?> = categoryMutable

    /**
     * Uses value rather than postValue, so it must run on the main thread, and observers see the
     * new path at once.
     */
    fun setImagePath(path: String) {
        imagePathMutable.value = path
    }

    val subCategoryLive: LiveData<NetworkResult<*>?> = subCategoryMutable
    val notificationLive: LiveData<NetworkResult<*>?> = notificationMutable
    val imageLive: LiveData<NetworkResult<*>?> = imageMutable
    val subCatImageLive: LiveData<SubCatImage> = subCatImageMutable
    val imagePathLive: LiveData<String> = imagePathMutable
    val galleryLive: LiveData<ArrayList<GalleryData>> = galleryMutable
    var bitmap: Bitmap? = null
    /**
     * Starts at -1, which is outside any list index, until a caller assigns a position.
     */
    var selectedPosition: Int = -1
    val userDetails = UserDetails()


    /**
     * Only catId goes into the request; index is passed unchanged to fetchSubCategories as its
     * second argument.
     */
    fun getSubCategoryData(context: Context, catId: Int, index: Int) {
        val posterSubCatRequest = PosterSubCatRequest()
        println("TrendingViewModel.getSubCategoryData oioioioi>>> "+catId+" ")

        posterSubCatRequest.appID = DataHubConstant.APP_ID
        posterSubCatRequest.country = RestUtils.getCountryCode(context)
        posterSubCatRequest.version = RestUtils.getVersion(context)
        posterSubCatRequest.launchCount = RestUtils.getAppLaunchCount()
        posterSubCatRequest.osVersion = RestUtils.getOSVersion(context)
        posterSubCatRequest.screen = RestUtils.getScreenDimens(context)
        // The request takes the ID as a string, so catId 12 is sent as "12".
        posterSubCatRequest.cat_id = catId.toString()

        // The request is filled on the caller's thread before the launch, so the Context is read
        // only there. The coroutine is cancelled when viewModelScope is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchSubCategories(posterSubCatRequest, index) { result ->
                subCategoryMutable.postValue(result)
            }
        }
    }

    fun getCategoryData(context: Context) {
        val posterCatRequest = PosterCatRequest()
        posterCatRequest.appID = DataHubConstant.APP_ID
        posterCatRequest.country = RestUtils.getCountryCode(context)
        posterCatRequest.version = RestUtils.getVersion(context)
        posterCatRequest.launchCount = RestUtils.getAppLaunchCount()
        posterCatRequest.osVersion = RestUtils.getOSVersion(context)
        posterCatRequest.screen = RestUtils.getScreenDimens(context)

        println("Poster Cat ApiCall Request data  .." + posterCatRequest)
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchCategories(posterCatRequest) { result ->
                categoryMutable.postValue(result)
            }
        }
    }

    /**
     * Sends both IDs as strings, so catId 3 and subCatId 7 become "3" and "7"; index does not
     * reach the request or the repository.
     */
    fun getImageData(context: Context, catId: Int, subCatId: Int, index: Int) {
        val posterGetImagesRequest = PosterGetImagesRequest()
        posterGetImagesRequest.appID = DataHubConstant.APP_ID
        posterGetImagesRequest.country = RestUtils.getCountryCode(context)
        posterGetImagesRequest.version = RestUtils.getVersion(context)
        posterGetImagesRequest.launchCount = RestUtils.getAppLaunchCount()
        posterGetImagesRequest.osVersion = RestUtils.getOSVersion(context)
        posterGetImagesRequest.screen = RestUtils.getScreenDimens(context)

        posterGetImagesRequest.cat_id = catId.toString()
        posterGetImagesRequest.subcat_id = subCatId.toString()
        Log.d("TrendingViewModel", "getImageData A14 : $catId $subCatId ")
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchImages(posterGetImagesRequest) { result ->
                imageMutable.postValue(result)
            }
        }
    }

    /**
     * Unlike the other requests, the image ID is taken as a String and sent as img_id without
     * conversion.
     */
    fun getNotificationImageData(context: Context, imageID: String) {
        val notificationImageRequest = NotificationImageRequest()
        notificationImageRequest.appID = DataHubConstant.APP_ID
        notificationImageRequest.country = RestUtils.getCountryCode(context)
        notificationImageRequest.version = RestUtils.getVersion(context)
        notificationImageRequest.launchCount = RestUtils.getAppLaunchCount()
        notificationImageRequest.osVersion = RestUtils.getOSVersion(context)
        notificationImageRequest.screen = RestUtils.getScreenDimens(context)
        notificationImageRequest.img_id = imageID

        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchNotificationImage(notificationImageRequest) { result ->
                notificationMutable.postValue(result)
            }
        }
    }

    /**
     * Combines the category and subcategory IDs, the image ID and the click type with the shared
     * device fields into one analytics event.
     */
    fun getPosterAnalyticsData(
        context: Context,
        catId: Int,
        subCatId: Int,
        imgId: String,
        clickType: String
    ) {
        val posterAnalyticsRequest = PosterAnalyticsRequest()
        posterAnalyticsRequest.appID = DataHubConstant.APP_ID
        posterAnalyticsRequest.country = RestUtils.getCountryCode(context)
        posterAnalyticsRequest.version = RestUtils.getVersion(context)
        posterAnalyticsRequest.launchCount = RestUtils.getAppLaunchCount()
        posterAnalyticsRequest.osVersion = RestUtils.getOSVersion(context)
        posterAnalyticsRequest.screen = RestUtils.getScreenDimens(context)
        posterAnalyticsRequest.cat_id = catId.toString()
        posterAnalyticsRequest.subcat_id = subCatId.toString()
        posterAnalyticsRequest.img_id = imgId
        // clickType is sent as the request's type field exactly as given.
        posterAnalyticsRequest.type = clickType

        viewModelScope.launch(Dispatchers.IO) {
            repository.sendAnalytics(posterAnalyticsRequest) { result ->
                posterAnalyticsMutable.postValue(result)
            }
        }
    }

    /**
     * Writes synchronously with value, so it must be called on the main thread.
     */
    fun setSubCatImage(data: SubCatImage) {
        subCatImageMutable.value = data
    }

    /**
     * Needs no Context because no request object is built. The callback casts its result to
     * ArrayList<GalleryData>, so a repository result of any other list type throws inside the
     * coroutine and galleryLive is not updated.
     */
    fun getMyGalleryFile() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.loadGalleryFiles { result ->
                galleryMutable.postValue(result as ArrayList<GalleryData>)
            }
        }
    }
}
