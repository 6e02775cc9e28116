/*
 * Display data for one calendar entry: id, title, optional icon with a colour string, sub-texts,
 * and background and indicator colours.
 */
package com.quavodex.ses.scspt.domain.model.flexibleCalendar

import androidx.compose.ui.graphics.Color

data class EntryModel(
    val uuid: String,
    val title: String,
    val icon: String?,
    val iconColor: String?,
    val subTexts: List<String>,
    val backgroundColor: Color,
    val indicatorColor: Color,
    /** The selected entry is drawn highlighted (bordered). */
    val isHighlighted: Boolean
)
