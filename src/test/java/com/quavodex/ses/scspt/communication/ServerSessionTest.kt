package com.quavodex.ses.scspt.communication

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.core.StandInSession
import com.quavodex.ses.scspt.domain.model.OAuthInfoSuccessModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import com.quavodex.ses.scspt.push.PushNotificationHandler
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.ui.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The app's websocket session with the server stand-in, through the objects of the app's own component:
 * LoginHandler -> ConnectionQuality -> RemoteApi (bearer token of the sign-in), CommandProcessor building
 * the tree from the server's text frames, user events through OnlineFormDataManager/Sender; with MainActivity on
 * it, a server alert and the log-off.
 */
@RunWith(AppTestRunner::class)
class ServerSessionTest {
    /**
     * Created with the test instance, so sign-in and the wait for the desktop run before the test
     * body, and tearDown closes it.
     */
    private val session = StandInSession()
    private val containers get() = session.containers
    /**
     * Getters, so each use asks the session graph's provider again.
     */
    private val online get() = SingletonCImpl.getOnlineFormDataManagerProvider(session.graph).get() as OnlineFormDataManager
    private val processor get() = SingletonCImpl.getCommandProcessorProvider(session.graph).get() as CommandProcessor
    private val greeting get() = (containers.getAppContainer("labelGreeting") as AppLabel).text

    @After
    fun tearDown() = session.close()

    /** Sends [event] and waits until the server's answer to it has been processed. */
    private fun answered(event: () -> Unit) {
        // The id is read before sending, so only an answer processed after the event ends the
        // wait; ids must rise for the comparison to work.
        val last = processor.lastReceivedId
        event()
        session.waitFor { processor.lastReceivedId > last }
    }

    @Test
    fun eventsAreAnsweredALostFrameIsAskedForAgainABrokenConnectionOrALocaleChangeReopensAndLogOffSignsOut() {
        // The stand-in sends initDesktop only on a valid bearer token; the tree is linked on the main thread.
        session.waitFor { containers.getAppContainer("groupToday")?.children?.isNotEmpty() == true }
        assertEquals("panelGreeting", containers.getAppContainer("groupToday")!!.children.first().uuid)

        answered { runBlocking { online.onChange("inputName", "Ada") } }
        // The answer to the click is lost on the way; the next frame's rid shows the gap, and the client's
        // resend request (ArcResponseCheckCommand) brings the lost setAttr.
        session.server.framesToLose = 1
        online.onClick(containers.getAppContainer("buttonGreet")!!)
        // This second change draws a further frame from the server; without it no later rid would
        // reveal the lost one.
        runBlocking { online.onChange("inputName", "Ada") }
        session.waitFor { greeting == "Hello, Ada! Start: 2026-12-14" }
        // A counter back at 0 shows a frame was really dropped, rather than the greeting arriving
        // with no loss.
        assertEquals("the click's answer was lost", 0, session.server.framesToLose)

        // The server goes away: ConnectionQuality reopens the socket and the new session's initDesktop
        // builds a new tree from the state the server kept.
        val desktop = containers.getAppContainer("desktop")
        session.server.breakConnections()
        // Compared by identity: the tree must be a new object with children, not the old one
        // refilled.
        session.waitFor { containers.getAppContainer("desktop").let { it !== desktop && it?.children?.isNotEmpty() == true } }
        assertNotSame(desktop, containers.getAppContainer("desktop"))
        // The greeting surviving the reconnect shows the server kept the typed name.
        assertEquals("Hello, Ada! Start: 2026-12-14", greeting)

        // The system locale changes: the manifest's receiver has the accept-languages stored anew, and RemoteApi
        // reopens the socket with them.
        assertEquals("en-US", session.server.acceptLanguage)
        RuntimeEnvironment.setQualifiers("fr-rFR")
        // Changing the qualifiers alone does not notify the app; the broadcast does.
        session.app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        // 30 s instead of the default 20, since the accept-languages are stored and then the
        // socket reopened.
        session.waitFor(30) { session.server.acceptLanguage == "fr-FR" }

        // The app's activity on this session (one session a test class: the parser is a process-wide singleton)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The token reaches the push service before registering, so the registration carries it.
        Robolectric.setupService(PushNotificationHandler::class.java).onNewToken("device-token")
        answered { runBlocking { online.doRegisterFirebase() } }
        assertTrue(pushList("device-token").isNotEmpty())

        // The server ends its logging (the logging panel's stop button): the state container's level turns OFF and
        // the app offers the server's upload alert, with the server's buttons.
        session.waitFor { activity.applicationStatus.stateContainerComponent.value != null }
        online.onClick(containers.getAppContainer("loggingStop")!!)
        session.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        // Only the set of button texts is checked, not which text sits on which button.
        val buttons = listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { alert.getButton(it) }
        assertEquals(setOf("Send", "Discard"), buttons.map { it.text.toString() }.toSet())
        buttons.single { it.text.toString() == "Send" }.performClick()
        session.waitFor { (containers.getAppContainer("loggingLabel") as AppLabel).text == "Log received" }

        // Log off from the user menu: the sign-out, with the device's push token, reaches the server, which forgets
        // the device's push key. (The company's sign-in settings as registration stores them, for the provider's logout.)
        (SingletonCImpl.getOAuthProvider(session.graph).get() as OAuth).updateOAuthInfo(
            OAuthInfoSuccessModel("scspt-app", listOf("openid"), session.server.idpUrl + ".well-known/openid-configuration", null))
        activity.frameAreaUserMenuController.doLogoutStopLogger()
        session.waitFor { pushList("device-token").isEmpty() }
    }

    /** The server's push notification list for [token], as NotificationWorker fetches it: empty once the device is signed out. */
    private fun pushList(token: String) = OkHttpClient().newCall(Request.Builder()
        .url(session.server.baseUrl + "api/push/getPushNotifications").header("authenticationToken", token).build())
        .execute().use { it.body!!.string() }
}
