/*
 * Shows a dropdown item's string; its int key and the other two arguments are ignored.
 */
package com.quavodex.ses.scspt.layout.components

import androidx.compose.runtime.Composable

internal val DropDownMenuCommonsTextItemRenderer: @Composable (Pair<Int, String>, Int, (Pair<Int, String>) -> Unit) -> Unit =
    { selectedItem, _, _ ->
        DropdownMenuItemTextComponent(
            selectedItem.second
        )
    }
