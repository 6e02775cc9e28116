/*
 * Builds the tapable time-of-day field for an AppTimeOfDay, layering a time picker onto the shared
 * time input from AppTimeBaseComponent. Three replaceable callbacks carry the behaviour: one marks
 * the container's "pickerValueSet" technical attribute false and shows the dialog, one turns the
 * picked hour and minute into the backend string and stores it only if it changed, and one chooses
 * the text the field shows. generateView wraps generateViewWithoutStatusMessages and adds status
 * messages. A touch listener on the field's EditText opens a new dialog on each finger lift,
 * seeded from the current value.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.components.time.AppTimeBaseComponent
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.ValidationBondType
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.util.CustomTimePickerDialog
import com.quavodex.ses.scspt.validation.hasValidationBondType

/**
 * handles [AppTimeOfDay]
 */
object AppTimeOfDayComponent {

  /**
   * Default show hook that clears the flag before the dialog opens, so after a dismissal without a
   * change it still reads false; the flag is stored on the AppContainer view of the same object.
   */
  private val onBeforeTimePickerShowImpl = AppTimeBaseComponent.BeforeTimePickerShow { picker, appTimeOfDay ->
    (appTimeOfDay as AppContainer).technicalAttributes["pickerValueSet"] = false
    picker.show((appTimeOfDay as AppTimeOfDay).daySelectionActive)
  }

  /**
   * Default set hook; the backend string comes from toBL using the picker's current time view, so
   * the day selection is part of the result.
   */
  private fun getOnPickerValueSetImpl(
    timeOfDayFormatterManager: TimeOfDayFormatterManager
  ): AppTimeBaseComponent.OnPickerValueSet =
    AppTimeBaseComponent.OnPickerValueSet { picker, appTimeOfDay, hourOfDay, minute ->
      val backendValue = timeOfDayFormatterManager.toBL(hourOfDay, minute, picker.currentTimeView).toString()
      val timeOfDay = appTimeOfDay as AppTimeOfDay
      // Picking the same time again leaves both the value and the flag untouched, so the flag
      // stays false from the show hook.
      if (backendValue != timeOfDay.value) {
        timeOfDay.technicalAttributes["pickerValueSet"] = true
        timeOfDay.value = backendValue
      }
    }

  /**
   * Default display hook used by the base input to choose the field text.
   */
  private fun getOnDisplayValuePrepareImpl(
    timeOfDayFormatterManager: TimeOfDayFormatterManager
  ): AppTimeBaseComponent.OnDisplayValuePrepare =
    AppTimeBaseComponent.OnDisplayValuePrepare { appTime -> (appTime as AppTimeOfDay).run {
      // With a null or empty value the stored displayValue is shown, or "" when that is null too;
      // otherwise the value is formatted, taking day selection into account.
      if (value.isNullOrEmpty()) {
        displayValue.orEmpty()
      } else {
        timeOfDayFormatterManager.toDisplay(value, daySelectionActive)
      }
    }}

  /**
   * Generates the input for the given [AppTimeOfDay] with its labels,
   * excluding the status messages.
   *
   * @param appTimeOfDay the dto from which the view shall be generated
   * @return [AppInputComponent.TextInputLayoutWrapper]
   */
  fun generateViewWithoutStatusMessages(
    context: Context,
    owner: LifecycleOwner,
    appTimeOfDay: AppTimeOfDay,
    timeOfDayFormatterManager: TimeOfDayFormatterManager,
    iconFontManager: IconFontManager,
    dataManagerProvider: DataManagerProvider,
    appContainersManager: AppContainersManager,
    onPickerShow: AppTimeBaseComponent.BeforeTimePickerShow = onBeforeTimePickerShowImpl,
    onPickerValueSet: AppTimeBaseComponent.OnPickerValueSet = getOnPickerValueSetImpl(timeOfDayFormatterManager),
    onDisplayValuePrepare: AppTimeBaseComponent.OnDisplayValuePrepare = getOnDisplayValuePrepareImpl(timeOfDayFormatterManager),
  ): AppInputComponent.TextInputLayoutWrapper {
    // The mandatory state is looked up once from the validation bonds when the view is built.
    val isMandatory = appTimeOfDay.hasValidationBondType(ValidationBondType.MANDATORY, appContainersManager)
    return AppTimeBaseComponent.generateTimeInput(
      context,
      owner,
      appTimeOfDay,
      onDisplayValuePrepare,
      isMandatory,
      iconFontManager,
      dataManagerProvider
    ).also {
      // Requires the layout from generateTimeInput to hold an EditText; the !! throws if it does
      // not.
      val editText = it.textInputLayout.editText!!
      connectToTimePicker(editText, appTimeOfDay, timeOfDayFormatterManager, onPickerShow, onPickerValueSet)
    }
  }

  /**
   * Generates the input for the given [AppTimeOfDay] with its labels and status messages.
   *
   * @param appTimeOfDay the dto from which the view shall be generated
   * @return [AppInputComponent.TextInputLayoutWrapper]
   */
  fun generateView(
    context: Context,
    owner: LifecycleOwner,
    appTimeOfDay: AppTimeOfDay,
    timeOfDayFormatterManager: TimeOfDayFormatterManager,
    iconFontManager: IconFontManager,
    dataManagerProvider: DataManagerProvider,
    appContainersManager: AppContainersManager,
    onPickerShow: AppTimeBaseComponent.BeforeTimePickerShow = onBeforeTimePickerShowImpl,
    onPickerValueSet: AppTimeBaseComponent.OnPickerValueSet = getOnPickerValueSetImpl(timeOfDayFormatterManager),
    onDisplayValuePrepare: AppTimeBaseComponent.OnDisplayValuePrepare = getOnDisplayValuePrepareImpl(timeOfDayFormatterManager),
  ): AppInputComponent.TextInputLayoutWrapper {
    // The default callbacks are built from the formatter passed in, because a default argument can
    // use the earlier parameters.
    return generateViewWithoutStatusMessages(
      context,
      owner,
      appTimeOfDay,
      timeOfDayFormatterManager,
      iconFontManager,
      dataManagerProvider,
      appContainersManager,
      onPickerShow,
      onPickerValueSet,
      onDisplayValuePrepare
    ).also {
      // Status messages are added after the input, so they sit below it in the wrapper.
      it.addView(AppStatusMessageComponent.createStatusMessagesView(context, owner, appTimeOfDay))
    }
  }

  private fun connectToTimePicker(
    editText: View,
    appTimeOfDay: AppTimeOfDay,
    todFormatterManager: TimeOfDayFormatterManager,
    onPickerShow: AppTimeBaseComponent.BeforeTimePickerShow,
    onPickerValueSet: AppTimeBaseComponent.OnPickerValueSet
  ) {
    // The picker opens on touch instead of on focus or click, so each tap that ends on the field
    // opens a dialog.
    editText.setOnTouchListener { view, event ->
      if(event != null) {
        if (event.action == MotionEvent.ACTION_UP) {
          // The listener forwards to onPickerValueSet with this field's DTO, so a custom hook gets
          // the same arguments as the default.
          val valueSetListener = object : CustomTimePickerDialog.OnCustomTimeSetListener {
            override fun onCustomTimeSet(timeDialog: CustomTimePickerDialog, hourOfDay: Int, minute: Int) {
              onPickerValueSet.onValueSet(timeDialog, appTimeOfDay, hourOfDay, minute)
            }
          }

          // The seed comes from the live mldValue; null or a blank string, e.g. "  ", becomes "0"
          // before getHours, getMinutes and getCurrentTimeView read it.
          val hoursAndMinutes = (appTimeOfDay.mldValue.value as String?)?.run {
            ifBlank { "0" }
          } ?: "0"

          CustomTimePickerDialog(
            /* context = */ editText.context,
            /* listener = */ valueSetListener,
            /* hourOfDay = */ todFormatterManager.getHours(hoursAndMinutes),
            /* minute = */ todFormatterManager.getMinutes(hoursAndMinutes),
            /* is24HourView = */ todFormatterManager.is24Hours(),
            /* currentTimeView = */ todFormatterManager.getCurrentTimeView(hoursAndMinutes),
            /* pickerTitle = */ todFormatterManager.pickerTitle,
            /* editText = */ editText,
          ).run {
            // The dialog is only built here; the show hook decides whether and how it is shown.
            onPickerShow.beforePickerShow(this, appTimeOfDay)
          }
        }

        if (event.action == MotionEvent.ACTION_UP && view != null) {
          // Calling performClick lets click listeners and accessibility services see the tap that
          // the touch listener handled.
          view.performClick()
        }
      }
      // Chain on other listeners
      return@setOnTouchListener false
    }
  }
}
