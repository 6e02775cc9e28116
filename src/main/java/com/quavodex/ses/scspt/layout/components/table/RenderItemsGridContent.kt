/*
 * Builds the grid content lambda, which turns each child of the row into a composable in list
 * order.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quavodex.ses.scspt.domain.model.AppTableRowRender
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.ui.compose.GLScope
import com.quavodex.ses.scspt.ui.compose.nrOfColumns

/**
 * Every child receives the same Modifier.columns(nrOfColumns()) taken from the grid scope, and an
 * empty children list draws nothing.
 */
internal fun AppTableRowRender.renderItemsGridContent(): @Composable (GLScope) -> Unit =
    { itemsScope ->
        this.children.forEach { child ->
            child.asComposable(
                with(itemsScope) { Modifier.columns(nrOfColumns()) },
            )
        }
    }
