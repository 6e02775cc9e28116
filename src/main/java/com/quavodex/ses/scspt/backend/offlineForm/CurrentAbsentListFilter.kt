package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Predicate selecting the "current absent list" container by its id.
 */
internal val currentAbsentListFilter = { it: AppContainer ->
    it.id == FrameAreaUserMenuShadowIds.CURRENT_ABSENT_LIST.value
}
