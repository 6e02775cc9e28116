/*
 * Empties the initial desktop store by delegating to initialDesktopDAO's clear call.
 */
package com.quavodex.ses.scspt.communication

private suspend fun CommandProcessor.clearInitialDesktop() {
    initialDesktopDAO.clear()
}
