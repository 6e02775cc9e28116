/*
 * `showRowsOf` draws an AppTableCalendar of the given group type with two EMPLOYEE_ENTRY rows, Ann
 * Lee and Bo Chen. It then polls until both names are drawn. The two tests differ only in
 * calendarType and in the range property spliced into the props, employeesLoadingRange for the
 * monthly type and displayRange for the daily one. Neither test asserts anything further:
 * waitUntil throws on timeout, and that failure is the check.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.quavodex.ses.scspt.layout.components.time.DATE_RESOURCE
import com.quavodex.ses.scspt.layout.components.time.showFrame
import com.quavodex.ses.scspt.testhost.AppTestRunner
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Group calendars drawn through GuiComponentFactory, monthly and daily: each employee row is
 * drawn with its name.
 */
@RunWith(AppTestRunner::class)
class GroupCalendarComponentTest {

    @get:Rule
    val compose = createComposeRule()

    /**
     * `range` is inserted raw between dateToday and startDate, so it must be one complete
     * "key":{...} pair with no trailing comma.
     */
    private fun showRowsOf(calendarType: String, range: String) {
        compose.showFrame(
            """$DATE_RESOURCE,
               {"type":"AppTableCalendar","uuid":"g1","props":{"calendarType":"$calendarType","tableEmptyInfo":{"text":"No entries"},
                 "dateToday":{"value":"20240304"},$range,
                 "startDate":{"type":"AppDate","uuid":"g1s","props":{"value":"20240301"}}},
                "comps":[
                 {"type":"AppTableRowCalendarEntry","uuid":"e1","props":{"entryType":"EMPLOYEE_ENTRY","rowHeader":"1","infoEmployee":{"pkEmployee":"p1","name":"Ann Lee"}}},
                 {"type":"AppTableRowCalendarEntry","uuid":"e2","props":{"entryType":"EMPLOYEE_ENTRY","rowHeader":"2","infoEmployee":{"pkEmployee":"p2","name":"Bo Chen"}}}]}"""
        )
        // the rows are mapped off the main thread after a debounce on the main looper, which
        // Robolectric runs only when its clock is advanced
        fun drawn(name: String) = compose.onAllNodesWithText(name, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        compose.waitUntil(5_000) {
            // Advancing the main looper by 100 ms on every poll is what lets the debounce fire;
            // without it the rows never appear within the 5 s limit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            drawn("Ann Lee") && drawn("Bo Chen")
        }
    }

    /**
     * The monthly type gets its rows for the whole of March 2024 as its loading range.
     */
    @Test
    fun eachEmployeeRowOfAMonthIsDrawnWithItsName() =
        showRowsOf("GROUP_MONTHLY_M", """"employeesLoadingRange":{"value":"20240301^20240331"}""")

    @Test
    fun eachEmployeeRowOfADayIsDrawnWithItsName() =
        showRowsOf("GROUP_DAILY_M", """"displayRange":{"value":"480^1080"}""")
}
