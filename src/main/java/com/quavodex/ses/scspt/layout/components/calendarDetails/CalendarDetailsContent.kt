/*
 * Lays out the body of the calendar details sheet inside a horizontally padded column. In portrait
 * it starts with a swiping indicator. It then shows either a title with the interval text above a
 * horizontal lazy row of entry chunks, or an empty-state view when there are no entries. The
 * number of entries per chunk depends on orientation and comes from integer resources. A final
 * spacer takes its width from how far the bottom sheet is currently expanded.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.BottomSheetState
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.compose.style.StateEmptyListMobile
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateIntervalManager
import com.quavodex.ses.scspt.ui.compose.currentFractionDetails
import ui.helpers.getDimensionInDp

@Composable
internal fun ColumnScope.CalendarDetailsContent(
    configuration: Configuration,
    context: Context,
    model: DayDetailsModel,
    detailState: BottomSheetState?,
    dateIntervalManager: DateIntervalManager,
    dateFormatterManager: DateFormatterManager,
    onEntryClicked: () -> Unit
) {
    Column(
        Modifier.padding(
            start = getDimensionInDp(R.dimen.gui2_calendar_overview_details_side_margin),
            end = getDimensionInDp(R.dimen.gui2_calendar_overview_details_side_margin),
        )
    ) {
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            GroupCalendarDetailsComponent.SwipingIndicator()
        }

        // Both values come from integer resources, so they can vary per resource configuration.
        // The landscape branch reads its configured column count directly.
        // Integer division truncates, and a zero divisor throws ArithmeticException.
        val numberOfColumns =
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // For example, resource values 4 and 2 give 2 columns, while 3 and 2 give 1.
                context.resources.getInteger(R.integer.gui2_group_calendar_details_columns_portrait) /
                        context.resources.getInteger(
                            R.integer.gui2_group_calendar_details_columns_portrait_light
                        )
            } else {
                context.resources.getInteger(R.integer.gui2_group_calendar_details_columns_watcher_light)
            }
        // takeIf turns both a null list and an empty list into null, so either case falls through
        // to the empty-state branch below.
        val entryList: List<EntryDetailsModel>? =
            model.entryList.takeIf { list -> list?.isNotEmpty() == true }
        if (entryList != null) {
            Column(
                modifier = Modifier.fillMaxWidth(1f)
            ) {
                val timePeriodText =
                    dateIntervalManager.getIntervalText(
                        model.dateStart,
                        model.dateEnd
                    )
                // A null interval text shows as an empty title.
                GroupCalendarDetailsComponent.Title(timePeriodText ?: "")
                LazyRow(
                    modifier = Modifier.fillMaxHeight(1f),
                ) {
                    // Each chunk of numberOfColumns entries becomes one lazy item, so the row
                    // scrolls one chunk at a time.
                    entryChunkItems(
                        entryList,
                        numberOfColumns,
                        dateFormatterManager,
                        dateIntervalManager,
                        onEntryClicked
                    )
                }
            }
        } else {
            Column(
                modifier = Modifier.fillMaxHeight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The sheet state may be null and is passed through unchanged.
                StateEmptyListMobile(emptyView = model.emptyView, detailsSheetState = detailState)
            }
        }
        // The width fraction is 0.7 minus the sheet's current details fraction, so the spacer
        // narrows as that fraction grows; a fraction of 0.3 gives 0.4 of the available width.
        Spacer(
            modifier = Modifier.fillMaxWidth(
                (0.7f - (detailState?.currentFractionDetails
                    ?: 1.0f))
            )
        )
    }
}
