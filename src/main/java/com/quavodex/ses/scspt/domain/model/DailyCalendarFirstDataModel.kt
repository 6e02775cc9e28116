/*
 * Mirrors DailyCalendarDataModel but defaults isLoading to false and hasNextPage to true, so
 * callers may leave out both.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee

/**
 * isLoading is the first parameter and has a default, while header after it has none, so callers
 * who skip it must pass the later arguments by name.
 */
data class DailyCalendarFirstDataModel(
    private val isLoading: Boolean = false,
    override val header: List<DailyCalendarHeaderModel>,
    override val employees: List<DAppInfoEmployee>,
    override val rows: List<DailyCalendarRow>,
    override val prevButton: AppButton?,
    override val nextButton: AppButton?,
    override val now: NowModel?,
    override val scrollPosition: Int?,
    override val hasNextPage: Boolean = true,
) : DailyCalendarUIDataModel() {
    override fun isLoading() = isLoading
}
