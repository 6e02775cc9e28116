package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.quavodex.ses.scspt.layout.components.time.DATE_RESOURCE
import com.quavodex.ses.scspt.layout.components.time.showFrame
import com.quavodex.ses.scspt.testhost.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * A month calendar drawn through GuiComponentFactory: the weekday header stands above the month, and
 * paging to the next month sends the first day of that month as the calendar's start date, which
 * the server reads to load its entries; Today in the month picker moves it to the current month.
 */
@RunWith(AppTestRunner::class)
class CalendarComponentTest {

    @get:Rule
    val compose = createComposeRule()

    /**
     * Today is 2024-03-04 and the start date 2024-03-01; changes go out under the start date's
     * uuid c1s.
     */
    private fun showMonth() = compose.showFrame(
        """$DATE_RESOURCE,
           {"type":"AppTableCalendar","uuid":"c1","props":{"calendarType":"SINGLE_MONTHLY","dateToday":{"value":"20240304"},
             "startDate":{"type":"AppDate","uuid":"c1s","props":{"value":"20240301"}}}}"""
    ).also { compose.waitForIdle() }

    @Test
    fun pagingToTheNextMonthSendsItsFirstDay() {
        val sent = showMonth()
        // The weekday name comes from the default locale, so the check holds under any locale.
        compose.onNodeWithText(DateFormatSymbols.getInstance().shortWeekdays[Calendar.WEDNESDAY]).assertExists()

        // A left swipe pages forward one month.
        compose.onRoot().performTouchInput { swipeLeft() }
        compose.waitUntil(5_000) { sent.isNotEmpty() }

        // April's first day, 20240401, sent under the start date's uuid.
        assertEquals(listOf("c1s [20240401]"), sent)
    }

    @Test
    fun todayInTheMonthPickerSendsTheCurrentMonthsFirstDay() {
        val sent = showMonth()

        compose.onNodeWithText("Today").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(5_000) { sent.isNotEmpty() }

        // Today follows the device clock, not dateToday, so the expected month is read from it.
        val now = Calendar.getInstance()
        // Calendar months count from 0, hence + 1; March 2024 gives "c1s [20240301]".
        assertEquals(listOf("c1s [%04d%02d01]".format(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1)), sent)
    }
}
