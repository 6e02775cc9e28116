package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.communication.model.ArdRequestCommand

/**
 * true if the add-command is for an 'ON_CHANGING'-event, false otherwise.
 *
 * - Use: Use this function to check if the provided add-command is for an 'ON_CHANGING'-event.
 *
 * @param cmd Command to check if it's for an 'ON_CHANGING'-event.
 * @return true if the add-command is for an 'ON_CHANGING'-event, false otherwise.
 */
internal object OnChangingCommandMatcher : (ArdRequestCommand) -> Boolean {
    /**
     * Exact, case-sensitive match; 'ON_CHANGE' commands do not match here, keeping the two change
     * phases apart.
     */
    override fun invoke(cmd: ArdRequestCommand): Boolean =
        cmd.cmdName == "ON_CHANGING"
}
