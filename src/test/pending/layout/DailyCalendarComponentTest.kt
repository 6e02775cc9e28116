package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.quavodex.ses.scspt.layout.components.time.DATE_RESOURCE
import com.quavodex.ses.scspt.layout.components.time.showFrame
import com.quavodex.ses.scspt.testhost.AppTestRunner
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A daily group calendar drawn through GuiComponentFactory: each employee row is drawn with its name.
 */
@RunWith(AppTestRunner::class)
class DailyCalendarComponentTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun eachEmployeeRowIsDrawnWithItsName() {
        compose.showFrame(
            """$DATE_RESOURCE,
               {"type":"AppTableCalendar","uuid":"g1","props":{"calendarType":"GROUP_DAILY_M","tableEmptyInfo":{"text":"No entries"},"dateToday":{"value":"20240304"},
                 "displayRange":{"value":"480^1080"},
                 "startDate":{"type":"AppDate","uuid":"g1s","props":{"value":"20240301"}}},
                "comps":[
                 {"type":"AppTableRowCalendarEntry","uuid":"e1","props":{"entryType":"EMPLOYEE_ENTRY","rowHeader":"1","infoEmployee":{"pkEmployee":"p1","name":"Ann Lee"}}},
                 {"type":"AppTableRowCalendarEntry","uuid":"e2","props":{"entryType":"EMPLOYEE_ENTRY","rowHeader":"2","infoEmployee":{"pkEmployee":"p2","name":"Bo Chen"}}}]}"""
        )

        // the rows are mapped off the main thread
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Ann Lee", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Bo Chen", useUnmergedTree = true).assertExists()
    }
}
