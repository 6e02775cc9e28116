/*
 * Replaces any earlier parent data with itself, so the parent layout can read textActualHeight.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

class TimeLabelParentDate(val textActualHeight: Int) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?) = this@TimeLabelParentDate
}
