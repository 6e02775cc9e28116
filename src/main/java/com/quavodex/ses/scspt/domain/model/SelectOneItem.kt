package com.quavodex.ses.scspt.domain.model

/** A single selectable item of a select-one component. */
data class SelectOneItem(
    val uuid: String,
    val label: String,
    override val isEnabled: Boolean,
    override val isVisible: Boolean = true
) : BaseComponent
