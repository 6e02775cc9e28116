/*
 * A list entry pairing an optional label and value, with a negative flag.
 */
package com.quavodex.ses.scspt.domain.model

data class SummaryListEntry(
    val label: String?,
    val value: String?,
    val isNegative: Boolean,
    override val testId: String
) : ListEntry()
