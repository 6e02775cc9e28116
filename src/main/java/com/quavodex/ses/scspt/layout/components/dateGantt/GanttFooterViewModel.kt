package com.quavodex.ses.scspt.layout.components.dateGantt

import compose.ComposeModel

/**
 * Holds the Compose model for one Gantt footer cell.
 */
class GanttFooterViewModel {
    val model: ComposeModel<GanttFooterModel> = ComposeModel()
}
