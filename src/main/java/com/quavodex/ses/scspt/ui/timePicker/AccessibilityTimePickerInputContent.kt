/*
 * Holds the arguments of one AccessibilityTimePickerInput call and replays it with a given
 * composer. The changed flags are ORed with 1 through e_2.P, and the default mask is passed
 * unchanged.
 */
package com.quavodex.ses.scspt.ui.timePicker

import app.ui.A5_2
import d0.e_2
import d0.o_2
import p0.r_2

internal class AccessibilityTimePickerInputContent(
    private val modifier: r_2,
    private val state: A5_2,
    private val changed: Int,
    private val defaultMask: Int,
) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, unused: Int) {
        AccessibilityTimePickerInput(
            modifier,
            state,
            composer,
            e_2.P(changed or 1),
            defaultMask,
        )
    }
}
