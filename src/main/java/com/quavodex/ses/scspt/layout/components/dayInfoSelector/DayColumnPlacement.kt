/*
 * Places the one measured child at the top-left corner of the layout, with no offset, after
 * DayColumnMeasure has sized it.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

internal class DayColumnPlacement(private val placeable: Placeable) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}
