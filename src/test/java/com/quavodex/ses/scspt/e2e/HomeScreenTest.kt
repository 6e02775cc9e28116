package com.quavodex.ses.scspt.e2e

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.quavodex.ses.scspt.BuildConfig
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.utils.Deputy
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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
            compose.onNodeWithText("Training 2027-01-12").performClick()
            compose.await { alertMessage() == "Row 2 selected" }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            tab("Requests").performClick()
            compose.await {
                compose.onAllNodesWithText("New request").fetchSemanticsNodes().isNotEmpty() &&
                    compose.onAllNodesWithText("Welcome").fetchSemanticsNodes().isEmpty()
            }

            // The user-menu area opens the user menu; three quick taps on its top bar start local logging.
            tab("Account").performClick()
            compose.await { compose.onAllNodesWithText("Deputies").fetchSemanticsNodes().isNotEmpty() }
            repeat(3) { compose.onNodeWithText("Account").performClick() }
            compose.await { activity.loggingManager.isLocalLoggerRunning() }

            // The deputy list item opens the deputy screen.
            compose.onNodeWithText("Deputies").performClick()
            compose.await { activity.applicationStatus.currentNavController.value?.currentDestination?.route == Deputy.route }
        }
    }

    private fun alertMessage() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun tab(label: String) =
        compose.onNode(hasText(label, substring = true) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
}
