/*
 * Hands the container to the online data manager's onClick, reached through the controller's
 * context.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer

internal suspend fun ClockTimeController.syncOnlineContainer(container: AppContainer) {
    ctx.onlineDataManager.onClick(container)
}
