/*
 * Describes a day: entry details and start and end dates default to null, but emptyView is
 * required.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import java.util.Date

data class DayDetailsModel(
    val entryList: List<EntryDetailsModel>? = null,
    val dateStart: Date? = null,
    val dateEnd: Date? = null,
    val emptyView: DAppTableEmptyInfo,
)
