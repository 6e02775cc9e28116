/*
 * Converts a parsed table status group into its UI model, keeping only the AppTableRowStatusEntry
 * children as rows and building accessibility data from the raw group.
 */
package com.quavodex.ses.scspt.domain.mapper.statusGroup

import com.quavodex.ses.scspt.domain.model.accessibility.AppTableStatusGroupA11yModelFactory
import com.quavodex.ses.scspt.domain.model.statusGroup.StatusGroupUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup

class StatusGroupMapper(
    private val accessibilityFactory: AppTableStatusGroupA11yModelFactory
) {
    fun mapStatusGroup(group: AppTableStatusGroup): StatusGroupUIModel {
        // The status is shown only when the group type has a non-blank icon value and icon color
        // and the examination type is STATUS_VALIDATION; a null type hides it and gives empty icon
        // strings.
        return StatusGroupUIModel(
            title = group.title ?: "",
            icon = group.type?.iconValue ?: "",
            iconColor = group.type?.iconColor ?: "",
            examinationStatusType = group.examinationStatusType,
            rows = group.children.filterIsInstance<AppTableRowStatusEntry>(),
            statusVisibility = group.type?.iconValue.isNullOrBlank().not() &&
                    group.type?.iconColor.isNullOrBlank().not() &&
                    group.examinationStatusType == AppTableStatusGroup.ExaminationStatusType.STATUS_VALIDATION,
            accessibility = accessibilityFactory.create(group),
        )
    }
}
