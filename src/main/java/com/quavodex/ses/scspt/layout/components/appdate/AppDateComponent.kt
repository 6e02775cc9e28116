/*
 * Shows a date input field that opens a modal calendar dialog and reports the chosen date in epoch
 * milliseconds. The public AppDateComponent gets a view model keyed by the container id, collects
 * its UI state and compact-mode flag, and passes them, with onClear and onChange, to a stateless
 * private overload. That overload keeps a remembered flag for whether the picker is open: tapping
 * the input sets it, and each dialog outcome clears it. ShowPicker buffers the calendar's
 * selection and forwards it only on confirm, while DatePickerDialog lays the calendar out above a
 * row of clear, dismiss and confirm buttons.
 */
package com.quavodex.ses.scspt.layout.components.appdate

import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.date.AppDatePickerUIModel
import com.quavodex.ses.scspt.domain.model.date.AppDateUIModel
import com.quavodex.ses.scspt.layout.components.appInterval.AppIntervalCommons
import com.quavodex.ses.scspt.layout.components.time.AppInputPickerCommons
import com.quavodex.ses.scspt.layout.components.time.PickerDialogClearButton
import com.quavodex.ses.scspt.layout.components.time.PickerDialogConfirmButton
import com.quavodex.ses.scspt.layout.components.time.PickerDialogDismissButton
import com.quavodex.ses.scspt.layout.utils.AccessibilityInputTouchInfo
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.datePicker.DatePickerComponent
import java.util.Calendar

internal object AppDateComponent{
    // Values follow java.util.Calendar's day-of-week numbering (SUNDAY = 1).
    fun toCalendarInt(weekDay: AppDate.WeekDay): Int = when (weekDay) {
        AppDate.WeekDay.SUNDAY -> 1
        AppDate.WeekDay.MONDAY -> 2
        AppDate.WeekDay.TUESDAY -> 3
        AppDate.WeekDay.WEDNESDAY -> 4
        AppDate.WeekDay.THURSDAY -> 5
        AppDate.WeekDay.FRIDAY -> 6
        AppDate.WeekDay.SATURDAY -> 7
        else -> 2
    }
}

@Composable
fun AppDateComponent(
    modifier: Modifier,
    containerId: String
) {
    // The key gives each containerId its own AppDateViewModel instance in the store, so two date
    // fields on one screen do not share state.
    val viewModel: AppDateViewModel = viewModel(
        key = containerId,
        factory = LocalViewModelProviderFactory.current
    )
    // Collected as Compose state, so the field recomposes whenever the holder emits a new model or
    // flips compact mode.
    val state by viewModel.state.collectAsState()
    val isCompactMode by viewModel.isCompactMode.collectAsState()

    AppDateComponent(
        modifier = modifier,
        state = state,
        isCompactMode = isCompactMode,
        onCleared = viewModel::onClear,
        onChange = viewModel::onChange
    )
}

@Composable
private fun AppDateComponent(
    modifier: Modifier,
    state: AppDateUIModel,
    isCompactMode: Boolean,
    onCleared: () -> Unit,
    onChange: (dateMilliSeconds: Long) -> Unit
) {
    // Picker visibility lives only in this composition, not in the view model, so it starts as
    // closed whenever this call enters the composition again.
    var isShowingPicker by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    if (isShowingPicker) {
        // Every outcome closes the dialog; clearing always drops focus, picking keeps it, and
        // cancelling drops it only when the field already shows a value.
        ShowPicker(
            isCompactMode = isCompactMode,
            model = state.pickerModel,
            onCanceled = {
                isShowingPicker = false
                // Focus is only released after a cancel when the field holds a value.
                if (state.inputModel.displayValue.isNotEmpty()) {
                    focusManager.clearFocus()
                }
            },
            onCleared = {
                onCleared()
                isShowingPicker = false
                focusManager.clearFocus()
            },
            onPicked = {
                onChange(it)
                isShowingPicker = false
            }
        )
    }

    val context = LocalContext.current
    // Recreated only when state.inputModel changes.
    val accessibilityInfo = remember(state.inputModel) {
        AccessibilityInputTouchInfo(
            context = context,
            fieldName = "",
            fieldTouchAction = "",
            model = state.accessibility
        )
    }

    // hasTopPadding is derived from the whole state; the trailing lambda is the tap handler that
    // opens the picker.
    AppInputPickerCommons.AppInputPicker(
        model = state.inputModel,
        modifier = modifier,
        hasTopPadding = AppIntervalCommons.appIntervalComponentHasTopPadding(state),
        onAccessibilityTouchInfo = accessibilityInfo
    ) {
        isShowingPicker = true
    }
}

@Composable
private fun ShowPicker(
    isCompactMode: Boolean,
    model: AppDatePickerUIModel,
    onCanceled: () -> Unit,
    onCleared: () -> Unit,
    onPicked: (dateMs: Long) -> Unit
) {
    // Holds the date chosen in the calendar until the confirm button is pressed.
    val pickedTimeMillis = remember(model.selectedDateMs) {
        // Ref is a plain holder, so writing to it from onDatePicked causes no recomposition;
        // keying on selectedDateMs resets the buffer when the model's selected date changes.
        Ref<Long>().apply {
            this.value = model.selectedDateMs
        }
    }

    // Back press or an outside tap reaches onCanceled through onDismissRequest. Confirm sends the
    // buffered value, or cancels if it is null, e.g. when no date was preselected and none was
    // tapped.
    DatePickerDialog(
        modifier = Modifier.testId("pickerDialog"),
        onDismissRequest = onCanceled,
        confirmButton = {
            PickerDialogConfirmButton(
                onClick = {
                    pickedTimeMillis.value?.let { onPicked(it) } ?: onCanceled()
                }
            )
        },
        dismissButton = {
            PickerDialogDismissButton(onClick = onCanceled)
        },
        clearButton = {
            PickerDialogClearButton(
                enabled = model.clearButtonEnabled,
                onClick = onCleared
            )
        },
        content = {
            val config = remember(isCompactMode) {
                // Keyed only on isCompactMode, so range, title and selected date are read once per
                // mode; compact mode starts on the month calendar.
                DatePickerComponent.DatePickerConfig(
                    calendar = Calendar.getInstance(),
                    minMaxMs = model.selectableDateRangeMs,
                    headlineTitle = model.title,
                    showLabels = true,
                    startWithMonthCalendar = isCompactMode,
                    showPreviousNextButtons = true,
                    selectableYearRange = model.selectableYearRange,
                    initialSelectedDateMs = model.selectedDateMs,
                    onDatePicked = { pickedTimeMillis.value = it }
                )
            }
            DatePickerComponent.Content(config)
        }
    )
}

/**
 * Builds the dialog shell on BasicAlertDialog; turning off the platform default width lets the
 * surface set its own width, and decorFitsSystemWindows = false stops the window from being inset
 * by the system bars.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
private fun DatePickerDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    clearButton: @Composable (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) = BasicAlertDialog(
    onDismissRequest = onDismissRequest,
    modifier = modifier.wrapContentHeight(),
    properties = DialogProperties(
        usePlatformDefaultWidth = false,
        decorFitsSystemWindows = false
    )
) {
    // requiredWidth holds 360 dp even when the incoming constraints are narrower or wider.
    Surface(
        modifier = Modifier.requiredWidth(360.dp),
        shape = DatePickerDefaults.shape,
        color = colorResource(R.color.primary86),
        tonalElevation = DatePickerDefaults.TonalElevation
    ) {
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            content()

            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.padding(PaddingValues(start = 12.dp, end = 12.dp, bottom = 8.dp))
            ) {
                // FlowRow moves buttons onto another line when they do not fit in 360 dp.
                FlowRow {
                    // Null optional slots are simply skipped.
                    clearButton?.invoke()
                    // The weighted spacer takes the row's free space, pushing clear to the start
                    // and dismiss and confirm to the end.
                    Spacer(Modifier.weight(1f))
                    dismissButton?.invoke()
                    confirmButton()
                }
            }
        }
    }
}
