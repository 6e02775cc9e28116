package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerModel

/**
 * The card's width, horizontal padding and corner radius all come from dimension resources.
 * Changing those resources resizes every calendar card without touching this code. The content is
 * built by calendarNavigationContent from the same five arguments.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun calendarCard(
    updateToolbarTitle: Boolean,
    viewModel: CalendarViewModel,
    monthPickerModel: State<MonthPickerModel>,
    bottomSheetState: SheetState,
    calendarDialogState: MutableState<Boolean>
) {
    Card(
        modifier = Modifier
            .width(R.dimen.section_calendar_card_width.getDimensionInDp())
            .padding(horizontal = R.dimen.gutter.getDimensionInDp()),
        shape = RoundedCornerShape(R.dimen.corner_radius_medium.getDimensionInDp()),
        content = calendarNavigationContent(
            updateToolbarTitle = updateToolbarTitle,
            viewModel = viewModel,
            monthPickerModel = monthPickerModel,
            bottomSheetState = bottomSheetState,
            calendarDialogState = calendarDialogState
        )
    )
}
