/*
 * Holds a GanttRowFrontModel in an ObservableField, so data-bound views update when it changes.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.databinding.ObservableField

class GanttRowFrontViewModel {
    val model: ObservableField<GanttRowFrontModel> = ObservableField()
}
