/*
 * Passes an offline block container unchanged to the processor's offline form data manager for
 * handling.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer

internal suspend fun CommandProcessor.handleOfflineBlock(blockForm: AppFrameOfflineBlockContainer) {
    offlineFormDataManager.handleBlockContainer(blockForm)
}
