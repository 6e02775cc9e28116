/*
 * Describes a button icon's name, color, size and padding, with every field nullable.
 */
package com.quavodex.ses.scspt.domain.model

import android.content.res.ColorStateList

data class ButtonIconModel(
    val icon: String?,
    val iconColor: Int?,
    val iconColorStateList: ColorStateList?,
    val iconSize: Int?,
    val iconPadding: SpacingModel?
) {
    /**
     * Leaves iconColorStateList null, so only iconColor applies; padding defaults to null.
     */
    constructor(icon: String?, iconColor: Int?, iconSize: Int?, iconPadding: SpacingModel? = null) :
            this(icon, iconColor, null, iconSize, iconPadding)
}
