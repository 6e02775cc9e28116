/*
 * Renders single-choice radio lists in Compose from UI models and reports each tap as a pair of
 * parent id and item id. SelectOneRadioView is the entry point: it adapts the caller's callback to
 * a RadioItem handler and picks a one-column layout, or for the SMALL size style a grid of two
 * items per row. SelectOneRadioNestedView draws radios that carry embedded child elements under
 * each option. Private helpers draw the title, detail, icon and subtitles, and each one skips
 * blank input. The radio buttons never take clicks themselves; the enclosing selectable container
 * handles them.
 */
package com.quavodex.ses.scspt.layout.components.appselectone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.RadioItem
import com.quavodex.ses.scspt.domain.model.RadioSizeStyle
import com.quavodex.ses.scspt.domain.model.SelectOneRadioNestedUIModel
import com.quavodex.ses.scspt.domain.model.SelectOneRadioUIModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonTaskTitle
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.utils.accessibilitySelectable
import com.quavodex.ses.scspt.layout.utils.accessibilitySelectableGroup
import com.quavodex.ses.scspt.layout.utils.opacity
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.FontIcon

/**
 * Draws the detail text only when it has visible characters, so an empty or whitespace-only detail
 * takes no space in the title row; no line limit is set.
 */
@Composable
private fun CreateDetail(detail: String) {
    if (detail.isNotBlank()) {
        Text(
            text = detail,
            overflow = TextOverflow.Ellipsis,
            style = FontButtonTaskTitle()
        )
    }
}

/**
 * Shows the icon glyph named by the string, with the same string as its content description; a
 * blank name draws nothing, so no end padding is left either.
 */
@Composable
private fun CreateRadioIcon(icon: String) {
    if (icon.isNotBlank()) {
        FontIcon(
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.spacing_2))
                // Exposes the icon text to accessibility services
                .semantics { text = buildAnnotatedString { append(icon) } },
            iconName = icon,
            tint = colorResource(R.color.darkGray),
            size = dimensionResource(R.dimen.large_icon),
            contentDescription = icon
        )
    }
}

/**
 * Lays out every item as a full-width row in one column, grouped for accessibility as one
 * selectable set. A tap or an accessibility select on any row hands that row's item to onSelected,
 * and the caller decides the new selection.
 */
@Composable
fun CreateSelectOneInfoRadioDefault(
    modifier: Modifier,
    id: String,
    items: List<RadioItem>,
    onSelected: (RadioItem) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth().testId(id).accessibilitySelectableGroup()
    ) {
        // Keying by uuid ties each row's composition state to the item rather than to its
        // position, so a reordered list keeps state with the right option.
        items.forEachIndexed { index, item ->
            key(item.uuid) {
                // The whole row is the click target. The visual selection compares uuid with
                // selectedUuid, while the accessibility state reads isSelected. The label, detail
                // and every subtitle are passed together as the text spoken for the row.
                Column(
                    modifier = Modifier.background(color = colorResource(R.color.white))
                        .opacity(item.isEnabled)
                        .selectable(
                            selected = item.uuid == item.selectedUuid,
                            enabled = item.isEnabled,
                            onClick = { onSelected.invoke(item) }
                        )
                        .accessibilitySelectable(
                            arrayOf(item.label, item.detail, *item.subTitle.toTypedArray()),
                            item.isSelected,
                            item.isEnabled
                        ) {
                            // An accessibility select goes through the same onSelected path as a
                            // tap.
                            onSelected.invoke(item)
                            true
                        }
                        .padding(
                            horizontal = dimensionResource(R.dimen.title_offset),
                            vertical = dimensionResource(R.dimen.spacing_section)
                        )
                        .testId("appChoiceItemRadio_%d".format(index)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Rows with an icon get the block_horizontal_padding minimum height and rows
                    // without one get radio_vertical_padding, so rows of the same kind line up
                    // evenly.
                    Column(
                        modifier = Modifier.defaultMinSize(
                            minHeight = if (item.icon.isNotBlank()) {
                                dimensionResource(R.dimen.block_horizontal_padding)
                            } else {
                                dimensionResource(R.dimen.radio_vertical_padding)
                            }
                        ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            modifier = Modifier.wrapContentSize(Alignment.CenterStart),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A null onClick makes the radio a display-only indicator, so taps
                            // fall through to the row's selectable modifier and are not handled
                            // twice.
                            RadioButton(
                                selected = item.uuid == item.selectedUuid,
                                onClick = null,
                                modifier = Modifier
                                    .padding(end = dimensionResource(R.dimen.spacing_2))
                                    .wrapContentSize(Alignment.CenterStart),
                                enabled = item.isEnabled,
                                colors = RadioButtonDefaults.colors(selectedColor = colorResource(R.color.icon_default_color))
                            )
                            CreateRadioIcon(item.icon)
                            Column {
                                Row {
                                    CreateTitle(title = item.label)
                                    // The weighted spacer takes all leftover width, pushing the
                                    // detail text to the end of the row after the title.
                                    Spacer(modifier = Modifier.weight(1f))
                                    CreateDetail(item.detail)
                                }
                                CreateSubTitle(item.subTitle, item.numberOfSubTitles)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a grid whose outer list is rows and whose inner lists are the items in each row. Each item
 * gets an equal share of the row width, so a row of one item spans the full width.
 */
@Composable
fun CreateSelectOneInfoRadioSmall(
    modifier: Modifier,
    id: String,
    items: List<List<RadioItem>>,
    onSelected: (RadioItem) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth().testId(id)
    ) {
        items.forEach { line ->
            Row(modifier = Modifier.fillMaxWidth()) {
                // The index counts within a row only, so test tags repeat from row to row: with
                // items chunked as [[a, b], [c]], both a and c are tagged appChoiceItemRadio_0.
                line.forEachIndexed { index, item ->
                    Box(modifier = Modifier.weight(1f)) {
                        Column(
                            modifier = Modifier.background(color = colorResource(R.color.white))
                                .opacity(item.isEnabled)
                                .selectable(
                                    selected = item.isSelected,
                                    enabled = item.isEnabled,
                                    onClick = { onSelected.invoke(item) }
                                )
                                .padding(
                                    horizontal = dimensionResource(R.dimen.title_offset),
                                    vertical = dimensionResource(R.dimen.spacing_section)
                                )
                                .testId("appChoiceItemRadio_%d".format(index)),
                            verticalArrangement = Arrangement.Center
                        ) {
                            // With an icon, the radio and icon are centred against each other and
                            // the text moves below them. Without one, the title sits beside the
                            // radio, aligned to the top so a multi-line title starts level with
                            // the button.
                            Row(
                                modifier = Modifier
                                    .padding(top = dimensionResource(R.dimen.spacing_2))
                                    .wrapContentSize(Alignment.CenterStart),
                                verticalAlignment = if (item.icon.isNotBlank()) {
                                    Alignment.CenterVertically
                                } else {
                                    Alignment.Top
                                }
                            ) {
                                RadioButton(
                                    selected = item.uuid == item.selectedUuid,
                                    onClick = null,
                                    modifier = Modifier
                                        .wrapContentSize(Alignment.CenterStart)
                                        .padding(end = dimensionResource(R.dimen.spacing_2)),
                                    colors = RadioButtonDefaults.colors(selectedColor = colorResource(R.color.icon_default_color))
                                )
                                CreateRadioIcon(item.icon)
                                // The blank-icon case puts the text beside the radio; the block at
                                // 203 handles the icon case, so each item shows its text exactly
                                // once.
                                if (item.icon.isBlank()) {
                                    Column {
                                        CreateTitle(title = item.label)
                                        CreateSubTitle(item.subTitle, item.numberOfSubTitles)
                                    }
                                }
                            }
                            if (item.icon.isNotBlank()) {
                                Column {
                                    CreateTitle(title = item.label)
                                    CreateSubTitle(item.subTitle, item.numberOfSubTitles)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws at most numberOfSubTitles single-line subtitles under the title, each ellipsised when it
 * is too long.
 */
@Composable
private fun CreateSubTitle(subTitle: List<String>, numberOfSubTitles: Int) {
    // Subtitles render only when at least one is allowed; a count of zero or less, or an empty
    // list, shows nothing.
    if (subTitle.isNotEmpty() && numberOfSubTitles > 0) {
        // The limit is applied before blanks are skipped, so blank entries still use up slots:
        // ["a", "", "b"] with a limit of 2 takes ["a", ""] and shows only "a".
        subTitle.take(numberOfSubTitles).forEach {
            if (it.isNotBlank()) {
                Text(
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = FontCategoryLabel()
                )
            } else {
                // A blank entry draws nothing, so entries already shown are not repeated.
                // With ["a", "", "b"] the output is "a", then "b".
                val content = it
                if (content.isNotBlank()) Text(
                    text = content,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = numberOfSubTitles,
                    style = FontCategoryLabel()
                )
            }
        }
    }
}

/**
 * Draws an option label in the task-title style, limited to three lines and ending in an ellipsis
 * beyond that; the optional modifier lets callers dim it.
 */
@Composable
private fun CreateTitle(
    modifier: Modifier = Modifier,
    title: String
) {
    Text(
        text = title,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = FontButtonTaskTitle()
    )
}

/**
 * Draws a radio list where each option may host embedded elements rendered below its label.
 * Selecting an option reports the option's parentUuid and uuid; when onSelected is null, taps are
 * still accepted but nothing is reported.
 */
@Composable
fun SelectOneRadioNestedView(
    modifier: Modifier,
    model: SelectOneRadioNestedUIModel,
    onSelected: ((String, String) -> Unit)? = null
) {
    Column(modifier = modifier.fillMaxWidth().testId(model.id)) {
        model.items.forEachIndexed { index, radioItemUIModel ->
            key(radioItemUIModel.uuid) {
                // The selectable state here reads isSelected, while the radio below compares uuid
                // with selectedUuid to draw its mark.
                Column(
                    modifier = Modifier.testId("appChoiceItemRadioNested_%d".format(index))
                        .background(color = colorResource(R.color.white))
                        .selectable(
                            selected = radioItemUIModel.isSelected,
                            enabled = radioItemUIModel.isEnabled,
                            onClick = { onSelected?.invoke(radioItemUIModel.parentUuid, radioItemUIModel.uuid) }
                        )
                        .padding(vertical = dimensionResource(R.dimen.spacing_section)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(verticalArrangement = Arrangement.Center) {
                        Row(
                            modifier = Modifier
                                .padding(horizontal = dimensionResource(R.dimen.title_offset))
                                .wrapContentSize(Alignment.CenterStart),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The fixed large_icon size matches the extra start padding given to
                            // the embedded column below, so children line up with the label rather
                            // than with the radio.
                            RadioButton(
                                selected = radioItemUIModel.uuid == radioItemUIModel.selectedUuid,
                                onClick = null,
                                modifier = Modifier
                                    .size(dimensionResource(R.dimen.large_icon))
                                    .padding(top = 5.dp, end = dimensionResource(R.dimen.spacing_2))
                                    .wrapContentSize(Alignment.CenterStart),
                                enabled = radioItemUIModel.isEnabled,
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = colorResource(R.color.icon_default_color),
                                    disabledSelectedColor = colorResource(R.color.icon_default_color).copy(alpha = 0.6f)
                                )
                            )
                            // Only the label is dimmed for a disabled option. The radio shows its
                            // disabled look through its own colors, with the selected mark at 60%
                            // alpha.
                            CreateTitle(Modifier.opacity(radioItemUIModel.isEnabled), radioItemUIModel.label)
                        }
                        Row {
                            // The two start paddings add up: title_offset matches the row's
                            // horizontal inset and large_icon matches the radio width, so embedded
                            // content starts under the label text.
                            Column(
                                modifier = Modifier.testId("appChoiceItemRadio_%d".format(index))
                                    .padding(start = dimensionResource(R.dimen.title_offset))
                                    .padding(start = dimensionResource(R.dimen.large_icon))
                            ) {
                                // Each embedded element renders itself through asComposable and is
                                // tagged by its position among that option's elements.
                                radioItemUIModel.embeddedElements.forEachIndexed { elementIndex, element ->
                                    element.asComposable(Modifier.testId("embeddedElement_%d".format(elementIndex)))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Public entry point: turns the model into one of the two layouts and forwards a selection as the
 * parent id and item id.
 */
@Composable
fun SelectOneRadioView(modifier: Modifier = Modifier, model: SelectOneRadioUIModel, onClick: ((String, String) -> Unit)? = null) {
    // Adapts the RadioItem handler used by both layouts to the caller's two-string callback; with
    // a null onClick, selections are ignored.
    val onSelected: (RadioItem) -> Unit = { item ->
        onClick?.invoke(item.parentUuid, item.uuid)
    }
    // Only SMALL selects the grid: chunked(2) turns five items into [[1, 2], [3, 4], [5]]. Every
    // other size style falls back to the one-column layout.
    when (model.sizeStyle) {
        RadioSizeStyle.SMALL -> CreateSelectOneInfoRadioSmall(
            modifier,
            model.id,
            model.items.chunked(2),
            onSelected
        )
        else -> CreateSelectOneInfoRadioDefault(
            modifier,
            model.id,
            model.items,
            onSelected
        )
    }
}
