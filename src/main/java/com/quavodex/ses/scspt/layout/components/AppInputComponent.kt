/*
 * Builds Material text input views from parsed input models and keeps each field in sync with its
 * model. createAppInput asks createDefaultAppInput, and through it createDefaultRawAppInput, for a
 * styled TextInputLayout inside a grid wrapper. It then wires the field to the model. Debounced
 * typing writes the text back into the model. Losing focus validates the value and then either
 * reports it to the data manager or posts a status message. LiveData observers push model changes,
 * visibility and enabled state back into the view for as long as the lifecycle owner lives.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.GridLayout
import android.widget.GridLayout.LayoutParams
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.utils.TextWatcherImpl
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.ValidationBondType
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.util.FontDrawable
import com.quavodex.ses.scspt.ui.util.StatusMessagesHandler
import com.quavodex.ses.scspt.validation.hasValidationBondType
import com.quavodex.ses.scspt.validation.validate
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.runBlocking

/**
 * Stateless holder of view factories; all per-field state lives in the closures created by
 * createAppInput.
 */
object AppInputComponent {

    /**
     * Debounces text edits so that onDelayedTextChange fires only once the text has been unchanged
     * for delayTime milliseconds (600 by default).
     */
    abstract class DelayedTextWatcher(private val delayTime: Long = 600) : TextWatcherImpl() {

        /**
         * Pending java.util.Timer for the last edit, or null when nothing is scheduled; each edit
         * replaces it.
         */
        var timer: Timer? = null

        final override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Cancels the timer scheduled by the previous edit, so that its stale text is never
         * delivered.
         */
        final override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            timer?.let {
                it.cancel()
                timer = null
            }
        }

        /**
         * Starts a new Timer for this edit. For example, typing "a" and then "b" 200 ms apart
         * cancels the timer for "a" and delivers only "ab", 600 ms after the second keystroke. The
         * callback runs on the Timer's own thread, not on the main thread.
         */
        final override fun afterTextChanged(text: Editable?) {
            Timer().also {
                it.schedule(
                    object : TimerTask() {
                        override fun run() {
                            onDelayedTextChange(text)
                        }
                    },
                    delayTime
                )
                timer = it
            }
        }

        /**
         * Receives the Editable that was current when the edit happened; subclasses read it when
         * the delay expires.
         */
        abstract fun onDelayedTextChange(text: CharSequence?)
    }

    /**
     * Wrapper for a [TextInputLayout] that allows some additional configuration
     *
     */
    class TextInputLayoutWrapper(context: Context, private val inputLayout: TextInputLayout, headerValue: String?) :
        GridLayout(context) {

        /**
         * Each read hides the layout's error TextView (looked up by R.id.textinput_error) before
         * returning the layout, so callers that go through this getter get a layout with that view
         * hidden.
         */
        val textInputLayout: TextInputLayout
            get() {
                inputLayout.findViewById<TextView>(R.id.textinput_error)?.visibility = View.GONE
                return inputLayout
            }

        init {
            // The grid uses the same resource column count that the header and the outer layout
            // params span, so each child fills one full row.
            columnCount = context.resources.getInteger(R.integer.nrOfColumns)
            // Without header text the wrapper drops its padding and holds only the input layout;
            // otherwise a section heading spanning all columns is added first, above the input.
            if (headerValue.isNullOrBlank()) {
                setPadding(0, 0, 0, 0)
            } else {
                addView(
                    SectionHeadingComponent.createViewRaw(
                        context,
                        headerValue
                    ) {
                        this.width = LayoutParams.MATCH_PARENT
                        this.height = LayoutParams.WRAP_CONTENT
                        this.columnSpec = spec(0, context.resources.getInteger(R.integer.nrOfColumns), FILL, 1f)
                    }
                )
            }

            // Regular spacing is applied above and below the input so that stacked inputs keep an
            // even gap.
            inputLayout.layoutParams = LayoutParams().also {
                it.width = LayoutParams.MATCH_PARENT
                it.height = LayoutParams.WRAP_CONTENT
                it.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.spacingMarginRegular)
                it.topMargin = context.resources.getDimensionPixelOffset(R.dimen.spacingMarginRegular)
            }
            addView(inputLayout)
        }

        /**
         * Passes the enabled state on to the wrapped TextInputLayout, so that disabling the
         * wrapper also disables the field and its icons.
         */
        override fun setEnabled(enabled: Boolean) {
            super.setEnabled(enabled)
            inputLayout.isEnabled = enabled
        }

    }

    /**
     * Creates a default input layout with fixed "sizes" which allows the caller to further configure text input attributes
     *
     * @param [context] [android.content.Context] Context
     * @param [container] [AppContainer] the data component
     * @param [hintData] [String] optional hint to be shown above the label; if not set, [labelData] is used as header text
     * @param [labelData] [String] optional label (e.g. label above input field)
     * @param [isMandatory] [Boolean] if true, an asterisk symbol will be added to the hint/label. Defaults to false
     * @param [leadingIcon] [String] optional icon to be shown before the label
     * @return [TextInputLayoutWrapper] the wrapped layout instance containing a [TextInputLayout]
     */
    fun createDefaultRawAppInput(
        context: Context,
        container: AppContainer,
        iconFontManager: IconFontManager,
        hintData: String? = null,
        labelData: String? = null,
        isMandatory: Boolean = false,
        leadingIcon: String? = null,
        isAutoComplete: Boolean = false,
        hasOnChange: Boolean = false
    ): TextInputLayoutWrapper {
        // Input Layout
        val inputLayout = TextInputLayout(context).also {
            // The layout receives GridLayout params that match the parent, although the wrapper's
            // init later replaces them with its own.
            val layoutParams = LayoutParams()
            layoutParams.width = LayoutParams.MATCH_PARENT
            layoutParams.height = LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams
            // The layout's id is derived from the container through getResourceIdentifier, whereas
            // the inner EditText below always gets the fixed R.id.editText_id.
            it.id = context.getResourceIdentifier(container, R.id.editText_id)
        }

        // HintText
        val statusMessageHeaderText: String? = if (hintData.isNullOrEmpty()) {
            inputLayout.isHintEnabled = false
            inputLayout.hint = null
            // Without a hint, the label is used as header text
            if (isMandatory) (if (labelData.isNullOrEmpty()) "*" else "$labelData*") else labelData
        } else {
            inputLayout.isHintEnabled = true
            inputLayout.hint = if (isMandatory) "$hintData*" else hintData
            inputLayout.setHintTextColor(
                AppCompatResources.getColorStateList(
                    context,
                    R.color.colorFontHighlightStrong
                )
            )
            labelData
        }
        // The box stroke uses the strong highlight colour, while the error colours below take over
        // whenever an error is set.
        inputLayout.setBoxStrokeColor(ContextCompat.getColor(context, R.color.colorBorderHighlightStrong))

        // Error Colors
        inputLayout.isErrorEnabled = true
        // Errors are enabled up front, so that setting an error later does not change the layout's
        // height.
        inputLayout.setErrorTextColor(StatusMessagesHandler.getErrorColor(context))
        inputLayout.boxStrokeErrorColor = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.colorBorderError
            )
        )
        // Disable error icon
        inputLayout.errorIconDrawable = null

        // The leading icon is drawn as a font glyph looked up by key and sized in pixels to the
        // regular icon dimension.
        leadingIcon?.let {
            inputLayout.startIconDrawable = FontDrawable(
                context, iconFontManager.getIconFontCode(
                    key = it
                )
            ).also { d ->
                d.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.sizeIconRegular)
                )
            }
        }

        // The field type is chosen with autocomplete taking precedence: isAutoComplete gives an
        // AutoCompleteTextView with dropdown padding, hasOnChange alone gives FocusableTextEdit,
        // and otherwise a plain TextInputEditText is used.
        val inputEditText: EditText = (if (isAutoComplete) {
            // Autocomplete adds custom padding for the dropdown icon
            AutoCompleteTextView(inputLayout.context).also {
                it.setPadding(
                    context.resources.getDimensionPixelOffset(R.dimen.spacing4Medium),
                    context.resources.getDimensionPixelOffset(R.dimen.spacing4Large),
                    context.resources.getDimensionPixelOffset(R.dimen.spacing4Regular),
                    context.resources.getDimensionPixelOffset(R.dimen.spacing5Small)
                )
            }
        } else if (hasOnChange) {
            FocusableTextEdit(inputLayout.context)
        } else {
            TextInputEditText(inputLayout.context)
        }).also {
            // Every field gets the same fixed id, so two inputs in one hierarchy share that id.
            it.id = R.id.editText_id
            it.minWidth = 200
            it.ellipsize = TextUtils.TruncateAt.END
            it.setSingleLine(true)
            // When the hint is disabled, only the top padding is reduced, which removes the space
            // normally reserved for the floating hint.
            if (!inputLayout.isHintEnabled) {
                it.setPadding(
                    it.paddingLeft,
                    context.resources.getDimensionPixelOffset(R.dimen.spacing4Small),
                    it.paddingRight,
                    it.paddingBottom
                )
            }
            // Because an EditText is added to the TextInputLayout, it becomes that layout's
            // editText, which createAppInput later reads with a non-null assertion.
            inputLayout.addView(it)
        }

        // Autocomplete fields show the dropdown arrow; all other fields show a clear-text icon
        // instead.
        if (isAutoComplete) {
            inputLayout.endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
        } else {
            // NO DROPDOWN, custom clear-text icon instead
            inputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM

            inputLayout.setEndIconDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.mtrl_ic_cleartext
                )
            )

            // Clearing the text triggers the text watchers, including any debounced model update
            // added later, and the field then keeps focus.
            inputLayout.setEndIconOnClickListener {
                inputEditText.text.clear()
                inputEditText.requestFocus()
            }
            // The clear icon starts hidden and is shown only while the text has non-blank content,
            // as checked after every change.
            inputLayout.setEndIconVisible(false)
            inputEditText.addTextChangedListener(object :
                TextWatcherImpl() {
                override fun afterTextChanged(s: Editable?) {
                    inputLayout.setEndIconVisible(!s.isNullOrBlank())
                }
            })
        }

        // Grid Wrapper

        return TextInputLayoutWrapper(
            context,
            inputLayout,
            statusMessageHeaderText
        ).also {
            // The wrapper spans all grid columns with weight 1, so it fills the row of a parent
            // GridLayout.
            it.layoutParams = LayoutParams().also { layParams ->
                layParams.width = LayoutParams.MATCH_PARENT
                layParams.height =
                    LayoutParams.WRAP_CONTENT
                layParams.columnSpec =
                    GridLayout.spec(
                        0,
                        context.resources.getInteger(R.integer.nrOfColumns),
                        GridLayout.FILL, 1f
                    )
            }
        }

    }

    /**
     * Same as createDefaultRawAppInput, except that hasOnChange is taken from the model: it is
     * true when the registered event names include ON_CHANGE, which selects FocusableTextEdit.
     */
    fun createDefaultAppInput(
        context: Context,
        inputData: AppDataComponent,
        iconFontManager: IconFontManager,
        hintData: String? = null,
        labelData: String? = null,
        isMandatory: Boolean = false,
        leadingIcon: String? = null,
        isAutoComplete: Boolean = false
    ): TextInputLayoutWrapper {
        return createDefaultRawAppInput(
            context = context,
            container = inputData,
            iconFontManager = iconFontManager,
            hintData = hintData,
            labelData = labelData,
            isMandatory = isMandatory,
            leadingIcon = leadingIcon,
            isAutoComplete = isAutoComplete,
            hasOnChange = inputData.registeredEvents.contains(AppEvents.AppEvent.ON_CHANGE.name)
        )
    }


    /**
     * Creates a [View] for [AppInput]
     * @param [context] [android.content.Context] the context of the current view
     * @param [owner] currently available lifecycle owner
     * @param [inputData] [AppInput]
     * @param [dataManagerProvider] [DataManagerProvider] accessor for the data manager

     * @return [View]
     */
    fun createAppInput(
        context: Context,
        owner: LifecycleOwner,
        inputData: AppInput,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider,
        appContainersManager: AppContainersManager
    ): TextInputLayoutWrapper {
        // Becomes true on the first focus gain, or on any focus change while the lifecycle is
        // below STARTED, and is never set back to false here. After that, every model change is
        // validated in the mldValue observer.
        var isFocused = false

        // The asterisk is added when the model has a MANDATORY validation bond.
        val isMandatory = inputData.hasValidationBondType(ValidationBondType.MANDATORY, appContainersManager)

        // Base Layout
        val inputLayout = createDefaultAppInput(
            context = context,
            inputData = inputData,
            iconFontManager = iconFontManager,
            hintData = inputData.label,
            isMandatory = isMandatory
        )
        // Reading through the getter hides the layout's error TextView before the handlers are
        // attached.
        val textInputLayout = inputLayout.textInputLayout

        // Input Field for EditText
        val inputField =
            (textInputLayout.editText!!).also { editText ->
                if (!inputData.value.isNullOrEmpty()) {
                    // The initial text is set before the watchers are added, so it does not
                    // schedule a debounced write back to the model.
                    editText.setText(inputData.value!!)
                }
                // Keystrokes reach the model only after 600 ms of quiet, and the assignment is
                // made from the Timer thread.
                editText.addTextChangedListener(object : DelayedTextWatcher() {
                    override fun onDelayedTextChange(text: CharSequence?) {
                        inputData.value = text.toString()
                    }
                })

                // A maxLength of -1 means no limit; any other value adds a LengthFilter after the
                // filters the field already has.
                if (inputData.maxLength != -1) {
                    val filters = editText.filters
                    editText.filters = filters + InputFilter.LengthFilter(inputData.maxLength)
                }

                // Validation handling for when the focus is lost
                editText.setOnFocusChangeListener { _, hasFocus: Boolean ->
                    if (hasFocus || !owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        isFocused = true
                        return@setOnFocusChangeListener
                    }

                    // The model value is first brought up to date with the field text, so text
                    // typed less than 600 ms before focus loss is validated too.
                    inputData.value = editText.text.toString()
                    // Field-level validationInfo is checked against the model value.
                    val result = if (inputData.validationInfo == null) {
                        null
                    } else {
                        validate(
                            validationInfo = inputData.validationInfo!!,
                            value = inputData.value,
                            isCurrentlyValid = validate(inputData, appContainersManager) == null,
                            inputData = inputData,
                            appContainersManager = appContainersManager
                        )
                    }
                    if (result == null) {
                        // A valid value is committed with onChange, and runBlocking holds the main
                        // thread until that call returns.
                        runBlocking {
                            dataManagerProvider.dataManager.onChange(
                                inputData.uuid,
                                inputData.value
                            )
                        }
                    } else {
                        // Failures become status messages that the message handler and the status
                        // view below display.
                        addAndNotify(inputData.statusMessages, result, inputData.mldStatusMessages)
                    }
                }
            }

        // Visibility is driven by the model; GONE removes the whole wrapper, header included, from
        // the layout.
        inputData.isVisible().observe(owner) {
            inputLayout.visibility = when (it) {
                true -> View.VISIBLE; else -> View.GONE
            }
        }

        // Focusability follows the enabled state, so a disabled field cannot take focus and
        // therefore cannot trigger the focus-loss validation.
        inputData.isEnabled().observe(owner) {
            textInputLayout.isEnabled = it
            inputField.isFocusable = it
            inputField.isFocusableInTouchMode = it
        }

        // Sync model value into the field and validate
        inputData.mldValue.observe(owner) {
            // The text is set only when it differs, which avoids resetting the cursor and
            // rescheduling the debounced write for the value the model already holds.
            if (!it.equals(inputField.text.toString())) {
                inputField.setText(it!!)
            }

            // Once the field has been focused, each model change is validated. A valid value is
            // reported through onChanging, which is separate from the onChange call made on focus
            // loss.
            if (isFocused) {
                val validationResult = validate(inputData, appContainersManager)
                if (validationResult != null) {
                    addAndNotify(inputData.statusMessages, validationResult, inputData.mldStatusMessages)
                } else {
                    runBlocking {
                        dataManagerProvider.dataManager.onChanging(inputData.uuid, inputData.value)
                    }
                }
            }
        }

        // Error Handler
        StatusMessagesHandler.createDefaultStatusMessageHandler(
            owner,
            inputData,
            textInputLayout,
        )

        // In a Table Type of panel, we don't add a status message view
        val inputParent = inputData.parent
        // Inputs inside TABLE_TYPE1 or TABLE_TYPE2 panels get no status message view; all others
        // get one, added to the grid below the input.
        if (!(inputParent is AppPanel && inputParent.mold in setOf(
                AppPanel.Mold.TABLE_TYPE2,
                AppPanel.Mold.TABLE_TYPE1
            ))
        ) {
            inputLayout.addView(
                AppStatusMessageComponent.createStatusMessagesView(
                    context,
                    owner,
                    inputData
                )
            )
        }

        return inputLayout
    }

    /**
     * Chosen for inputs that register ON_CHANGE; the code here adds nothing to TextInputEditText.
     */
    class FocusableTextEdit(context: Context) : TextInputEditText(context)
}
