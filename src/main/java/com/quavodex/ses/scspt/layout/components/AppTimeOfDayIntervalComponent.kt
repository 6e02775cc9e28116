/*
 * Builds the on-screen editor for a time-of-day interval: a grid holding an optional heading, a
 * start-time field, an end-time field and one shared status message area. Each field comes from
 * AppTimeOfDayComponent, configured with callbacks that write the picked time into the sub model
 * and then recompute the interval's combined value through the interval formatter. A
 * "pickerValueSet" flag in each sub model's technicalAttributes is shared state: generateView,
 * clear and beforePickerShow reset it, onValueSet sets it, and the change listener only validates
 * and notifies the backend while both flags are true. Status messages of the interval are mirrored
 * into both sub models as a single error, and all three message sources are rendered in the same
 * area.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.components.time.AppTimeBaseComponent
import com.quavodex.ses.scspt.model.ClientBasedStatusMessage
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager
import com.quavodex.ses.scspt.model.TimeOfDayIntervalFormatterManager
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.model.removeAndNotify
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabelSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeTypeBase
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.util.CustomTimePickerDialog
import com.quavodex.ses.scspt.validation.isAValidValue
import com.quavodex.ses.scspt.validation.validate
import kotlinx.coroutines.runBlocking

/**
 *
 * AppTimeOfDayIntervalComponent generates a [GridLayout] view that contains the following structure:
 * - [AppCompatTextView] (Optional), this should not be displayed if [AppLabelSupport] label is null, empty or blank
 * -- [TextInputLayout] Component of AppTimeOfDay (Start time)
 * -- [TextInputLayout] Component of AppTimeOfDay (End time)
 * - [LinearLayout] Status messages
 *
 * Where the [TextInputLayout] this class generates is matched with the proper
 * [AppTimeOfDay] struct; the status messages of both sub components and of the interval
 * are displayed in the shared status messages view.
 *
 */
object AppTimeOfDayIntervalComponent {
    /**
     * Returns the grid with children in this order: heading (only if labelled), start field, end
     * field, status area. Observers are bound to the owner, so they live as long as its lifecycle.
     */
    fun generateView(
        context: Context,
        owner: LifecycleOwner,
        appTimeOfDayInterval: AppTimeOfDayInterval,
        dataManagerProvider: DataManagerProvider,
        timeOfDayFormatterManager: TimeOfDayFormatterManager,
        timeOfDayIntervalFormatterManager: TimeOfDayIntervalFormatterManager,
        iconFontManager: IconFontManager,
        appContainersManager: AppContainersManager
    ): View {

        // Both flags start false, so no backend call happens until the user has set both times
        // with the picker; the non-null assertions make a missing From or To fail here with an
        // exception.
        appTimeOfDayInterval.timeOfDayFrom!!.technicalAttributes["pickerValueSet"] = false
        appTimeOfDayInterval.timeOfDayTo!!.technicalAttributes["pickerValueSet"] = false

        val gridLayout = GridLayout(context).apply {
            // The column count comes from an integer resource; the heading and the status area
            // below span this same number of columns.
            columnCount = context.resources.getInteger(R.integer.defaultNrOfColumns)
            layoutParams = GridLayout.LayoutParams().apply {
                height = GridLayout.LayoutParams.WRAP_CONTENT
                width = GridLayout.LayoutParams.MATCH_PARENT
                setGravity(Gravity.FILL)
            }
            // The view id is derived from the interval model through getResourceIdentifier.
            id = getResourceIdentifier(context, appTimeOfDayInterval)
        }

        // 1. Add label if necessary
        val appLabelSupport = (appTimeOfDayInterval as AppLabelSupport)
        // A null, empty or whitespace-only label adds no heading and no extra row.
        if (appLabelSupport.label.isNullOrBlank().not()) {
            gridLayout.rowCount += 1
            val viewLabel = SectionHeadingComponent.generateView(gridLayout.context, owner, appLabelSupport).apply {
                layoutParams = GridLayout.LayoutParams().apply {
                    width = GridLayout.LayoutParams.WRAP_CONTENT
                    height = GridLayout.LayoutParams.WRAP_CONTENT
                    // The spec starts at column 0, spans every column with FILL alignment and
                    // weight 1, so the heading takes a full row of its own.
                    columnSpec =
                        GridLayout.spec(0, gridLayout.columnCount, GridLayout.FILL, 1f)
                }
            }

            // Index 0 keeps the heading ahead of the time fields that are added next.
            gridLayout.addView(viewLabel, 0)
        }

        // 2. Add START TIME
        gridLayout.addView(appTimeOfDayInterval.timeOfDayFrom?.let { timeOfDayFrom ->
            createAndConfigureSubComponentFrom(
                context,
                owner,
                timeOfDayFrom,
                timeOfDayFormatterManager,
                timeOfDayIntervalFormatterManager,
                iconFontManager,
                dataManagerProvider,
                appContainersManager
            )
        })

        // 3. Add END TIME
        gridLayout.addView(appTimeOfDayInterval.timeOfDayTo?.let { timeOfDayTo ->
            createAndConfigureSubComponentTo(
                context,
                owner,
                timeOfDayTo,
                timeOfDayIntervalFormatterManager,
                timeOfDayFormatterManager,
                iconFontManager,
                dataManagerProvider,
                appContainersManager
            )
        })

        // 4. change visibility
        appTimeOfDayInterval.isVisible.observe(owner) { isVisible ->
            gridLayout.visibility = if (isVisible) View.VISIBLE else View.GONE

            // Hiding the interval wipes its display texts and resets both picker flags, so after
            // it is shown again nothing reaches the backend until both times are picked anew.
            if (isVisible.not()) {
                appTimeOfDayInterval.clear()
            }
        }

        // 5. change edit status
        appTimeOfDayInterval.isEnabled.observe(owner) { isEnabled ->
            gridLayout.isEnabled = isEnabled
            // Children include the heading and the status area as well as both fields, so all of
            // them follow the enabled state and lose focusability when disabled.
            gridLayout.children.forEach { childView ->
                childView.isEnabled = isEnabled
                childView.isFocusable = isEnabled
            }
        }

        // 6. Add status messages
        val linearLayout = AppStatusMessageComponent.createStatusMessagesView(context, owner).apply {
            // The status area spans all resource-defined columns with weight 1, so it sits on its
            // own full-width row below the fields.
            layoutParams = GridLayout.LayoutParams().apply {
                width = GridLayout.LayoutParams.WRAP_CONTENT
                height = GridLayout.LayoutParams.MATCH_PARENT
                columnSpec = GridLayout.spec(0, context.resources.getInteger(R.integer.defaultNrOfColumns), 1f)
            }
        }
        // Added after both fields, so it is always the last child of the grid.
        gridLayout.addView(linearLayout)

        // 6.1. Add status message observer to linear layout
        AppStatusMessageComponent.addStatusMessageObserver(context, owner, linearLayout, appTimeOfDayInterval.timeOfDayTo as AppStatusMessageSupport)
        // The three observers write into the same layout, so messages from To, From and the
        // interval itself appear together in one place.
        AppStatusMessageComponent.addStatusMessageObserver(context, owner, linearLayout, appTimeOfDayInterval.timeOfDayFrom as AppStatusMessageSupport)
        AppStatusMessageComponent.addStatusMessageObserver(context, owner, linearLayout, appTimeOfDayInterval)

        // 6.2. Add a status message observer to remove the status messages from the sub components
        appTimeOfDayInterval.mldStatusMessages.observe(owner) { statusMessages ->
            appTimeOfDayInterval.timeOfDayFrom?.statusMessages?.toList()?.forEach { statusMessage ->
                appTimeOfDayInterval.timeOfDayFrom!!.statusMessages!!.removeAndNotify(statusMessage, appTimeOfDayInterval.timeOfDayFrom!!.mldStatusMessages)
            }
            // Same clearing for the end field; a null To or a null message list skips it.
            appTimeOfDayInterval.timeOfDayTo?.statusMessages?.toList()?.forEach { statusMessage ->
                appTimeOfDayInterval.timeOfDayTo!!.statusMessages!!.removeAndNotify(statusMessage, appTimeOfDayInterval.timeOfDayTo!!.mldStatusMessages)
            }

            // Add the first error status message only, to both From and To

            if(statusMessages.any { it.type == AppMessageTypeSupport.MessageType.ERROR }) {
                // Only the first ERROR is copied. For example, interval messages [WARNING w, ERROR
                // e1, ERROR e2] give each field one copy of e1; with no ERROR, both fields end up
                // with no messages.
                val statusMessage = statusMessages.first { it.type == AppMessageTypeSupport.MessageType.ERROR }
                // A fresh ClientBasedStatusMessage carries only type, code and text; the same
                // instance is then added to both fields.
                val localStatusMessage = ClientBasedStatusMessage(statusMessage.type, statusMessage.code, statusMessage.text)

                appTimeOfDayInterval.timeOfDayFrom?.statusMessages?.addAndNotify(localStatusMessage, appTimeOfDayInterval.timeOfDayFrom?.mldStatusMessages)
                appTimeOfDayInterval.timeOfDayTo?.statusMessages?.addAndNotify(localStatusMessage, appTimeOfDayInterval.timeOfDayTo?.mldStatusMessages)
            }
        }


        // 7. Attach Change listeners (validate and notify backend);
        // the backend is notified from within a coroutine
        attachChangeListener(owner, appTimeOfDayInterval, dataManagerProvider, appContainersManager)

        // The change listener is attached last, after all view observers are in place.
        return gridLayout
    }

    /**
     * Resets both picker flags and empties the display text of the interval and both fields; like
     * generateView it asserts that From and To exist.
     */
    private fun AppTimeOfDayInterval.clear() {
        timeOfDayFrom!!.technicalAttributes["pickerValueSet"] = false
        timeOfDayTo!!.technicalAttributes["pickerValueSet"] = false

        // Only display values are emptied; the backing value fields are not touched here.
        this.displayValue = ""
        this.timeOfDayFrom?.displayValue = ""
        this.timeOfDayTo?.displayValue = ""
    }

    /** ******************
     *  * START TIME INPUT FIELD
     *   ******************* */
    private fun createAndConfigureSubComponentFrom(
        context: Context,
        owner: LifecycleOwner,
        appTimeOfDayFrom: AppTimeOfDay,
        timeOfDayFormatterManager: TimeOfDayFormatterManager,
        todiFormatter: TimeOfDayIntervalFormatterManager,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider,
        appContainersManager: AppContainersManager

    ): AppInputComponent.TextInputLayoutWrapper {

        // Builds the start field without its own status area, since its messages are shown in the
        // interval's shared area; the three callbacks below handle picker opening, value setting
        // and display formatting.
        return AppTimeOfDayComponent.generateViewWithoutStatusMessages(
            context,
            owner,
            appTimeOfDayFrom,
            timeOfDayFormatterManager,
            iconFontManager,
            dataManagerProvider,
            appContainersManager,
            beforeTimePickerShow = object : AppTimeBaseComponent.BeforeTimePickerShow {
                override fun beforePickerShow(picker: CustomTimePickerDialog, appTime: AppTimeTypeBase) {
                    with(appTime as AppTimeOfDay) {

                        // The start field shows day selector and time zone for BOTH, FIRST and
                        // FIRST_AND_LABEL; the end field shows them only for BOTH. The same
                        // boolean drives both options.
                        val shouldShowTimeZone =
                            (parent as AppTimeOfDayInterval).let { appTimeofDayInterval ->
                                appTimeofDayInterval.daySelectionOptionShown == AppTimeOfDayInterval.AppDaySelectionOptionShown.BOTH ||
                                        appTimeofDayInterval.daySelectionOptionShown == AppTimeOfDayInterval.AppDaySelectionOptionShown.FIRST ||
                                        appTimeofDayInterval.daySelectionOptionShown == AppTimeOfDayInterval.AppDaySelectionOptionShown.FIRST_AND_LABEL
                            }

                        // Cleared before each opening, so the flag only becomes true again once
                        // onValueSet runs after this opening.
                        this.technicalAttributes["pickerValueSet"] = false

                        picker.show(
                            withDaySelector = shouldShowTimeZone,
                            withTimeZone = shouldShowTimeZone
                        )
                    }
                }
            },
            onPickerValueSet = object : AppTimeBaseComponent.OnPickerValueSet {
                override fun onValueSet(
                    picker: CustomTimePickerDialog,
                    appTime: AppTimeTypeBase,
                    hourOfDay: Int,
                    minute: Int
                ) {
                    with(appTime as AppTimeOfDay) {

                        // Marks the start field as picked; attachChangeListener requires this and
                        // the end field's flag to be true.
                        this.technicalAttributes["pickerValueSet"] = true

                        // 1. Update this AppTimeOfDay value with the value set by the user
                        value = timeOfDayFormatterManager.toBL(hourOfDay, minute, picker.currentTimeView).toString()

                        // 2. If necessary, automatically compute the end value when both values are valid
                        (parent as AppTimeOfDayInterval).let { appTimeOfDayInterval ->
                            if (appTimeOfDayInterval.daySelectionOptionCalculated == AppTimeOfDayInterval.AppDaySelectionOptionCalculated.AUTOMATIC) {
                                // Automatic calculation runs only when both sub values pass
                                // isAValidValue; their values are then parsed as Int, so a valid
                                // value must be a numeric string.
                                if (appTimeOfDayInterval.timeOfDayFrom!!.isAValidValue() && appTimeOfDayInterval.timeOfDayTo!!.isAValidValue()) {
                                    val fromDate = appTimeOfDayInterval.timeOfDayFrom!!.value!!.toInt()
                                    val toDate = appTimeOfDayInterval.timeOfDayTo!!.value!!.toInt()

                                    // The end value is recomputed from the new start value and the
                                    // current end value, so picking a start can move the end.
                                    appTimeOfDayInterval.timeOfDayTo!!.value = todiFormatter.automaticComputeToValue(fromDate, toDate)
                                }
                            }

                            // Update the backing value of the interval if it changed
                            val newBackingDate = todiFormatter.toBL(appTimeOfDayInterval)
                            // The combined value is recomputed from both sub values, and the
                            // assignment is skipped when it equals the current value.
                            if (appTimeOfDayInterval.value != newBackingDate) {
                                appTimeOfDayInterval.value = newBackingDate
                            }
                        }
                    }
                }
            },
            onDisplayValuePrepare = object : AppTimeBaseComponent.OnDisplayValuePrepare {
                // With no value the field falls back to displayValue, or an empty string when that
                // is null; otherwise the value is formatted, with the time zone shown under the
                // same three options as beforePickerShow.
                override fun prepareDisplayValue(appTime: AppTimeTypeBase): String {
                    with(appTime as AppTimeOfDay) {
                        // Without a value, fall back to the display value
                        if (value.isNullOrEmpty()) {
                            return displayValue ?: ""
                        }

                        (parent as AppTimeOfDayInterval).let { appTimeofDayInterval ->
                            val shouldShowTimeZone =
                                appTimeofDayInterval.daySelectionOptionShown == AppTimeOfDayInterval.AppDaySelectionOptionShown.BOTH ||
                                        appTimeofDayInterval.daySelectionOptionShown == AppTimeOfDayInterval.AppDaySelectionOptionShown.FIRST ||
                                        appTimeofDayInterval.daySelectionOptionShown == AppTimeOfDayInterval.AppDaySelectionOptionShown.FIRST_AND_LABEL

                            // Format the value for display
                            return timeOfDayFormatterManager.toDisplay(
                                value,
                                showTimeZone = shouldShowTimeZone
                            )
                        }

                    }
                }
            })

    }

    /** ******************
     *  * END TIME INPUT FIELD
     *   ******************* */
    private fun createAndConfigureSubComponentTo(
        context: Context,
        owner: LifecycleOwner,
        appTimeOfDayTo: AppTimeOfDay,
        todiFormatter: TimeOfDayIntervalFormatterManager,
        timeOfDayFormatterManager: TimeOfDayFormatterManager,
        iconFontManager: IconFontManager,
        dataManagerProvider: DataManagerProvider,
        appContainersManager: AppContainersManager

    ): AppInputComponent.TextInputLayoutWrapper {

        // Builds the end field the same way as the start field, but with its own rules for day
        // selection, automatic calculation and display.
        return AppTimeOfDayComponent.generateViewWithoutStatusMessages(
            context,
            owner,
            appTimeOfDayTo,
            timeOfDayFormatterManager,
            iconFontManager,
            dataManagerProvider,
            appContainersManager,
            beforeTimePickerShow = object : AppTimeBaseComponent.BeforeTimePickerShow {
                override fun beforePickerShow(picker: CustomTimePickerDialog, appTime: AppTimeTypeBase) {
                    with(appTime as AppTimeOfDay) {

                        // Only BOTH opens the end picker with day selector and time zone; FIRST
                        // and FIRST_AND_LABEL leave them off here.
                        val shouldShowTimeZone =
                            (this.parent as AppTimeOfDayInterval).daySelectionOptionShown == AppTimeOfDayInterval.AppDaySelectionOptionShown.BOTH

                        // Reset before each opening, as in the start field, so only a completed
                        // pick sets it true.
                        this.technicalAttributes["pickerValueSet"] = false

                        picker.show(
                            withDaySelector = shouldShowTimeZone,
                            withTimeZone = shouldShowTimeZone
                        )
                    }
                }
            },
            onPickerValueSet = object : AppTimeBaseComponent.OnPickerValueSet {
                override fun onValueSet(
                    picker: CustomTimePickerDialog,
                    appTime: AppTimeTypeBase,
                    hourOfDay: Int,
                    minute: Int
                ) {
                    with(appTime as AppTimeOfDay) {
                        // With automatic calculation, this value is computed from the 'from' value when that one is valid
                        this.technicalAttributes["pickerValueSet"] = true

                        val parentIntervalTimeOfDay = this.parent as AppTimeOfDayInterval
                        // Stays null unless automatic calculation is active.
                        var localDate: Int? = null

                        if (parentIntervalTimeOfDay.daySelectionOptionCalculated == AppTimeOfDayInterval.AppDaySelectionOptionCalculated.AUTOMATIC) {

                            // The picked time is converted first, then either used directly or
                            // passed through the interval formatter.
                            localDate = timeOfDayFormatterManager.toBL(hourOfDay, minute, picker.currentTimeView)

                            // With a valid start, the stored end value is automaticComputeToValue
                            // of the start value and the picked time; with an invalid or empty
                            // start, the picked time is stored as is.
                            if (parentIntervalTimeOfDay.timeOfDayFrom!!.isAValidValue()) {
                                val toDate = parentIntervalTimeOfDay.timeOfDayFrom!!.value!!.toInt()
                                value = todiFormatter.automaticComputeToValue(toDate, localDate).toString()
                            } else {
                                value = localDate.toString()
                            }
                        } else {
                            // Without automatic calculation the picked time is stored unchanged.
                            value = timeOfDayFormatterManager.toBL(hourOfDay, minute, picker.currentTimeView).toString()
                        }

                        // Unlike the start field, the combined value is always reassigned here,
                        // even when it is unchanged.
                        parentIntervalTimeOfDay.value = todiFormatter.toBL(parentIntervalTimeOfDay)
                    }
                }
            },
            onDisplayValuePrepare = object : AppTimeBaseComponent.OnDisplayValuePrepare {
                override fun prepareDisplayValue(appTime: AppTimeTypeBase): String {
                    with(appTime as AppTimeOfDay) {

                        // Same fallback as the start field: display text, or an empty string when
                        // both are missing.
                        if (value.isNullOrEmpty()) {
                            return displayValue ?: ""
                        }

                        // The end field shows the time zone for BOTH and FIRST_AND_LABEL but not
                        // for FIRST, which differs from the start field's set.
                        val shouldShowTimeZone =
                            (this.parent as AppTimeOfDayInterval).daySelectionOptionShown == AppTimeOfDayInterval.AppDaySelectionOptionShown.BOTH ||
                                    (this.parent as AppTimeOfDayInterval).daySelectionOptionShown == AppTimeOfDayInterval.AppDaySelectionOptionShown.FIRST_AND_LABEL

                        return timeOfDayFormatterManager.toDisplay(value, showTimeZone = shouldShowTimeZone)
                    }
                }
            }
        )

    }

    /**
     * Registers a value observer only when the interval lists both ON_CHANGE and ON_SYNC among its
     * registered events; otherwise value changes stay local.
     */
    private fun attachChangeListener(
        owner: LifecycleOwner,
        appTimeOfDayInterval: AppTimeOfDayInterval,
        dataManagerProvider: DataManagerProvider,
        appContainersManager: AppContainersManager
    ) {

        // Only when the field is registered for both the on change and the on sync event
        if (appTimeOfDayInterval.registeredEvents.contains(AppEvents.AppEvent.ON_CHANGE.name) && appTimeOfDayInterval.registeredEvents.contains(AppEvents.AppEvent.ON_SYNC.name)) {

            // Fires on each change of the combined value, including those caused by the onValueSet
            // callbacks above.
            appTimeOfDayInterval.mldValue.observe(owner) { updatedValue: String ->

                val hasTimePickerBeenInteractedWith = (appTimeOfDayInterval.timeOfDayFrom!!.technicalAttributes["pickerValueSet"] as Boolean) and
                        (appTimeOfDayInterval.timeOfDayTo!!.technicalAttributes["pickerValueSet"] as Boolean)

                // Changes are ignored until both fields have been set through the picker since
                // they were last reset.
                if (hasTimePickerBeenInteractedWith) {

                    // 1. Validate the current value locally

                    val feStatusMessage = appTimeOfDayInterval.validationInfo?.validate(
                        updatedValue,
                        isLocallyValid = appTimeOfDayInterval.validate(appContainersManager) == null,
                        appTimeOfDayInterval,
                        appContainersManager
                    )

                    // A validation message is shown in the status area through the interval's
                    // message list, and the backend is not called for this value.
                    if (feStatusMessage != null) {
                        appTimeOfDayInterval.statusMessages.addAndNotify(feStatusMessage, appTimeOfDayInterval.mldStatusMessages)
                    } else {

                        // runBlocking makes the observer wait until the data manager's onChange
                        // returns before the callback finishes.
                        runBlocking {
                            // 2. Notify the backend about the change
                            dataManagerProvider.getDataManager().onChange(appTimeOfDayInterval.uuid, updatedValue)
                        }
                    }
                }
            }
        }
    }
}
