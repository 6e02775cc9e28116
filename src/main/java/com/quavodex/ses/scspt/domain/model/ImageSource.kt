package com.quavodex.ses.scspt.domain.model

/**
 * An image the app loads by the uuid of its AppImage; [cacheId] keys the memory cache and
 * [offlineId], when set, the copy kept on disk.
 */
interface ImageSource {
    /**
     * Only uuid is non-null; the other three may each be absent.
     */
    val uuid: String
    val cacheId: String?
    val offlineId: String?
    val source: String?
}
