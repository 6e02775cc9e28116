/*
 * Holds text with its padding and font. Max lines (1), ellipsis overflow and an Android color
 * resource ID are fixed for every instance.
 */
package com.quavodex.ses.scspt.domain.model

import androidx.compose.ui.text.style.TextOverflow
import com.quavodex.ses.scspt.R

class TextModel(
    val text: String,
    val padding: SpacingModel,
    val font: TextFont
) {
    val maxLines: Int = 1
    val ellipseSize: TextOverflow = TextOverflow.Ellipsis
    val color: Int = R.color.blackP100
}
