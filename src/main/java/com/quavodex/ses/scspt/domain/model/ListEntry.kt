/*
 * Sealed base for list entries; every subtype must supply a test id.
 */
package com.quavodex.ses.scspt.domain.model

sealed class ListEntry {
    abstract val testId: String
}
