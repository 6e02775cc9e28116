/*
 * Predicate object that reports whether a container matches the "caption_scs_ctOfflineSince24h"
 * key through ComponentFinder.matches.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppContainer

internal object OfflineSince24hLookup : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean {
        return ComponentFinder.matches(container, "caption_scs_ctOfflineSince24h")
    }
}
