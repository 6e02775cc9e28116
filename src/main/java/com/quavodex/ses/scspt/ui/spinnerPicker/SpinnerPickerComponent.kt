/*
 * Shows a modal picker dialog with a header, one or more titled spinners side by side, and Clear,
 * Dismiss and Confirm buttons. The list-based SpinnerPickerComponent wraps
 * SpinnerPickerInlineLayout in a fixed-width Dialog surface. The two-model and single-model
 * overloads build a remembered list and forward to it, and the single-model one turns the map
 * result into a plain Int. Inside the layout, every TitledSpinner writes its stop position through
 * one shared callback into a remembered map, and Confirm hands that map to onPicked.
 */
package com.quavodex.ses.scspt.ui.spinnerPicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.quavodex.ses.scspt.R.color
import com.quavodex.ses.scspt.R.dimen
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetailHighlight
import com.quavodex.ses.scspt.layout.components.time.PickerDialogClearButton
import com.quavodex.ses.scspt.layout.components.time.PickerDialogConfirmButton
import com.quavodex.ses.scspt.layout.components.time.PickerDialogDismissButton
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.theme.ScspTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Draws the title in upper case across the full width on a primary-coloured strip, with the bottom
 * padding taken from a different spacing resource than the other three sides.
 */
@Composable
fun Header(title: String) {
    Text(
        modifier = Modifier
            .background(
                colorResource(color.colorPrimary),
                RectangleShape
            )
            .padding(
                start = dimensionResource(id = dimen.spacing_pico),
                top = dimensionResource(id = dimen.spacing_pico),
                end = dimensionResource(id = dimen.spacing_pico),
                bottom = dimensionResource(id = dimen.spacing_nano)
            )
            .fillMaxWidth()
            .testId("pickerSpinnerHeader"),
        text = title.uppercase(),
        color = colorResource(color.colorTextOnPrimaryDefault),
        style = FontSmallDetailHighlight()
    )
}


@Composable
fun SpinnerPickerComponent(
    headerTitle: String,
    models: ImmutableList<TitledSpinnerModel>,
    isClearEnabled: Boolean,
    onDismissed: () -> Unit = {},
    onCleared: () -> Unit = {},
    onPicked: (Map<String, Int>) -> Unit = {}

) {
    // Back press and outside taps are turned off, so the dialog stays on screen while it is
    // composed; the caller closes it by dropping it from composition in its callbacks.
    Dialog(
        onDismissRequest = onDismissed,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        ScspTheme {
            Surface(
                modifier = Modifier
                    .width(328.dp)
                    .testId("pickerDialog"),
                shape = ShapeDefaults.Small,
                color = colorResource(color.backgroundColor)
            ) {
                SpinnerPickerInlineLayout(
                    headerTitle = headerTitle,
                    models = models,
                    isClearEnabled = isClearEnabled,
                    onDismissed = onDismissed,
                    onCleared = onCleared,
                    onPicked = onPicked
                )
            }
        }
    }
}

@Composable
fun SpinnerPickerComponent(
    headerTitle: String,
    model1: TitledSpinnerModel,
    model2: TitledSpinnerModel,
    isClearEnabled: Boolean,
    onDismissed: () -> Unit = {},
    onCleared: () -> Unit = {},
    onPicked: (Map<String, Int>) -> Unit = {}

) {
    // Keyed on both models, so the list is rebuilt only when either model changes and otherwise
    // stays the same instance across recompositions.
    val models = remember(model1, model2) {
        persistentListOf(model1, model2)
    }

    SpinnerPickerComponent(
        headerTitle = headerTitle,
        models = models,
        isClearEnabled = isClearEnabled,
        onDismissed = onDismissed,
        onCleared = onCleared,
        onPicked = onPicked
    )
}

@Composable
fun SpinnerPickerComponent(
    headerTitle: String,
    model: TitledSpinnerModel,
    isClearEnabled: Boolean,
    onDismissed: () -> Unit = {},
    onCleared: () -> Unit = {},
    onPicked: (Int) -> Unit = {}

) {
    val models = remember(model) {
        persistentListOf(model)
    }

    // Wraps the Int callback as a map callback so the list-based overload can be reused. It takes
    // the first map value, and a single model yields at most one entry; on an empty map onPicked
    // is not called at all.
    val onPickedMap = remember(onPicked) {
        { map: Map<String, Int> ->
            map.values.firstOrNull()?.let { number ->
                onPicked(number)
            }
            // Without this, the lambda would end with the nullable result of ?.let and its type
            // would not match (Map<String, Int>) -> Unit.
            Unit
        }
    }

    SpinnerPickerComponent(
        headerTitle = headerTitle,
        models = models,
        isClearEnabled = isClearEnabled,
        onDismissed = onDismissed,
        onCleared = onCleared,
        onPicked = onPickedMap
    )
}

@Composable
fun SpinnerPickerInlineLayout(
    modifier: Modifier = Modifier,
    headerTitle: String,
    models: ImmutableList<TitledSpinnerModel>,
    isClearEnabled: Boolean,
    onDismissed: () -> Unit = {},
    onCleared: () -> Unit = {},
    onPicked: (Map<String, Int>) -> Unit = {},
) {
    // A plain map, not snapshot state, so writes never trigger recomposition; remember keeps it
    // alive across recompositions. Each key keeps only its latest position, and models sharing a
    // key overwrite each other.
    val spinnerStoppedAtMap = remember { mutableMapOf<String, Int>() }

    // Remembered without keys, so every TitledSpinner gets the same lambda instance on each
    // recomposition; its only effect is writing into the map above.
    val onStoppedAt = remember {
        { key: String, position: Int ->
            spinnerStoppedAtMap[key] = position
        }
    }

    Column(
        modifier
            .background(
                colorResource(color.backgroundColor),
                RectangleShape
            )
    ) {
        Header(
            title = headerTitle
        )

        Row(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            horizontalArrangement = Arrangement.Center
        ) {
            // Every spinner except the last gets 36dp end padding as a gap. With three models
            // lastIndex is 2, so indices 0 and 1 are padded; with one model lastIndex is 0, so
            // nothing is.
            models.forEachIndexed { index, model ->
                TitledSpinner(
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = if (index >= 0 && index < models.lastIndex && models.lastIndex > 0) 36.dp else 0.dp,
                            bottom = 0.dp
                        ),
                    model = model,
                    onStoppedAt = onStoppedAt
                )
            }
        }

        Box(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 0.dp
                )
        ) {
            Row(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(horizontal = 16.dp)
            ) {
                PickerDialogClearButton(enabled = isClearEnabled, onClick = onCleared)

                // The weighted spacer takes the Row's leftover width, putting it between Clear and
                // the Dismiss and Confirm buttons.
                Spacer(modifier = Modifier.weight(1f))

                PickerDialogDismissButton(
                    onClick = onDismissed
                )

                // The map instance never changes, so only a new onPicked rebuilds this lambda. The
                // receiver gets the live mutable map rather than a copy, and Confirm itself does
                // not close the dialog.
                val confirm = remember(spinnerStoppedAtMap, onPicked) {
                    {
                        onPicked(spinnerStoppedAtMap)
                    }
                }

                PickerDialogConfirmButton(
                    modifier = Modifier.wrapContentWidth(Alignment.End),
                    onClick = confirm
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
@Suppress("LongMethod")
fun SpinnerPickerComponentPreview() {
    // A snapshot state map, so the bottom Text recomposes whenever a confirmed pick is merged in.
    val overallPicked = remember { mutableStateMapOf<String, Int>() }
    var showPickerDialog by remember { mutableStateOf(false) }

    Box(Modifier.fillMaxSize()) {
        Button(
            modifier = Modifier.align(Alignment.TopCenter),
            onClick = {
                showPickerDialog = true
            }

        ) {
            Text(text = "Open Picker Dialog")
        }
        // toMap copies the state map into a plain map so toString prints its current entries.
        Text(
            modifier = Modifier.align(Alignment.BottomCenter),
            text = overallPicked.toMap().toString()
        )


    }

    // The dialog is composed only while this flag is true; both onDismissed and onPicked clear it,
    // and that is how the dialog closes.
    if (showPickerDialog) {
        val modelHours = TitledSpinnerModel(
            title = "Days",
            spinnerModel = SpinnerModel(
                entries = persistentListOf("1", "2", "3"),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                key = "Days",
            )
        )

        val modelMinutes = TitledSpinnerModel(
            title = "Hours",
            spinnerModel = SpinnerModel(
                entries = persistentListOf("1", "2", "3"),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                key = "Hours",
            )
        )

        // putAll merges each confirmed result into the earlier picks, so keys that are picked
        // again are overwritten and all other keys are kept.
        SpinnerPickerComponent(
            headerTitle = "Select Duration",
            models = persistentListOf(modelHours, modelMinutes),
            isClearEnabled = true,
            onDismissed = {
                showPickerDialog = false
            },
            onPicked = {
                showPickerDialog = false
                overallPicked.putAll(it)
            }
        )
    }


}
