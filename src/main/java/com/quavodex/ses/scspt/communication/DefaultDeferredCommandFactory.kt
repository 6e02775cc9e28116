/*
 * Wraps parsed response commands in DeferredCommand objects whose await resolves the command on
 * one dedicated thread. Every command from one factory shares that thread, so awaits from this
 * factory run one at a time. A failure is sent to the optional error channel and await returns
 * null.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.communication.model.DeferredCommand
import com.quavodex.ses.scspt.communication.model.DeferredCommandFactory
import com.quavodex.ses.scspt.communication.model.ParsingErrorResponse
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.ard.ArdResponseCommand
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

internal class DefaultDeferredCommandFactory(
    private val jsonParser: JSONParser,
    private val errorFlow: SendChannel<ParsingErrorResponse>? = null
) : DeferredCommandFactory {

    /**
     * One thread per factory instance, created with the factory and shared by all commands it
     * makes.
     */
    private val commandDispatcher: CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    override fun create(ardCommand: ArdResponseCommand) =
        object : DeferredCommand {
            override suspend fun await(): ArdResponseCommand? = coroutineScope {
                // Resolved on the single command thread; a failure is reported to the error flow and yields null
                withContext(commandDispatcher) {
                    runCatching { ardCommand }
                        .onFailure { errorFlow?.trySend(ParsingErrorResponse(it)) }
                        .getOrNull()
                }
            }
        }
}
