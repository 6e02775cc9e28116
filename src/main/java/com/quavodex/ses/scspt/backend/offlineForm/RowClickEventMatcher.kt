package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.communication.model.ArdRequestCommand

/**
 * true if the add-command is for an 'ON_ROW_CLICK'-event, false otherwise.
 *
 * - Use: Use this function to check if the provided add-command is for an 'ON_ROW_CLICK'-event.
 *
 * @param cmd Command to check if it's for an 'ON_ROW_CLICK'-event.
 * @return true if the add-command is for an 'ON_ROW_CLICK'-event, false otherwise.
 */
internal object RowClickEventMatcher : (ArdRequestCommand) -> Boolean {
    /**
     * Exact match on the command name; plain 'ON_CLICK' commands are not treated as row clicks.
     */
    override fun invoke(cmd: ArdRequestCommand): Boolean =
        cmd.cmdName == "ON_ROW_CLICK"
}
