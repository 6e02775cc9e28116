package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.generated_dtos.AppStateContainer

/**
 * Creates the logout callback that stops and cleans the mobile logger.
 */
internal fun FrameAreaUserMenuController.logoutStopLoggerCallback(appStateContainer: AppStateContainer): (Boolean) -> Unit = { isLogout ->
    if (isLogout) {
        // Observer and logs are cleaned first, logging is then set OFF, and navigation to logout
        // comes last; a false argument does nothing.
        loggingManager.cleanObserver(appStateContainer)
        loggingManager.cleanLogs()
        appStateContainer.activeMobileLoggingLevel = AppStateContainer.MobileLoggingLevel.OFF
        navigateToLogout()
    }
}
