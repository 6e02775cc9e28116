package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.communication.model.ArdRequestCommand

/**
 * Filters events by 'ON_ROW_CLICK' event name.
 *
 * - Use: Use this filter to select 'ON_ROW_CLICK' events.
 *
 * @param cmd Event to be filtered.
 * @return true if the event has 'ON_ROW_CLICK' event name, false otherwise.
 */
internal object HasOnRowClickEventFilter : (ArdRequestCommand) -> Boolean {
    /**
     * Same test as RowClickEventMatcher; plain 'ON_CLICK' commands are rejected.
     */
    override fun invoke(cmd: ArdRequestCommand): Boolean =
        cmd.cmdName == "ON_ROW_CLICK"
}
