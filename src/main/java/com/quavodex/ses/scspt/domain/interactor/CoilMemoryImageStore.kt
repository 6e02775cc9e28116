/*
 * Adapts a Coil MemoryCache to ImageStore, keying each bitmap by the source's cacheId, or by its
 * uuid when cacheId is null.
 */
package com.quavodex.ses.scspt.domain.interactor

import android.graphics.Bitmap

import coil.memory.MemoryCache

import com.quavodex.ses.scspt.domain.model.ImageSource

internal class CoilMemoryImageStore(
    private val memoryCache: MemoryCache
) : ImageStore {

    override fun put(source: ImageSource, bitmap: Bitmap) {
        memoryCache[MemoryCache.Key(
            key = source.cacheId ?: source.uuid,
            extras = emptyMap()
        )] = MemoryCache.Value(
            bitmap = bitmap,
            extras = emptyMap()
        )
    }

    override fun get(source: ImageSource): Bitmap? {
        return memoryCache[MemoryCache.Key(source.cacheId ?: source.uuid)]?.bitmap
    }

    /**
     * Uses the id exactly as given, so an entry stored under a uuid is removed only when that uuid
     * is passed.
     */
    override fun remove(cacheId: String) {
        memoryCache.remove(MemoryCache.Key(key = cacheId))
    }
}
