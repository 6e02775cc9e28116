/*
 * Booking kinds, each carrying a one-letter code in value.
 */
package com.quavodex.ses.scspt.backend.offlineForm

enum class BookingType(val value: String) {
    COMING("c"),
    GOING("g"),
    SPECIAL("b"),
}
