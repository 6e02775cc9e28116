package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Clock-time notification matcher; the id it checks is "offlineBookingToaster", which differs from
 * the class name.
 */
private object OfflineClockTimeNotificationLookup : Function1<AppContainer, Any?> {
    override fun invoke(container: AppContainer): Any? {
        return ComponentFinder.matches(container, "offlineBookingToaster")
    }
}
