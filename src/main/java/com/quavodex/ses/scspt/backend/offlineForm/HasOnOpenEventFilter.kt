package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.communication.model.ArdRequestCommand

/**
 * Filters events by 'ON_OPEN' event name.
 *
 * - Use: Use this filter to select 'ON_OPEN' events.
 *
 * @param cmd Event to be filtered.
 * @return true if the event has 'ON_OPEN' event name, false otherwise.
 */
internal object HasOnOpenEventFilter : (ArdRequestCommand) -> Boolean {
    /**
     * Exact, case-sensitive match on the command name; any other name is rejected.
     */
    override fun invoke(cmd: ArdRequestCommand): Boolean =
        cmd.cmdName == "ON_OPEN"
}
