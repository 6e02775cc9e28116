package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.communication.model.ArdRequestCommand

/**
 * true if the add-command is for an 'ON_CHANGE'-event, false otherwise.
 *
 * - Use: Use this function to check if the provided add-command is for an 'ON_CHANGE'-event.
 *
 * @param cmd Command to check if it's for an 'ON_CHANGE'-event.
 * @return true if the add-command is for an 'ON_CHANGE'-event, false otherwise.
 */
internal object OnChangeEventMatcher : (ArdRequestCommand) -> Boolean {
    /**
     * Exact match only, so 'ON_CHANGING' commands are not counted as 'ON_CHANGE' despite the
     * shared prefix.
     */
    override fun invoke(cmd: ArdRequestCommand): Boolean =
        cmd.cmdName == "ON_CHANGE"
}
