package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Matches the caption component named "caption_scs_gaPendingBookings", for use as a predicate.
 */
private object PendingBookingsLabelLookup : Function1<AppContainer, Any?> {
    override fun invoke(container: AppContainer): Any? {
        return ComponentFinder.matches(container, "caption_scs_gaPendingBookings")
    }
}
