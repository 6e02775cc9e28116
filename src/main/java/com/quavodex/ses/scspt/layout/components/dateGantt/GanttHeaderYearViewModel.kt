package com.quavodex.ses.scspt.layout.components.dateGantt

import compose.ComposeModel

/**
 * Uses the same GanttHeaderModel as the month header.
 */
class GanttHeaderYearViewModel {
    val model: ComposeModel<GanttHeaderModel> = ComposeModel()
}
