/*
 * Passes its fixed month index to the month callback when run.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

private class CreateMonthClickAction(

    private val monthCallback: (Int) -> Unit,
    private val monthIndex: Int

) : () -> Unit {

    override fun invoke() {
    monthCallback(this.monthIndex)
}
}
