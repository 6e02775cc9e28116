/*
 * Column counts; Modal compares value against nrOfColumns() to detect four-column layouts.
 */
package com.quavodex.ses.scspt.core

enum class Column(val value: Int) {
    FOUR(4),
    EIGHT(8),
    TWELVE(12)
}
