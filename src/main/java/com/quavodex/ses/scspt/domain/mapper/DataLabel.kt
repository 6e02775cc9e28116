/*
 * Defines a closed set of data-label variants, each a data class that pairs a DataLabelModel and
 * an AppStatusMessageSupport with its own extra fields, so code that matches on the sealed type
 * can cover every case without an else branch.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.DataLabelModel
import com.quavodex.ses.scspt.domain.model.InfoKPILAbelColumnsUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement

/**
 * Because the interface is sealed, adding a variant makes every exhaustive when over DataLabel
 * fail to compile until it handles the new case.
 */
sealed interface DataLabel {

    /**
     * Declared on the interface so callers can read the status-message support from any variant
     * without first matching its type.
     */
    val statusMessageSupport: AppStatusMessageSupport

    data class InfoMessage(
        val dataLabelModel: DataLabelModel,
        val version: String,
        override val statusMessageSupport: AppStatusMessageSupport
    ) : DataLabel

    data class InfoIconTitleText(
        val dataLabelModel: DataLabelModel,
        val text: String?,
        val title: String?,
        val icon: String?,
        val iconColorAny: String?,
        override val statusMessageSupport: AppStatusMessageSupport
    ) : DataLabel

    data class InfoIconText(
        val dataLabelModel: DataLabelModel,
        val text: String?,
        val icon: String?,
        val iconColor: String?,
        override val statusMessageSupport: AppStatusMessageSupport
    ) : DataLabel

    data class Bullet(
        val dataLabelModel: DataLabelModel,
        override val statusMessageSupport: AppStatusMessageSupport
    ) : DataLabel

    data class InfoEmployee(
        val dataLabelModel: DataLabelModel,
        val element: DAppInfoElement?,
        override val statusMessageSupport: AppStatusMessageSupport
    ) : DataLabel

    /**
     * As a data class, equals, hashCode and copy include the three flags, so two labels with the
     * same model but different flags are unequal.
     */
    data class Default(
        val dataLabelModel: DataLabelModel,
        val isPhoneNumberValid: Boolean,
        val isMailValid: Boolean,
        val isHyperlink: Boolean,
        override val statusMessageSupport: AppStatusMessageSupport
    ) : DataLabel

    data class TableColumnOutput(
        val dataLabelModel: DataLabelModel,
        override val statusMessageSupport: AppStatusMessageSupport
    ) : DataLabel

    data class TableColumnOutputAsField(
        val dataLabelModel: DataLabelModel,
        override val statusMessageSupport: AppStatusMessageSupport
    ) : DataLabel

    data class KpiLabel(
        val text: String?,
        val type: InfoKPILAbelColumnsUIModel.Type,
        val dataLabelModel: DataLabelModel,
        override val statusMessageSupport: AppStatusMessageSupport
    ) : DataLabel
}
