/*
 * Renders the view model's details in a column that spans the full width and half the available
 * height on the calendar background. It passes details, dto and both managers unchanged to
 * GroupCalendarDetailsComponent.CalendarDetails.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.quavodex.ses.scspt.layout.components.groupCalendar
import androidx.compose.material3.ExperimentalMaterial3Api

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.calendarDetails.GroupCalendarDetailsComponent

@Composable
internal fun CalendarDetailsContent(viewModel: GroupCalendarViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .fillMaxHeight(0.5f)
            .background(
                colorResource(R.color.day_plan_background),
                RectangleShape
            )
    ) {
        GroupCalendarDetailsComponent.CalendarDetails(
            selectedModel = viewModel.details,
            dto = viewModel.dto,
            dateFormatterManager = viewModel.dateFormatterManager,
            dateIntervalManager = viewModel.dateIntervalManager,
        )
    }
}
