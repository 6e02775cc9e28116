/*
 * Immutable time-picker value holding an hour, a minute and a TimeView.
 */
package com.quavodex.ses.scspt.ui.timePicker

import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager

internal data class PickedState(val hour: Int, val minute: Int, val frame: TimeOfDayFormatterManager.TimeView)
