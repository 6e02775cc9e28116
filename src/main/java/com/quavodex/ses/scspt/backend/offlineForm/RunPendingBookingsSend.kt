/*
 * Suspends while the controller tries to send its pending bookings right away.
 */
package com.quavodex.ses.scspt.backend.offlineForm

internal suspend fun ClockTimeController.runPendingBookingsSend() {
    trySendPendingBookingsNow()
}
