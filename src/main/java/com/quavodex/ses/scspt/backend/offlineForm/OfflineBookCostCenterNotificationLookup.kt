package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Cost-centre notification matcher; the id it checks is "offlineBookingNotification", which
 * differs from the class name.
 */
private object OfflineBookCostCenterNotificationLookup : Function1<AppContainer, Any?> {

    override fun invoke(container: AppContainer): Any? {
        return ComponentFinder.matches(container, "offlineBookingNotification")
    }
}
