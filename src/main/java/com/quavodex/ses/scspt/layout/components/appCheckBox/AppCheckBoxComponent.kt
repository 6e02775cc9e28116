/*
 * Renders one checkbox-style control whose form is chosen by the state held in an
 * AppCheckBoxViewModel keyed by the component's uuid. AppCheckBoxComponent collects that state and
 * builds a single change callback. It then dispatches on the CheckBox subtype to PanelToggle,
 * InfoCheckBoxSmall, InfoCheckBoxDefault, InfoIconToggleCheckBox or DefaultCheckBox. Each renderer
 * reports a change as the model's uuid, its registered events and the new checked value. The
 * callback passes that either to a listener carried in the modifier's checkbox data or to the view
 * model. The renderers keep no checked state of their own and read isChecked() from the model, so
 * what is shown follows the collected state rather than the tap itself.
 */
package com.quavodex.ses.scspt.layout.components.appCheckBox

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.mapper.CheckBox
import com.quavodex.ses.scspt.domain.model.InfoIconTitleTextPanelUIModel
import com.quavodex.ses.scspt.domain.model.accessibility.singleLabel
import com.quavodex.ses.scspt.layout.components.appStatusMessage.AppStatusMessageComponent
import com.quavodex.ses.scspt.layout.components.appdateinterval.extractCheckboxData
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonTaskText
import com.quavodex.ses.scspt.layout.components.compose.style.FontButtonTaskTitle
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.utils.accessibilityCheckBox
import com.quavodex.ses.scspt.layout.utils.buildHasAccessibility
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppSizeStyleSupport
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.colorResourceByName
import com.quavodex.ses.scspt.ui.compose.iconResource
import com.quavodex.ses.scspt.ui.compose.testEnabled

/**
 * Entry point for a checkbox identified by uuid. The default view model is requested with the uuid
 * as key, so every component with the same uuid under the same ViewModelStoreOwner shares one view
 * model instance from the current factory.
 */
@Composable
fun AppCheckBoxComponent(
    modifier: Modifier = Modifier,
    uuid: String,
    viewModel: AppCheckBoxViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current),
) {
    // Reading through the delegated state makes this composable recompose on each new CheckBox
    // value the view model emits.
    val checkBox by viewModel.state.collectAsState()

    // The checkbox data extracted from the caller's modifier decides two things below: whether
    // changes go to an external listener instead of the view model, and whether the toggle variant
    // is drawn as a static icon.
    val checkData = modifier.extractCheckboxData()
    // Adds test id and test-enabled tags derived from the dto; all variants except PanelToggle and
    // the static sketch icon receive this tagged modifier.
    val checkBoxModifier = modifier.then(
        Modifier.testId(checkBox.dto, "checkbox").testEnabled(checkBox.dto.enabled)
    )

    // Single change sink shared by every renderer, which lets each variant report changes the same
    // way regardless of where the change ends up.
    val onCheckedChanged: (
        uuid: String,
        registeredEvents: Set<String>,
        isChecked: Boolean,
    ) -> Unit = { uuid, registeredEvents, isChecked ->
        val changeListener = checkData.onChange
        if (changeListener != null) {
            // The external listener receives only the new checked value; the uuid and registered
            // events are not passed on, and the view model is not notified on this path.
            changeListener(isChecked)
        } else {
            // Without an external listener, the view model gets the full change: which checkbox,
            // which events are registered for it, and the new value.
            viewModel.onCheckChanged(uuid, registeredEvents, isChecked)
        }
    }

    // The state is rebound to a local val because a delegated property cannot be smart cast; the
    // local lets each branch use the subtype's members directly.
    when (val currentState = checkBox) {
        is CheckBox.PanelCheckBox -> {
            // The panel variant gets the caller's modifier without the test id and test-enabled
            // tags added above.
            PanelToggle(
                modifier = modifier,
                model = currentState,
                onCheckedChanged = onCheckedChanged,
            )
        }

        is CheckBox.InfoIconCheckBox -> {
            when {
                // Only SMALL selects the stacked small layout; every other size style falls
                // through to the default row layout.
                currentState.sizeStyle == AppSizeStyleSupport.SizeStyleType.SMALL -> {
                    InfoCheckBoxSmall(
                        modifier = checkBoxModifier,
                        model = currentState,
                        onCheckedChanged = onCheckedChanged,
                    )
                }

                else -> {
                    InfoCheckBoxDefault(
                        modifier = checkBoxModifier,
                        model = currentState,
                        onCheckedChanged = onCheckedChanged,
                    )
                }
            }
        }

        is CheckBox.InfoIconToggleCheckBox -> {
            // A sketch in the checkbox data turns this variant into a non-interactive icon.
            val sketch = checkData.sketch
            if (sketch == null) {
                // No sketch: the interactive icon toggle with click and accessibility handling.
                InfoIconToggleCheckBox(
                    modifier = checkBoxModifier,
                    model = currentState,
                    onCheckedChanged = onCheckedChanged,
                )
            } else {
                // Sketch present: the icon is drawn with the sketch's color and size, and it has
                // no click handler, no checkbox semantics and no test tags.
                FontIcon(
                    iconName = currentState.icon,
                    tint = sketch.color,
                    size = sketch.size,
                )
            }
        }

        is CheckBox.DefaultCheckBox -> {
            DefaultCheckBox(
                modifier = checkBoxModifier,
                model = currentState,
                onCheckedChanged = onCheckedChanged,
            )
        }

        else -> { /* Not implemented */
        }
    }
}

/**
 * Checkbox followed by a text label in a row, with the dto's status message below it, inside a
 * column that toggles the value when tapped and exposes checkbox accessibility with the label as
 * its single description.
 */
@Composable
fun DefaultCheckBox(
    modifier: Modifier = Modifier,
    model: CheckBox.DefaultCheckBox,
    onCheckedChanged: (uuid: String, registeredEvents: Set<String>, isChecked: Boolean) -> Unit,
) {
    // A tap on the column reports the negation of the current model value, for example checked
    // true is sent as false, and leaves it to the state owner to apply it.
    Column(
        modifier.clickable(enabled = model.isEnabled()) {
            // The click on the whole column is gated by the enabled flag; the inner Checkbox
            // also handles its own taps and reports the value it computed.
            onCheckedChanged(
                model.uuid,
                model.registeredEvents,
                !model.isChecked()
            )
        }
            .accessibilityCheckBox(
                { model.label.singleLabel() },
                checked = model.isChecked(),
                enabled = model.isEnabled(),
            ) { onCheckedChanged(model.uuid, model.registeredEvents, !model.isChecked()); true }
            .testId(R.string.qa_test_supporting_text),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.dimen_2sdp))
        ) {
            // Colors are resource ids taken from the model, so each state's color is chosen by the
            // mapper that built the model.
            val checkboxColors = CheckboxDefaults.colors(
                checkedColor = colorResource(model.colors.checkedColor),
                uncheckedColor = colorResource(model.colors.uncheckedColor),
                checkmarkColor = colorResource(model.colors.checkmarkColor),
            )

            // Material's Checkbox passes the value it computes, the negation of checked, so both
            // tap paths report the same value.
            Checkbox(
                checked = model.isChecked(),
                onCheckedChange = {
                    onCheckedChanged(model.uuid, model.registeredEvents, it)
                },
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.dimen_2sdp))
                    .size(dimensionResource(R.dimen.dimen_20sdp)),
                colors = checkboxColors,
                enabled = model.isEnabled()
            )

            // Any non-blank statusMessageColor switches the label to the error color, whatever the
            // color string names; null or blank keeps the default style.
            Text(
                text = model.label,
                style = if (!model.statusMessageColor.isNullOrBlank()) {
                    FontTextDefault().copy(color = colorResource(R.color.error_1))
                } else {
                    FontTextDefault()
                },
            )
        }

        // The status message for the dto is placed inside the clickable column, below the checkbox
        // row.
        AppStatusMessageComponent.attach(model.dto)
    }
}

/**
 * Horizontal row laid out as checkbox, tinted info icon, then a title and optional subtitle
 * column, with the whole row clickable when enabled.
 */
@Composable
fun InfoCheckBoxDefault(
    modifier: Modifier = Modifier,
    model: CheckBox.InfoIconCheckBox,
    onCheckedChanged: (uuid: String, registeredEvents: Set<String>, isChecked: Boolean) -> Unit,
) {
    // The cast throws ClassCastException when infoIconTitleText is any other type, so this
    // renderer requires the panel model.
    val infoIconTitleText = model.infoIconTitleText as InfoIconTitleTextPanelUIModel
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = model.isEnabled()) {
                // Clickable is applied before the padding, so the top padding is part of the
                // tappable area.
                onCheckedChanged(
                    model.uuid,
                    model.registeredEvents,
                    !model.isChecked()
                )
            }
            .testId(R.string.qa_test_supporting_text)
            .padding(top = dimensionResource(R.dimen.dimen_2sdp))
            .accessibilityCheckBox(
                {
                    (model.infoIconTitleText as InfoIconTitleTextPanelUIModel).let { listOf(it.title, it.subtitle ?: "") }
                },
                checked = model.isChecked(),
                enabled = model.isEnabled(),
            ) { onCheckedChanged(model.uuid, model.registeredEvents, !model.isChecked()); true },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val checkboxColors = CheckboxDefaults.colors(
            checkedColor = colorResource(model.colors.checkedColor),
            uncheckedColor = colorResource(model.colors.uncheckedColor),
            checkmarkColor = colorResource(model.colors.checkmarkColor),
        )

        Checkbox(
            checked = model.isChecked(),
            onCheckedChange = {
                onCheckedChanged(model.uuid, model.registeredEvents, it)
            },
            modifier = Modifier
                .size(dimensionResource(R.dimen.dimen_20sdp)),
            colors = checkboxColors,
            enabled = model.isEnabled(),
        )

        // A null icon name is passed on as an empty string; the image has no content description,
        // and the accessibility label comes from the title and subtitle instead.
        Image(
            bitmap = iconResource(
                name = infoIconTitleText.icon ?: "",
                size = dimensionResource(R.dimen.dimen_20sdp)
            ),
            contentDescription = null,
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.dimen_2sdp),
                end = dimensionResource(R.dimen.dimen_2sdp)
            ),
            colorFilter = ColorFilter.tint(
                if (!infoIconTitleText.iconColor.isNullOrBlank()) {
                    // A non-blank iconColor is looked up by resource name.
                    colorResourceByName(infoIconTitleText.iconColor)
                } else {
                    // A null or blank iconColor falls back to the neutral status color.
                    colorResource(R.color.status_neutral)
                }
            ),
        )

        // Title and subtitle are each capped at two lines and share the task title style.
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = infoIconTitleText.title,
                maxLines = 2,
                style = FontButtonTaskTitle()
            )
            // A null subtitle is omitted here, while the accessibility label above still includes
            // an empty string in its place.
            infoIconTitleText.subtitle?.let {
                Text(
                    text = it,
                    maxLines = 2,
                    style = FontButtonTaskTitle()
                )
            }
        }
    }
}

/**
 * Stacked variant on a surface-colored rectangle: a row holding the checkbox and tinted icon, with
 * the title and optional subtitle on their own lines beneath it.
 */
@Composable
fun InfoCheckBoxSmall(
    modifier: Modifier = Modifier,
    model: CheckBox.InfoIconCheckBox,
    onCheckedChanged: (uuid: String, registeredEvents: Set<String>, isChecked: Boolean) -> Unit,
) {
    // Same cast as the default layout; any other model type throws ClassCastException.
    val infoIconTitleText = model.infoIconTitleText as InfoIconTitleTextPanelUIModel
    // The background comes before the click and accessibility modifiers, and the padding comes
    // after them, so the colored area and the tappable area both include the padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.surface_color), RectangleShape)
            .accessibilityCheckBox(
                {
                    (model.infoIconTitleText as InfoIconTitleTextPanelUIModel).let { listOf(it.title, it.subtitle ?: "") }
                },
                checked = model.isChecked(),
                enabled = model.isEnabled(),
            ) { onCheckedChanged(model.uuid, model.registeredEvents, !model.isChecked()); true }
            .clickable(enabled = model.isEnabled()) {
                // Applied after the accessibility modifier and, as in the default checkbox,
                // gated by the enabled flag.
                onCheckedChanged(
                    model.uuid,
                    model.registeredEvents,
                    !model.isChecked()
                )
            }
            .testId(R.string.qa_test_supporting_text)
            .padding(
                horizontal = dimensionResource(R.dimen.dimen_10sdp),
                vertical = dimensionResource(R.dimen.dimen_5sdp),
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.dimen_2sdp))
        ) {
            val checkboxColors = CheckboxDefaults.colors(
                checkedColor = colorResource(model.colors.checkedColor),
                uncheckedColor = colorResource(model.colors.uncheckedColor),
                checkmarkColor = colorResource(model.colors.checkmarkColor),
            )

            Checkbox(
                checked = model.isChecked(),
                onCheckedChange = {
                    onCheckedChanged(model.uuid, model.registeredEvents, it)
                },
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.dimen_2sdp))
                    .size(dimensionResource(R.dimen.dimen_20sdp)),
                colors = checkboxColors,
                enabled = model.isEnabled()
            )

            // Unlike the default layout, the icon has no horizontal padding, so it sits right
            // after the checkbox's end padding.
            Image(
                bitmap = iconResource(
                    name = infoIconTitleText.icon ?: "",
                    size = dimensionResource(R.dimen.dimen_20sdp)
                ),
                contentDescription = null,
                modifier = Modifier,
                colorFilter = ColorFilter.tint(
                    if (!infoIconTitleText.iconColor.isNullOrBlank()) {
                        colorResourceByName(infoIconTitleText.iconColor)
                    } else {
                        colorResource(R.color.status_neutral)
                    }
                ),
            )
        }

        // Title and subtitle sit below the checkbox row and use its full width.
        Text(
            text = infoIconTitleText.title,
            maxLines = 2,
            style = FontButtonTaskTitle()
        )
        infoIconTitleText.subtitle?.let {
            Text(
                text = it,
                maxLines = 2,
                style = FontButtonTaskTitle()
            )
        }
    }
}

/**
 * Icon-only toggle with no Material control: the icon name comes from the model and the tint is
 * fixed, so checked state is not conveyed through color.
 */
@Composable
fun InfoIconToggleCheckBox(
    modifier: Modifier,
    model: CheckBox.InfoIconToggleCheckBox,
    onCheckedChanged: (uuid: String, registeredEvents: Set<String>, isChecked: Boolean) -> Unit,
) {
    Box(
        modifier = modifier
    ) {
        FontIcon(
            modifier = (
                // Test builds without accessibility support expose checkbox semantics directly
                if (isTestBuildType && !buildHasAccessibility) {
                    // Checked state is reported as selected, for test builds where the
                    // accessibility checkbox modifier is not relied upon.
                    Modifier.semantics {
                        role = Role.Checkbox
                        selected = model.isChecked()
                    }
                } else {
                    Modifier
                }
                )
                .padding(dimensionResource(R.dimen.toggle_icon_padding))
                .clickable(enabled = model.isEnabled()) {
                    // The padding is applied before the clickable, so the tappable area includes
                    // the toggle padding around the icon.
                    onCheckedChanged(
                        model.uuid,
                        model.registeredEvents,
                        !model.isChecked()
                    )
                }
                .accessibilityCheckBox(
                    { model.icon.singleLabel() },
                    checked = model.isChecked(),
                    enabled = model.isEnabled(),
                ) {
                    // Returning true reports the accessibility action as handled after the negated
                    // value is sent.
                    onCheckedChanged(
                        model.uuid,
                        model.registeredEvents,
                        !model.isChecked()
                    ); true
                },
            iconName = model.icon,
            tint = colorResource(R.color.icon_color),
            size = dimensionResource(R.dimen.dimen_20sdp)
        )
    }
}

/**
 * Label with a trailing Switch and a divider underneath. It uses dto.enabled directly where the
 * other variants call isEnabled(), for both the column's click and the switch.
 */
@Composable
fun PanelToggle(
    modifier: Modifier = Modifier,
    model: CheckBox.PanelCheckBox,
    onCheckedChanged: (uuid: String, registeredEvents: Set<String>, isChecked: Boolean) -> Unit,
) {
    // The column click and the switch's own callback both send the negated current value, so
    // either kind of tap gives the same result.
    Column(
        modifier
            .clickable(enabled = model.dto.enabled) {
                onCheckedChanged(
                    model.uuid,
                    model.registeredEvents,
                    !model.isChecked()
                )
            }
            .testId(R.string.qa_test_supporting_text)
    ) {
        // A minimum height keeps short labels at the panel row height, and SpaceBetween pushes the
        // switch to the end.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = dimensionResource(R.dimen.panel_toggle_min_height))
                .padding(horizontal = dimensionResource(R.dimen.dimen_10sdp))
        ) {
            // Weight 1 gives the label all width the switch leaves, so long labels wrap instead of
            // pushing the switch off screen.
            Text(
                text = model.label,
                modifier = Modifier.weight(1f),
                style = FontButtonTaskText(true)
            )

            // The thumb color is the same in both states; only the track color, taken from the
            // model's checked and unchecked colors, shows the state.
            Switch(
                checked = model.isChecked(),
                onCheckedChange = {
                    onCheckedChanged(model.uuid, model.registeredEvents, it)
                },
                enabled = model.dto.enabled,
                modifier = Modifier.padding(start = dimensionResource(R.dimen.dimen_2sdp)),
                colors = SwitchDefaults.colors(
                    uncheckedThumbColor = colorResource(R.color.switch_thumb),
                    uncheckedTrackColor = colorResource(model.colors.uncheckedColor),
                    checkedThumbColor = colorResource(R.color.switch_thumb),
                    checkedTrackColor = colorResource(model.colors.checkedColor),
                )
            )
        }

        // One-unit divider in the border color separates stacked panel toggles.
        HorizontalDivider(
            thickness = dimensionResource(R.dimen.dimen_1sdp), color = colorResource(
                R.color.border_color
            )
        )
    }
}
