/*
 * Holds the arguments of one AccessibilityInput call so that the composable can be run again later
 * with the same values and a given composer.
 */
package com.quavodex.ses.scspt.ui.timePicker

import p0.r_2
import d0.e_2
import d0.o_2

internal class AccessibilityInputContent(
    private val modifier: r_2,
    private val isHoursField: Boolean,
    private val is24Hours: Boolean,
    private val initialValue: Int,
    private val value: (Int) -> Unit,
    private val changed: Int,
) : (o_2, Int) -> Unit {
    /**
     * The stored changed flags are ORed with 1 and passed through e_2.P, and the lambda's own Int
     * argument is ignored.
     */
    override fun invoke(composer: o_2, unused: Int) {
        AccessibilityInput(
            modifier,
            isHoursField,
            is24Hours,
            initialValue,
            value,
            composer,
            e_2.P(changed or 1),
        )
    }
}
