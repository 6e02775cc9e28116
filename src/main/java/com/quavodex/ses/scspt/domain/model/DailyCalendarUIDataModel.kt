/*
 * Sealed branch of DailyCalendarUIModel that holds grid data: header, employees, rows, paging
 * buttons, now, scroll position and whether another page exists.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee

/**
 * A when over DailyCalendarUIModel can tell this data branch apart from DailyCalendarEmptyModel.
 */
sealed class DailyCalendarUIDataModel : DailyCalendarUIModel() {
    abstract val hasNextPage: Boolean
    abstract val header: List<DailyCalendarHeaderModel>
    abstract val employees: List<DAppInfoEmployee>
    abstract val rows: List<DailyCalendarRow>
    abstract val prevButton: AppButton?
    abstract val nextButton: AppButton?
    abstract val now: NowModel?
    abstract val scrollPosition: Int?
}
