package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.databinding.ObservableField

/**
 * Holds a GanttHeaderModel in an ObservableField so bound views update.
 */
class GanttHeaderViewModel {
    val model: ObservableField<GanttHeaderModel> = ObservableField()
}
