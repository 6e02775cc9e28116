package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.communication.model.ArdRequestCommand

/**
 * Filters events by 'ON_CHANGING' event name.
 *
 * - Use: Use this filter to select 'ON_CHANGING' events.
 *
 * @param cmd Event to be filtered.
 * @return true if the event has 'ON_CHANGING' event name, false otherwise.
 */
internal object HasOnChangingEventFilter : (ArdRequestCommand) -> Boolean {
    /**
     * Exact, case-sensitive match; 'ON_CHANGE' commands are filtered out here.
     */
    override fun invoke(cmd: ArdRequestCommand): Boolean =
        cmd.cmdName == "ON_CHANGING"
}
