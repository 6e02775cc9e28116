/*
 * Sends one response-check command carrying lastReceivedId when sendStatus requests it, and uses
 * the pair's second value as the resend flag.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.parser.ard.ArdBinaryRequestCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcResponseCheckCommand

internal suspend fun CommandProcessor.sendResponseCheck(sendStatus: Pair<Boolean, Boolean>) {
    val shouldSend = sendStatus.first
    val resend = sendStatus.second

    if (!shouldSend) return
    // Marks the request as handled before sending, so this false pair comes back here and returns
    // at the check above.
    this.sendStatus.emit(false to false)


    val response = ArcResponseCheckCommand().apply {
        lastReceivedResponseID = this@sendResponseCheck.lastReceivedId
        this.resend = resend
    }
    val array = arrayOf(ArdBinaryRequestCommand((response)))

    sender.sendCommands(array)

    log("Status send")
}
