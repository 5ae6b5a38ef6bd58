/*
 * One gallery entry: file path, name, selection flag, modification time.
 */
package com.example.posterlibs.model

data class GalleryData(
    var filePath: String,
    var fileName: String,
    var isSelected : Boolean,
    var lastmodify : Long
)
