package com.quavodex.ses.scspt.domain.model

import android.content.res.ColorStateList

/**
 * [BorderModel] that holds the border attributes of a component
 */
data class BorderModel(
    val color: Int?,
    val colorList: ColorStateList? = null,
    val stroke: Int?,
    val radius: Int? = null,
)
