/*
 * Fetches poster data through ApiService and reports to a caller's callback, mostly as Loading
 * followed by Success or Error. Category, template and subcategory fetches first consult
 * AppPreference: when isApiRefresh is true they go to the network, otherwise they return locally
 * stored data if found and fall back to the network. enqueueRequest runs each Retrofit call
 * asynchronously and, on a successful response, hands the body to cacheResponse, which stores
 * categories (only while isApiRefresh is true) and subcategories in preferences. loadGalleryFiles
 * separately lists the files in the app's external Downloads folder, newest first.
 */
package com.example.posterlibs.repository

import android.content.Context
import android.util.Log

import com.example.posterlibs.interfaces.ApiService
import com.example.posterlibs.model.GalleryData
import com.example.posterlibs.network.NetworkResult
import com.example.posterlibs.retrofit.request.NotificationImageRequest
import com.example.posterlibs.retrofit.request.PosterAnalyticsRequest
import com.example.posterlibs.retrofit.request.PosterCatRequest
import com.example.posterlibs.retrofit.request.PosterGetImagesRequest
import com.example.posterlibs.retrofit.request.PosterImagesDetailsRequest
import com.example.posterlibs.retrofit.request.PosterSubCatRequest
import com.example.posterlibs.retrofit.request.UpdateKeyRequest
import com.example.posterlibs.retrofit.response.categories.CategoriesResponse
import com.example.posterlibs.retrofit.response.notification.NotificationResponce
import com.example.posterlibs.retrofit.response.subcategories.SubCategoriesResponse
import com.example.posterlibs.retrofit.response.template.TemplateResponse
import com.example.posterlibs.utils.AppPreference
import com.example.posterlibs.utils.Constants

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * context is used only by loadGalleryFiles; appPreference holds both the isApiRefresh switch and
 * the cached responses.
 */
class Repository(
    private val context: Context,
    private val apiService: ApiService,
    private val appPreference: AppPreference
) {


    /**
     * Any isApiRefresh value other than true takes the cache path, which returns the stored
     * categories as Success when present and otherwise asks the network.
     */
    fun fetchCategories(
        posterCatRequest: PosterCatRequest,
        callBack: (NetworkResult<*>) -> Unit
    ) {

        callBack(NetworkResult.Loading<CategoriesResponse>())
       if(appPreference.isApiRefresh==true){
           Log.d("Repository", "getCategoriesData A14 : 00000")
           enqueueRequest(apiService.getCategoriesData(posterCatRequest), callBack)
       }else {
           Log.d("Repository", "getCategoriesData A14 : 11111 " + appPreference.getCategoryDataLocal()?.data.toString())
           if(appPreference.getCategoryDataLocal()!= null){
               callBack(NetworkResult.Success<CategoriesResponse>(appPreference.getCategoryDataLocal()))
           }else{
               enqueueRequest(apiService.getCategoriesData(posterCatRequest), callBack)
           }
       }

    }


    /**
     * Template responses fetched here are not written back by cacheResponse, which handles only
     * categories and subcategories.
     */
    fun fetchImages(
        posterGetImagesRequest: PosterGetImagesRequest,
        callBack: (NetworkResult<*>) -> Unit
    ) {
        callBack(NetworkResult.Loading<TemplateResponse>())
        if(appPreference.isApiRefresh==true){
            enqueueRequest(apiService.getImagesData(posterGetImagesRequest), callBack)
        }else {
            posterGetImagesRequest.let {
                    // Both ids must be non-null to reach the lookup; if either is null, no
                    // callback follows Loading.
                    it.cat_id?.toInt()?.let {catId->
                        posterGetImagesRequest.subcat_id?.toInt()?.let { subCatId ->

                            var templateresponse : TemplateResponse? = Constants.getTemplateDataFromCatId(catId,subCatId,appPreference)
                            // A null result means no local entry for that category and subcategory
                            // pair, so the request goes to the network.
                            if(templateresponse!= null){
                                println("MainActivity.onCreate shfjahfjhaj loacal data posterSubCatRequest $templateresponse")
                                callBack(NetworkResult.Success<TemplateResponse>(templateresponse))
                            }else{
                                enqueueRequest(apiService.getImagesData(posterGetImagesRequest), callBack)
                            }


                        }
                    }
            }

        }
    }


    /**
     * Always goes to the network; building the call before sending Loading performs no request,
     * since nothing runs until enqueueRequest.
     */
    fun fetchImageDetails(
        posterImagesDetailsRequest: PosterImagesDetailsRequest,
        callBack: (NetworkResult<*>) -> Unit
    ) {
        val call = apiService.getImagesDetailsData(posterImagesDetailsRequest)
        callBack(NetworkResult.Loading<TemplateResponse>())
        enqueueRequest(call, callBack)
    }


    fun fetchNotificationImage(
        notificationImageRequest: NotificationImageRequest,
        callBack: (NetworkResult<*>) -> Unit
    ) {
        val call = apiService.getNotificationImageData(notificationImageRequest)
        callBack(NetworkResult.Loading<NotificationResponce>())
        enqueueRequest(call, callBack)
    }

    fun sendAnalytics(
        posterAnalyticsRequest: PosterAnalyticsRequest,
        callBack: (NetworkResult<*>) -> Unit
    ) {
        val call = apiService.getPosterAnalyticsData(posterAnalyticsRequest)
        callBack(NetworkResult.Loading<Any>())
        enqueueRequest(call, callBack)
        println("Repository.getPosterAnalyticsData call analytis " + call.request())
    }


    /**
     * source is forwarded unchanged to getSubCategoriesData, and cat_id is passed to
     * enqueueRequest so a successful reply is cached under that category.
     */
    fun fetchSubCategories(
        posterSubCatRequest: PosterSubCatRequest,
        source: Int,
        callBack: (NetworkResult<*>) -> Unit
    ) {
        callBack(NetworkResult.Loading<SubCategoriesResponse>())
        println("TrendingViewModel.getSubCategoryData oioioioi oo2>>>  "+appPreference.getCategoryID + ' '+posterSubCatRequest.cat_id)
        if(appPreference.isApiRefresh==true){
            enqueueRequest(apiService.getSubCategoriesData(posterSubCatRequest,source), callBack, posterSubCatRequest.cat_id)
        }else {

            posterSubCatRequest.let {
                // A null cat_id leaves the caller with only Loading, and a non-numeric one makes
                // toInt throw NumberFormatException.
                it.cat_id?.let {catId->

                    var subCatresponse : SubCategoriesResponse? = Constants.getSubCatDataFromCatId(catId.toInt(),appPreference)
                    if(subCatresponse!=null){
                        println("MainActivity.onCreate shfjahfjhaj loacal data posterSubCatRequest $subCatresponse")
                        callBack(NetworkResult.Success<SubCategoriesResponse>(subCatresponse))
                    }else{
                        enqueueRequest(apiService.getSubCategoriesData(posterSubCatRequest,source), callBack, catId)
                    }


                }
            }
        }

    }


    /**
     * Unlike the other requests, no Loading is sent first; the callback only receives the final
     * Success or Error.
     */
    fun updateKey(updateKeyRequest: UpdateKeyRequest, callBack: (NetworkResult<*>) -> Unit) {
        val updateCall = apiService.getUpdateKeyData(updateKeyRequest)
        enqueueRequest(updateCall, callBack)
        println("Repository.getUpdateKeyData call Update " + updateCall.request())
    }


    fun loadGalleryFiles(fileProcessor: (MutableList<GalleryData>) -> Unit) {
        val directory = context.getExternalFilesDir("Downloads")
        val listOfGalleryData = ArrayList<GalleryData>()
        // getExternalFilesDir can return null, and the folder may be missing or not a directory;
        // in those cases fileProcessor is never called.
        directory?.let {
            if (it.exists() && it.isDirectory) {
                // Only regular files are kept; subdirectories are skipped.
                val files = it.listFiles { file ->
                    file.isFile
                }

                // listFiles returns null on an I/O error, in which case an empty list is passed
                // on.
                files?.sortedBy { it.lastModified() }?.forEach { file ->
                    listOfGalleryData.add(
                        GalleryData(
                            file.path,
                            file.name,
                            false,
                            file.lastModified()
                        )
                    )
                }
                // Sorting ascending by lastModified and then reversing yields newest first, e.g.
                // times 100, 300, 200 end up as 300, 200, 100.
                listOfGalleryData.reverse()


                // The callback runs synchronously on the caller's thread and receives a list it
                // may modify.
                fileProcessor(listOfGalleryData)

            }
        }


    }

    /**
     * Chooses by the runtime type of the body; any other type, including a null body, is not
     * cached.
     */
    fun cacheResponse(data: Any?, catId: String?) {
        if (data is CategoriesResponse) {
            cacheCategories(data)
        } else if (data is SubCategoriesResponse) {
            cacheSubCategories(data, catId)
        }
    }


    /**
     * Storage happens only while isApiRefresh is true, so a reply fetched after a cache miss with
     * refresh off is not persisted.
     */
    fun cacheCategories(response: CategoriesResponse) {
        if (appPreference.isApiRefresh == true) {
            appPreference.setCategoryDataLocal(response)
        }
    }


    /**
     * Stores regardless of isApiRefresh: a one-element set holding a copy of the response tagged
     * with catId parsed to Int, or appPreference.getCategoryID when catId is null; for example
     * catId "12" tags the copy with 12.
     */
    fun cacheSubCategories(response: SubCategoriesResponse, catId: String?) {
        val subcat = HashSet<SubCategoriesResponse>()
        subcat.add(
            SubCategoriesResponse(
                response.data,
                response.message,
                response.status,
                catId?.toInt() ?: appPreference.getCategoryID
            )
        )



        appPreference.setSubCatDataLocal(subcat)

    }

    fun <T> enqueueRequest(call: Call<T>, callBack: (NetworkResult<*>) -> Unit, catId: String? = null) {

        // Retrofit's enqueue runs the request in the background and delivers onResponse or
        // onFailure through its callback executor, which on Android is the main thread by default.
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                Log.d("Hello1234567", "onResponse123456: " + response.body())
                // isSuccessful means an HTTP 2xx status; the body may still be null and is passed
                // through as Success. Success is delivered before caching, so a callback that
                // reads preferences does not yet see this reply.
                if (response.isSuccessful) {
                    callBack(NetworkResult.Success<T>(response.body()))
                    cacheResponse(response.body(), catId)
                } else {
                    // The error message is the status code as text, e.g. a 404 reply gives "404"
                    // with no data.
                    callBack(NetworkResult.Error<String>(response.code().toString()))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Covers network and processing failures; the message comes from the throwable and
                // may be null.
                callBack(NetworkResult.Error<String>(t.message))
                Log.d("Hello1234567", "onFailure123456: " + t.message)
            }

        })
    }

}
