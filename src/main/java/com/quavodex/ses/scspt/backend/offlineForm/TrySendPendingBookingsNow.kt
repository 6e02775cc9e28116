package com.quavodex.ses.scspt.backend.offlineForm

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Enqueues a booking work request if the connection is online
 * and there are pending bookings left to send.
 */
internal suspend fun ClockTimeController.trySendPendingBookingsNow() = coroutineScope {
    // Runs in its own child coroutine, so the caller resumes after the check and enqueue finish.
    launch {
        // Offline is checked first, so the pending bookings are not read while offline.
        if (!isConnectionOffline() && database.getBookingDao().getBookings().isNotEmpty()) {
            enqueueBookingWork(-1)
        }
    }
}
