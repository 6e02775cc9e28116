/*
 * Predicate that is true only for containers whose id exactly equals the CLOCK_GO action value.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

internal object ClockGoIdMatcher : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean {
        return container.id == ClockTimeActions.CLOCK_GO.value
    }
}
