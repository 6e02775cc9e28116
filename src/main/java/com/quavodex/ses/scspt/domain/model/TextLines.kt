/*
 * Holds a first text line, an optional nullable second line and one shared font.
 */
package com.quavodex.ses.scspt.domain.model

data class TextLines(
    val textLine1: String,
    val textLine2: String?,
    val font: TextFont
)
