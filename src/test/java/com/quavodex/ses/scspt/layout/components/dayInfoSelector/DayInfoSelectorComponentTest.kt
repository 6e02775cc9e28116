package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import com.quavodex.ses.scspt.layout.components.time.DATE_RESOURCE
import com.quavodex.ses.scspt.layout.components.time.showFrame
import com.quavodex.ses.scspt.testhost.AppTestRunner
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A day-info selector drawn through GuiComponentFactory: its hour scale runs over the server's
 * time-scale interval in the server's steps.
 */
@RunWith(AppTestRunner::class)
class DayInfoSelectorComponentTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theHourScaleRunsOverTheTimeScaleInterval() {
        // Time scale 480^720 in minutes of the day is 08:00 to 12:00; with a 120-minute step the
        // lines fall on 08:00 and 10:00.
        compose.showFrame(
            """$DATE_RESOURCE,
               {"type":"AppTableDayInfoSelector","uuid":"s1","props":{"todayDate":{"value":"20240304"},
                 "scrollableInterval":{"value":"20240301^20240307"},"intervalToLoad":{"value":"20240301^20240307"},
                 "timeScaleInterval":{"value":"480^720"},"timeScaleStep":{"value":"120"}}}"""
        )

        // onFirst: the test needs at least one node per hour label, not a single one.
        compose.onAllNodesWithText("08:00").onFirst().assertExists()
        compose.onAllNodesWithText("10:00").onFirst().assertExists()
        // 09:00 would appear only with a step of 60 minutes or less.
        compose.onAllNodesWithText("09:00").assertCountEquals(0)
        // Each day label reads its date and selects the day from an accessibility service.
        val dayLabel = compose.onNodeWithContentDescription("Monday March 4 2024").assert(hasClickAction())
        // The first hour label is centred on the first hour line, which runs under the day labels.
        val firstHour = compose.onAllNodesWithText("08:00").onFirst().getUnclippedBoundsInRoot()
        val lineY = dayLabel.getUnclippedBoundsInRoot().bottom
        // The centre of the first hour label must lie within 1 dp of the bottom of the day label.
        assertEquals(lineY.value, ((firstHour.top + firstHour.bottom) / 2).value, 1.dp.value)
    }
}
