/*
 * Gives the year before the stored one to a callback when run.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

private class CreateHeaderPrevYearAction(

    private val callback: (Int) -> Unit,
    private val year: Int

) : () -> Unit {

    override fun invoke() {
    callback(this.year - 1)
}
}
