/*
 * Runs sendResponseCheck for each pair that sendStatus emits, one at a time.
 */
package com.quavodex.ses.scspt.communication

internal suspend fun CommandProcessor.observeSendStatus() {
    sendStatus.collect {
        sendResponseCheck(it)
    }
}
