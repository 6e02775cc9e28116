package com.quavodex.ses.scspt.widget

import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeController
import com.quavodex.ses.scspt.communication.Status
import com.quavodex.ses.scspt.core.StandInSession
import com.quavodex.ses.scspt.core.worker.BookingWorker
import com.quavodex.ses.scspt.core.worker.uniqueWorkName
import com.quavodex.ses.scspt.db.SCSPDatabase
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.testhost.TestNetwork
import com.quavodex.ses.scspt.widget.WidgetStateDefinition.getLoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The clock-time widget's button while the device is offline: ClockTimeWidgetWorker and ClockTimeController
 * store the booking in Room and queue BookingWorker in the online chain behind the LoginWorker; once the
 * network is back the chain opens the session, loads the use case's shadow form through the offline frame's
 * service link and sends the booking, which then leaves Room.
 */
@RunWith(AppTestRunner::class)
class ClockTimeWidgetBookingTest {
    private val session = StandInSession()
    private val app = session.app
    private val graph = session.graph

    @After
    fun tearDown() = session.close()

    private fun network(state: NetworkInfo.State) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val detailed = if (state == NetworkInfo.State.CONNECTED) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state))
    }

    @Test
    fun aBookingMadeOfflineIsSentByTheWorkerChainOnceOnline() {
        val clockTime = SingletonCImpl.getClockTimeControllerProvider(graph).get() as ClockTimeController
        session.waitFor { clockTime.offlineForm != null }

        network(NetworkInfo.State.DISCONNECTED)
        SingletonCImpl.provideNetworkConnectionManager(graph).setupConnectivity(Status.OFFLINE)
        session.waitFor { clockTime.isConnectionOffline() }

        val bookingType = ClockTimeWidget.BookingBtnTexts.CLOCK_COME.bookingTypeValue
        runBlocking {
            ClockTimeActionCallback().onAction(app, object : GlanceId {},
                actionParametersOf(ActionParameters.Key<String>(ClockTimeWidget.BOOKING_TYPE_VALUE) to bookingType))
            assertTrue(WidgetStateDefinition.getLoadingState(app))
        }
        val bookings = (SingletonCImpl.getProvideDBProvider(graph).get() as SCSPDatabase).getBookingDao()
        fun stored() = runBlocking(Dispatchers.IO) { bookings.getBookings() }
        session.waitFor { stored().isNotEmpty() }
        val booking = stored().single()
        assertEquals(bookingType, booking.bookType)
        assertNotNull("an offline booking keeps the time it was made", booking.date)
        val work = uniqueWorkName(booking.id, BookingWorker::class)
        session.waitFor { WorkManager.getInstance(app).getWorkInfosByTag(work).get().singleOrNull()?.state == WorkInfo.State.BLOCKED }
        val cm = app.getSystemService(ConnectivityManager::class.java)
        session.waitFor { shadowOf(cm).networkCallbacks.any { it.javaClass.name.startsWith("androidx.work") } }
        assertEquals("the chain waits for the network", 1, stored().size)

        network(NetworkInfo.State.CONNECTED)
        TestNetwork.online()
        shadowOf(cm).networkCallbacks.toList().forEach {
            it.onAvailable(cm.activeNetwork!!)
            it.onCapabilitiesChanged(cm.activeNetwork!!, cm.getNetworkCapabilities(cm.activeNetwork)!!)
        }
        session.waitFor(90) { stored().isEmpty() }
        fun kept(uuid: String) = session.server.data.findParents("uuid").firstOrNull { it["uuid"].asText() == uuid }?.path("props")?.path("value")?.asText()
        session.waitFor { kept("clockTimeBookingType") == bookingType }
        assertEquals(booking.date, kept("clockTimeDateTime"))
        session.waitFor { runBlocking { !WidgetStateDefinition.getLoadingState(app) } }
    }
}
