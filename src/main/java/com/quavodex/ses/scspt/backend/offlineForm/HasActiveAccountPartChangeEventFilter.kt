package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.communication.model.ArdRequestCommand

/**
 * Filters events by 'ON_ACTIVE_ACCOUNT_PART_CHANGE' event name.
 *
 * - Use: Use this filter to select 'ON_ACTIVE_ACCOUNT_PART_CHANGE' events.
 *
 * @param cmd Event to be filtered.
 * @return true if the event has 'ON_ACTIVE_ACCOUNT_PART_CHANGE' event name, false otherwise.
 */
internal object HasActiveAccountPartChangeEventFilter : (ArdRequestCommand) -> Boolean {
    /**
     * Same test as ActiveAccountPartChangeEventMatcher; both must keep the identical literal to
     * select the same commands.
     */
    override fun invoke(cmd: ArdRequestCommand): Boolean =
        cmd.cmdName == "ON_ACTIVE_ACCOUNT_PART_CHANGE"
}
