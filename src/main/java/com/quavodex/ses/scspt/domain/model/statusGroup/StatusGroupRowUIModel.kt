/*
 * Carries the display state of one rule row, combining its text, icon and colour with
 * parser-generated detail entries.
 */
package com.quavodex.ses.scspt.domain.model.statusGroup

import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusDetail
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup

/**
 * The three Boolean flags are independent fields, so isError and isBusy can both be true.
 */
data class StatusGroupRowUIModel(
    val ruleText: String,
    val statusIcon: String,
    val statusIconColor:String,
    val ruleDetail: List<AppTableRowStatusDetail>,
    val examinationStatusType: AppTableStatusGroup.ExaminationStatusType?,
    val isError: Boolean,
    val isBusy: Boolean,
    val statusVisibility: Boolean,
)
