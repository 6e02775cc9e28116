/*
 * Predicate that accepts a container when ComponentFinder.matches pairs the booking end id
 * constant with the container's id.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder
import com.quavodex.ses.scspt.parser.AppContainer

internal object BookingEndIdFilter : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean =
        ComponentFinder.matches(ClockTimeConstants.BOOKING_END_ID, container.id)
}
