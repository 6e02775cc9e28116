/*
 * Predicate that leaves to ComponentFinder.matchesId the decision of whether a container's id
 * matches the SHOW_PROGRESS constant.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer
import util.ComponentFinder

internal object ShowProgressIdMatcher : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean {
        return ComponentFinder.matchesId(ClockTimeConstants.SHOW_PROGRESS, container.id)
    }
}
