/*
 * Wraps an AppButton and returns its registeredEvents as a star-projected Set, or null.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

private class ButtonRegisteredEventsAccessor(private val receiver: AppButton) {
    fun get(): Set<*>? = receiver.registeredEvents
}
