/*
 * Combines an input field, its picker configuration and its accessibility data into one date
 * component placed inside an interval.
 */
package com.quavodex.ses.scspt.domain.model.date

import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.model.BaseIntervalComponent
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModel

/**
 * positionInInterval and arrangement satisfy BaseIntervalComponent, which places this date among
 * the interval's components.
 */
data class AppDateUIModel(
    val inputModel: AppInputUIModel,
    val pickerModel: AppDatePickerUIModel,
    val accessibility: AppInputTouchA11yModel,
    override val positionInInterval: Int,
    override val arrangement: IntervalArrangement
) : BaseIntervalComponent
