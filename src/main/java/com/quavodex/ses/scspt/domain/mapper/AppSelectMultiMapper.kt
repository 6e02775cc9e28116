/*
 * Converts a parsed multi-select into a SelectMulti model. Only visible choice items are kept, and
 * each is checked when its uuid is in selectedUuids. An item is enabled or visible only when both
 * it and the whole select are. The combobox flag is true only for the SELECTMULTI_COMBOBOX mold,
 * and the select itself is passed on as the message support.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectMulti

object AppSelectMultiMapper {
    fun toSelectMulti(multi: AppSelectMulti): SelectMulti {
        return SelectMulti(
            id = multi.id,
            uuid = multi.uuid,
            label = multi.label.orEmpty(),
            selectedUuids = multi.selectedUuids,
            items = multi.choiceItems.filter { it.visible }.map { choiceItem ->
                SelectMultiItem(
                    id = choiceItem.id,
                    uuid = choiceItem.uuid,
                    label = choiceItem.label.orEmpty(),
                    isChecked = multi.selectedUuids.contains(choiceItem.uuid),
                    isEnabled = multi.enabled && choiceItem.enabled,
                    isVisible = multi.visible && choiceItem.visible,
                )
            },
            isSelectMultiCombobox = multi.mold == AppSelectMulti.Mold.SELECTMULTI_COMBOBOX,
            messageSupport = multi,
            isEnabled = multi.enabled,
            isVisible = multi.visible,
        )
    }
}
