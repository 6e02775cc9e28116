/*
 * Collects the controller's booking cache flow, updating the count and UI on each emission.
 */
package com.quavodex.ses.scspt.backend.offlineForm

internal suspend fun ClockTimeController.collectMldBookingCache() {
    mldBookingCache.collect(BookingCountCollector(this))
}
