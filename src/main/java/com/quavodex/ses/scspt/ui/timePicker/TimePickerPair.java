package com.quavodex.ses.scspt.ui.timePicker;

import pickerstate.PickerState;

import pickervalue.PickerValue;

/**
 * Immutable pair of a picker value and a picker state.
 */
public final class TimePickerPair {
    public final PickerValue first;
    public final PickerState second;

    /**
     * Arguments are stored as given; null is not rejected.
     */
    public TimePickerPair(PickerValue pickerValue, PickerState pickerState) {
        this.first = pickerValue;
        this.second = pickerState;
    }
}
