// Pending (comm, issue 5): last run (01:12) timed out waiting for the offline booking in Room after the widget action (ClockTimeWidgetWorker -> ClockTimeController.doBooking); cause not yet found. Move to src/test/java/com/quavodex/ses/scspt/widget once green.
package com.quavodex.ses.scspt.widget

import android.os.Looper
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.SCSPApplication
import com.quavodex.ses.scspt.communication.Status
import com.quavodex.ses.scspt.core.worker.BookingWorker
import com.quavodex.ses.scspt.core.worker.uniqueWorkName
import com.quavodex.ses.scspt.db.SCSPDatabase
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.widget.WidgetStateDefinition.getBookingTypeValueState
import com.quavodex.ses.scspt.widget.WidgetStateDefinition.getLoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The clock-time widget: its button books through ClockTimeWidgetWorker and ClockTimeController; while offline
 * the booking is stored in Room and its worker waits in the online chain behind the LoginWorker. The widget's
 * state is written by the app's WidgetUpdater.
 */
@RunWith(AppTestRunner::class)
class ClockTimeWidgetBookingTest {
    private val app = ApplicationProvider.getApplicationContext<SCSPApplication>()
    private val graph = app.generatedComponent() as SingletonCImpl

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun widgetButtonStoresTheBookingOfflineAndQueuesItBehindTheLogin() = runBlocking {
        SingletonCImpl.provideNetworkConnectionManager(graph).setupConnectivity(Status.OFFLINE)
        val bookingType = ClockTimeWidget.BookingBtnTexts.CLOCK_COME.bookingTypeValue
        ClockTimeActionCallback().onAction(app, object : GlanceId {},
            actionParametersOf(ActionParameters.Key<String>(ClockTimeWidget.BOOKING_TYPE_VALUE) to bookingType))
        assertTrue(WidgetStateDefinition.getLoadingState(app))

        val bookings = (SingletonCImpl.getProvideDBProvider(graph).get() as SCSPDatabase).getBookingDao()
        waitFor { runBlocking(Dispatchers.IO) { bookings.getBookings() }.isNotEmpty() }
        val booking = withContext(Dispatchers.IO) { bookings.getBookings() }.single()
        assertEquals(bookingType, booking.bookType)
        assertNotNull("an offline booking keeps the time it was made", booking.date)

        val work = WorkManager.getInstance(app).getWorkInfosByTag(uniqueWorkName(booking.id, BookingWorker::class))
        waitFor { work.get().singleOrNull()?.state == WorkInfo.State.BLOCKED }

        (SingletonCImpl.getProvideWidgetUpdaterDelegateProvider(graph).get() as WidgetUpdater)
            .updateBookingState(bookingType, "Present", "since 08:00", app)
        assertEquals(bookingType, WidgetStateDefinition.getBookingTypeValueState(app))
        assertFalse(WidgetStateDefinition.getLoadingState(app))
    }
}
