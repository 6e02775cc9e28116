/*
 * Renders the row's children inside a GridLayout, using the content lambda built by
 * renderItemsGridContent.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.runtime.Composable

import com.quavodex.ses.scspt.domain.model.AppTableRowRender
import com.quavodex.ses.scspt.ui.compose.GridLayout

@Composable
internal fun AppTableRowRender.renderItemsGrid() {
    GridLayout(content = renderItemsGridContent())
}
