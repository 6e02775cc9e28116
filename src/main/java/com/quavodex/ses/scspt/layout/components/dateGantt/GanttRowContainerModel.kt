/*
 * Wraps an immutable list of GanttRowFrontModel entries as one container's data.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import kotlinx.collections.immutable.ImmutableList

data class GanttRowContainerModel (
    val list: ImmutableList<GanttRowFrontModel>
)
