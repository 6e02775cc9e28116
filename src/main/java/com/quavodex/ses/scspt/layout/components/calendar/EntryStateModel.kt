/*
 * Pairs a week number with that week's list of level models.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.runtime.Immutable

@Immutable
data class EntryStateModel(
    val week: Int,
    val entries: List<LevelModel>
)
