package com.quavodex.ses.scspt.layout.components.dateGantt

import compose.ComposeModel

/**
 * Holds the Compose model for one Gantt cell.
 */
class GanttCellViewModel {
    val model: ComposeModel<GanttCellModel> = ComposeModel()
}
