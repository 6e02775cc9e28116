/*
 * Forwards its fixed month index to the callback and then always returns true to the caller.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

private class CreateMonthSelectCallback(

    private val monthCallback: (Int) -> Unit,
    private val monthIndex: Int

) : () -> Boolean {

    override fun invoke() : Boolean{
        monthCallback(this.monthIndex)

        return true
    }
}
