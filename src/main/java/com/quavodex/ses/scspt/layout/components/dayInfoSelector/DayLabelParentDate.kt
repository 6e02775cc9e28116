/*
 * Parent-data modifier that carries a day label's IntSize to the enclosing layout.
 * modifyParentData ignores any incoming parent data and returns itself, and foldIn and foldOut
 * apply the operation to this single element.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

class DayLabelParentDate(val size: IntSize ) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): DayLabelParentDate = this@DayLabelParentDate
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        operation(initial, this)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        operation(this, initial)

}
