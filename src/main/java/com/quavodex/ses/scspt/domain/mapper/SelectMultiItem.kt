/*
 * One option of a multi-select, with its checked state and the BaseComponent enabled and visible
 * flags.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.BaseComponent

data class SelectMultiItem(
    val id: String,
    val uuid: String,
    val label: String,
    val isChecked: Boolean,
    override val isEnabled: Boolean,
    override val isVisible: Boolean,
) : BaseComponent
