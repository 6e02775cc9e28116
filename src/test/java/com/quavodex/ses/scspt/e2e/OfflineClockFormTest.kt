package com.quavodex.ses.scspt.e2e

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.quavodex.ses.scspt.BuildConfig
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.SCSPApplication
import com.quavodex.ses.scspt.communication.CommandProcessor
import com.quavodex.ses.scspt.communication.Status
import com.quavodex.ses.scspt.db.SCSPDatabase
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.testhost.TestNetwork
import com.quavodex.ses.scspt.utils.Home
import com.quavodex.ses.scspt.utils.Modal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.StandInServer

/**
 * The home's offline clock-time form. A class of its own, so its own JVM (surefire reuseForks=false): a second app
 * start in one JVM finds the first app's JSON parser (a process-wide singleton, JSONParser.getInstance) and never shows home.
 */
@RunWith(AppTestRunner::class)
class OfflineClockFormTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theOfflineClockFormKeepsItsBookingsUntilTheNetworkIsBackThenHomeIsOnline() {
        StandInServer().start(BuildConfig.REGISTRATION_BASE_URL.toHttpUrl().port).use { server ->
            val activity = compose.startToHome(server)
            // The app's Hilt singleton component, which gives the test the app's own database and
            // command processor.
            val graph = activity.application.let { (it as SCSPApplication).generatedComponent() as SingletonCImpl }
            val bookings = (SingletonCImpl.getProvideDBProvider(graph).get() as SCSPDatabase).getBookingDao()
            // Read on IO and block, so await can poll the stored bookings from the test's thread.
            fun stored() = runBlocking(Dispatchers.IO) { bookings.getBookings() }
            // The user greets online first (the server's answer counts as the session's second frame).
            val processor = SingletonCImpl.getCommandProcessorProvider(graph).get() as CommandProcessor
            compose.onNodeWithText("Greet").performScrollTo().performClick()
            // The greeting's answer is the second frame, so an id above 1 means it arrived.
            compose.await { processor.lastReceivedId > 1 }
            val containers = JSONParser.getInstance().appContainerDecorator
            // Read under the server's lock; only status texts starting with "Booking" count.
            fun received() = synchronized(server) {
                server.data.findValues("statusMsgs").flatten().map { it.path("props").path("text").asText() }.filter { it.startsWith("Booking") }
            }
            // Two offline spells in a row: in each the form stores the bookings, and they reach the server once the network is back.
            repeat(2) { spell ->
                val desktop = containers.getAppContainer("desktop")
                TestNetwork.offline()
                compose.await { activity.connectionQuality.status == Status.OFFLINE }
                // The lost network ends the websocket, which on this machine's loopback only the server can do.
                server.breakConnections()
                compose.await { !activity.remoteApi.socketOpened.value }

                // The home's offline link opens the clock-time form, whose buttons store the bookings.
                compose.onNodeWithText("Book clock time").performScrollTo().performClick()
                compose.await { route(activity) == Modal.route && compose.onAllNodesWithText("Come").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("Come").performClick()
                // Storing is asynchronous, so the count is awaited after each tap.
                compose.await { stored().size == 1 }
                compose.onNodeWithText("Go").performClick()
                compose.await { stored().size == 2 }
                val kept = stored()
                // Bookings keep tap order: "c" from Come, "g" from Go.
                assertEquals(listOf("c", "g"), kept.map { it.bookType })

                // With the network back the server opens a new session, with a new desktop, and the bookings reach it in order.
                TestNetwork.online()
                compose.await { activity.connectionQuality.status == Status.ONLINE && activity.remoteApi.socketOpened.value }
                // An identity check: the new session's desktop is another object, and it counts
                // once it has children.
                compose.await { containers.getAppContainer("desktop").let { it !== desktop && it?.children?.isNotEmpty() == true } }
                // A booking the server has not confirmed yet is sent again by the worker chain's retry, after its backoff.
                compose.await(180) { stored().isEmpty() }
                // Each spell adds two messages: two after the first, four after the second.
                compose.await { received().size == 2 * (spell + 1) }
                // drop skips the earlier spells' two per spell, so only this spell's messages are
                // compared, in stored order.
                assertEquals(kept.map { "Booking ${it.bookType} of ${it.date} received" }, received().drop(2 * spell))

                // Closed, the form leaves the offline scenario: home shows the new desktop online, its areas' tabs and content.
                compose.back(activity)
                compose.await { route(activity) == Home.route }
                // Closing the form ends the offline scenario even though the network came back
                // earlier.
                assertFalse(activity.applicationStatus.isOfflineScenario)
                compose.await { compose.onAllNodes(isTab("Requests")).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("Book clock time").assertExists()
            }
        }
    }
}
