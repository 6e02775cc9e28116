/*
 * Caches bitmaps as PNG files in the app cache directory, one file per offline id.
 */
package com.quavodex.ses.scspt.domain.interactor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.quavodex.ses.scspt.domain.model.ImageSource

import java.io.File

internal class DiskImageStore(
    private val context: Context,
) : ImageStore {
    override fun put(source: ImageSource, bitmap: Bitmap) {
        // The offline id is required here: a null id throws a NullPointerException.
        File(context.cacheDir, "${source.offlineId!!}.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    override fun get(source: ImageSource): Bitmap? {
        // Images without an offline id are never looked up on disk.
        source.offlineId ?: return null
        val cacheFile = File(context.cacheDir, "${source.offlineId!!}.png")
        return if (cacheFile.exists()) {
            runCatching {
                // A read or decode failure gives null, the same result as a missing file.
                cacheFile.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            }.getOrNull()
        } else null
    }

    override fun remove(applicationName: String) {}

}
