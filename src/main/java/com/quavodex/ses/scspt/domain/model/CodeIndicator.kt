package com.quavodex.ses.scspt.domain.model

import androidx.annotation.DimenRes
import com.quavodex.ses.scspt.R

/**
 * A coloured font icon marking an entry; [color] is a hex colour or a colour name.
 */
data class CodeIndicator(
    val iconName: String?,
    val color: String,
    @DimenRes val iconSize: Int = R.dimen.s,
    val rightMargin: SpacingModel? = null,
)
