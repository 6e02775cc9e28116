/*
 * Holds the calendar grid data that fills the inherited abstract properties, with the loading flag
 * passed in as a private constructor value.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee

data class DailyCalendarDataModel(
    private val isLoading: Boolean,
    override val header: List<DailyCalendarHeaderModel>,
    override val employees: List<DAppInfoEmployee>,
    override val rows: List<DailyCalendarRow>,
    override val prevButton: AppButton?,
    override val nextButton: AppButton?,
    override val now: NowModel?,
    override val scrollPosition: Int?,
    override val hasNextPage: Boolean,
) : DailyCalendarUIDataModel() {
    /**
     * The private isLoading field still counts in equals, hashCode and copy, so two models that
     * differ only in loading state are not equal.
     */
    override fun isLoading() = isLoading
}
