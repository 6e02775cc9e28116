/*
 * Requests fresh states from the backend service when the booking-type selection becomes null or
 * blank. Property changes pass through BookingTypeFilterFlow and then throttleLast. Each value
 * that gets through triggers OnlineGetStatesCollector, which launches the request in the given
 * scope.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.core.throttleLast
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Observe bookingType selection changes in online mode
 */
internal class OnlineBookingTypeBlock(
    private val bookingType: AppInput,
    private val controller: ClockTimeController,
    private val states: AppContainer,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        bookingType.onPropertiesChangeFlow(watchValue = false, selector = BookingTypeFlowSelector)
            .let(::BookingTypeFilterFlow)
            .throttleLast()
            .collectLatest(OnlineGetStatesCollector(controller, scope, states))
    }
}
