/*
 * Text with an optional icon and icon colour, both kept as nullable strings.
 */
package com.quavodex.ses.scspt.domain.model.flexibleCalendar

data class InfoBox(
    val text: String,
    val icon: String?,
    val iconColor: String?,
)
