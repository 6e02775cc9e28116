/*
 * Predicate that accepts a container when ComponentFinder.matches pairs the start code type
 * constant with the container's id.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder
import com.quavodex.ses.scspt.parser.AppContainer

internal object StartCodeTypeFilter : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean =
        ComponentFinder.matches(ClockTimeConstants.START_CODE_TYPE, container.id)
}
