/*
 * Predicate that accepts a container when ComponentFinder.matches pairs the booking type constant
 * with the container's id, judged by id alone.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder
import com.quavodex.ses.scspt.parser.AppContainer

internal object BookingTypeComponentFilter : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean =
        ComponentFinder.matches(ClockTimeConstants.BOOKING_TYPE, container.id)
}
