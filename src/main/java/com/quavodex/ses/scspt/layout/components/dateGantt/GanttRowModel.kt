/*
 * Wraps an immutable list of GanttCellModel entries that make up one row.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import kotlinx.collections.immutable.ImmutableList

data class GanttRowModel (
    val cellList: ImmutableList<GanttCellModel>
)
