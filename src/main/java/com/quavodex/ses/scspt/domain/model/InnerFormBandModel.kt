package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Models for schedule preferences and wish dates/shift plans
 */
data class InnerFormBandModel(
    val children: List<AppContainer>,
) {
    /**
     * Splits children into rows of size; the last row may be shorter, and size must be positive.
     */
    fun chunkChildren(size: Int) = children.chunked(size)
}
