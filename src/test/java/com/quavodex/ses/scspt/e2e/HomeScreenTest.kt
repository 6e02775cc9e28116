package com.quavodex.ses.scspt.e2e

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.quavodex.ses.scspt.BuildConfig
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.utils.ClientSelection
import com.quavodex.ses.scspt.utils.Deputy
import com.quavodex.ses.scspt.utils.Logout
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/**
 * The home screen the start leads to: its top bar, the bottom bar of the server's frame areas and the user menu.
 */
@RunWith(AppTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun barsSwitchAreasAndTheUserMenuActs() {
        StandInServer().start(BuildConfig.REGISTRATION_BASE_URL.toHttpUrl().port).use { server ->
            val activity = compose.startToHome(server)
            // The top bar shows the selected area's title, the bottom bar a tab for each area.
            compose.onNodeWithText("Home").assertExists()

            // The home dashboard's request table (default mold) shows both rows and the attachments list its file;
            // a row tap sends the row click, which the server answers with an alert.
            listOf("Vacation 2026-12-21 - 2026-12-31", "Training 2027-01-12", "report.txt").forEach { text ->
                compose.await { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
            }
            // The second row, which the server's alert names as row 2.
            compose.onNodeWithText("Training 2027-01-12").performClick()
            compose.await { alertMessage() == "Row 2 selected" }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            tab("Requests").performClick()
            // Both conditions: the Requests content is there and home's "Welcome" has gone, so the
            // switch is complete.
            compose.await {
                compose.onAllNodesWithText("New request").fetchSemanticsNodes().isNotEmpty() &&
                    compose.onAllNodesWithText("Welcome").fetchSemanticsNodes().isEmpty()
            }

            // The user-menu area opens the user menu; three quick taps on its top bar start local logging.
            tab("Account").performClick()
            compose.await { compose.onAllNodesWithText("Deputies").fetchSemanticsNodes().isNotEmpty() }
            // The taps follow each other without waiting; they go to the top bar's title, which
            // shows the area's name.
            repeat(3) { compose.onNodeWithText("Account").performClick() }
            compose.await { activity.loggingManager.isLocalLoggerRunning() }
            // Its status bar item says so, and the item's cancel button (at its end) stops the logging.
            val logging = hasText("Local logging is active") or hasContentDescription("Local logging is active", substring = true)
            compose.await { compose.onAllNodes(logging).fetchSemanticsNodes().isNotEmpty() }
            // The cancel button sits at the item's end, so the tap goes to the right edge's
            // centre, not the node's centre.
            compose.onAllNodes(logging).onFirst().performTouchInput { click(centerRight) }
            compose.await { !activity.loggingManager.isLocalLoggerRunning() }

            // Each item of the user menu does its action.
            item("About")
            // The About screen shows the version, 17.1.2.
            compose.await { compose.onAllNodesWithText("17.1.2").fetchSemanticsNodes().isNotEmpty() }
            // Back to the user menu, where the next item is tapped.
            compose.back(activity)
            item("Privacy policy")
            // peek leaves the recorded intent in place; the next line takes it off the queue.
            compose.await { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            assertEquals(server.baseUrl + "privacy", shadowOf(activity).nextStartedActivity.dataString)
            item("Biometric sign-in")
            // The biometric setting is stored as an Int, 1 once switched on.
            compose.await { activity.scspPreference.getObject("preference_biometric", Int::class) == 1 }
            item("Client and role")
            compose.await { route(activity) == ClientSelection.route }
            // The client list is the one node with the DropdownList role; onNode fails if there
            // are several.
            compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.DropdownList)).performClick()
            compose.onNodeWithText("Branch").performClick()
            compose.back(activity)
            item("Deputies")
            compose.await { route(activity) == Deputy.route }
            // Choosing a deputy signs out at the server; the app signs in again as the deputy and, as no client is
            // chosen yet, asks for one first.
            compose.await { compose.onAllNodesWithText("Anna Berger").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Anna Berger").performClick()
            // Both at once: exactly one sign-out reached the server, and the client selection
            // shows again.
            compose.await { server.signOuts == 1 && route(activity) == ClientSelection.route }
            // The upgrade request names the deputy (user anna.berger, employee 4712) and the
            // absent user (employee 4711).
            assertEquals(listOf("anna.berger", "4712", "4711"),
                listOf("scm-deputy-user", "scm-deputy-emplno", "scm-absent-emplno").map { server.upgradeHeaders?.get(it) })
            compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.DropdownList)).performClick()
            compose.onNodeWithText("Head office").performClick()
            // The only node with the Button role confirms the chosen client.
            compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
            // runCatching turns the failing assertion into false, so await keeps polling until the
            // tab is back.
            compose.await { runCatching { tab("Account").assertExists() }.isSuccess }
            tab("Account").performClick()
            item("Change PIN")
            // Both screens take the same four digits; onFirst picks one node where several show a
            // digit.
            listOf("Enter your new PIN", "Confirm your new PIN").forEach { title ->
                compose.await { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
                "2468".forEach { compose.onAllNodesWithText("$it").onFirst().performClick() }
            }
            // The new PIN is stored only after the second screen confirms it.
            compose.await { activity.scspPreference.getString("preference_pin") == "2468" }

            // Log off: the server's logging alert, the sign-out at the provider, then the logout screen.
            val token = activity.tokenProvider.accessToken
            // The token was read before logging off, so its end at the provider can be checked
            // afterwards.
            item("Log off")
            compose.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            val alert = ShadowDialog.getLatestDialog() as AlertDialog
            // "Log off" may be the positive or the negative button; single fails unless exactly
            // one of them carries that text.
            listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { alert.getButton(it) }
                .single { it.text.toString() == "Log off" }.performClick()
            compose.browse(activity, server)
            compose.await { route(activity) == Logout.route }
            // The token read before logging off no longer passes the provider's check.
            assertFalse(server.idp.isValidAccessToken(token))
        }
    }

    /**
     * Null while no AlertDialog is showing or it has no message view.
     */
    private fun alertMessage() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Taps the user-menu item [label]: a button's text or a checkbox's description. */
    private fun item(label: String) {
        // substring, as a checkbox's description can hold more than the label.
        val item = hasText(label) or hasContentDescription(label, substring = true)
        compose.await { compose.onAllNodes(item).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(item).performClick()
    }

    private fun tab(label: String) =
        compose.onNode(isTab(label))
}
