/*
 * Holds title text, its font and a caller-chosen line limit.
 */
package com.quavodex.ses.scspt.domain.model

data class Title(
    val text: String,
    val style: TextFont,
    val maxLines: Int
)
