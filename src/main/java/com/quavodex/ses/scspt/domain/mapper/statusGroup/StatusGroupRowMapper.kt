/*
 * Converts one status entry row of a status table into its UI model, reading its icon, detail
 * children and busy flag, and taking the examination status type from its parent group.
 */
package com.quavodex.ses.scspt.domain.mapper.statusGroup

import com.quavodex.ses.scspt.domain.model.statusGroup.StatusGroupRowUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusDetail
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup

object StatusGroupRowMapper {

    fun mapStatusGroupRow(statusGroupRow: AppTableRowStatusEntry): StatusGroupRowUIModel {
        // Null when the parent is not an AppTableStatusGroup, in which case examinationStatusType
        // is null and the status is hidden.
        val statusGroup = (statusGroupRow.parent as? AppTableStatusGroup)

        // isError is true only for the ERROR message type, and a null busy flag counts as not
        // busy.
        return StatusGroupRowUIModel(
            ruleText = statusGroupRow.text ?: "",
            statusIcon = statusGroupRow.type?.iconValue ?: "",
            statusIconColor = statusGroupRow.type?.iconColor ?: "",
            ruleDetail = statusGroupRow.children.filterIsInstance<AppTableRowStatusDetail>(),
            examinationStatusType = statusGroup?.examinationStatusType,
            statusVisibility = statusGroupRow.type?.iconValue.isNullOrBlank().not() &&
                    statusGroupRow.type?.iconColor.isNullOrBlank().not() &&
                    statusGroup?.examinationStatusType == AppTableStatusGroup.ExaminationStatusType.STATUS_VALIDATION,
            isError = statusGroupRow.type == AppMessageTypeSupport.MessageType.ERROR,
            isBusy = statusGroupRow.busy ?: false
        )
    }
}
