package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.communication.model.ArdRequestCommand

/**
 * Filters events by 'ON_CLICK' event name.
 *
 * - Use: Use this filter to select 'ON_CLICK' events.
 *
 * @param cmd Event to be filtered.
 * @return true if the event has 'ON_CLICK' event name, false otherwise.
 */
internal object HasOnClickEventFilter : (ArdRequestCommand) -> Boolean {
    /**
     * Exact match only; 'ON_ROW_CLICK' commands do not pass this filter.
     */
    override fun invoke(cmd: ArdRequestCommand): Boolean =
        cmd.cmdName == "ON_CLICK"
}
