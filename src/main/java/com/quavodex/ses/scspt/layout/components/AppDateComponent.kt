/*
 * Builds a date input field bound to an AppDate model: a read-only text field laid out in a grid
 * that opens a DatePickerDialog on tap and writes the chosen date back into the model. The model's
 * LiveData drive the view. A change to mldValue refreshes mldDisplayValue, which in turn sets the
 * text, and it may also run validation and call the data manager's onChange. isVisible and
 * isEnabled switch the field's visibility and input. Losing focus runs validation and appends any
 * resulting status messages. createDateComponent wraps the bare builder and adds status message
 * handling and a status message view.
 */
package com.quavodex.ses.scspt.layout.components

import android.app.DatePickerDialog
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.ValidationBondType
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.util.StatusMessagesHandler
import com.quavodex.ses.scspt.validation.hasValidationBondType
import com.quavodex.ses.scspt.validation.validate
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppDateComponent {

    // Unknown names fall back to Monday
    fun AppDate.WeekDay.toCalendarInt(): Int =
        when (this.name) {
            "SUNDAY" -> Calendar.SUNDAY
            "TUESDAY" -> Calendar.TUESDAY
            "WEDNESDAY" -> Calendar.WEDNESDAY
            "THURSDAY" -> Calendar.THURSDAY
            "FRIDAY" -> Calendar.FRIDAY
            "SATURDAY" -> Calendar.SATURDAY
            else -> Calendar.MONDAY
        }


    /**
     * Returns the wrapper with all listeners and observers attached. The observers are bound to
     * owner, so LiveData stops delivering updates once owner is destroyed. The caller still has to
     * add the returned view to a parent.
     */
    fun createDateComponentWithoutStatusMessage(
        context: Context,
        owner: LifecycleOwner,
        inputData: AppDate,
        dateFormatterManager: DateFormatterManager,
        dataManagerProvider: DataManagerProvider,
        iconFontManager: IconFontManager,
        appContainersManager: AppContainersManager
    ): AppInputComponent.TextInputLayoutWrapper {

        // ON_CHANGE is only sent once the field has been focused
        var wasFocused = false

        // The field is marked mandatory only when the model has a MANDATORY validation bond in
        // appContainersManager.
        val textInputLayoutWrapper =
            AppInputComponent.createDefaultAppInput(
                context = context,
                inputData = inputData,
                iconFontManager = iconFontManager,
                prefixText = inputData.prefixText,
                labelText = inputData.label,
                isMandatory = inputData.hasValidationBondType(ValidationBondType.MANDATORY, appContainersManager),
                icon = "ICON_PLANNER"
            )
                .apply {
                    // The field starts at column 0 and spans defaultNrOfColumns columns with
                    // weight 1, so it fills the full row width.
                    layoutParams = GridLayout.LayoutParams().apply {
                        height = GridLayout.LayoutParams.WRAP_CONTENT
                        width = GridLayout.LayoutParams.MATCH_PARENT
                        columnSpec = GridLayout.spec(
                            0,
                            context.resources.getInteger(R.integer.defaultNrOfColumns),
                            GridLayout.FILL,
                            1f
                        )
                    }
                }

        // Despite its name, this holds the TextInputLayout; the actual text field is its editText.
        val autoCompleteTextDate = textInputLayoutWrapper.textInputLayout
        autoCompleteTextDate.apply {
            endIconMode = TextInputLayout.END_ICON_NONE
            // The `!!` assumes the layout always contains an edit text; if it does not, this line
            // throws.
            editText!!.apply {
                id = context.getResourceIdentifier(inputData)
                hint = ""
                // A null model value is passed to toDisplay as an empty string.
                setText(dateFormatterManager.toDisplay(inputData.value ?: ""))
                // With no soft keyboard and no key listener, the only way to change the value is
                // through the picker.
                showSoftInputOnFocus = false
                keyListener = null
                isSingleLine = true // prevent Enter Key user input
            }
        }

        // toBl receives the picker's year, month and day and turns them into the model's string
        // form. The model is assigned only when that string differs from the current value, so
        // picking the same date again changes nothing.
        val onDateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val result = dateFormatterManager.toBl(year, month, dayOfMonth)
                if (result != inputData.value) {
                    inputData.value = result
                }
            }

        // On finger release the dialog opens. The listener returns false so the touch is not
        // consumed: the edit text still handles it and takes focus, which fires the focus listener
        // below.
        autoCompleteTextDate.editText!!.setOnTouchListener { _, e ->
            if (e != null && e.action == MotionEvent.ACTION_UP) {

                // The picker opens on the current model date. If there is no value, or toDate
                // returns null, the elvis falls back to today's date.
                val calendar =
                    inputData.mldValue.value?.let { dateFormatterManager.toDate(it) }
                        ?: run { Calendar.getInstance() }

                val datePickerDialog =
                    DatePickerDialog(
                        context,
                        onDateSetListener,
                        calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH],
                        calendar[Calendar.DAY_OF_MONTH]
                    )

                // A maximum or minimum is applied only when it exists and toBlDate parses it.
                // Otherwise the picker keeps its default bound.
                datePickerDialog.datePicker.apply {
                    this.firstDayOfWeek = dateFormatterManager.firstDayOfWeek.toCalendarInt()
                    inputData.validationState?.maximumValue?.let { dateFormatterManager.toBlDate(it) }?.time?.let { this.maxDate = it }
                    inputData.validationState?.minimumValue?.let { dateFormatterManager.toBlDate(it) }?.time?.let { this.minDate = it }
                }
                // A custom title view is built only when getPickerTitle returns a value; otherwise
                // the dialog keeps its own title.
                dateFormatterManager.getPickerTitle()?.let { title ->

                    val titleView = TextView(context).apply {
                        setTextAppearance(R.style.TextAppearance_MaterialComponents_Overline)
                        setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBgHighlightStrong
                            )
                        )
                        setTextColor(ContextCompat.getColor(context, R.color.colorFontInverse))
                        text = title
                        // Left and top use spacing4Regular, the right padding is kept as is, and
                        // the bottom uses the larger spacing4Large.
                        setPadding(
                            context.resources.getDimension(R.dimen.spacing4Regular).toInt(),
                            context.resources.getDimension(R.dimen.spacing4Regular).toInt(),
                            this.paddingRight,
                            context.resources.getDimension(R.dimen.spacing4Large).toInt()
                        )
                    }
                    datePickerDialog.setCustomTitle(titleView)
                }

                datePickerDialog.show()
            }
            false
        }

        // When focus leaves the field, valueAlreadyChecked is true exactly when inputData.validate
        // found no problem; any message returned by validationInfo is added to the status
        // messages. When focus arrives, the keyboard is hidden and wasFocused is set, which allows
        // the ON_CHANGE path below.
        autoCompleteTextDate.editText!!.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->

                if (!hasFocus) {
                    inputData.validationInfo?.validate(
                        value = inputData.value,
                        valueAlreadyChecked = inputData.validate(
                            appContainersManager = appContainersManager,
                            dateFormatterManager = dateFormatterManager
                        ) == null,
                        targetComponent = inputData,
                        appContainersManager
                    )?.let {
                        inputData.statusMessages.addAndNotify(it, inputData.mldStatusMessages)
                    }
                } else {
                    UiUtils.hideKeyboard(v)
                    wasFocused = true
                }
            }

        // Both the initial value and later picker changes reach the text through this observer.
        inputData.mldDisplayValue.observe(owner) { newValue ->
            autoCompleteTextDate.editText!!.setText(newValue)
        }


        // postValue delivers the display string later on the main thread, not immediately.
        // onChange is sent only when all three hold: the value is not blank, the field has been
        // focused at least once, and ON_CHANGE is registered. A failed validation adds a status
        // message and skips onChange.
        inputData.mldValue.observe(owner) { newValue ->
            inputData.mldDisplayValue.postValue(dateFormatterManager.toDisplay(newValue))
            if (newValue.isNotBlank() && wasFocused && inputData.registeredEvents.contains(AppEvents.AppEvent.ON_CHANGE.name)) {

                inputData.validate(
                    appContainersManager = appContainersManager,
                    dateFormatterManager = dateFormatterManager
                )?.let {
                    inputData.statusMessages.addAndNotify(it, inputData.mldStatusMessages)
                } ?: run {
                    CoroutineScope(Dispatchers.Main).launch {
                        // The coroutine reads mldValue.value at the moment it runs, not the
                        // newValue that triggered this observer.
                        dataManagerProvider.getDataManager().onChange(
                            inputData.uuid,
                            inputData.mldValue.value
                        )
                    }
                }
            }
        }

        // Only an explicit true shows the field; false or null sets it to GONE, so it takes no
        // space.
        inputData.isVisible.observe(owner) { newValue ->
            textInputLayoutWrapper.visibility = if (newValue == true) View.VISIBLE else View.GONE
        }

        // Enabled and focusable change together, so a disabled field can neither take focus nor
        // open the picker through focus.
        inputData.isEnabled.observe(owner) { newValue ->

            autoCompleteTextDate.editText!!.apply {

                isEnabled = newValue
                isFocusable = newValue
            }
        }

        return textInputLayoutWrapper
    }

    /**
     * Adds status message support on top of the bare field: a handler bound to the model and the
     * TextInputLayout, and a messages view appended as the wrapper's last child.
     */
    fun createDateComponent(
        context: Context,
        owner: LifecycleOwner,
        inputData: AppDate,
        dateFormatterManager: DateFormatterManager,
        dataManagerProvider: DataManagerProvider,
        iconFontManager: IconFontManager,
        appContainersManager: AppContainersManager
    ): View {

        return createDateComponentWithoutStatusMessage(
            context = context,
            owner = owner,
            inputData = inputData,
            dateFormatterManager = dateFormatterManager,
            dataManagerProvider = dataManagerProvider,
            iconFontManager = iconFontManager,
            appContainersManager = appContainersManager
        ).apply {
            StatusMessagesHandler.createDefaultStatusMessageHandler(
                owner,
                inputData,
                this.textInputLayout
            )

            this.addView(
                AppStatusMessageComponent.createStatusMessagesView(
                    context = context,
                    owner = owner,
                    inputData = inputData
                )
            )
        }
    }
}
