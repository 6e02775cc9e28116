/*
 * Suspending block that asks the controller to try sending its pending bookings right away, and
 * suspends until that call returns.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import kotlinx.coroutines.CoroutineScope

internal class OnUseCaseOpenedBlock(private val controller: ClockTimeController) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.trySendPendingBookingsNow()
    }
}
