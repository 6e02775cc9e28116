/*
 * Gives implementers a comparable priority: Low and High sit at the Int extremes, and Defined
 * carries any value, ordering solely by that integer.
 */
package com.quavodex.ses.scspt.location

interface Prioritized {
    sealed class Priority(val value: Int) : Comparable<Priority> {
        override fun compareTo(other: Priority): Int = this.value.compareTo(other.value)

        companion object {
            private const val LOW = Int.MIN_VALUE
            private const val HIGH = Int.MAX_VALUE
        }

        object Low : Priority(LOW)
        object High : Priority(HIGH)
        class Defined(value: Int) : Priority(value)
    }

    val priority: Priority
}
