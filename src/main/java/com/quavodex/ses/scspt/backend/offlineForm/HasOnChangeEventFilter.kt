package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.communication.model.ArdRequestCommand

/**
 * Filters events by 'ON_CHANGE' event name.
 *
 * - Use: Use this filter to select 'ON_CHANGE' events.
 *
 * @param cmd Event to be filtered.
 * @return true if the event has 'ON_CHANGE' event name, false otherwise.
 */
internal object HasOnChangeEventFilter : (ArdRequestCommand) -> Boolean {
    /**
     * Exact match, so 'ON_CHANGING' commands are excluded even though the name starts with
     * 'ON_CHANGE'.
     */
    override fun invoke(cmd: ArdRequestCommand): Boolean =
        cmd.cmdName == "ON_CHANGE"
}
