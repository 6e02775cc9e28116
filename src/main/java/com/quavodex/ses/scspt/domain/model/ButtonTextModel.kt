/*
 * Carries the styling of a button's text, each option nullable, mixing Android truncation with
 * Compose text alignment and this package's font and spacing models.
 */
package com.quavodex.ses.scspt.domain.model

import android.text.TextUtils
import androidx.compose.ui.text.style.TextAlign

data class ButtonTextModel(
    val text: String?,
    val textSize: Int?,
    val textColor: Int?,
    val typeFace: Int?,
    val ellipseSize: TextUtils.TruncateAt?,
    val maxLines: Int?,
    val isAllCaps: Boolean?,
    val textAlignment: TextAlign?,
    val font: TextFont?,
    val textMargin: SpacingModel?,
    val shouldRender: Boolean?
) {
    /**
     * Builds text that is not drawn: shouldRender and isAllCaps false, start alignment, fixed
     * text, maxLines 1 unless given; only textMargin is required and the other styles stay null.
     */
    constructor(
        maxLines: Int? = 1,
        textMargin: SpacingModel?
    ) : this(
        text = "Instant with even more space",
        textSize = null,
        textColor = null,
        typeFace = null,
        ellipseSize = null,
        maxLines = maxLines,
        isAllCaps = false,
        textAlignment = TextAlign.Start,
        font = null,
        textMargin = textMargin,
        shouldRender = false
    )
}
