/*
 * Predicate object that reports whether a container matches the "multiBookingCancel" key through
 * ComponentFinder.matches.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppContainer

internal object MultiBookingCancelLookup : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean {
        return ComponentFinder.matches(container, "multiBookingCancel")
    }
}
