/*
 * Acts only on true values: resets the model's sendStatus flow to false, then sends a response
 * check command carrying the last received response ID.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.ard.ArdBinaryRequestCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcResponseCheckCommand
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class ResendStatusCollector(private val scspModel: ScspModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            scspModel.sendStatus.emit(false)
            sendStatus()
        }
    }

    private suspend fun sendStatus() {
        val arcAppIdentifier = ArcResponseCheckCommand().apply {
            lastReceivedResponseID = scspModel.lastReceivedId
            // False marks this as a plain status report, unlike the lost-package path in
            // ServerResponseCollector, which sets it to true.
            resend = false
        }
        val ard = ArdBinaryRequestCommand(arcAppIdentifier)
        scspModel.sender.sendBinaryArdRequest(arrayOf(ard), false)
        Logger.d("Status send")
    }
}
