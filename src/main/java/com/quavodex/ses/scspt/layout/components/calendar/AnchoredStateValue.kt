package com.quavodex.ses.scspt.layout.components.calendar

import draggable.AnchoredState

/**
 * Exposes the anchored state's settled value as a function for snapshot reads.
 */
class AnchoredStateValue(
    private val anchoredState: AnchoredState<String>,
) : () -> String {
    override fun invoke(): String = anchoredState.currentValue
}
