/*
 * Generic item callback for single taps with an action string and position, and for long presses.
 */
package com.example.posterlibs.interfaces

import com.example.posterlibs.model.GalleryData

interface RecyclerViewOnItemClickListener<T> {
    fun onItemSelected(item: T, action: String, position: Int)
    fun onLongItemSelected(items: List<GalleryData>?, action: String)
}
