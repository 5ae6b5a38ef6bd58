package com.example.posterlibs.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
    val categoryMutable: MutableLiveData<NetworkResult> = MutableLiveData()
    val subCategoryMutable: MutableLiveData<NetworkResult> = MutableLiveData()
    val imageMutable: MutableLiveData<NetworkResult> = MutableLiveData()
    private val notificationMutable: MutableLiveData<NetworkResult> = MutableLiveData()
    private val galleryMutable: MutableLiveData<ArrayList<File>> = MutableLiveData()
    private val imagePathMutable: MutableLiveData<String> = MutableLiveData()
    private val posterAnalyticsMutable: MutableLiveData<NetworkResult> = MutableLiveData()
    val subCatImageMutable: MutableLiveData<SubCatImage> = MutableLiveData()

    val categoryLive: LiveData<NetworkResult> = categoryMutable

    fun setImagePath(path: String) {
        imagePathMutable.value = path
    }

    val subCategoryLive: LiveData<NetworkResult> = subCategoryMutable
    val notificationLive: LiveData<NetworkResult> = notificationMutable
    val imageLive: LiveData<NetworkResult> = imageMutable
    val subCatImageLive: LiveData<SubCatImage> = subCatImageMutable
    val imagePathLive: LiveData<String> = imagePathMutable
    val galleryLive: LiveData<ArrayList<File>> = galleryMutable
    var bitmap: Bitmap? = null
    var selectedPosition: Int = -1
    val userDetails = UserDetails()


    fun getSubCategoryData(context: Context, catId: Int, index: Int) {
        val posterSubCatRequest = PosterSubCatRequest()
        println("TrendingViewModel.getSubCategoryData oioioioi>>> "+catId+" ")

        posterSubCatRequest.setAppID(DataHubConstant.APP_ID)
        posterSubCatRequest.setCountry(RestUtils.getCountryCode(context))
        posterSubCatRequest.setVersion(RestUtils.getVersion(context))
        posterSubCatRequest.setLaunchCount(RestUtils.getAppLaunchCount())
        posterSubCatRequest.setOsVersion(RestUtils.getOSVersion(context))
        posterSubCatRequest.setScreen(RestUtils.getScreenDimens(context))
        posterSubCatRequest.setCat_id(catId.toString())

        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchSubCategories(posterSubCatRequest, index) { result ->
                subCategoryMutable.postValue(result)
            }
        }
    }

    fun getCategoryData(context: Context) {
        val posterCatRequest = PosterCatRequest()
        posterCatRequest.setAppID(DataHubConstant.APP_ID)
        posterCatRequest.setCountry(RestUtils.getCountryCode(context))
        posterCatRequest.setVersion(RestUtils.getVersion(context))
        posterCatRequest.setLaunchCount(RestUtils.getAppLaunchCount())
        posterCatRequest.setOsVersion(RestUtils.getOSVersion(context))
        posterCatRequest.setScreen(RestUtils.getScreenDimens(context))

        println("Poster Cat ApiCall Request data  .." + posterCatRequest)
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchCategories(posterCatRequest) { result ->
                categoryMutable.postValue(result)
            }
        }
    }

    fun getImageData(context: Context, catId: Int, subCatId: Int, index: Int) {
        val posterGetImagesRequest = PosterGetImagesRequest()
        posterGetImagesRequest.setAppID(DataHubConstant.APP_ID)
        posterGetImagesRequest.setCountry(RestUtils.getCountryCode(context))
        posterGetImagesRequest.setVersion(RestUtils.getVersion(context))
        posterGetImagesRequest.setLaunchCount(RestUtils.getAppLaunchCount())
        posterGetImagesRequest.setOsVersion(RestUtils.getOSVersion(context))
        posterGetImagesRequest.setScreen(RestUtils.getScreenDimens(context))

        posterGetImagesRequest.setCat_id(catId.toString())
        posterGetImagesRequest.setSubcat_id(subCatId.toString())
        Log.d("TrendingViewModel", "getImageData A14 : $catId $subCatId ")
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchImages(posterGetImagesRequest) { result ->
                imageMutable.postValue(result)
            }
        }
    }

    fun getNotificationImageData(context: Context, imageID: String) {
        val notificationImageRequest = NotificationImageRequest()
        notificationImageRequest.setAppID(DataHubConstant.APP_ID)
        notificationImageRequest.setCountry(RestUtils.getCountryCode(context))
        notificationImageRequest.setVersion(RestUtils.getVersion(context))
        notificationImageRequest.setLaunchCount(RestUtils.getAppLaunchCount())
        notificationImageRequest.setOsVersion(RestUtils.getOSVersion(context))
        notificationImageRequest.setScreen(RestUtils.getScreenDimens(context))
        notificationImageRequest.setImg_id(imageID)

        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchNotificationImage(notificationImageRequest) { result ->
                notificationMutable.postValue(result)
            }
        }
    }

    fun getPosterAnalyticsData(
        context: Context,
        catId: Int,
        subCatId: Int,
        imgId: String,
        clickType: String
    ) {
        val posterAnalyticsRequest = PosterAnalyticsRequest()
        posterAnalyticsRequest.setAppID(DataHubConstant.APP_ID)
        posterAnalyticsRequest.setCountry(RestUtils.getCountryCode(context))
        posterAnalyticsRequest.setVersion(RestUtils.getVersion(context))
        posterAnalyticsRequest.setLaunchCount(RestUtils.getAppLaunchCount())
        posterAnalyticsRequest.setOsVersion(RestUtils.getOSVersion(context))
        posterAnalyticsRequest.setScreen(RestUtils.getScreenDimens(context))
        posterAnalyticsRequest.setCat_id(catId.toString())
        posterAnalyticsRequest.setSubcat_id(subCatId.toString())
        posterAnalyticsRequest.setImg_id(imgId)
        posterAnalyticsRequest.setType(clickType)

        viewModelScope.launch(Dispatchers.IO) {
            repository.sendAnalytics(posterAnalyticsRequest) { result ->
                posterAnalyticsMutable.postValue(result)
            }
        }
    }

    fun setSubCatImage(data: SubCatImage) {
        subCatImageMutable.value = data
    }

    fun getMyGalleryFile() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.loadGalleryFiles { result ->
                galleryMutable.postValue(result)
            }
        }
    }
}
