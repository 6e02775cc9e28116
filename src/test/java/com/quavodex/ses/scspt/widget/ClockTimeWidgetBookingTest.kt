package com.quavodex.ses.scspt.widget

import android.net.ConnectivityManager
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeController
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.communication.RemoteApi
import com.quavodex.ses.scspt.communication.Status
import com.quavodex.ses.scspt.core.StandInSession
import com.quavodex.ses.scspt.core.worker.BookingWorker
import com.quavodex.ses.scspt.core.worker.LoginWorker
import com.quavodex.ses.scspt.core.worker.TeardownWorker
import com.quavodex.ses.scspt.core.worker.uniqueWorkName
import com.quavodex.ses.scspt.db.SCSPDatabase
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.testhost.TestNetwork
import com.quavodex.ses.scspt.widget.WidgetStateDefinition.getLoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The clock-time widget's button while the device is offline: ClockTimeWidgetWorker and ClockTimeController
 * store each booking in Room and queue BookingWorker in the online chain behind the LoginWorker; a press without
 * a booking type stores nothing. Once the system reports the network back, the app's own check (a connection to
 * port 80 of the identity provider's host) brings the status back online, the websocket reopens, and the chain
 * loads the use case's shadow form through the offline frame's service link and sends the bookings in order,
 * which then leave Room.
 */
@RunWith(AppTestRunner::class)
class ClockTimeWidgetBookingTest {
    private val session = StandInSession()
    private val app = session.app
    private val graph = session.graph

    @After
    fun tearDown() = session.close()

    /**
     * A null booking type sends empty action parameters. Any other type is sent under the key
     * ClockTimeWidget.BOOKING_TYPE_VALUE.
     */
    private fun press(bookingType: String?) = runBlocking {
        ClockTimeActionCallback().onAction(app, object : GlanceId {}, bookingType?.let {
            actionParametersOf(ActionParameters.Key<String>(ClockTimeWidget.BOOKING_TYPE_VALUE) to it)
        } ?: actionParametersOf())
    }

    @Test
    fun bookingsMadeOfflineAreSentByTheWorkerChainOnceTheNetworkIsBack() {
        val clockTime = SingletonCImpl.getClockTimeControllerProvider(graph).get() as ClockTimeController
        val quality = SingletonCImpl.getConnectionQualityImplProvider(graph).get() as ConnectionQuality
        val remoteApi = SingletonCImpl.getRemoteApiProvider(graph).get() as RemoteApi
        // Starts from a fully online state: the offline form is loaded and the websocket is open.
        session.waitFor { clockTime.offlineForm != null && remoteApi.socketOpened.value }

        TestNetwork.offline()
        // Presses are made only after both the connection quality and the controller report
        // offline.
        session.waitFor { quality.status == Status.OFFLINE && clockTime.isConnectionOffline() }
        // The lost network ends the websocket, which on this machine's loopback only the server can do.
        session.server.breakConnections()
        session.waitFor { !remoteApi.socketOpened.value }

        val come = ClockTimeWidget.BookingBtnTexts.CLOCK_COME.bookingTypeValue
        val go = ClockTimeWidget.BookingBtnTexts.CLOCK_GO.bookingTypeValue
        val bookings = (SingletonCImpl.getProvideDBProvider(graph).get() as SCSPDatabase).getBookingDao()
        fun stored() = runBlocking(Dispatchers.IO) { bookings.getBookings() }
        // press(null) comes first. The later counts of exactly two stored bookings and two queued
        // works show that it stored and queued nothing.
        press(null)
        press(come)
        // The loading flag is read right after the press returns, so the press itself sets it.
        assertTrue(runBlocking { WidgetStateDefinition.getLoadingState(app) })
        session.waitFor { stored().size == 1 }
        press(go)
        session.waitFor { stored().size == 2 }
        val workManager = WorkManager.getInstance(app)
        // All widget works must be finished before they are counted. Otherwise a work that is
        // still queued could be missed.
        session.waitFor { workManager.getWorkInfosByTag("clock_time_widget_worker").get().all { it.state.isFinished } }
        assertEquals("only the presses with a booking type are queued", 2, workManager.getWorkInfosByTag("clock_time_widget_worker").get().size)
        val kept = stored()
        assertEquals(listOf(come, go), kept.map { it.bookType })
        assertTrue("an offline booking keeps the time it was made", kept.all { it.date != null })
        // Each stored booking has its own BookingWorker, tagged by uniqueWorkName(id,
        // BookingWorker). BLOCKED means it waits behind earlier work in its chain.
        kept.forEach { booking ->
            val work = uniqueWorkName(booking.id, BookingWorker::class)
            session.waitFor { workManager.getWorkInfosByTag(work).get().singleOrNull()?.state == WorkInfo.State.BLOCKED }
        }
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Once a network callback from an androidx.work class is registered, WorkManager is
        // watching the network, so the online switch below reaches the waiting chains.
        session.waitFor { shadowOf(cm).networkCallbacks.any { it.javaClass.name.startsWith("androidx.work") } }
        assertEquals("the chain waits for the network", 2, stored().size)

        TestNetwork.online()
        session.waitFor { quality.status == Status.ONLINE && remoteApi.socketOpened.value }
        // This uses a longer limit than the default, because login, loading the shadow form and
        // both sends must finish before Room is empty.
        session.waitFor(90) { stored().isEmpty() }
        // Locks the server, which its websocket sessions also lock while they handle a frame, so
        // the recorded data is not read while it changes.
        fun received() = synchronized(session.server) {
            session.server.data.findValues("statusMsgs").flatten().map { it.path("props").path("text").asText() }
        }
        session.waitFor { received().size == 2 }
        for (worker in listOf(LoginWorker::class, BookingWorker::class, TeardownWorker::class)) {
            // Two of each kind are expected: one chain for each offline booking, and each chain
            // holds a login, a booking and a teardown.
            session.waitFor { workManager.getWorkInfosByTag(worker.java.name).get().let { w -> w.size == 2 && w.all { it.state == WorkInfo.State.SUCCEEDED } } }
        }
        // The order of the texts shows the bookings were sent in the order they were made, each
        // with the date stored for it.
        assertEquals(kept.map { "Booking ${it.bookType} of ${it.date} received" }, received())
        session.waitFor { runBlocking { !WidgetStateDefinition.getLoadingState(app) } }

        // Online, each booking changes the server's state, which the widget then shows (the server keeps it on the
        // first shadow form it sent).
        fun serverState() = synchronized(session.server) {
            // Reads the first title and the first text of the last infoIconTitleText on the
            // server's desktop.
            session.server.data["desktop"].findValues("infoIconTitleText").last().let { listOf(it["title"][0].asText(), it["text"][0].asText()) }
        }
        fun shown() = runBlocking {
            WidgetStateDefinition.getDataStore(app, "").data.first().let { widget ->
                listOf(ClockTimeWidget.BOOKING_TITLE, ClockTimeWidget.BOOKING_SINCE_TEXT).map { widget[stringPreferencesKey(it)] }
            }
        }
        // Online presses also run through the worker chain. Press i waits for kept.size + i + 1
        // finished teardowns, for example 2 + 0 + 1 = 3 for the first press and 4 for the second.
        val states = listOf(come, go).mapIndexed { i, type ->
            press(type)
            session.waitFor(60) {
                workManager.getWorkInfosByTag(TeardownWorker::class.java.name).get().count { it.state == WorkInfo.State.SUCCEEDED } == kept.size + i + 1
            }
            session.waitFor(60) { workManager.getWorkInfosByTag("clock_time_widget_worker").get().all { it.state.isFinished } }
            assertEquals("Booked $type", serverState()[0])
            // The widget's stored title and "since" text must equal the server's current state.
            assertEquals(serverState(), shown())
            serverState()
        }
        // Compares the text part of each state, the second element, for the two presses.
        assertTrue("the second booking's state is new", states[0][1] != states[1][1])
    }
}
