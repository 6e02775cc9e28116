package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Predicate selecting the "absent list" button from user-menu area containers.
 */
internal val absentListBtnFilter = { it: AppContainer ->
    it.id == FrameAreaUserMenuShadowIds.GET_ABSENT_LIST.value
}
