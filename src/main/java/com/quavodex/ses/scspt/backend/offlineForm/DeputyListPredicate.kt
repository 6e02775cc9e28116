/*
 * Predicate for findComponent that matches a container whose id equals
 * FrameAreaUserMenuActions.DEPUTY_LIST.value.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

object DeputyListPredicate : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean =
        container.id == FrameAreaUserMenuActions.DEPUTY_LIST.value
}
