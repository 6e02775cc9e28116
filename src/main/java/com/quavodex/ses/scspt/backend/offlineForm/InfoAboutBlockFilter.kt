package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Predicate selecting the ASES "about info" block from the parsed containers.
 */
internal val infoAboutBlockFilter = { it: AppContainer ->
    it.id.contains(FrameAreaUserMenuConstants.ASES_ABOUT_INFO_BLOCK.value)
}
