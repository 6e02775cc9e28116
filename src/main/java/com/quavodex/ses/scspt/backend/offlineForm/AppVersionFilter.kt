package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Predicate selecting the app version component from parsed container definitions.
 */
internal val appVersionFilter = { it: AppContainer ->
    it.id == FrameAreaUserMenuConstants.APP_VERSION.value
}
