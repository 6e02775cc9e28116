package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Matcher for the component named "onlineState", for use as a findComponent predicate.
 */
private object OnlineStatePanelLookup : Function1<AppContainer, Any?> {
    override fun invoke(container: AppContainer): Any? {
        return ComponentFinder.matches(container, "onlineState")
    }
}
