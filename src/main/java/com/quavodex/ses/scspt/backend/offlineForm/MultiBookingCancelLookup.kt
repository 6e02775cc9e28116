package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Matcher for "multiBookingCancel", the same id findCloseDialogButton searches for.
 */
private object MultiBookingCancelLookup : Function1<AppContainer, Any?> {
    override fun invoke(container: AppContainer): Any? {
        return ComponentFinder.matches(container, "multiBookingCancel")
    }
}
