package com.example.posterlibs.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Saves the loaded image to the local cache from within a coroutine
internal class ExtensionFunctionLoadImageFromCacheOnResourceReadyClosure1x1(
    private val imageURI: String,
    private val localFilePath: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * This is a suspend (CoroutineScope) -> Unit, so it can be passed as a coroutine block. The
     * scope argument is not read.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Dispatchers.IO
        saveImageToLocalCache(imageURI, localFilePath)
    }
}
