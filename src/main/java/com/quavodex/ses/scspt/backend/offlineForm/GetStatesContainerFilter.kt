/*
 * Predicate that is true only for containers whose id exactly equals the GET_STATES action value.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

internal object GetStatesContainerFilter : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean {
        return container.id == ClockTimeActions.GET_STATES.value
    }
}
