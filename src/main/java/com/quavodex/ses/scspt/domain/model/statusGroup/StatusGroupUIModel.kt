/*
 * Describes a status group for display: its title and icon, the parser-generated row entries, and
 * an accessibility model.
 */
package com.quavodex.ses.scspt.domain.model.statusGroup

import com.quavodex.ses.scspt.domain.model.accessibility.AppTableStatusGroupA11yModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup

/**
 * examinationStatusType may be null, and equality as a data class compares every field, rows
 * included.
 */
data class StatusGroupUIModel(
    val title: String,
    val icon: String,
    val iconColor: String,
    val examinationStatusType: AppTableStatusGroup.ExaminationStatusType?,
    val rows: List<AppTableRowStatusEntry>,
    val statusVisibility: Boolean,
    val accessibility: AppTableStatusGroupA11yModel,
)
