package com.quavodex.ses.scspt.ui.datePicker

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The calendar of the date input's dialog: a picked day is handed on as UTC midnight (what the
 * input turns into the server's date), days outside the allowed range can't be picked. A day's
 * node reads as its full date ("Friday, March 15, 2024"), not as the bare number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatePickerComponentTest {

    @get:Rule
    val compose = createComposeRule()

    private fun utc(year: Int, month: Int, day: Int): Long =
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            clear()
            set(year, month - 1, day)
        }.timeInMillis

    private fun show(picked: MutableList<Long>) = compose.setContent {
        DatePickerComponent.Content(
            DatePickerComponent.DatePickerConfig(
                calendar = Calendar.getInstance(),
                minMaxMs = utc(2024, 3, 5)..utc(2024, 3, 20),
                headlineTitle = "Date",
                showLabels = true,
                startWithMonthCalendar = false,
                showPreviousNextButtons = true,
                selectableYearRange = 2024..2024,
                initialSelectedDateMs = utc(2024, 3, 10),
                onDatePicked = { picked += it },
            )
        )
    }

    @Test
    fun aPickedDayIsHandedOnAsUtcMidnight() {
        val picked = mutableListOf<Long>()
        show(picked)

        compose.onNode(hasText("March 15, 2024", substring = true) and hasClickAction()).performClick()
        compose.waitForIdle()

        assertEquals(listOf(utc(2024, 3, 15)), picked)
    }

    @Test
    fun daysOutsideTheRangeCannotBePicked() {
        val picked = mutableListOf<Long>()
        show(picked)

        compose.onNode(hasText("March 25, 2024", substring = true) and hasClickAction()).assertIsNotEnabled()
        assertEquals(emptyList<Long>(), picked)
    }
}
