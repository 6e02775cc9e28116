/*
 * Predicate that accepts a container when ComponentFinder.matches pairs the show-progress constant
 * with the container's id.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder
import com.quavodex.ses.scspt.parser.AppContainer

internal object ShowProgressFilter : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean =
        ComponentFinder.matches(ClockTimeConstants.SHOW_PROGRESS, container.id)
}
