/*
 * Contract for bitmap caches, keyed by image source for reads and writes and by URL for removal.
 */
package com.quavodex.ses.scspt.domain.interactor

import android.graphics.Bitmap
import com.quavodex.ses.scspt.domain.model.ImageSource

interface ImageStore {
    fun put(imageSource: ImageSource, bitmap: Bitmap)
    fun get(imageSource: ImageSource): Bitmap?
    fun remove(imageUrl: String)
}
