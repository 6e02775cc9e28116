/*
 * Holds an optional dimension resource id for each side, null by default; the empty companion
 * hosts extension factories.
 */
package com.quavodex.ses.scspt.domain.model

import androidx.annotation.DimenRes

data class SpacingModel(
    @DimenRes val start: Int? = null,
    @DimenRes val end: Int? = null,
    @DimenRes val top: Int? = null,
    @DimenRes val bottom: Int? = null
) {
    companion object
}
