/*
 * Builds a time-entry field for an AppTime model. The field is a text input made by
 * AppTimeBaseComponent, and a CustomTimePickerDialog opens when a touch on it ends. generateView
 * calls generateViewWithoutStatusMessages, which works out whether the field is mandatory, builds
 * the input and then attaches the touch listener. The status-message view is added only after
 * that. Three callbacks control when the picker shows, how a picked time is stored and how the
 * stored value is displayed. Each defaults to an implementation backed by the given
 * TimeFormatterManager, and a caller can replace any of them.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.components.time.AppTimeBaseComponent
import com.quavodex.ses.scspt.model.TimeFormatterManager
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.ValidationBondType
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTime
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeTypeBase
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.util.CustomTimePickerDialog
import com.quavodex.ses.scspt.validation.hasValidationBondType

object AppTimeComponent {
    /**
     * Default pre-show hook: shows the picker without a keyboard or delete option and ignores the
     * model argument.
     */
    private val onBeforeTimePickerShowImpl: AppTimeBaseComponent.BeforeTimePickerShow = AppTimeBaseComponent.BeforeTimePickerShow { timePicker, _ ->
        timePicker.show(addKeyboard = false, addDelete = false)
    }

    private fun getOnDisplayValuePrepareImpl(timeFormatterManager: TimeFormatterManager) = AppTimeBaseComponent.OnDisplayValuePrepare { appTime ->
        timeFormatterManager.toDisplay((appTime as AppDataComponent).value)
    }

    /**
     * Default store hook: converts the picked hour and minute through toBL, then compares the
     * result as a string against the model's current value.
     */
    private fun getOnPickerValueSetImpl(timeFormatterManager: TimeFormatterManager) = AppTimeBaseComponent.OnPickerValueSet { _, appTime, hour, minute ->
        val newTime = timeFormatterManager.toBL(hour, minute).toString()
        // The value is assigned only when it differs, so picking the same time again leaves the
        // model untouched.
        if (newTime != (appTime as AppTime).value) {
            appTime.value = newTime
        }
    }

    /**
     * Method to generate the entire appTime View with listeners to all its contents
     * but without the status messages.
     */
    fun generateViewWithoutStatusMessages(
        context: Context,
        owner: LifecycleOwner,
        appTime: AppTime,
        timeFormatterManager: TimeFormatterManager,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider,
        appContainersManager: AppContainersManager,
        onPickerShow: AppTimeBaseComponent.BeforeTimePickerShow = onBeforeTimePickerShowImpl,
        onPickerValueSet: AppTimeBaseComponent.OnPickerValueSet = getOnPickerValueSetImpl(timeFormatterManager),
        onDisplayValuePrepare: AppTimeBaseComponent.OnDisplayValuePrepare = getOnDisplayValuePrepareImpl(timeFormatterManager),
    ): AppInputComponent.TextInputLayoutWrapper {
        // The mandatory flag is evaluated once here and passed on as a plain Boolean, so the field
        // does not follow later validation changes.
        val isEditBoxMandatory = hasValidationBondType(appTime as AppDataComponent, ValidationBondType.MANDATORY, appContainersManager)
        // Generate the appTime view
        val appTimeWrapper = AppTimeBaseComponent.generateTimeInput(context, owner, appTime, onDisplayValuePrepare, isEditBoxMandatory, iconFontManager, dataManagerProvider)
        // The not-null assertion throws if the generated layout holds no EditText.
        val editText = appTimeWrapper.textInputLayout.editText!!
        connectToTimePicker(editText, appTime, timeFormatterManager, onPickerShow, onPickerValueSet)
        return appTimeWrapper
    }

    /**
     * Method to generate the entire appTime View with listeners to all its contents
     * (including the status message view).
     */
    fun generateView(
        context: Context,
        owner: LifecycleOwner,
        appTime: AppTime,
        timeFormatterManager: TimeFormatterManager,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider,
        appContainersManager: AppContainersManager,
        onPickerShow: AppTimeBaseComponent.BeforeTimePickerShow = onBeforeTimePickerShowImpl,
        onPickerValueSet: AppTimeBaseComponent.OnPickerValueSet = getOnPickerValueSetImpl(timeFormatterManager),
        onDisplayValuePrepare: AppTimeBaseComponent.OnDisplayValuePrepare = getOnDisplayValuePrepareImpl(timeFormatterManager),
    ): AppInputComponent.TextInputLayoutWrapper {
        // Generate the appTime view
        val appTimeWrapper = generateViewWithoutStatusMessages(
            context,
            owner,
            appTime,
            timeFormatterManager,
            iconFontManager,
            dataManagerProvider,
            appContainersManager,
            onPickerShow,
            onPickerValueSet,
            onDisplayValuePrepare
        )
        // Generate the view for status messages
        val statusMessagesView = AppStatusMessageComponent.createStatusMessagesView(context, owner, appTime as AppStatusMessageSupport)
        // The status messages are attached last, after the input has been fully wired.
        appTimeWrapper.addView(statusMessagesView)
        return appTimeWrapper
    }

    private fun connectToTimePicker(
        editText: View,
        appTimeComponent: AppTime,
        timeFormatterManager: TimeFormatterManager,
        onPickerShow: AppTimeBaseComponent.BeforeTimePickerShow,
        onPickerValueSet: AppTimeBaseComponent.OnPickerValueSet,
    ) {
        // One listener serves every dialog this field opens. It forwards the chosen time, together
        // with the model, to onPickerValueSet.
        val listener = object : CustomTimePickerDialog.OnCustomTimeSetListener {
            override fun onCustomTimeSet(timePicker: CustomTimePickerDialog, hourOfDay: Int, minute: Int) {
                onPickerValueSet.onValueSet(timePicker, appTimeComponent, hourOfDay, minute)
            }
        }
        // A fresh dialog is built on each finger lift, so it always opens at the model's current
        // value.
        editText.setOnTouchListener { v, event ->
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                var appTime = appTimeComponent.mldValue.value
                // A null or blank value falls back to "0", so getHours and getMinutes still
                // receive a string to parse.
                if (appTime.isNullOrBlank()) {
                    appTime = "0"
                }

                // The dialog is handed to onPickerShow rather than shown here, so the hook decides
                // whether and how it appears.
                onPickerShow.beforePickerShow(
                    CustomTimePickerDialog(
                        editText.context,
                        listener,
                        timeFormatterManager.getHours(appTime),
                        timeFormatterManager.getMinutes(appTime),
                        timeFormatterManager.is24Hours(),
                        pickTitle = timeFormatterManager.getPickerTitle(),
                        host = editText,
                    ), appTimeComponent
                )
            }
            // Because the touch listener stands in for the normal click, performClick is called on
            // ACTION_UP so that click handling and accessibility still see a click.
            if (event?.action == MotionEvent.ACTION_UP) {
                v?.performClick()
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs after this listener.
            false
        }
    }
}
