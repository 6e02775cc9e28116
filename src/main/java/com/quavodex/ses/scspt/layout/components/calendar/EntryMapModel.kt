/*
 * Holds week states in a list and returns the first one whose week matches, or null.
 */
package com.quavodex.ses.scspt.layout.components.calendar

data class EntryMapModel(
    val list: MutableList<EntryStateModel> = mutableListOf()
) {

    fun getEntries(week: Int) = list.firstOrNull { it.week == week }

}
