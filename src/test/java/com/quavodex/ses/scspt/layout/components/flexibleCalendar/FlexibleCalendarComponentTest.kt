/*
 * Draws a monthly flexible calendar through showFrame, together with the shared date resource, and
 * checks where an application entry appears. The calendar starts on 1 March 2024 and loads entries
 * for the whole of March. Both tests use the same wait: each loop turn lets 100 ms of main-looper
 * time pass, then looks for the entry's title, because the entries are mapped only after a delayed
 * step. The first test compares the title's vertical position with the day headers' content
 * descriptions. The second counts one title for each day of a two-day period.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.quavodex.ses.scspt.layout.components.time.DATE_RESOURCE
import com.quavodex.ses.scspt.layout.components.time.showFrame
import com.quavodex.ses.scspt.testhost.AppTestRunner
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * A flexible calendar drawn through GuiComponentFactory: an application entry is drawn with its
 * title and text under its own day.
 */
@RunWith(AppTestRunner::class)
class FlexibleCalendarComponentTest {

    /**
     * The rule owns the composition that showFrame draws into, and every finder below queries that
     * composition's semantics tree.
     */
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun anApplicationIsDrawnOnItsDay() {
        // The frame has two top-level components: the date resource, then the calendar. The
        // calendar's only child is an application entry whose period starts and ends on 5 March,
        // inside the 1–31 March loading range.
        compose.showFrame(
            """$DATE_RESOURCE,
               {"type":"AppTableCalendar","uuid":"f1","props":{"calendarType":"FLEX_MONTHLY_M","dateToday":{"value":"20240304"},
                 "entriesLoadingRange":{"value":"20240301^20240331"},
                 "startDate":{"type":"AppDate","uuid":"f1s","props":{"value":"20240301"}}},
                "comps":[{"type":"AppTableRowCalendarEntry","uuid":"a1","props":{"entryType":"APPLICATION_ENTRY",
                  "period":{"value":"20240305^20240305"},"infoIconTitleText":{"title":["Vacation"],"text":["Approved"]}}}]}"""
        )

        // the entries are mapped after a 300 ms debounce on the main looper: advance Robolectric's clock
        compose.waitUntil(5_000) {
            // Without idleFor, Robolectric's clock would not pass the delayed mapping step. The
            // title would then never appear, and waitUntil would fail after 5 s of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // useUnmergedTree finds the title's own text node even where a parent merges its
            // children's semantics into one node.
            compose.onAllNodesWithText("Vacation", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        // The entry's text line is drawn as well as its title.
        compose.onNodeWithText("Approved", useUnmergedTree = true).assertExists()
        // Gives the top edge, in root coordinates, of the one node matching. fetchSemanticsNode
        // fails when none or several nodes match, so each matcher must pick out a single node.
        fun top(matcher: SemanticsMatcher) = compose.onNode(matcher, useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.top
        val entry = top(hasText("Vacation"))
        // The entry sits under its own day when its top lies below the 5 March header's top and
        // above the 6 March header's top. This relies on days being stacked top to bottom and on
        // the headers' English description format.
        assertTrue(top(hasContentDescription("Tuesday, 05. March")) < entry && entry < top(hasContentDescription("Wednesday, 06. March")))
    }

    @Test
    fun anApplicationOfTwoDaysIsDrawnOnBothDays() {
        // The frame is the same as above, except that the period runs from 5 to 6 March.
        compose.showFrame(
            """$DATE_RESOURCE,
               {"type":"AppTableCalendar","uuid":"f1","props":{"calendarType":"FLEX_MONTHLY_M","dateToday":{"value":"20240304"},
                 "entriesLoadingRange":{"value":"20240301^20240331"},
                 "startDate":{"type":"AppDate","uuid":"f1s","props":{"value":"20240301"}}},
                "comps":[{"type":"AppTableRowCalendarEntry","uuid":"a1","props":{"entryType":"APPLICATION_ENTRY",
                  "period":{"value":"20240305^20240306"},"infoIconTitleText":{"title":["Vacation"],"text":["Approved"]}}}]}"""
        )

        // Waits as in the first test until at least one copy of the title is drawn.
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodesWithText("Vacation", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        // A two-day period gives exactly one title node per day, so two in all.
        compose.onAllNodesWithText("Vacation", useUnmergedTree = true).assertCountEquals(2)
    }
}
