/*
 * Callback for reporting the gallery items selected, along with an image view width.
 */
package com.example.posterlibs.interfaces

import com.example.posterlibs.model.GalleryData

interface GalleryItemClickCallBack {
    fun onItemSelected(selectedData: List<GalleryData>, imageViewWidth: Int)
}
