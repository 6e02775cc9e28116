package com.quavodex.ses.scspt.layout.components.groupCalendar

import G.c_2
import app.ui.i0_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.calendar.SelectedModel
import com.quavodex.ses.scspt.layout.components.statusBar.StatusBarComponent
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.getCurrentFraction
import v0.f_2

@Suppress("LongParameterList")
@Composable
internal fun CalendarContent(
    totalHeight: MutableState<Int>,
    state: ScrollState,
    horizontalState: ScrollState,
    showSpace: MutableState<Boolean>,
    bottomSheetScaffoldState: i0_2,
    component: GroupCalendarComponent,
    columnWidth: Dp,
    selectedModel: State<SelectedModel?>,
    viewModel: GroupCalendarViewModel,
    bringIntoViewRequester: MutableState<f_2?>,
    loading: State<Boolean>
) {
    // Reports its measured height on every size change so other code can read the current height
    // in pixels.
    Box(
        modifier = Modifier
            .testId("calendarList")
            .fillMaxSize(1f)
            .onSizeChanged { newSize ->
                totalHeight.value = newSize.height
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(1f)
        ) {
            // One row takes the space the spacer leaves and handles both scroll directions, each
            // with reversed direction so dragging moves the content with the finger.
            Row(
                modifier = c_2.g(
                    Modifier
                        .fillMaxWidth(1f)
                        .weight(1f)
                        .scrollable(
                            state = state,
                            orientation = Orientation.Vertical,
                            reverseDirection = true
                        )
                        .scrollable(
                            state = horizontalState,
                            orientation = Orientation.Horizontal,
                            reverseDirection = true
                        )
                        .background(
                            colorResource(R.color.day_plan_background),
                            RectangleShape
                        )
                )
            ) {
                component.CreateRows(
                    itemWidth = columnWidth,
                    selectedModel = selectedModel.value,
                    viewModel = viewModel,
                    dateFormatterManager = viewModel.dateFormatterManager,
                    onEntryClicked = { triple ->
                        viewModel.onEntryClicked(triple.first, triple.second)

                        triple.third?.let { offset ->
                            bringIntoViewRequester.value = f_2(offset.a)
                        }
                    },
                )
            }
            // Reserves space under the rows at half the sheet fraction, for example 0.5 of the
            // height when the sheet fraction is 1.
            if (showSpace.value) {
                Spacer(
                    modifier = Modifier.fillMaxHeight(bottomSheetScaffoldState.a.getCurrentFraction() * 0.5f)
                )
            }
        }
        // Drawn after the column inside the box, so the loading bar sits on top of the calendar at
        // the top start corner.
        if (loading.value) {
            StatusBarComponent().CreateIndeterminateLoadingBar()
        }
    }
}
