/*
 * Declares the poster backend's endpoints as Retrofit POST calls, each sending a JSON request body
 * through the Gson converter set up in ApiModule. Each method returns a Call that does nothing
 * until the caller executes or enqueues it. Two methods post to the same image-details path but
 * expect different response types.
 */
package com.example.posterlibs.interfaces

import com.example.posterlibs.retrofit.request.NotificationImageRequest
import com.example.posterlibs.retrofit.request.PosterAnalyticsRequest
import com.example.posterlibs.retrofit.request.PosterCatRequest
import com.example.posterlibs.retrofit.request.PosterGetImagesRequest
import com.example.posterlibs.retrofit.request.PosterImagesDetailsRequest
import com.example.posterlibs.retrofit.request.PosterSubCatRequest
import com.example.posterlibs.retrofit.request.UpdateKeyRequest
import com.example.posterlibs.retrofit.response.PosterAnalyticsResponse
import com.example.posterlibs.retrofit.response.UpdateKeyResponce
import com.example.posterlibs.retrofit.response.categories.CategoriesResponse
import com.example.posterlibs.retrofit.response.notification.NotificationResponce
import com.example.posterlibs.retrofit.response.subcategories.SubCategoriesResponse
import com.example.posterlibs.retrofit.response.template.TemplateResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path instead of
 * the host root.
 */
interface ApiService {


    /**
     * ||------------------ POST Poster Update Key ------------------||
     */

    @POST("api/get-updatekey")
    fun getUpdateKeyData(@Body posterUpdateKeyRequest: UpdateKeyRequest): Call<UpdateKeyResponce>


    /**
     * ||------------------ POST Poster Categories ------------------||
     */

    @POST("api/get-cats")
    fun getCategoriesData(@Body posterCatRequest: PosterCatRequest) : Call<CategoriesResponse>


    /**
     * ||------------------ POST Poster Categories Images ------------------||
     */

    @POST("api/get-imgs")
    fun getImagesData(@Body posterGetImgRequest: PosterGetImagesRequest): Call<TemplateResponse>

    /**
     * ||------------------ POST Poster Categories Images Details ------------------||
     */

    @POST("api/get-img-details")
    fun getImagesDetailsData(@Body posterGetImgDetailsRequest: PosterImagesDetailsRequest) : Call<TemplateResponse>


    /**
     * ||------------------ POST Notification Image Details ------------------||
     */

    @POST("api/get-img-details")
    fun getNotificationImageData(@Body notificationImageRequest: NotificationImageRequest) : Call<NotificationResponce>


    /**
     * ||------------------ POST Poster Subcategories ------------------||
     */

    @POST("api/get-subcats")
    fun getSubCategoriesData(@Body posterSubCatRequest: PosterSubCatRequest,
                             @Query(value =  "page") page:Int): Call<SubCategoriesResponse>


    /**
     * Like the other endpoints, this call is only sent once the returned Call is executed or
     * enqueued.
     */
    @POST("api/analytics")
    fun getPosterAnalyticsData(@Body posterAnalyticsRequest: PosterAnalyticsRequest) : Call<PosterAnalyticsResponse>
}
