package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Matcher for the component named "offlineModalBookCostCentreTitle", for use as a findComponent
 * predicate.
 */
private object OfflineModalBookCostCentreTitleLookup : Function1<AppContainer, Any?> {
    override fun invoke(container: AppContainer): Any? {
        return ComponentFinder.matches(container, "offlineModalBookCostCentreTitle")
    }
}
