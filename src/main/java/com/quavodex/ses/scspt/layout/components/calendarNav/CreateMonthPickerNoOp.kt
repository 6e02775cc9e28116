/*
 * A single stateless instance serves every caller, and running it does nothing.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

private object CreateMonthPickerNoOp:
    () -> Unit {

    override fun invoke() {
        // No op
    }
}
