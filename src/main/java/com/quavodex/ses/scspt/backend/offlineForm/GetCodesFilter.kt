/*
 * Accepts a container only when its id exactly equals the GET_CODES action value, without
 * ComponentFinder.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

internal object GetCodesFilter : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean =
        container.id == ClockTimeActions.GET_CODES.value
}
