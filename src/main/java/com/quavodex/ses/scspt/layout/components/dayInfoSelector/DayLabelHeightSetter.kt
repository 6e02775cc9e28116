package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import d0.f0_2

/**
 * Callback that publishes a measured day label height into shared state.
 */
internal class DayLabelHeightSetter(private val dayLabelHeight: f0_2) : (Int) -> Unit {
    override fun invoke(height: Int) {
        dayLabelHeight.intValue = height
    }
}
