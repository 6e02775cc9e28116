package com.quavodex.ses.scspt.layout.components.calendar

import D.AnchorsBuilder

/**
 * Registers the anchors of the week, month and split-month views at their given heights.
 */
internal class AnchoredStateHeightsLambda(
    private val weekModeHeight: Float,
    private val monthModeHeight: Float,
    private val splitMonthHeight: Float,
) : (AnchorsBuilder<String>) -> Unit {
    /**
     * The three keys are plain strings, so whoever reads the anchored state has to use exactly
     * these spellings.
     */
    override fun invoke(anchors: AnchorsBuilder<String>) {
        anchors.anchor(
            "WEEK_VIEW",
            weekModeHeight,
        )
        anchors.anchor(
            "MONTH_VIEW",
            monthModeHeight,
        )
        anchors.anchor(
            "SPLIT_MONTH_VIEW",
            splitMonthHeight,
        )
    }
}
