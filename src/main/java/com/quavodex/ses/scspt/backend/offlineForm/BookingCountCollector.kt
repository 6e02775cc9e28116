/*
 * Receives each emitted list of bookings, stores only the list's size in the controller's booking
 * cache count, then asks the controller to refresh its UI.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.db.entity.Booking
import kotlinx.coroutines.flow.FlowCollector

internal class BookingCountCollector(private val controller: ClockTimeController) : FlowCollector<List<Booking>> {
    override suspend fun emit(value: List<Booking>) {
        controller.mldBookingCacheSize = value.size
        controller.refreshUI()
    }
}
