/*
 * Inserts each entry of listOfCommands through initialDesktopDAO. A
 * ConcurrentModificationException during iteration is logged, and the remaining inserts are
 * skipped.
 */
package com.quavodex.ses.scspt.communication

import java.util.ConcurrentModificationException

private suspend fun CommandProcessor.saveToDatabase() {
    try {
        listOfCommands.forEach {
            initialDesktopDAO.insertInitialDesktopCommand(it)
        }
    } catch (e: ConcurrentModificationException) {
        log(e.message.orEmpty())
    }
}
