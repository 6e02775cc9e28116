/*
 * Bundles an input field's settings and callbacks into one immutable Data value carried by a
 * DataModifier, alongside three interfaces for checking, formatting and restricting text.
 * Formatter and InputConstraints each supply a pass-through default, so a caller sets only what
 * differs.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.ui.compose.DataModifier
import androidx.compose.ui.graphics.vector.ImageVector

class AppInputModifier(
    override val data: Data
) : DataModifier<AppInputModifier.Data> {
    /**
     * Every field has a default, so Data() alone gives a modifiable field with no callbacks, and
     * copy() derives variants from it.
     */
    data class Data(
        @Deprecated("Use [leadingIconStr] instead")
        val leadingIcon: ImageVector? = null,
        val leadingIconStr: String? = null,
        val isModifiable: Boolean = true,
        val hasOnChange: Boolean = false,
        val hasPermanentIndicator: Boolean = false,
        val readOnly: Boolean = false,
        val isPicker: Boolean = false,
        val showStatusMessage: Boolean = true,
        val alignWithIndicator: Boolean = false,
        val noMargins: Boolean = false,
        val noTrailingIcon: Boolean = false,
        val onTouchOnReadOnly: ((String) -> Unit)? = null,
        val validator: Validator? = null,
        val readOnlyFocusController: ReadOnlyFocusController = FocusControllers,
        val formatter: Formatter = Formatter.NO_FORMAT,
        val constraints: InputConstraints = InputConstraints.NO_CONSTRAINTS,
        val onInputChange: ((String, String) -> Unit)? = null,
        val onFocusLost: (() -> Unit)? = null,
        val onFocus: (() -> Unit)? = null,
        val onClear: (() -> Unit)? = null
    )

    interface Validator {
        /**
         * Produces a status message for the component rather than a plain boolean.
         */
        fun validate(dataComponent: AppDataComponent): AppStatusMessage
    }

    interface Formatter {
        fun format(input: String): String

        companion object {
            val NO_FORMAT = object : Formatter {
                // Returns the input unchanged, so "12a" stays "12a".
                override fun format(input: String): String = input
            }
        }
    }

    interface InputConstraints {
        fun check(input: String): Boolean

        companion object {
            val NO_CONSTRAINTS = object : InputConstraints {
                // Accepts every string, including the empty one.
                override fun check(input: String): Boolean = true
            }
        }
    }
}
