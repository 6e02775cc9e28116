/*
 * Helper mappings for single-selects: converting the parsed size style into a radio size style,
 * and building the dropdown model used by the DEFAULT mold and its fallback.
 */
@file:JvmName("AppSelectOneMapperKt")

package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.RadioSizeStyle
import com.quavodex.ses.scspt.domain.model.SelectOneDropDownUIModel
import com.quavodex.ses.scspt.domain.model.SelectOneItem
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.AppSizeStyleSupport

internal fun AppSizeStyleSupport.SizeStyleType?.toRadioSizeStyle() =
    when (this) {
        // A missing size style is treated the same as DEFAULT.
        AppSizeStyleSupport.SizeStyleType.DEFAULT, null -> RadioSizeStyle.DEFAULT
        AppSizeStyleSupport.SizeStyleType.SMALL -> RadioSizeStyle.SMALL
        AppSizeStyleSupport.SizeStyleType.MEDIUM -> RadioSizeStyle.MEDIUM
        AppSizeStyleSupport.SizeStyleType.LARGE -> RadioSizeStyle.LARGE
    }

/**
 * Choice items that are hidden or have a null or empty label are dropped. The mandatory flag
 * appends an asterisk, so "Country" becomes "Country*", and a missing label becomes "*".
 */
internal fun AppSelectOne.toDropDownModel(hasMandatoryBond: Boolean) = SelectOneDropDownUIModel(
    id = id,
    uuid = uuid,
    label = label.orEmpty().let { label -> if (hasMandatoryBond) "$label*" else label },
    selectedUuid = this.selectedUuid,
    items = choiceItems
        .filter { !it.label.isNullOrEmpty() && it.visible }
        .map { choiceItem ->
            SelectOneItem(
                uuid = choiceItem.uuid,
                label = choiceItem.label.orEmpty(),
                isEnabled = enabled && choiceItem.enabled
            )
        },
    isModifiable = isModifiable,
    isEnabled = enabled,
    isVisible = visible
)
