/*
 * Gives the year after the stored one to a callback when run.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

private class CreateHeaderNextYearAction(

    private val callback: (Int) -> Unit,
    private val year: Int

) : () -> Unit {

    override fun invoke() {
    callback(this.year + 1)
}
}
