package com.quavodex.ses.scspt.domain.model

import androidx.annotation.DimenRes
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.utils.ShadowsTypes

/**
 * Rounds a panel's corners by [radius] and gives it the [shadow].
 */
data class ClippingModel(
    val shadow: ShadowsTypes,
    @DimenRes val radius: Int? = R.dimen.radiusRegular,
)
