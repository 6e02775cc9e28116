/*
 * Holds a bottom bar's choice items, its own and selected uuid, and BaseComponent enabled and
 * visible flags.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem

data class BottomBarUIModel(
    val id: String,
    val uuid: String?,
    val selectedUuid: String?,
    val items: List<AppChoiceItem>,
    override val isEnabled: Boolean,
    override val isVisible: Boolean,
) : BaseComponent
