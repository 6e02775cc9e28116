/*
 * Dispatches each server response to the model. Binary responses go to processBinaryCommands, RS
 * string responses go to processCommands, and exception strings go to processExceptionMessage.
 * Lost-package notices send a resend request, and other response or string types are ignored.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.communication.model.ByteStringResponse
import com.quavodex.ses.scspt.communication.model.PackageLostResponse
import com.quavodex.ses.scspt.communication.model.ServerResponse
import com.quavodex.ses.scspt.communication.model.StringResponse
import com.quavodex.ses.scspt.parser.ard.ArdBinaryRequestCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcResponseCheckCommand
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class ServerResponseCollector(private val scspModel: ScspModel) :
    FlowCollector<ServerResponse> {

    override suspend fun emit(value: ServerResponse) {
        // Every response decrements the remote API's channelItems counter before dispatch,
        // including responses that are then ignored.
        scspModel.remoteApi.channelItems.decrementAndGet()
        when (value) {
            is ByteStringResponse -> scspModel.processBinaryCommands(value)
            is StringResponse -> {
                when (value.type) {
                    StringResponse.Type.RS -> scspModel.processCommands(value, true)
                    StringResponse.Type.EXCEPTION -> scspModel.processExceptionMessage(
                        value.response
                    )

                    else -> {}
                }
            }

            is PackageLostResponse -> {
                // Example: with rid 41 and actualReceivedId 45, this logs expected 42 and received
                // 45, then sends lastReceivedResponseID 41 with resend true.
                Logger.d("Sending the Lost package: received=${value.actualReceivedId} and expected ${value.rid + 1} ")
                val arcAppIdentifier = ArcResponseCheckCommand().apply {
                    lastReceivedResponseID = value.rid
                    resend = true
                }
                val ard = ArdBinaryRequestCommand(arcAppIdentifier)
                scspModel.sender.sendBinaryArdRequest(arrayOf(ard), false)
            }

            else -> {}
        }
    }
}
