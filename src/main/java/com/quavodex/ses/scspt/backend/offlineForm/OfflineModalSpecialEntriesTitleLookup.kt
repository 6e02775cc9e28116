/*
 * Predicate object that reports whether a container matches the "offlineModalSpecialEntriesTitle"
 * key through ComponentFinder.matches.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppContainer

internal object OfflineModalSpecialEntriesTitleLookup : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean {
        return ComponentFinder.matches(container, "offlineModalSpecialEntriesTitle")
    }
}
