/*
 * Renders a multi-select field from a view model's SelectMulti state in one of two layouts: a
 * dropdown combobox whose menu rows carry checkboxes, or a headed list of checkbox rows. The
 * public entry collects the view model's state and picks the layout from isSelectMultiCombobox.
 * Both layouts read label, items and enablement from that one snapshot. Every toggle goes back
 * through updateSelections as the item's index in multi.items, its uuid and the new checked value,
 * so the view model owns the selection and the UI only redraws what the state holds.
 */
package com.quavodex.ses.scspt.layout.components.appselectmulti

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.mapper.SelectMulti
import com.quavodex.ses.scspt.domain.model.accessibility.toAccessibilityLabels
import com.quavodex.ses.scspt.layout.components.DropdownMenuComponent
import com.quavodex.ses.scspt.layout.components.DropdownMenuUIModel
import com.quavodex.ses.scspt.layout.components.appStatusMessage.AppStatusMessageComponent
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetailHighlight
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.utils.accessibilityCheckBox
import com.quavodex.ses.scspt.layout.utils.accessibilityDropdownMenu
import com.quavodex.ses.scspt.layout.utils.accessibilityHeading
import com.quavodex.ses.scspt.model.hasError
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

/**
 * The default view model is looked up with uuid as its key through the factory from
 * LocalViewModelProviderFactory, so fields with different uuids in the same owner get separate
 * models; fields left with a null uuid fall back to the default key and share one.
 */
@Composable
fun AppSelectMultiComponent(
    modifier: Modifier = Modifier,
    uuid: String? = null,
    viewModel: AppSelectMultiViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
) {
    // The delegate re-reads the state on each emission, and recomposition passes that fresh
    // snapshot down to whichever layout is chosen.
    val multi by viewModel.state.collectAsState()
    when (multi.isSelectMultiCombobox) {
        true -> SelectMultiCombobox(modifier, multi, viewModel)
        else -> SelectMultiDefault(modifier, multi, viewModel)
    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
private fun SelectMultiCombobox(modifier: Modifier, multi: SelectMulti, model: AppSelectMultiViewModel) =

    Column(
        modifier = modifier.padding(top = 8.dp, bottom = 8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Read from the model on every recomposition; it serves as the closed dropdown's shown
        // value and as the accessibility value, so both stay in step.
        val selectMultiComboboxValue = model.selectMultiComboboxValue
        DropdownMenuComponent(
            model = DropdownMenuUIModel(selectMultiComboboxValue, "", multi.label),
            modifier = Modifier.accessibilityDropdownMenu(
                multi.label,
                selectMultiComboboxValue,
                multi.isEnabled
            ),
            items = multi.items,
            itemRenderer = { item, index, onItemClicked ->
                val uuid = item.uuid
                key(uuid) {
                    // Hidden items keep their slot in multi.items, so the index handed to
                    // updateSelections is always the position in the full list, not among visible
                    // rows.
                    AnimatedVisibility(visible = item.isVisible) {
                        Row(
                            modifier = Modifier.fillMaxWidth().accessibilityCheckBox(
                                text = { item.label.toAccessibilityLabels() },
                                checked = item.isChecked,
                                enabled = item.isEnabled,
                                onClick = {
                                    item.uuid.apply {
                                        // Inside apply, this is the uuid, so the call sends index,
                                        // uuid and the negated current state; the lambda then
                                        // forwards the item to onItemClicked and returns true to
                                        // report the accessibility action as handled.
                                        model.updateSelections(index, this, !item.isChecked)
                                    }
                                    onItemClicked?.invoke(item)
                                    true
                                }
                            ),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Created inside key(uuid), so each row keeps its own interaction
                            // source across recompositions; with indication set to null, tapping
                            // the label shows no ripple.
                            val interactionSource = remember { MutableInteractionSource() }
                            // Tapping the label only forwards the item to onItemClicked and does
                            // not call updateSelections here.
                            Text(
                                text = item.label,
                                modifier = Modifier.clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    enabled = item.isEnabled,
                                    role = Role.Checkbox,
                                    onClick = { onItemClicked?.invoke(item) }
                                ),
                                fontFamily = FontFamily.Default,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = FontTextDefault()
                            )
                            // onCheckedChange passes the value the checkbox reports, not a
                            // negation of item.isChecked.
                            Checkbox(
                                modifier = Modifier
                                    .padding(end = dimensionResource(R.dimen.title_offset))
                                    .size(18.dp)
                                    .testId("Checkbox")
                                    .semantics { text = buildAnnotatedString { append(item.label) } },
                                colors = CheckboxDefaults.colors(
                                    uncheckedColor = colorResource(R.color.icon_default_color),
                                    checkedColor = colorResource(R.color.checked_color),
                                    checkmarkColor = colorResource(R.color.checkmark_color)
                                ),
                                enabled = item.isEnabled,
                                checked = item.isChecked,
                                onCheckedChange = { model.updateSelections(index, item.uuid, it) }
                            )
                        }
                    }
                }
            },
            onItemClick = { item ->
                val uuid = item.uuid
                multi.items.indexOf(item).apply {
                    // indexOf matches by equality, so for items [A, B, C] a tap on C sends index
                    // 2, C's uuid and the inverse of C's isChecked; an item not found in the list
                    // would send -1.
                    model.updateSelections(this, uuid, item.isChecked.not())
                }
            }
        )
        // The status message is attached only when messageSupport reports an error; the false
        // branch draws nothing.
        when (multi.messageSupport.hasError) {
            true -> AppStatusMessageComponent.attach(
                multi.messageSupport,
                true,
            )

            false -> Unit
        }
    }

/**
 * Non-combobox layout: an uppercased heading over one row per item, where the whole row, the
 * checkbox and the label can each toggle the item.
 */
@Composable
private fun SelectMultiDefault(
    modifier: Modifier,
    multi: SelectMulti,
    model: AppSelectMultiViewModel
) {
    // One interaction source is shared by the labels of all items
    val interactionSource = remember { MutableInteractionSource() }
    // The column's test id comes from model.dto, while each checkbox carries the fixed test id
    // "Checkbox".
    Column(
        modifier = modifier.fillMaxWidth().testId(model.dto)
    ) {
        // The label is shown uppercased as a heading for accessibility, while the rows keep their
        // labels as given.
        Text(
            modifier = Modifier.padding(start = dimensionResource(R.dimen.title_offset)).accessibilityHeading(),
            text = multi.label.uppercase(),
            color = colorResource(R.color.neutral_secondary),
            style = FontSmallDetailHighlight()
        )
        // forEachIndexed walks every item, visible or not, so the index matches the combobox
        // layout's meaning: the position in multi.items.
        multi.items.forEachIndexed { index, item ->
            val uuid = item.uuid
            // Keying by uuid ties each row's composition state, such as its visibility animation,
            // to the item rather than to its position if the list is reordered.
            key(uuid) {
                AnimatedVisibility(visible = item.isVisible) {
                    Row(
                        modifier = Modifier.fillMaxWidth().accessibilityCheckBox(
                            text = { item.label.toAccessibilityLabels() },
                            checked = item.isChecked,
                            enabled = item.isEnabled,
                            onClick = {
                                model.updateSelections(index, item.uuid, !item.isChecked)
                                true
                            }
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The checkbox is fixed at 18 dp; the row's own accessibility modifier
                        // carries the checkbox semantics for the whole row.
                        Checkbox(
                            modifier = Modifier
                                .padding(horizontal = dimensionResource(R.dimen.spacing_2))
                                .size(18.dp)
                                .testId("Checkbox")
                                .semantics { text = buildAnnotatedString { append(item.label) } },
                            colors = CheckboxDefaults.colors(
                                uncheckedColor = colorResource(R.color.icon_default_color),
                                checkedColor = colorResource(R.color.checked_color),
                                checkmarkColor = colorResource(R.color.checkmark_color)
                            ),
                            enabled = item.isEnabled,
                            checked = item.isChecked,
                            onCheckedChange = { model.updateSelections(index, item.uuid, it) }
                        )
                        // Keeps a fixed gap between the checkbox and the label column, whatever
                        // the label's length.
                        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_list)))
                        // The minimum height of 48 dp gives each row a tall enough touch target
                        // even for a single short label line.
                        Column(
                            modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp),
                            verticalArrangement = Arrangement.Center
                        ) {
                            // Unlike the combobox layout, tapping the label here calls
                            // updateSelections directly with the inverse of isChecked; all labels
                            // share the interaction source remembered at the top of this function.
                            Text(
                                text = item.label,
                                modifier = Modifier.clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    enabled = item.isEnabled,
                                    role = Role.Checkbox,
                                    onClick = { model.updateSelections(index, item.uuid, !item.isChecked) }
                                ),
                                fontFamily = FontFamily.Default,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = FontTextDefault()
                            )
                        }
                    }
                }
            }
        }
    }
}
