/*
 * Extension modifiers that chain DayLabelParentDate with an IntSize, or TimeLabelParentDate with
 * an Int, onto a Modifier using then.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object FiledScope {
    @Composable
    fun Modifier.dayLabelSize(size: IntSize ) = then(DayLabelParentDate(size))

    @Composable
    fun Modifier.timeLabelSize(size: Int ) = then(TimeLabelParentDate(size))
}
