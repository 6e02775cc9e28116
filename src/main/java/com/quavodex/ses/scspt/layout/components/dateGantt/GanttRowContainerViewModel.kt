/*
 * Holds a GanttRowContainerModel in an ObservableField, so data-bound views update when it is set.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.databinding.ObservableField

class GanttRowContainerViewModel {
    val model: ObservableField<GanttRowContainerModel> = ObservableField()
}
