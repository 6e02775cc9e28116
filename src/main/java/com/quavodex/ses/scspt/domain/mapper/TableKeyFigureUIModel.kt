/*
 * Groups container children under one category label, keeping them in an ImmutableList.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.compose.ImmutableList

data class TableKeyFigureUIModel(
    val categoryLabel: String,
    val children: ImmutableList<AppContainer>,
)
