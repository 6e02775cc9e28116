package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Matches "caption_scs_ctOfflineSince24h", kept distinct from the plain offline-since caption.
 */
private object OfflineSince24hLookup : Function1<AppContainer, Any?> {
    override fun invoke(container: AppContainer): Any? {
        return ComponentFinder.matches(container, "caption_scs_ctOfflineSince24h")
    }
}
