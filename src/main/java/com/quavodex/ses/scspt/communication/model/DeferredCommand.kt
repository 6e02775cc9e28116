package com.quavodex.ses.scspt.communication.model

import com.quavodex.ses.scspt.parser.ard.ArdResponseCommand

/**
 * A command created by DeferredCommandFactory; await resolves it, or gives null when that fails.
 */
interface DeferredCommand {
    suspend fun await(): ArdResponseCommand?
}
