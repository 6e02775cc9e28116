package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Predicate selecting the app OS version component from parsed container definitions.
 */
internal val appOsVersionFilter = { it: AppContainer ->
    it.id == FrameAreaUserMenuConstants.APP_OS_VERSION.value
}
