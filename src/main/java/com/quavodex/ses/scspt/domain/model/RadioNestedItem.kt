/*
 * Radio option that embeds a list of parsed AppContainer elements, with its ids, parent uuid,
 * label, selected uuid, isSelected flag and BaseComponent enabled and visible flags.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.AppContainer

data class RadioNestedItem(
    val id: String,
    val uuid: String,
    val parentUuid: String,
    val label: String,
    val selectedUuid: String?,
    val embeddedElements: List<AppContainer>,
    val isSelected: Boolean,
    override val isEnabled: Boolean,
    override val isVisible: Boolean
) : BaseComponent
