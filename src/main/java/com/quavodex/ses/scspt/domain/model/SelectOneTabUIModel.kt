package com.quavodex.ses.scspt.domain.model

/** UI model for a tab selection component. */
data class SelectOneTabUIModel(
    val id: String,
    val uuid: String,
    val selectedUuid: String?,
    val items: List<SelectOneItem>,
    override val isEnabled: Boolean,
    override val isVisible: Boolean
) : BaseComponent
