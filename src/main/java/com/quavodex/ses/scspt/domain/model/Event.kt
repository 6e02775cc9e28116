/*
 * Three events; IDLE is a plain class, so separate instances compare unequal.
 */
package com.quavodex.ses.scspt.domain.model

sealed interface Event {
    object FILTER : Event

    data class SEARCH_MODE(val focused: Boolean) : Event

    class IDLE : Event
}
