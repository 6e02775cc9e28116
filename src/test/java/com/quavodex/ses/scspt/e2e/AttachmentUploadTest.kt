package com.quavodex.ses.scspt.e2e

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.quavodex.ses.scspt.BuildConfig
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.testhost.TestNetwork
import com.quavodex.ses.scspt.ui.MainActivity
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/**
 * From the app's start to the home screen of the stand-in server: its request table (default mold) and its
 * attachments list show the rows the server sent.
 */
@RunWith(AppTestRunner::class)
class AttachmentUploadTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun homeShowsTheTableRowsAndTheAttachments() {
        StandInServer().start(BuildConfig.REGISTRATION_BASE_URL.toHttpUrl().port).use { server ->
            home(server)
            listOf("Vacation 2026-12-21 - 2026-12-31", "Training 2027-01-12").forEach { text ->
                await { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
            }
            await { compose.onAllNodesWithText("report.txt", substring = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    /** Registers, signs in (the browser's part done by the stand-in), sets a new PIN and declines biometrics. */
    private fun home(server: StandInServer): MainActivity {
        HttpsURLConnection.setDefaultSSLSocketFactory(server.clientCertificates.sslSocketFactory())
        AppStartTest().installBrowser()
        TestNetwork.online()
        lateinit var activity: MainActivity
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        compose.onNode(hasSetTextAction()).performTextInput("demo")
        compose.onNodeWithText("REGISTER").performClick()
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val signIn = shadowOf(activity).nextStartedActivityForResult.intent
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, signIn).setup()
        val redirect = server.browse(shadowOf(management.get()).nextStartedActivity.data.toString())
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).create()
        management.pause().newIntent(shadowOf(receiver.get()).nextStartedActivity).resume()
        shadowOf(activity).receiveResult(signIn, shadowOf(management.get()).resultCode, shadowOf(management.get()).resultIntent)
        await { compose.onAllNodesWithText("0").fetchSemanticsNodes().isNotEmpty() }
        repeat(2) { "1357".forEach { compose.onNodeWithText("$it").performClick() } }
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        await { compose.onAllNodesWithText("Welcome").fetchSemanticsNodes().isNotEmpty() }
        return activity
    }

    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            Thread.sleep(50)
        }
    }
}
