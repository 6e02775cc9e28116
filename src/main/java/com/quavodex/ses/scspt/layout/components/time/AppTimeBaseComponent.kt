/*
 * Builds a time input field that cannot be typed into for a parsed time component, and binds the
 * field to that component's LiveData. The default AppInputComponent field is widened to the grid's
 * column count, loses its end icon and error text, and blocks typing. Observers on the owner keep
 * the display value, visibility and enabled state in step. Each value change rebuilds the text
 * through OnDisplayValuePrepare and passes values set by the picker to the data manager.
 */
package com.quavodex.ses.scspt.layout.components.time

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.components.AppInputComponent
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabelSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppPrefixTextSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeTypeBase
import com.quavodex.ses.scspt.ui.util.CustomTimePickerDialog
import com.quavodex.ses.scspt.ui.util.StatusMessagesHandler
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.runBlocking

object AppTimeBaseComponent {

	fun generateTimeInput(
		context: Context,
		owner: LifecycleOwner,
		appTimeBase: AppTimeTypeBase,
		onDisplayValuePrepare: OnDisplayValuePrepare,
		isMandatory: Boolean,
		iconFontManager: IconFontManager,
		dataManagerProvider: DataManagerProvider,
	): AppInputComponent.TextInputLayoutWrapper {

		// The component must also implement AppDataComponent, AppLabelSupport, AppContainer and
		// AppStatusMessageSupport, or these casts throw ClassCastException.
		val dataComponent = appTimeBase as AppDataComponent
		val textInputLayoutWrapper =
			AppInputComponent.createDefaultAppInput(
				context, dataComponent, iconFontManager,
				appTimeBase.getPrefixText(),
				(appTimeBase as AppLabelSupport).label,
				isMandatory,
				"ICON_CLOCK"
			)

		val layoutParams = textInputLayoutWrapper
			.layoutParams as GridLayout.LayoutParams
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
		// Spans from column 0 across the configured column count with weight 1, so with a resource
		// value of 2 the field covers columns 0 and 1.
		layoutParams.columnSpec = GridLayout.spec(
			0,
			context.resources.getInteger(R.integer.defaultNrOfColumns),
			GridLayout.FILL,
			1f
		)

		textInputLayoutWrapper.textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
		val textInputLayout: TextInputLayout = textInputLayoutWrapper.textInputLayout

		// Hides the layout's own error text view; status messages are attached separately through
		// StatusMessagesHandler below.
		val errorTextView = textInputLayout.findViewById<TextView>(R.id.textinput_error)
		errorTextView.visibility = View.GONE

		val textView: EditText = textInputLayout.editText!!
		// With no key listener and the soft keyboard suppressed, the text changes only through
		// setText, starting from the prepared display value.
		textView.run {
			isSingleLine = true
			showSoftInputOnFocus = false
			keyListener = null
			setText(onDisplayValuePrepare.prepareDisplayValue(appTimeBase))
		}

		dataComponent.mldDisplayValue.observe(owner) {
			textView.setText(it)
		}

		(appTimeBase as AppContainer).isVisible.observe(owner) {
			// A null visibility value and a false one both hide the field and remove it from the
			// layout.
			textInputLayoutWrapper.setVisibility(if (it == true) View.VISIBLE else View.GONE)
		}

		(appTimeBase as AppContainer).isEnabled.observe(owner) { enabled ->
			run {
				// Focusability follows the enabled flag, so a disabled field cannot take focus.
				textView.isEnabled = enabled!!
				textView.isFocusable = enabled!!
			}
		}

		StatusMessagesHandler.createDefaultStatusMessageHandler(
			owner, appTimeBase as AppStatusMessageSupport, textInputLayout
		)

		// Every value change recomputes the display text, and runBlocking holds the observer's
		// thread until this body finishes.
		dataComponent.mldValue.observe(owner) { newValue ->
			runBlocking {
				(appTimeBase as AppDataComponent).setDisplayValue(onDisplayValuePrepare.prepareDisplayValue(appTimeBase))

				// The change is only sent when the value was set through the picker
				// and the component listens for both change and sync events.
				val pickerValueSet =
					(appTimeBase as AppDataComponent).technicalAttributes[Constants.PICKER_VALUE_SET]
				// Only an actual Boolean true counts; a missing key or a value of another type
				// skips the notification.
				if (pickerValueSet != null && pickerValueSet is Boolean && pickerValueSet) {
					(appTimeBase as AppContainer).run {
						if (this.registeredEvents.contains(AppEvents.AppEvent.ON_CHANGE.name) &&
							this.registeredEvents.contains(AppEvents.AppEvent.ON_SYNC.name)
						) {
							dataManagerProvider.getDataManager().onChange(this.uuid, newValue)
						}
					}
				}
			}
		}

		return textInputLayoutWrapper
	}

	object Constants {
		const val PICKER_VALUE_SET = "pickerValueSet"
	}

	private fun AppTimeTypeBase.getPrefixText(): String? =
		if (this is AppPrefixTextSupport) this.prefixText else null

	/**
	 * Formats the display text; it is called once for the initial text and again on every value
	 * change.
	 */
	interface OnDisplayValuePrepare {
		fun prepareDisplayValue(appTime: AppTimeTypeBase): String
	}

	interface BeforeTimePickerShow {
		fun beforePickerShow(picker: CustomTimePickerDialog, appTime: AppTimeTypeBase)
	}

	interface OnPickerValueSet {
		fun onValueSet(picker: CustomTimePickerDialog, appTime: AppTimeTypeBase, hh: Int, mm: Int)
	}
}
