/*
 * Holds what a status banner draws: a bottom border given by colour name, its width resource,
 * padding and the messages to show.
 */
package com.quavodex.ses.scspt.domain.model

import androidx.annotation.DimenRes
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport

/**
 * Padding defaults to margin_m for the first two SpacingModel arguments and margin_s for the last
 * two.
 */
data class StatusBannerModel(
    val bottomBorderColorName: String,
    @DimenRes
    val bottomBorderWidth: Int = R.dimen.stroke_m,
    val padding: SpacingModel = SpacingModel(
        R.dimen.margin_m,
        R.dimen.margin_m,
        R.dimen.margin_s,
        R.dimen.margin_s
    ),
    val messages: AppStatusMessageSupport,
)
