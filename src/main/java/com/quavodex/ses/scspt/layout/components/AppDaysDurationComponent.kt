/*
 * Builds a read-only text field for a duration in days that opens a number-picker dialog when
 * tapped, and keeps the field, the model and the backend in sync through LiveData observers.
 * generateView wraps createViewWithoutStatusMessage and adds status-message handling on top. The
 * field text follows mldDisplayValue, which is re-derived from mldValue on every change. A
 * non-blank new value is validated and, once the field has been focused and ON_CHANGE is
 * registered, sent to the data manager. The picker lists values between the min and max day bounds
 * in step increments, and OK stores the chosen entry through toBL.
 */
package com.quavodex.ses.scspt.layout.components

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.NumberPicker

import androidx.lifecycle.LifecycleOwner

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.DaysDurationFormatterManager
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.ValidationBondType
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDuration
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.util.StatusMessagesHandler
import com.quavodex.ses.scspt.validation.hasValidationBondType
import com.quavodex.ses.scspt.validation.validate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

import java.util.Locale

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

@SuppressLint("ClickableViewAccessibility")
object AppDaysDurationComponent {

    /**
     * Builds the bare field first, then registers the default status-message handler on its inner
     * TextInputLayout and appends the status-message view to the same wrapper, which it returns.
     */
    fun generateView(
        context: Context,
        owner: LifecycleOwner,
        appDaysDuration: AppDaysDuration,
        daysDurationFormatterManager: DaysDurationFormatterManager,
        dataManagerProvider: DataManagerProvider,
        iconFontManager: IconFontManager,
        appContainersManager: AppContainersManager,
    ): View {

        val wrapperContainer = createViewWithoutStatusMessage(
            context,
            owner,
            appDaysDuration,
            daysDurationFormatterManager,
            dataManagerProvider,
            iconFontManager,
            appContainersManager
        )

        StatusMessagesHandler.createDefaultStatusMessageHandler(
            owner,
            appDaysDuration,
            wrapperContainer.textInputLayout
        )

        wrapperContainer.addView(
            AppStatusMessageComponent.createStatusMessagesView(
                context,
                owner,
                appDaysDuration
            )
        )

        return wrapperContainer
    }

    /**
     * Builds the field, its listeners and its four LiveData observers, but attaches no
     * status-message view or handler.
     */
    fun createViewWithoutStatusMessage(
        context: Context,
        owner: LifecycleOwner,
        appDaysDuration: AppDaysDuration,
        daysDurationFormatterManager: DaysDurationFormatterManager,
        dataManagerProvider: DataManagerProvider,
        iconFontManager: IconFontManager,
        appContainersManager: AppContainersManager,
    ): AppInputComponent.TextInputLayoutWrapper {
        // Set once the field has been focused; only then are changes sent to the backend
        var focusReceived = false
        // The mandatory flag comes from the validation bonds resolved through appContainersManager
        // and is passed on to createDefaultAppInput.
        val isMandatory = appDaysDuration.hasValidationBondType(
            ValidationBondType.MANDATORY,
            appContainersManager
        )

        val textInputLayoutWrapper = AppInputComponent.createDefaultAppInput(
            context,
            appDaysDuration,
            iconFontManager,
            appDaysDuration.prefixText,
            appDaysDuration.label,
            isMandatory,
            "ICON_TIME_SPAN"
        )

        textInputLayoutWrapper.layoutParams = GridLayout.LayoutParams().apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Starts at column 0 and spans defaultNrOfColumns columns with FILL and weight 1, so
            // the field takes a whole grid row.
            columnSpec = GridLayout.spec(
                0,
                context.resources.getInteger(R.integer.defaultNrOfColumns),
                GridLayout.FILL,
                1f
            )
        }

        textInputLayoutWrapper.textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE

        // The non-null assertion throws if createDefaultAppInput returns a layout without an
        // EditText.
        val component = textInputLayoutWrapper.textInputLayout.editText!!.also {
            it.id = getResourceIdentifier(context, appDaysDuration)
            it.hint = ""
            // A null value is shown as the display form of an empty string.
            it.setText(daysDurationFormatterManager.daysDurationDisplayValue(appDaysDuration.value ?: ""))
            // With no soft keyboard and no key listener the text cannot be typed, so the picker
            // dialog is the only way to change the value.
            it.showSoftInputOnFocus = false
            it.keyListener = null
            it.isSingleLine = true
            // Returning false leaves the event to the EditText's own handling, so it still takes
            // focus and the focus listener below still runs.
            it.setOnTouchListener { _, event ->
                if (event != null) {
                    when (event.action) {
                        // The dialog opens on every finger lift, including repeated taps while the
                        // field already has focus.
                        MotionEvent.ACTION_UP -> createDaysPickerDialog(context, appDaysDuration, focusReceived, daysDurationFormatterManager)
                    }
                }
                false
            }
            it.setOnFocusChangeListener { view, hasReceivedFocus ->
                if (!hasReceivedFocus) {
                    appDaysDuration.validationInfo?.let { validationInfo ->
                        val isValid = appDaysDuration.validate(appContainersManager) == null
                        validationInfo.validate(appDaysDuration.value, isValid, appDaysDuration, appContainersManager)
                            ?.let { statusMessage ->
                                appDaysDuration.statusMessages.addAndNotify(
                                    statusMessage,
                                    appDaysDuration.mldStatusMessages
                                )
                            }
                    }
                } else {
                    // Once set, this flag stays true for the life of this view, which enables the
                    // onChange path in the mldValue observer.
                    focusReceived = true
                    UiUtils.hideKeyboard(view)
                }
            }
        }

        // Every text update goes through here, so the field always shows the latest posted display
        // value.
        appDaysDuration.mldDisplayValue.observe(owner) { displayValue ->
            component.setText(displayValue)
        }

        // A null backing value throws here; postValue updates the display on the main thread
        // later, not right away.
        appDaysDuration.mldValue.observe(owner) { backingValue ->
            appDaysDuration.mldDisplayValue.postValue(daysDurationFormatterManager.daysDurationDisplayValue(backingValue!!))

            // Blank values only refresh the display and are never validated or sent to the
            // backend.
            if (!backingValue.isBlank()) {
                // Values set before the user has focused the field, such as the initial load, do
                // not trigger onChange.
                if (focusReceived && appDaysDuration.registeredEvents.contains(
                        AppEvents.AppEvent.ON_CHANGE.name
                    )
                ) {
                    // A failed validation records a status message and skips the backend call, so
                    // only valid values reach onChange.
                    appDaysDuration.validate(appContainersManager)?.let { statusMessage ->
                        appDaysDuration.statusMessages.addAndNotify(statusMessage, appDaysDuration.mldStatusMessages)
                    } ?: run {
                        // onChange runs in the owner's lifecycle scope, so the observer's thread
                        // is not blocked while it finishes.
                        owner.lifecycleScope.launch {
                            dataManagerProvider.getDataManager().onChange(appDaysDuration.uuid, backingValue)
                        }
                    }
                }
            }
        }

        // A false or null visibility hides the whole wrapper with GONE, which also frees its grid
        // space.
        appDaysDuration.isVisible().observe(owner) { isVisible ->
            textInputLayoutWrapper.visibility = when (isVisible) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }

        appDaysDuration.isEnabled().observe(owner) { isEnabled ->
            component.isEnabled = isEnabled
            // Focusability follows the enabled state, so a disabled field cannot take focus and
            // does not set focusReceived.
            component.isFocusable = isEnabled
        }

        return textInputLayoutWrapper
    }

    /**
     * Shows a dialog with a single NumberPicker over preformatted strings; only OK writes a new
     * value to the model.
     */
    private fun createDaysPickerDialog(
        context: Context,
        appDaysDuration: AppDaysDuration,
        focusReceived: Boolean,
        daysDurationFormatterManager: DaysDurationFormatterManager,
    ) {
        val headerView = View.inflate(context, R.layout.duration_picker_header_spinner, null)
        val pickerLayout = View.inflate(context, R.layout.days_picker_spinner, null)
        headerView.findViewById<MaterialTextView>(R.id.select_duration).text =
            daysDurationFormatterManager.durationPickerTitle
        val backingValue = appDaysDuration.mldValue.value
        // With no stored value the picker starts at 0; otherwise the stored value is converted to
        // picker units first.
        val defaultPickerValue = if (backingValue.isNullOrEmpty()) {
            0F
        } else {
            daysDurationFormatterManager.daysDurationPickerValue(backingValue)
        }
        // The default is formatted with the same formatter as the picker entries, so indexOf below
        // can match it as a string.
        val defaultValue = daysDurationFormatterManager.formatFloatValues(defaultPickerValue)

        val picker = pickerLayout.findViewById<NumberPicker>(R.id.days).apply {
            displayedValues = setPickerStepSize(appDaysDuration, daysDurationFormatterManager)
            minValue = 0
            // Picker indices run from 0 to the last entry, and each index selects one displayed
            // string.
            maxValue = displayedValues.size.minus(1)
            // indexOf returns -1 when the default is not an entry, and takeIf maps that case to
            // index 0, the first entry.
            value = displayedValues.indexOf(defaultValue).takeIf { it > 0 } ?: 0
        }

        pickerLayout.findViewById<MaterialTextView>(R.id.days_label).text = daysDurationFormatterManager.daysLabel

        MaterialAlertDialogBuilder(context, R.style.DurationPickerDialog)
            .setCustomTitle(headerView)
            .setView(pickerLayout)
            .setPositiveButton("OK") { _, _ ->
                picker.let {
                    // The selected string is read back by index and converted with toBL before it
                    // is stored in the model.
                    val pickerValue = it.displayedValues[it.value]
                    appDaysDuration.value = daysDurationFormatterManager.toBL(pickerValue)
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Builds the picker entries from the minimum to the maximum day; step is in hundredths of a
     * day and defaults to one day when null, so step 50 with bounds 0 and 2 gives 0, 0.5, 1, 1.5
     * and 2.
     */
    private fun setPickerStepSize(
        appDaysDuration: AppDaysDuration,
        daysDurationFormatterManager: DaysDurationFormatterManager,
    ): Array<String> {
        val maxValue = appDaysDuration.getMaxDay()
        // Each next value is rounded to two decimals, so float error does not build up; 0.1 plus
        // 0.2 becomes 0.3, not 0.3000001, and the comparison with the maximum stays exact.
        return generateSequence(appDaysDuration.getMinDay()) { day -> roundTwoDecimals(day + (appDaysDuration.step?.toFloat()?.div(100) ?: 1f)) }
            .takeWhile { values -> values <= maxValue }
            .map { values ->
                daysDurationFormatterManager.formatFloatValues(values)
            }.toList().toTypedArray()
    }

    private fun AppDaysDuration.getMaxDay(): Float {
        // validationState stores bounds in hundredths of a day, so 250 means 2.5 days. A missing
        // bound falls back to the default maximum of 365.
        val maxValue = validationState?.maximumValue?.let { minMaxPickerValues(it.toFloat() / 100, true) }
        return maxValue ?: 365F
    }

    /**
     * The minimum uses the same hundredths encoding as the maximum and falls back to 0 when
     * missing.
     */
    private fun AppDaysDuration.getMinDay(): Float {
        val minValue = validationState?.minimumValue?.let { minMaxPickerValues(it.toFloat() / 100, false) }
        return minValue ?: 0F
    }

    /**
     * Locale.ROOT always writes a dot as the decimal separator, so toFloat can parse the result
     * whatever the device locale.
     */
    fun roundTwoDecimals(number: Float) = String.format(Locale.ROOT, "%.2f", number).toFloat()

    /**
     * Only bounds strictly between 0 and 365 are kept. Any other maximum becomes 365 and any other
     * minimum becomes 0, so a maximum of 400 gives 365, a maximum of 0 gives 365 and a minimum of
     * -5 gives 0.
     */
    private fun minMaxPickerValues(value: Float, isMax: Boolean): Float {
        return if (value > 0F && value < 365F) {
            value
        } else {
            if (isMax) {
                365F
            } else {
                0F
            }
        }
    }
}
