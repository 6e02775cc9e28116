/*
 * Predicate that matches a container whose id equals the application-version constant exactly.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

internal val applicationVersionFilter: (AppContainer) -> Boolean = {
    it.id == FrameAreaUserMenuConstants.APPLICATION_VERSION.value
}
