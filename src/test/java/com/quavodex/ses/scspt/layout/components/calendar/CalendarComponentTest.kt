package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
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
 * the server reads to load its entries.
 */
@RunWith(AppTestRunner::class)
class CalendarComponentTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun pagingToTheNextMonthSendsItsFirstDay() {
        val sent = compose.showFrame(
            """$DATE_RESOURCE,
               {"type":"AppTableCalendar","uuid":"c1","props":{"calendarType":"SINGLE_MONTHLY","dateToday":{"value":"20240304"},
                 "startDate":{"type":"AppDate","uuid":"c1s","props":{"value":"20240301"}}}}"""
        )
        compose.waitForIdle()
        compose.onNodeWithText(DateFormatSymbols.getInstance().shortWeekdays[Calendar.WEDNESDAY]).assertExists()

        compose.onRoot().performTouchInput { swipeLeft() }
        compose.waitUntil(5_000) { sent.isNotEmpty() }

        assertEquals(listOf("c1s [20240401]"), sent)
    }
}
