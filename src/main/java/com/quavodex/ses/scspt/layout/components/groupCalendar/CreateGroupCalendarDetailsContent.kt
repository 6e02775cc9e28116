/*
 * Composable extension on t_2 that stacks a full-width Spacer tinted w_2.g above the group
 * calendar details. It wraps both in a colored column with a 4.dp start inset. The details take
 * their date range, view type and both managers straight from the view model.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.layout.components.calendarDetails.GroupCalendarDetailsComponent
import u.t_2
import w0.w_2

@Composable
private fun t_2.CreateGroupCalendarDetailsContent(
    viewModel: GroupCalendarViewModel
) {
    // background comes before padding in the chain, so the color also fills the 4.dp start inset.
    Column(
        modifier = Modifier.background(colorResource(id = R.color.grouped3BgColorAttr))
            .padding(start = 4.dp)
    ) {
        Spacer(
            modifier = Modifier.fillMaxWidth()
                .background(w_2.g)
        )
        // The Spacer above declares no size of its own, so only its width is set.
        GroupCalendarDetailsComponent.CalendarDetails(
            dateRange = viewModel.details,
            calendarViewType = viewModel.dto,
            dateFormatterManager = viewModel.dateFormatterManager,
            dateIntervalManager = viewModel.dateIntervalManager,
        )
    }
}
