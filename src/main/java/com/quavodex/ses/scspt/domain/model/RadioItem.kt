/*
 * State of one radio option: its ids, parent uuid, label, subtitles with a separate count, detail,
 * icon, selected uuid, isSelected flag and BaseComponent flags.
 */
package com.quavodex.ses.scspt.domain.model

data class RadioItem(
    val id: String,
    val uuid: String,
    val parentUuid: String,
    val label: String,
    val subTitle: List<String>,
    val numberOfSubTitles: Int,
    val detail: String,
    val selectedUuid: String?,
    val icon: String,
    val isSelected: Boolean,
    override val isEnabled: Boolean,
    override val isVisible: Boolean
) : BaseComponent
