/*
 * Lays out the group calendar grid in a full-size box and records the box height in totalHeight.
 * Drags on the grid feed state and horizontalState, while taps go to the view model and may post
 * an Offset to bringIntoViewRequester, which bringIntoViewEffect later consumes. When showSpace is
 * true, which showSpaceEffect controls, a spacer sized from the bottom sheet fraction sits under
 * the grid. A loading bar is laid over the grid while loading is true.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.quavodex.ses.scspt.ui.compose.currentFraction
import androidx.compose.ui.geometry.Offset

@Suppress("LongParameterList")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CalendarContent(
    totalHeight: MutableState<Int>,
    state: ScrollState,
    horizontalState: ScrollState,
    showSpace: MutableState<Boolean>,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    component: GroupCalendarComponent,
    columnWidth: Dp,
    selectedModel: State<SelectedModel?>,
    viewModel: GroupCalendarViewModel,
    bringIntoViewRequester: MutableState<Offset?>,
    loading: State<Boolean>
) {
    // totalHeight keeps the caller's initial value until the first layout reports the box size in
    // pixels.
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
            Row(
                modifier = Modifier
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
            ) {
                // The callback's first two parts go to onEntryClicked, and a non-null third part
                // replaces any pending bring-into-view request; null leaves the previous request
                // in place.
                component.CreateRows(
                    width = columnWidth,
                    selectedModel = selectedModel.value,
                    viewModel = viewModel,
                    dateFormatterManager = viewModel.dateFormatterManager,
                    callback = { triple ->
                        viewModel.onEntryClicked(triple.first, triple.second)

                        triple.third?.let { offset ->
                            bringIntoViewRequester.value = offset
                        }
                    },
                )
            }
            // Because the Row has weight 1, it is measured after the Spacer and gives up that
            // height. A fully expanded sheet (fraction 1) reserves 0.5 of the column, the same
            // share CalendarDetailsContent takes.
            if (showSpace.value) {
                Spacer(
                    modifier = Modifier.fillMaxHeight(bottomSheetScaffoldState.bottomSheetState.currentFraction * 0.5f)
                )
            }
        }
        // Placed after the Column in the Box, the bar is drawn over the grid at the top start
        // corner.
        if (loading.value) {
            StatusBarComponent().CreateIndeterminateLoadingBar()
        }
    }
}
