/*
 * Holds a GanttCellModel in an ObservableField so bound views update.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.databinding.ObservableField

class GanttCellViewModel {
    val model: ObservableField<GanttCellModel> = ObservableField()
}
