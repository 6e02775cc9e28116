package com.quavodex.ses.scspt.layout.components.dateGantt

import state.ModelState

/**
 * Exposes the container model as observable state for the view to render.
 */
class GanttRowContainerViewModel {
    val model: ModelState<GanttRowContainerModel> = ModelState()
}
