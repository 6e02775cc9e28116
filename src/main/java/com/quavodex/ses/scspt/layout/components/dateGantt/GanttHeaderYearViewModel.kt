package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.databinding.ObservableField

/**
 * Holds a GanttYearModel in an ObservableField so bound views update.
 */
class GanttHeaderYearViewModel {
    val model: ObservableField<GanttYearModel> = ObservableField()
}
