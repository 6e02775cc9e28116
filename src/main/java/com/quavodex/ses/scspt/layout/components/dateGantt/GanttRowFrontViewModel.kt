package com.quavodex.ses.scspt.layout.components.dateGantt

import state.ModelState

/**
 * Exposes one row front model as observable state for binding.
 */
class GanttRowFrontViewModel {
    val model: ModelState<GanttRowFrontModel> = ModelState()
}
