package com.example.posterlibs.viewmodel

import com.example.posterlibs.retrofit.request.PosterImagesDetailsRequest
import kotlinx.coroutines.CoroutineScope

// Coroutine body that loads the image details and posts the result to imageMutable.
class TrendingViewModelGetImageDetailsDataClosure(
    private val model: TrendingViewModel,
    private val request: PosterImagesDetailsRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // postValue lets this run on any dispatcher; observers still receive the result on the
        // main thread.
        model.repository.fetchImageDetails(request) { model.imageMutable.postValue(it) }
    }
}
