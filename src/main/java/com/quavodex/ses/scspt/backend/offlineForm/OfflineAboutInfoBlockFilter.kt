package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Predicate selecting the offline ASES "about" block from parsed containers.
 */
internal val offlineAboutInfoBlockFilter = { condition: AppContainer ->
    condition.id.contains(FrameAreaUserMenuConstants.ASES_ABOUT_INFO_BLOCK.value)
}
