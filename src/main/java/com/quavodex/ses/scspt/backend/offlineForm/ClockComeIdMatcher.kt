/*
 * Predicate that is true only for containers whose id exactly equals the CLOCK_COME action value.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

internal object ClockComeIdMatcher : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean {
        return container.id == ClockTimeActions.CLOCK_COME.value
    }
}
