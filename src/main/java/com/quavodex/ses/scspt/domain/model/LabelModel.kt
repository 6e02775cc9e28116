/*
 * Describes one UI text label: its ids, mutable text, font, colour, line limit and overflow style,
 * plus BaseComponent's enabled and visible flags.
 */
package com.quavodex.ses.scspt.domain.model

import androidx.compose.ui.text.style.TextOverflow

data class LabelModel(
    val uuid: String,
    val testId: String,
    var text: String,
    val textStyle: TextFont,
    val textColor: Int,
    val maxLines: Int,
    val ellipseSize: TextOverflow,
    override val isEnabled: Boolean,
    override val isVisible: Boolean
) : BaseComponent
