package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.communication.model.ArdRequestCommand

/**
 * true if the add-command is for an 'ON_ACTIVE_ACCOUNT_PART_CHANGE'-event, false otherwise.
 *
 * - Use: Use this function to check if the provided add-command is for an 'ON_ACTIVE_ACCOUNT_PART_CHANGE'-event.
 *
 * @param cmd Command to check if it's for an 'ON_ACTIVE_ACCOUNT_PART_CHANGE'-event.
 * @return true if the add-command is for an 'ON_ACTIVE_ACCOUNT_PART_CHANGE'-event, false otherwise.
 */
internal object ActiveAccountPartChangeEventMatcher : (ArdRequestCommand) -> Boolean {
    /**
     * Exact, case-sensitive match on the command name; any other name, including a differently
     * cased one, yields false.
     */
    override fun invoke(cmd: ArdRequestCommand): Boolean =
        cmd.cmdName == "ON_ACTIVE_ACCOUNT_PART_CHANGE"
}
