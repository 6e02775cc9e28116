/*
 * Draws a days-duration input through showFrame and checks the values it sends. showFrame returns
 * a list that grows by one entry per change, written as the uuid followed by the values in
 * brackets. The field starts at 150, below the minimum of 200. The test opens the picker by
 * tapping the first clickable node, confirms, and expects 200. It then reopens the picker, clears
 * it, and expects an empty value list to follow.
 */
package com.quavodex.ses.scspt.layout.components.time.daysduration

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.quavodex.ses.scspt.layout.components.time.showFrame
import com.quavodex.ses.scspt.testhost.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A days-duration input drawn through GuiComponentFactory: a duration under the minimum is
 * confirmed in the spinner picker as the minimum, in hundredths of a day, then cleared.
 */
@RunWith(AppTestRunner::class)
class AppDaysDurationComponentTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aDurationUnderTheMinimumIsSentAsTheMinimumAndCanBeCleared() {
        // sent is filled while the test runs, so it can be read after each step. The component
        // registers ON_CHANGE, the event whose values are recorded here.
        val sent = compose.showFrame(
            """{"type":"AppDaysDuration","uuid":"a1","props":{"value":"150","step":50,"registeredEvents":["ON_CHANGE"],
                 "validationState":{"minimumValue":"200","maximumValue":"1000"}}}"""
        )

        // The duration field is the first clickable node in the frame, and tapping it opens the
        // picker.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        compose.onNodeWithText("OK").performClick()
        // the picker closes only after the value is sent
        compose.waitUntil(5_000) { compose.onAllNodesWithText("OK").fetchSemanticsNodes().isEmpty() }
        // 150 is under the minimum of 200, so confirming without moving the spinner sends 200, not
        // the starting value.
        assertEquals(listOf("a1 [200]"), sent)
        // the field drops a tap within 500 ms (wall clock) of its previous one (SingleClickImpl): tap again later, as a user does
        Thread.sleep(500)
        // The same field again, now to reach the picker's Clear action.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        compose.onNodeWithText("Clear").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Clear").fetchSemanticsNodes().isEmpty() }

        // Clearing sends an empty value list, which is appended after the earlier 200.
        assertEquals(listOf("a1 [200]", "a1 []"), sent)
    }
}
