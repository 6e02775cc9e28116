/*
 * Immutable multi-select component holding its label, the checked item uuids, the item list and
 * status messages, plus the enabled and visible flags BaseComponent requires.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.BaseComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport

data class SelectMulti(
    val id: String,
    val uuid: String,
    val label: String,
    val selectedUuids: List<String>,
    val items: List<SelectMultiItem>,
    val isSelectMultiCombobox: Boolean,
    val messageSupport: AppStatusMessageSupport,
    override val isEnabled: Boolean,
    override val isVisible: Boolean,
) : BaseComponent
