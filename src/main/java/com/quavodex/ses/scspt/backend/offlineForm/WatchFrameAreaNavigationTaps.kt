package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameUserMenuArea

/**
 * Triggers the offline service link when the user menu area is shown
 * and resets the use case otherwise.
 */
internal suspend fun FrameAreaUserMenuController.watchFrameAreaNavigationTaps() {
    // Suspends for as long as the home frame area flow keeps emitting.
    ctx.applicationStatus.homeFrameAreaFlow
        .collect {
            if (it is AppFrameUserMenuArea) {
                triggerOfflineServiceLink()
            } else {
                // Any other area resets the use case, so leaving the menu clears its offline
                // state.
                resetUseCase(false, true, false)
            }
        }
}
