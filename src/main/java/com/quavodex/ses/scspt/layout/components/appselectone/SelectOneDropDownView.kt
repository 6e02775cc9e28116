/*
 * Draws a single-choice dropdown from a SelectOneDropDownUIModel. The selected label comes from
 * the item whose uuid matches selectedUuid. A click arrives as a list index and is turned back
 * into the parent and item uuids for the optional callback.
 */
package com.quavodex.ses.scspt.layout.components.appselectone

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.domain.model.SelectOneDropDownUIModel
import com.quavodex.ses.scspt.layout.components.DropdownMenuTextComponent
import com.quavodex.ses.scspt.layout.components.DropdownMenuUIModel
import com.quavodex.ses.scspt.layout.utils.accessibilityDropdownMenu

@Composable
fun SelectOneDropDownView(
    modifier: Modifier,
    model: SelectOneDropDownUIModel,
    onClick: ((parentUuid: String, selectedItemUuid: String, index: Int) -> Unit)? = null
) {
    val item = model.items.firstOrNull { it.uuid == model.selectedUuid }
    // If no item matches, or the list is empty, both the field and its accessibility text show an
    // empty label.
    val selectedLabel = item?.label ?: ""

    Column(
        modifier = modifier
            .padding(top = 8.dp, bottom = 8.dp)
            .accessibilityDropdownMenu(
                label = model.label,
                selectedText = selectedLabel,
                enabled = model.isEnabled
            )
    ) {
        // dropdown choices
        val dropdownUIModel = remember(model) {
            DropdownMenuUIModel(
                value = item?.label ?: "",
                placeholder = "",
                label = model.label
            )
        }
        // The labels keep the order of model.items, so a clicked index i always refers to
        // model.items[i].
        val itemsLabels = model.items.map { it.label }

        // The lambda is remembered per model and onClick, so it is rebuilt only when either
        // changes. Clicking index 2 calls onClick(model.uuid, items[2].uuid, 2), and a null
        // onClick ignores the click.
        val onItemClick: (Int) -> Unit = remember(model, onClick) {
            { index: Int ->
                onClick?.invoke(model.uuid, model.items[index].uuid, index)
            }
        }

        DropdownMenuTextComponent(
            modifier = Modifier.fillMaxWidth(),
            model = dropdownUIModel,
            items = itemsLabels,
            onItemClick = onItemClick
        )
    }
}
