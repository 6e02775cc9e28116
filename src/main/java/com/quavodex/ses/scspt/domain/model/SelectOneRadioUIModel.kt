package com.quavodex.ses.scspt.domain.model

/** UI model for a radio button group. */
data class SelectOneRadioUIModel(
    val id: String,
    val uuid: String?,
    val sizeStyle: RadioSizeStyle,
    val selectedUuid: String?,
    val items: List<RadioItem>,
    override val isEnabled: Boolean,
    override val isVisible: Boolean
) : BaseComponent
