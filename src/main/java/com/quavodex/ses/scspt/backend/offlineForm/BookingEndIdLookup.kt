/*
 * Predicate object that reports whether a container matches the "bookingEndId" key through
 * ComponentFinder.matches.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppContainer

internal object BookingEndIdLookup : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean {
        return ComponentFinder.matches(container, "bookingEndId")
    }
}
