/*
 * Pairs a display title with a SpinnerModel as one immutable value.
 */
package com.quavodex.ses.scspt.ui.spinnerPicker

data class TitledSpinnerModel(val title: String, val spinnerModel: SpinnerModel)
