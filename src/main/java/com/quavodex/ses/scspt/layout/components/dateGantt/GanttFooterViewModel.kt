/*
 * Holds a GanttFooterModel in an ObservableField so bound views update.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.databinding.ObservableField

class GanttFooterViewModel {
    val model: ObservableField<GanttFooterModel> = ObservableField()
}
