/*
 * `showFrame` draws the date resource and an AppDate, returning the ON_CHANGE values it sends as
 * "uuid [value]". The value travels in the resource's blFormatPattern (yyyyMMdd) and is shown in
 * its outputFormatPattern (dd.MM.yyyy), so "20240301" appears as "01.03.2024". The test opens the
 * dialog from the shown date, checks a day beyond maximumValue, picks one inside the range, then
 * reopens the dialog and clears it.
 */
package com.quavodex.ses.scspt.layout.components.appdate

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.quavodex.ses.scspt.layout.components.time.DATE_RESOURCE
import com.quavodex.ses.scspt.layout.components.time.showFrame
import com.quavodex.ses.scspt.testhost.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A date input drawn through GuiComponentFactory: its dialog sends the picked day in the server's
 * pattern, clears it, and offers no day outside the allowed range.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w600dp-h1000dp") // the dialog is 360dp wide; Robolectric's default screen is 320x470dp
class AppDateComponentTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun thePickedDayIsSentInTheServersPatternAndCanBeCleared() {
        val sent = compose.showFrame(
            """$DATE_RESOURCE,
               {"type":"AppDate","uuid":"d1","props":{"value":"20240301","registeredEvents":["ON_CHANGE"],
                 "validationState":{"minimumValue":"20240101","maximumValue":"20240320"}}}"""
        )

        compose.onNodeWithText("01.03.2024").performClick()
        // 20240325 lies after maximumValue 20240320, so its day cell is disabled; `hasClickAction`
        // keeps the match on day cells rather than other text holding the date.
        compose.onNode(hasText("March 25, 2024", substring = true) and hasClickAction()).assertIsNotEnabled()
        compose.onNode(hasText("March 15, 2024", substring = true) and hasClickAction()).performClick()
        compose.onNodeWithText("OK").performClick()
        compose.waitForIdle()
        // 15 March is sent back in yyyyMMdd as "20240315".
        assertEquals(listOf("d1 [20240315]"), sent)
        // The field now shows the picked day, so the dialog is reopened from that text.
        compose.onNodeWithText("15.03.2024").performClick()
        compose.onNodeWithText("Clear").performClick()
        compose.waitForIdle()

        // Clear sends an empty value, recorded as "d1 []" after the earlier pick.
        assertEquals(listOf("d1 [20240315]", "d1 []"), sent)
    }
}
