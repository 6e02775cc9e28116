package com.quavodex.ses.scspt.domain.model

/** UI model for nested radio boxes. */
data class SelectOneRadioNestedUIModel(
    val id: String,
    val uuid: String?,
    val sizeStyle: RadioSizeStyle,
    val selectedUuid: String?,
    val items: List<RadioNestedItem>,
    override val isEnabled: Boolean,
    override val isVisible: Boolean
) : BaseComponent
