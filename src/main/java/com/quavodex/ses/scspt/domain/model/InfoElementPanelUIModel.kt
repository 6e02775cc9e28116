package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement

/**
 * A panel that shows a single info element (simple day, time table entry, employee, history ...).
 */
data class InfoElementPanelUIModel(
    override val backgroundColor: Int?,
    override val shouldMatchParent: Boolean,
    override val margin: SpacingModel,
    override val padding: SpacingModel,
    val element: DAppInfoElement?,
) : AppPanelUIModel(backgroundColor, shouldMatchParent, padding, margin)
