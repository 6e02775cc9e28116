@file:JvmName("SpacingModelKt")

package com.quavodex.ses.scspt.domain.model

import androidx.annotation.DimenRes
import com.quavodex.ses.scspt.R

/** Spacing with the default dimension resource on all sides. */
fun SpacingModel.Companion.defaultSpacing(): SpacingModel = SpacingModel(
    start = R.dimen.spacing_zero,
    end = R.dimen.spacing_zero,
    top = R.dimen.spacing_zero,
    bottom = R.dimen.spacing_zero
)

/** Spacing with the given horizontal dimensions and the default vertical dimension resource. */
fun SpacingModel.Companion.spacingOf(@DimenRes start: Int, @DimenRes end: Int): SpacingModel = SpacingModel(
    start = start,
    end = end,
    top = R.dimen.spacing_zero,
    bottom = R.dimen.spacing_zero
)
