/*
 * Puts a memory store in front of a disk store. Every put goes to memory, and also goes to disk
 * when the image has an offline id. A get reads memory first and checks disk only while the
 * connection status is OFFLINE.
 */
package com.quavodex.ses.scspt.domain.interactor

import android.graphics.Bitmap
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.communication.Status
import com.quavodex.ses.scspt.domain.model.ImageSource

internal class ImageRepository(
    memoryStore: CoilMemoryImageStore,
    diskStore: DiskImageStore,
    private val connectionQuality: ConnectionQuality,
) : ImageStore {

    private val memoryStore: ImageStore = memoryStore
    private val diskStore: ImageStore = diskStore

    override fun put(imageSource: ImageSource, bitmap: Bitmap) {
        memoryStore.put(imageSource, bitmap)
        if (imageSource.offlineId != null) {
            diskStore.put(imageSource, bitmap)
        }
    }

    override fun get(imageSource: ImageSource): Bitmap? {
        return memoryStore.get(imageSource)
            ?: if (connectionQuality.status.takeIf { it == Status.OFFLINE } != null) {
                diskStore.get(imageSource)
            } else {
                null
            }
    }

    /**
     * Only the memory copy is cleared and disk entries stay.
     */
    override fun remove(imageUrl: String) {
        memoryStore.remove(imageUrl)
    }
}
