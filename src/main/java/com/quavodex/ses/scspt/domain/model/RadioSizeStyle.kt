/*
 * Four radio size steps, in order SMALL, DEFAULT, MEDIUM and LARGE.
 */
package com.quavodex.ses.scspt.domain.model

enum class RadioSizeStyle {
    SMALL,
    DEFAULT,
    MEDIUM,
    LARGE
}
