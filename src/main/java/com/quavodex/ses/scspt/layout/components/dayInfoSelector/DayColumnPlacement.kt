package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import M0.PlacementScope
import M0.Placeable

/**
 * Places the single measured child at the layout's top-left corner.
 */
internal class DayColumnPlacement(private val placeable: Placeable) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        scope.place(placeable, 0, 0)
    }
}
