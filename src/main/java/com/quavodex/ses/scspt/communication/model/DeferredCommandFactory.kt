/*
 * Turns a response command into a DeferredCommand that can be awaited later.
 */
package com.quavodex.ses.scspt.communication.model

import com.quavodex.ses.scspt.parser.ard.ArdResponseCommand

interface DeferredCommandFactory {
    fun create(command: ArdResponseCommand): DeferredCommand
}
