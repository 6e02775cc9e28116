package com.quavodex.ses.scspt.domain.model

/** UI model for a dropdown component. */
data class SelectOneDropDownUIModel(
    val id: String,
    val uuid: String,
    val label: String,
    val selectedUuid: String?,
    val items: List<SelectOneItem>,
    val isModifiable: Boolean,
    override val isEnabled: Boolean,
    override val isVisible: Boolean
) : BaseComponent
