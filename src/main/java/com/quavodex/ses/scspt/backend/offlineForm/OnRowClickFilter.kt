/*
 * Accepts a request command only when its command name is exactly ON_ROW_CLICK.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.communication.model.ArdRequestCommand

internal object OnRowClickFilter : (ArdRequestCommand) -> Boolean {
    override fun invoke(command: ArdRequestCommand): Boolean =
        command.cmdName == "ON_ROW_CLICK"
}
