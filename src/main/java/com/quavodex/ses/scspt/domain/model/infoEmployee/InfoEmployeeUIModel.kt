/*
 * Holds the display data for one employee info entry as an immutable value: texts, a Compose font
 * weight, optional image and icon models, and boolean layout flags.
 */
package com.quavodex.ses.scspt.domain.model.infoEmployee

import androidx.compose.ui.text.font.FontWeight
import com.quavodex.ses.scspt.domain.model.BaseComponent
import com.quavodex.ses.scspt.domain.model.BorderModel
import com.quavodex.ses.scspt.domain.model.IconModel
import com.quavodex.ses.scspt.domain.model.ImageModel

/**
 * Overrides isEnabled and isVisible from BaseComponent, so it can be passed wherever a
 * BaseComponent is expected; as a data class, equality compares every field and variants come from
 * copy.
 */
data class InfoEmployeeUIModel(
        val title: String?,
        val titleDailyCalendar: String?,
        val departmentLabel: String?,
        val departmentLabelLine: Int,
        val warningMessage: String?,
        val warningIndicator: BorderModel?,
        val textColor: Int,
        val fontWeight: FontWeight,
        val avatar: ImageModel?,
        val iconPlaceholder: String?,
        val icon: IconModel?,
        val statusIcon: String?,
        val statusIconColor: String?,
        val isPlacedInProfileScreen: Boolean,
        val isFourColumnsTable: Boolean,
        val isHighlightedSearch: Boolean,
        val keyword: String?,
        val isSearchSelectVariant: Boolean,
        val isDailyCalendar: Boolean,
        val isWithoutParentPadding: Boolean,
        override val isEnabled: Boolean,
        override val isVisible: Boolean
) : BaseComponent
