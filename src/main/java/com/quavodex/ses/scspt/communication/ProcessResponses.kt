/*
 * Drains the socket response channel and routes each item by its type. Binary responses and RS
 * string responses go to command processing, and exceptions go to handleException. A lost package
 * triggers a resend request. A parsing error forces logout and shows an error dialog. The
 * caller-owned BooleanRef holds the dialog state across loop iterations and the dialog callback,
 * and only the OK handler clears it.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.communication.model.ByteStringResponse
import com.quavodex.ses.scspt.communication.model.PackageLostResponse
import com.quavodex.ses.scspt.communication.model.ParsingErrorResponse
import com.quavodex.ses.scspt.communication.model.StringResponse
import com.quavodex.ses.scspt.communication.model.StringResponse.Type
import com.quavodex.ses.scspt.parser.ard.ArdBinaryRequestCommand
import com.quavodex.ses.scspt.parser.generated_dtos.ArcResponseCheckCommand
import kotlinx.coroutines.channels.consumeEach
import timber.log.Timber
import kotlin.jvm.internal.Ref

/**
 * consumeEach cancels socketChannel when this loop ends or throws, so the channel cannot be read
 * again afterwards.
 */
suspend fun CommandProcessor.processResponses(isParsingErrorShowing: Ref.BooleanRef) {
    remoteApi.socketChannel.consumeEach { response ->
        remoteApi.channelItems.decrementAndGet()
        // channelItems was decremented above for every item, including types that fall through
        // with no action.
        when (response) {
            is ByteStringResponse -> processBinaryCommands(response)
            is StringResponse ->
                when (response.type) {
                    Type.RS -> processCommands(response, true)
                    Type.EXCEPTION -> handleException(response.response)
                    else -> {}
                }

            is PackageLostResponse -> {
                // For example, rid 41 with actualReceivedId 43 logs that 42 was expected.
                log("Sending the Lost package: received=${response.actualReceivedId} and expected ${response.rid + 1} ")

                // Asks the server to resend starting after rid, the last id that arrived in order.
                val command = ArcResponseCheckCommand().apply {
                    lastReceivedResponseID = response.rid
                    resend = true
                }
                val array =
                    arrayOf(ArdBinaryRequestCommand((command)))
                sender.sendCommands(array)
            }

            is ParsingErrorResponse -> {
                Timber.tag("SEND_TO_CRASHLYTICS").e(t = response.throwable)
                // The value is written only when it is not already true, so null counts as not yet
                // set.
                if (!(applicationStatus.navigateToLogout.value == true)) applicationStatus.navigateToLogout.value = true
                // Show the parsing error dialog only once until it is dismissed
                if (!isParsingErrorShowing.element) {
                    // The flag is set before showing the dialog, so parsing errors that arrive
                    // before OK add no second dialog.
                    isParsingErrorShowing.element = true
                    alertManager.show(
                        titleId = R.string.offline_form_dialog_error_title,
                        messageId = R.string.offline_form_dialog_error_message,
                        okHandler = { _, _ ->
                            isParsingErrorShowing.element = false
                        }
                    )
                }
            }
        }
    }
}
