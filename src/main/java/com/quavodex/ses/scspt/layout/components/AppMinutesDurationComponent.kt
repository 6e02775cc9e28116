/*
 * Builds the Android input field for a minutes duration and keeps it bound to its
 * AppMinutesDuration model. generateView wraps createViewWithoutStatusMessage and adds the status
 * message handler and view under the field. The field cannot be typed into. A tap opens a dialog
 * with an hour and a minute NumberPicker, whose ranges and steps come from the model's bounds and
 * step, and OK writes the chosen pair back to the model's value. The model's LiveData then drives
 * the shown text, validation, the backend change call, visibility and enabled state, all tied to
 * the given LifecycleOwner.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.NumberPicker
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.MinutesDurationFormatterManager
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.ValidationBondType
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDuration
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.util.StatusMessagesHandler
import com.quavodex.ses.scspt.validation.hasValidationBondType
import com.quavodex.ses.scspt.validation.validate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch

object AppMinutesDurationComponent {

    /**
     * An hour and minute pair used for picker bounds and for the preselected value; it does no
     * range checking itself.
     */
    data class Time(
        val hour: Int,
        val minute: Int,
    )

    /**
     * Returns the full field: the input built by createViewWithoutStatusMessage, with the default
     * status message handler attached to its TextInputLayout and the status messages view appended
     * as the wrapper's last child.
     */
    fun generateView(
        context: Context,
        owner: LifecycleOwner,
        appMinutesDuration: AppMinutesDuration,
        minutesDurationFormatterManager: MinutesDurationFormatterManager,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider,
        appContainersManager: AppContainersManager
    ): View {
        val textInputLayoutWrapper = createViewWithoutStatusMessage(
            context = context,
            owner = owner,
            appMinutesDuration = appMinutesDuration,
            iconFontManager = iconFontManager,
            minutesDurationFormatterManager = minutesDurationFormatterManager,
            dataManagerProvider = dataManagerProvider,
            appContainersManager = appContainersManager
        )

        StatusMessagesHandler.createDefaultStatusMessageHandler(
            owner,
            appMinutesDuration,
            textInputLayoutWrapper.textInputLayout
        )

        val statusMessageView = AppStatusMessageComponent.createStatusMessagesView(
            context,
            owner,
            appMinutesDuration
        )

        textInputLayoutWrapper.addView(statusMessageView as View)

        return textInputLayoutWrapper
    }

    /**
     * Builds the wrapper and wires every listener and observer; the returned view still lacks the
     * status message view, which generateView adds.
     */
    fun createViewWithoutStatusMessage(
        context: Context,
        owner: LifecycleOwner,
        appMinutesDuration: AppMinutesDuration,
        iconFontManager: IconFontManager,
        minutesDurationFormatterManager: MinutesDurationFormatterManager,
        dataManagerProvider: DataManagerProvider,
        appContainersManager: AppContainersManager
    ): AppInputComponent.TextInputLayoutWrapper {
        // set once the field has gained focus; change events are only sent after that
        var hasFocused = false

        // The mandatory flag passed to the input is true when the model carries a MANDATORY
        // validation bond.
        val textInputLayoutWrapper = AppInputComponent.createDefaultAppInput(
            context,
            appMinutesDuration,
            iconFontManager,
            appMinutesDuration.prefixText,
            appMinutesDuration.label,
            hasValidationBondType(
                appMinutesDuration,
                ValidationBondType.MANDATORY,
                appContainersManager
            ),
            inputIconCode = "ICON_TIME_SPAN"
        )

        val layoutParams = GridLayout.LayoutParams()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The field starts at column 0 and spans the default number of columns, filling that span
        // with weight 1.
        layoutParams.columnSpec = GridLayout.spec(
            0,
            context.resources.getInteger(R.integer.defaultNrOfColumns),
            GridLayout.FILL,
            1f
        )

        textInputLayoutWrapper.layoutParams = layoutParams

        val textInputLayout = textInputLayoutWrapper.textInputLayout
        textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE

        // The !! requires the default input to contain an EditText.
        val editText = textInputLayout.editText!!
        editText.id = getResourceIdentifier(context, appMinutesDuration)
        editText.hint = ""

        // A null model value is formatted as an empty string, so the field starts with the
        // formatter's display for no value.
        val initialValue = appMinutesDuration.value ?: ""
        editText.setText(minutesDurationFormatterManager.minutesDurationDisplayValue(initialValue))

        // configure textInputEditText to be uneditable
        editText.showSoftInputOnFocus = false
        // Without a key listener, hardware keys cannot change the text either, so the picker
        // dialog is the only way to set it.
        editText.keyListener = null

        editText.setSingleLine(true)

        // whenever the textInputEditText is clicked, create time picker dialog
        editText.setOnTouchListener { _, event ->
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                // Each touch release opens a new dialog.
                createTimePickerDialog(context, appMinutesDuration, hasFocused, minutesDurationFormatterManager)
            }
            // Returning false leaves the event unconsumed, so the EditText still handles the touch
            // and can gain focus, which in turn runs the focus listener below.
            return@setOnTouchListener false
        }

        // On focus gained hide the keyboard, on focus lost validate the field
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                UiUtils.hideKeyboard(view)
                hasFocused = true
            } else {
                // try to validate and add the status message
                appMinutesDuration.validationInfo?.let { validationInfo ->
                    val fieldValid = appMinutesDuration.validate(appContainersManager) == null
                    // validationInfo returns an optional status message, which is appended to the
                    // model's status messages and published through mldStatusMessages.
                    validationInfo.validate(
                        appMinutesDuration.value,
                        fieldValid,
                        appMinutesDuration,
                        appContainersManager
                    )?.let {
                        appMinutesDuration.statusMessages.addAndNotify(it, appMinutesDuration.mldStatusMessages)
                    }
                }
            }
        }

        // Display text is set only through mldDisplayValue, so every value change reaches the
        // EditText here.
        appMinutesDuration.mldDisplayValue.observe(owner) { displayValue ->
            editText.setText(displayValue)
        }

        // Each new value first posts its formatted text to mldDisplayValue; with postValue, the
        // text is updated on a later main thread pass, after this observer returns.
        appMinutesDuration.mldValue.observe(owner) { value ->
            appMinutesDuration.mldDisplayValue.postValue(minutesDurationFormatterManager.minutesDurationDisplayValue(value!!))
            // try to validate and add the status message; a valid value is sent to the backend
            // once the field has been focused
            if (value.isNotBlank() && hasFocused && appMinutesDuration.registeredEvents.contains(AppEvents.AppEvent.ON_CHANGE.name)) {
                // A non-null message from validate blocks the backend call and is shown instead;
                // only a null result leads to onChange with the model's uuid and the raw value.
                appMinutesDuration.validate(appContainersManager)?.let { statusMessage ->
                    appMinutesDuration.statusMessages.addAndNotify(statusMessage, appMinutesDuration.mldStatusMessages)
                } ?: run {
                    // The backend change call runs in the owner's lifecycle scope, so the main
                    // thread does not wait for it.
                    owner.lifecycleScope.launch {
                        dataManagerProvider.dataManager.onChange(appMinutesDuration.uuid, value)
                    }
                }
            }
        }

        // Only true shows the field; false or null removes it from the layout with GONE.
        appMinutesDuration.isVisible().observe(owner) { v ->
            textInputLayoutWrapper.visibility = if (v == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        appMinutesDuration.isEnabled().observe(owner) { v ->
            editText.run {
                // Focusability follows the enabled state, so a disabled field cannot take focus or
                // trigger the focus listener.
                isEnabled = v
                isFocusable = v
            }
        }

        return textInputLayoutWrapper
    }

    /**
     * Shows the picker dialog; nothing is written unless OK is pressed, and Cancel only closes it.
     */
    private fun createTimePickerDialog(
        context: Context,
        appMinutesDuration: AppMinutesDuration,
        hasFocused: Boolean,
        minutesDurationFormatterManager: MinutesDurationFormatterManager
    ) {
        val pickerView: View = View.inflate(context, R.layout.duration_picker_header_spinner, null)
        pickerView.findViewById<MaterialTextView>(R.id.select_duration).apply {
            text = minutesDurationFormatterManager.durationPickerTitle
        }

        val dialogView = View.inflate(context, R.layout.time_picker_spinner, null)

        // The value is read directly from mldValue, so the dialog opens on the last value that
        // LiveData holds.
        val minutesValue = appMinutesDuration.mldValue.value

        // default value to show on dialog when minutes picker dialog is shown
        val defaultTime = minutesDurationPickerDefaultValue(minutesValue)

        val hourPicker = dialogView.findViewById<NumberPicker>(R.id.hours).apply {
            val hourMin = getMinTime(appMinutesDuration).hour
            val hourMax = getMaxTime(appMinutesDuration).hour
            // The hour step is the step's whole hours when the step is at least 60 minutes, else
            // 1; for example, step 90 gives 1 and step 120 gives 2.
            val stepSize = appMinutesDuration.step?.let {
                if (it >= 60) it / 60 else 1
            } ?: 1

            // The picker's positions index displayedValues, so it runs from 0 to size minus 1
            // while the strings carry the real hours.
            displayedValues = setPickerValuesWithStepSize(hourMin, hourMax, stepSize)
            minValue = 0
            maxValue = displayedValues.size - 1
            // If the preselected hour is not among the stepped values, for example 3 with a two
            // hour step from 0, the first entry is selected.
            val provided = displayedValues.indexOf(defaultTime.hour.toString())
            val index = if (provided < 0) 0 else provided
            value = index
        }

        val minutePicker = dialogView.findViewById<NumberPicker>(R.id.minutes).apply {
            // The minute range uses only the minute parts of the two bounds, so it is the same for
            // every hour shown.
            val minuteMin = getMinTime(appMinutesDuration).minute
            val minuteMax = getMaxTime(appMinutesDuration).minute
            // Step 90 leaves 30 here, while step 20 keeps 20; together with the hour rule, this
            // keeps both step sizes at 1 or more for any non-negative step.
            val stepSize = appMinutesDuration.step?.let {
                // a step of whole hours leaves the minute picker in steps of one
                val minutes = it.rem(60)
                if (minutes == 0) 1 else minutes
            } ?: 1

            displayedValues = setPickerValuesWithStepSize(minuteMin, minuteMax, stepSize)
            minValue = 0
            maxValue = displayedValues.size - 1
            val provided = displayedValues.indexOf(defaultTime.minute.toString())
            val index = if (provided < 0) 0 else provided
            value = index
        }

        dialogView.findViewById<MaterialTextView>(R.id.hours_label).apply {
            text = minutesDurationFormatterManager.hoursLabel
        }

        dialogView.findViewById<MaterialTextView>(R.id.minutes_label).apply {
            text = minutesDurationFormatterManager.minutesLabel
        }

        // OK reads the selected strings from both pickers, not their indices, and hands them to
        // toBL; the result is assigned to the model's value.
        val okListener = { _: DialogInterface, _: Int ->
            with(hourPicker) {
                val selectedHour = displayedValues[value]
                with(minutePicker) {
                    val selectedMinute = displayedValues[value]

                    appMinutesDuration.value = minutesDurationFormatterManager.toBL(
                        selectedHour,
                        selectedMinute
                    )
                }
            }
        }

        MaterialAlertDialogBuilder(context, R.style.DurationPickerDialog)
            .setCustomTitle(pickerView)
            .setView(dialogView)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Lists min to max in stepSize increments as strings. max is included only when the steps land
     * on it: for example, (0, 59, 25) gives 0, 25 and 50. A min above max gives an empty array.
     */
    private fun setPickerValuesWithStepSize(min: Int, max: Int, stepSize: Int): Array<String> {
        val rangeList = IntProgression.fromClosedRange(min, max, stepSize).toList()
            .map {
                it.toString()
            }

        return rangeList.toTypedArray()
    }

    /**
     * Splits the maximum number of minutes, for example 150 into Time(2, 30). Without a
     * maximumValue the widest bound, Time(23, 59), is used.
     */
    private fun getMaxTime(appMinutesDuration: AppMinutesDuration): Time {
        val hours: Int
        val minutes: Int
        // A whole-hour maximum, for example 120, splits into 2 hours and 0 minutes, and the zero
        // minute part is then widened to 59, giving Time(2, 59).
        appMinutesDuration.validationState?.maximumValue?.let { maxValue ->
            hours = minMaxHoursPickerValues(maxValue.toInt().div(60), true)
            minutes = minMaxMinutesPickerValues(maxValue.toInt().rem(60), true)

            return Time(hours, minutes)
        } ?: return Time(23, 59)
    }

    /**
     * Splits the minimum number of minutes the same way, for example 75 into Time(1, 15). Without
     * a minimumValue the widest bound, Time(0, 0), is used.
     */
    private fun getMinTime(appMinutesDuration: AppMinutesDuration): Time {
        val hours: Int
        val minutes: Int
        // Hours outside 0..23 and minute parts outside 1..59 fall back to 0, so a zero minute part
        // stays 0.
        appMinutesDuration.validationState?.minimumValue?.let { minValue ->
            hours = minMaxHoursPickerValues(minValue.toInt().div(60), false)
            minutes = minMaxMinutesPickerValues(minValue.toInt().rem(60), false)

            return Time(hours, minutes)
        } ?: return Time(0, 0)
    }

    // value returned from the backend in order to prepopulate the minutes picker default value
    private fun minutesDurationPickerDefaultValue(minutesValueValue: String?): Time {
        // Null or empty means no value yet and preselects 0:00; otherwise the minutes string is
        // split, for example 135 into Time(2, 15).
        return if (minutesValueValue.isNullOrEmpty()) {
            Time(0, 0)
        } else {
            Time(minutesValueValue.toInt().div(60), minutesValueValue.toInt().rem(60))
        }
    }

    /**
     * Clamps an hour bound to the 0..23 picker range; for example, 1500 minutes give 25 hours,
     * which becomes 23 for a maximum.
     */
    private fun minMaxHoursPickerValues(value: Int, max: Boolean): Int {
        if (value !in 0..23)
            return if (max) 23 else 0
        else
            return value
    }

    /**
     * A minute part of 0 counts as out of range here, so a maximum gets 59 and a minimum gets 0
     * for it.
     */
    private fun minMaxMinutesPickerValues(value: Int, max: Boolean): Int {
        if (value !in 1..59)
            return if (max) 59 else 0
        else
            return value
    }
}
