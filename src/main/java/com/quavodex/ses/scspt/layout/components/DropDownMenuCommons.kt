/*
 * Renders read-only dropdown selectors on top of Material3's ExposedDropdownMenuBox.
 * DropdownMenuComponent is the generic core. It keeps the open/closed and focus state, shows the
 * model's value in a read-only DropdownMenuTextField that anchors the menu, and lists items drawn
 * by a caller-supplied renderer. A chosen item first closes the menu and then reaches onItemClick,
 * either through the menu item's own click or, when model.externalItemSelection is set, through
 * the callback handed to the renderer. DropdownMenuTextComponent wraps the core for plain strings
 * and reports the clicked position instead of the text.
 */
package com.quavodex.ses.scspt.layout.components

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.appinput.AppInputCommons
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.utils.accessibilityClear
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.model.testId

/**
 * The cap is 200.dp when isTestBuildType is true and 150.dp otherwise; callers can pass
 * Dp.Unspecified to remove the cap entirely.
 */
val DROPDOWN_MENU_MAX_HEIGHT = if (isTestBuildType) 200.dp else 150.dp

@Composable
fun DropdownMenuTextComponent(
    modifier: Modifier,
    model: DropdownMenuUIModel,
    menuMaxHeight: Dp = DROPDOWN_MENU_MAX_HEIGHT,
    items: List<String>,
    onItemClick: (Int) -> Unit
) {
    // Items are paired with their positions, so ["A","B"] becomes (0,"A"),(1,"B"), and clicking
    // "B" calls onItemClick(1); equal strings stay distinguishable by index.
    DropdownMenuComponent(
        modifier = modifier,
        // text items are always selected through the menu itself
        model = if (model.externalItemSelection) model.copy(externalItemSelection = false) else model,
        menuMaxHeight = menuMaxHeight,
        items = items.mapIndexed { index, s -> index to s },
        itemRenderer = { pair, _, _ -> DropdownMenuItemTextComponent(pair.second) },
        onItemClick = { (index, _) -> onItemClick(index) }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> DropdownMenuComponent(
    modifier: Modifier = Modifier, model: DropdownMenuUIModel, menuMaxHeight: Dp = DROPDOWN_MENU_MAX_HEIGHT,
    colors: TextFieldColors = ExposedDropdownMenuDefaults.textFieldColors(),
    items: List<T>, itemEnabledCheck: (T) -> Boolean = { true },
    itemRenderer: @Composable (item: T, index: Int, onItemClick: ((T) -> Unit)?) -> Unit,
    onItemClick: (T) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    // hasFocus only affects how the field looks: the arrow tint and the merged text field colors.
    var hasFocus by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val isExpandable = model.isModifiable && model.isEnabled
    // a menu that cannot be opened does not keep the focus
    if (!isExpandable) {
        focusManager.clearFocus()
    }
    // Remembered per onItemClick, so a click reaches the latest one passed in; the menu
    // always closes before the caller is notified.
    val onItemClickDecorator: (T) -> Unit = remember(onItemClick) { { expanded = false; onItemClick(it) } }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { if (isExpandable) expanded = !expanded },
        modifier = modifier
    ) {
        DropdownMenuTextField(
            Modifier.accessibilityClear().menuAnchor(), model, colors, expanded, hasFocus,
            onFocusChange = { hasFocus = it }
        )

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .exposedDropdownSize()
                .let { if (menuMaxHeight != Dp.Unspecified) it.heightIn(max = menuMaxHeight) else it }
                .background(colorResource(R.color.surface_background), RectangleShape)
        ) {
            items.forEachIndexed { index, item ->
                val isItemEnabled = itemEnabledCheck(item)
                DropdownMenuItem(
                    modifier = Modifier.testId(index.toString()).fillMaxWidth(1f),
                    // with external selection the renderer handles the click itself
                    text = { itemRenderer(item, index, if (model.externalItemSelection) onItemClickDecorator else null) },
                    onClick = { if (!model.externalItemSelection) onItemClickDecorator(item) },
                    enabled = isItemEnabled
                )
            }
        }
    }
}

@Composable
fun DropdownMenuItemTextComponent(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(R.color.font_primary),
        fontFamily = FontFamily.SansSerif,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = FontTextDefault()
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DropdownMenuTextField(
    modifier: Modifier,
    model: DropdownMenuUIModel,
    colors: TextFieldColors,
    expanded: Boolean,
    hasFocus: Boolean,
    onFocusChange: (Boolean) -> Unit
) {
    // The arrow uses the focused color while the field has focus and the neutral color otherwise,
    // both at 80% opacity.
    val dropDownMenuArrowColor = (if (hasFocus) colorResource(R.color.focused_indicator) else colorResource(R.color.neutral_secondary)).copy(alpha = 0.8f)
    val isEnabledAndModifiable = model.isEnabled && model.isModifiable
    TextField(
        value = model.value,
        onValueChange = { },
        modifier = modifier.fillMaxWidth(1f).onFocusChanged { onFocusChange(it.isFocused) },
        enabled = isEnabledAndModifiable,
        readOnly = true,
        label = model.label?.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
        placeholder = { Text(model.placeholder) },
        trailingIcon = isEnabledAndModifiable.takeIf { it }?.let {
            {
                CompositionLocalProvider(LocalContentColor provides dropDownMenuArrowColor) {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                }
            }
        },
        singleLine = true,
        colors = with(AppInputCommons) { colors.mergeWithAppInputComponentColors(hasFocus) }
    )
}
