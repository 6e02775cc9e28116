/*
 * Draws a time-of-day input with its resource through showFrame and checks the values its picker
 * sends, in minutes from midnight of today. The first test confirms a time below the allowed
 * range, then clears it. The second test steps the picker's day back once and forward twice before
 * confirming. The resource supplies the HH:mm pattern and the day texts that the field and the
 * picker display.
 */
package com.quavodex.ses.scspt.layout.components.time.ofday

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.quavodex.ses.scspt.layout.components.time.showFrame
import com.quavodex.ses.scspt.testhost.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A time-of-day input drawn through GuiComponentFactory: a time before the allowed range is
 * confirmed in the picker as the range's start, in minutes of the day, then cleared.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w600dp-h1000dp") // the picker dialog is taller than Robolectric's default 320x470dp screen
class AppTimeOfDayComponentTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aTimeBeforeTheRangeIsSentAsItsStartAndCanBeCleared() {
        // 480 minutes is 08:00, before the range 540 to 1020, which is 09:00 to 17:00.
        val sent = compose.showFrame(
            """{"type":"AppTimeOfDayResource","uuid":"r2","props":{"outputFormatPattern":"HH:mm","timePickerTitle":"Time",
                 "yesterdayText":"Yesterday","todayText":"Today","tomorrowText":"Tomorrow"}},
               {"type":"AppTimeOfDay","uuid":"t1","props":{"value":"480","daySelectionActive":true,"registeredEvents":["ON_CHANGE"],
                 "validationState":{"minimumValue":"540","maximumValue":"1020"}}}"""
        )

        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        compose.onNodeWithText("OK").performClick()
        // waitForIdle lets the confirmation and its sent event finish before the list is read.
        compose.waitForIdle()
        // Confirming raises 480 to the range start, 540.
        assertEquals(listOf("t1 [540]"), sent)
        // the field drops a tap within 500 ms (wall clock) of its previous one (SingleClickImpl): tap again later, as a user does
        Thread.sleep(500)
        // The field now shows 540 minutes as 09:00 in HH:mm. The substring match allows other text
        // in the same node.
        compose.onNodeWithText("09:00", substring = true).performClick()
        compose.onNodeWithText("Clear").performClick()
        compose.waitForIdle()

        assertEquals(listOf("t1 [540]", "t1 []"), sent)
    }

    @Test
    fun thePickerMovesForwardAgainAfterADayBack() {
        // This field has no validation range, so the picker's value is sent as chosen.
        val sent = compose.showFrame(
            """{"type":"AppTimeOfDayResource","uuid":"r2","props":{"outputFormatPattern":"HH:mm","timePickerTitle":"Time",
                 "yesterdayText":"Yesterday","todayText":"Today","tomorrowText":"Tomorrow"}},
               {"type":"AppTimeOfDay","uuid":"t1","props":{"value":"600","daySelectionActive":true,"registeredEvents":["ON_CHANGE"]}}"""
        )

        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        // One step back and two forward leave the picker one day after today.
        compose.onNodeWithContentDescription("Previous Day").performClick()
        compose.onNodeWithContentDescription("Next Day").performClick()
        compose.onNodeWithContentDescription("Next Day").performClick()
        // Confirms 600 minutes on the next day, sent as 600 + 1440 = 2040.
        compose.onNodeWithText("OK").performClick()
        compose.waitForIdle()

        // 10:00 on the following day
        assertEquals(listOf("t1 [2040]"), sent)
    }
}
