package com.quavodex.ses.scspt.ui.compose

import M0.X
import android.content.res.Resources
import l1.d_2
import p0.r_2

class GLScope(private val totalColumns: Int, private val resources: Resources) {
    /**
     * Clamped to 1..totalColumns, so 0, negative or oversized counts still give a valid span.
     */
    fun r_2.columns(no: Int): r_2 = then(ColumnsDataModifier(no.coerceIn(1, totalColumns)))

    fun r_2.columnsRes(no: Int): r_2 = columns(resources.getInteger(no))

    internal data class ColumnsDataModifier(val no: Int) : X {
        companion object {
            val NO_COLUMNS = ColumnsDataModifier(0)
        }

        // Once NO_COLUMNS reaches the parent data, or this span is 0, the result stays NO_COLUMNS.
        override fun d_2.modifyParentData(parentData: Any?): Any? =
            if ((parentData is ColumnsDataModifier && parentData == NO_COLUMNS) || no == 0) NO_COLUMNS else this@ColumnsDataModifier
    }

}
