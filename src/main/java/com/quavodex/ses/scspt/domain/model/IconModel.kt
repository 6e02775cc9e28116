package com.quavodex.ses.scspt.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.quavodex.ses.scspt.R

/**
 * A font icon by its code, with its colour and size resources.
 */
data class IconModel(
    val code: String?,
    @ColorRes val color: Int,
    @DimenRes val size: Int = R.dimen.sizeIconRegular,
)
