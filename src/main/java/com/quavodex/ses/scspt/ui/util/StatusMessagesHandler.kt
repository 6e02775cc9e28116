/*
 * Links an app's observable status message list to a text input layout. An error turns the field
 * red, and an empty list restores it. Only the first message decides, and only the ERROR type
 * changes the field. The hint color in use before the first error is saved in the app's
 * technicalAttributes under defHintTextColor, then put back and removed once the list empties.
 */
package com.quavodex.ses.scspt.ui.util

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.AppInputComponent
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.google.android.material.textfield.TextInputLayout

class StatusMessagesHandler {
    companion object {
        fun getErrorColor(context: Context): ColorStateList {
            return ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorFontNegative))
        }

        fun createDefaultStatusMessageHandler(
            owner: LifecycleOwner,
            targetApp: AppStatusMessageSupport,
            targetView: AppInputComponent.TextInputLayoutWrapper
        ) {
            // Unwraps the wrapper's layout and delegates to the nullable overload.
            createDefaultStatusMessageHandler(owner, targetApp, targetView.textInputLayout)
        }

        fun createDefaultStatusMessageHandler(
            owner: LifecycleOwner,
            targetApp: AppStatusMessageSupport?,
            targetView: TextInputLayout?
        ) {
            // Nothing is observed if the view or the app is null, or if the app has no message
            // list.
            targetView?.let {
                targetApp?.let { app ->
                    app.mldStatusMessages?.observe(owner) { statusMessageList ->
                        if (statusMessageList.isNotEmpty()) {
                            if (statusMessageList[0].type == AppMessageTypeSupport.MessageType.ERROR) {
                                // The cast throws if the app is not an AppContainer.
                                val appContainer = app as AppContainer
                                // The color is saved only when none is stored yet, so repeated
                                // errors do not overwrite the original with the error color.
                                if (appContainer.technicalAttributes["defHintTextColor"] == null) {
                                    val currentDefaultColor = it.defaultHintTextColor
                                    if (currentDefaultColor != null) {
                                        appContainer.technicalAttributes["defHintTextColor"] =
                                            currentDefaultColor
                                    }
                                }
                                it.defaultHintTextColor = getErrorColor(it.context)
                                it.error = "  " // set error message so the field turns red, spacing message to set error color to text and icon
                                // hide the message we set
                                it.findViewById<TextView>(R.id.textinput_error).visibility = View.GONE
                            }
                        } else {
                            val appContainer = app as AppContainer
                            // With no saved color, as when the list empties before any error, the
                            // hint color is left unchanged.
                            appContainer.technicalAttributes["defHintTextColor"]?.let { prevColor ->
                                it.defaultHintTextColor = prevColor as ColorStateList
                                appContainer.technicalAttributes.remove("defHintTextColor")
                            }
                            it.error = null
                            // hide the message we set
                            it.findViewById<TextView>(R.id.textinput_error)?.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
