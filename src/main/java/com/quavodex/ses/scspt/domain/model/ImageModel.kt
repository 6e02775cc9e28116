package com.quavodex.ses.scspt.domain.model

/**
 * An image given by the uuid of its AppImage and its source.
 */
data class ImageModel(
    val uuid: String,
    val source: String?,
)
