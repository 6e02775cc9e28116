/*
 * Key figure text with its colour, plus an icon colour that may be null.
 */
package com.quavodex.ses.scspt.domain.mapper

data class TableRowKeyFigureUIModel(
    val keyFigureIconColor: Int?,
    val keyFigure: String,
    val keyFigureColor: Int,
)
