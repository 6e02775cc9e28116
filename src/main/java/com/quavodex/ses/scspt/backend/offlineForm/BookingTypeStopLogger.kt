/*
 * Completion callback that only writes a debug log line tagged with the controller's use-case tag,
 * whatever the cause is, including null.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import timber.log.Timber

internal class BookingTypeStopLogger(private val controller: ClockTimeController) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        Timber.d(
            controller.useCaseTag +
                " Stopped watching bookingType input. Get states will requested stopped."
        )
    }
}
