/*
 * Predicate that uses a substring match, so ids with text before or after the OFFLINE_MAIN value
 * also pass.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

internal object OfflineMainIdMatcher : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean {
        return container.id.contains(ClockTimeConstants.OFFLINE_MAIN.value)
    }
}
