/*
 * Matches containers whose id equals the offline user block view id, ignoring case.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

internal val userMenuBlockFilter: (AppContainer) -> Boolean = {
    it.id.equals(FrameAreaUserMenuConstants.ASES_USER_OFFLINE_BLOCKVIEW_ID.value, ignoreCase = true)
}
