package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Matches the caption component "caption_scs_ctOfflineSince", not the 24h variant.
 */
private object OfflineSinceLookup : Function1<AppContainer, Any?> {
    override fun invoke(container: AppContainer): Any? {
        return ComponentFinder.matches(container, "caption_scs_ctOfflineSince")
    }
}
