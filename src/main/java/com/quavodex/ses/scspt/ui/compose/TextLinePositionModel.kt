/*
 * Holds the first text line's top, bottom and left offsets, copied from a text layout result on
 * each update call.
 */
package com.quavodex.ses.scspt.ui.compose

import androidx.compose.ui.text.TextLayoutResult

class TextLinePositionModel {
    var top = 0f
    var bottom = 0f
    var left = 0f
    fun update(layoutResult: TextLayoutResult) {
        with(layoutResult) {
            top = multiParagraph.getLineTop(0)
            bottom = multiParagraph.getLineBottom(0)
            left = getLineLeft(0)
        }
    }
}
