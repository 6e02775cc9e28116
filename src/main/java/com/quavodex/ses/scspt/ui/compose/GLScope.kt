/*
 * Lets grid children ask for a column span, which is stored as parent data for the grid layout to
 * read. Every path ends in columns, which clamps the span to 1..totalColumns, so totalColumns must
 * be at least 1.
 */
package com.quavodex.ses.scspt.ui.compose

import androidx.compose.ui.layout.ParentDataModifier
import android.content.res.Resources
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

class GLScope(private val totalColumns: Int, private val resources: Resources) {
    fun Modifier.columns(no: Int): Modifier = then(ColumnsDataModifier(no.coerceIn(1, totalColumns)))

    fun Modifier.columnsRes(no: Int): Modifier = columns(resources.getInteger(no))

    /**
     * One span per grid width of 4, 8, 12 ... columns, in that order; the last given span applies
     * to wider grids.
     */
    fun Modifier.columnCount(vararg no: Int): Modifier = columns(no.getOrElse(totalColumns / 4 - 1) { no.last() })

    internal data class ColumnsDataModifier(val no: Int) : ParentDataModifier {
        companion object {
            val NO_COLUMNS = ColumnsDataModifier(0)
        }

        // A zero span, or a NO_COLUMNS value already in the parent data, yields NO_COLUMNS;
        // otherwise this span replaces it.
        override fun Density.modifyParentData(parentData: Any?): Any? =
            if ((parentData is ColumnsDataModifier && parentData == NO_COLUMNS) || no == 0) NO_COLUMNS else this@ColumnsDataModifier
    }

}
