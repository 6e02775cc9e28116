package com.quavodex.ses.scspt.layout.components.dateGantt

import compose.ComposeModel

/**
 * Holds the Compose model for one month header.
 */
class GanttHeaderViewModel {
    val model: ComposeModel<GanttHeaderModel> = ComposeModel()
}
