/*
 * Chooses whether overlong text is abbreviated or broken onto further lines.
 */
package com.quavodex.ses.scspt.domain.model

enum class LongTextHandling {
    TEXT_ABBREV,
    LINE_BREAK
}
