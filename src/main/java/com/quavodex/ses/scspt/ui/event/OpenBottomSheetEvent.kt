/*
 * Event holding a list of buttons and an optional table row, which defaults to null; both fields
 * can be reassigned after creation.
 */
package com.quavodex.ses.scspt.ui.event

import com.quavodex.ses.scspt.ScsptEvent
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow

data class OpenBottomSheetEvent(
    var actions: List<AppButton>,
    var tableRow: AppTableRow? = null
) : ScsptEvent
