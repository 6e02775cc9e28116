/*
 * Looks up the caption keyed caption_scs_ctPendingBooking for a given container through
 * ComponentFinder.getCaption, returned as Any.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppContainer

private object PendingBookingCaption : (AppContainer) -> Any? {
    override fun invoke(container: AppContainer): Any? =
        ComponentFinder.getCaption(container, "caption_scs_ctPendingBooking")
}
