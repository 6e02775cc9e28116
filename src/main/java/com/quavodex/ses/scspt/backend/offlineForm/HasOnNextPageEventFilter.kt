package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.communication.model.ArdRequestCommand

/**
 * Filters events by 'ON_NEXT_PAGE' event name.
 *
 * - Use: Use this filter to select 'ON_NEXT_PAGE' events.
 *
 * @param cmd Event to be filtered.
 * @return true if the event has 'ON_NEXT_PAGE' event name, false otherwise.
 */
internal object HasOnNextPageEventFilter : (ArdRequestCommand) -> Boolean {
    /**
     * Exact, case-sensitive match on the command name; any other name is rejected.
     */
    override fun invoke(cmd: ArdRequestCommand): Boolean =
        cmd.cmdName == "ON_NEXT_PAGE"
}
