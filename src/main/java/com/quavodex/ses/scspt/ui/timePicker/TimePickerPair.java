/*
 * Immutable pair that keeps a PickedState value together with a Material 3 TimePickerState. Both
 * fields are final and are set once in the constructor.
 */
package com.quavodex.ses.scspt.ui.timePicker;

import androidx.compose.material3.TimePickerState;

public final class TimePickerPair {
    public final PickedState first;
    public final TimePickerState second;

    public TimePickerPair(PickedState pickerValue, TimePickerState pickerState) {
        this.first = pickerValue;
        this.second = pickerState;
    }
}
