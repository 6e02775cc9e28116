@file:JvmName("SpacingModelKt")

package com.quavodex.ses.scspt.domain.model

import androidx.annotation.DimenRes

/** Spacing with the default dimension resource on all sides. */
fun SpacingModel.Companion.defaultSpacing(): SpacingModel = SpacingModel(
    start = 2131166120,
    end = 2131166120,
    top = 2131166120,
    bottom = 2131166120
)

/** Spacing with the given horizontal dimensions and the default vertical dimension resource. */
fun SpacingModel.Companion.spacingOf(@DimenRes start: Int, @DimenRes end: Int): SpacingModel = SpacingModel(
    start = start,
    end = end,
    top = 2131166120,
    bottom = 2131166120
)
