package com.quavodex.ses.scspt.e2e

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.quavodex.ses.scspt.BuildConfig
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.utils.MonthPicker
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.StandInServer

/** A flexible calendar the server opens from home: its toolbar shows the month and opens the month picker. */
@RunWith(AppTestRunner::class)
class FlexibleCalendarPickerTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theToolbarOpensTheMonthPickerAndThePickedMonthIsShown() {
        // The server takes the port of the build's registration base URL; use closes it when the
        // block ends.
        StandInServer().start(BuildConfig.REGISTRATION_BASE_URL.toHttpUrl().port).use { server ->
            val activity = compose.startToHome(server)
            compose.onNode(isTab("Requests")).performClick()
            compose.await { shows("Open calendar") }
            compose.onNodeWithText("Open calendar").performClick()

            // The calendar opens on the server's today; its toolbar shows that month and opens the picker.
            compose.await { shows("December 2026") }
            // The month is tapped only once the picker is the current destination, so a tap never
            // lands on the calendar still showing.
            fun pick(month: String, from: String) {
                compose.onNodeWithText(from).performClick()
                compose.await { activity.applicationStatus.currentNavController.value?.currentDestination?.route == MonthPicker.route }
                // useUnmergedTree finds the month label's own node even where its parent merges
                // the semantics.
                compose.onNodeWithText(month, useUnmergedTree = true).performClick()
            }
            // A month before the loaded one: the calendar asks the server for it and shows it.
            pick("Mar", from = "December 2026")
            compose.await { shows("March 2026") }
            // A month the calendar holds already: it scrolls there.
            pick("Jun", from = "March 2026")
            compose.await { shows("June 2026") }
        }
    }

    /**
     * Unlike assertExists this never throws, so await can poll it until the text appears.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
}
