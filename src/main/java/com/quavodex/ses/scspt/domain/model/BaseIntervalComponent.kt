/*
 * Gives a component's interval position and arrangement; NOT_PART_OF_INTERVAL (-1) means none.
 */
package com.quavodex.ses.scspt.domain.model

interface BaseIntervalComponent {

    val positionInInterval: Int
    val arrangement: IntervalArrangement

    companion object {

        const val NOT_PART_OF_INTERVAL = -1
    }
}
