/*
 * Builds a text-layout callback that writes the laid-out line count into the given state.
 */
package com.quavodex.ses.scspt.ui.pin

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.TextLayoutResult

fun screenTitleLinesCallback(
    lines: MutableIntState
): (TextLayoutResult) -> Unit = { textLayoutResult: TextLayoutResult ->
    lines.intValue = textLayoutResult.lineCount
}
