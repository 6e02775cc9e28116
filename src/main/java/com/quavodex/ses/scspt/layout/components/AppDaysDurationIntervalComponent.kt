/*
 * Builds a GridLayout for a min/max day-duration interval: an optional full-width label, the min
 * and max duration fields, and one shared status-message view. LiveData observers on the two
 * fields keep min no greater than max by copying one field's value into the other, then rebuild
 * the interval's combined value through the interval manager. A third observer on the interval's
 * value validates it and, when allowed, sends it to the data manager's onChange in a coroutine. A
 * fourth observer copies the interval's first error onto both fields, and the view's visibility
 * and enabled state follow the interval's LiveData.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.model.ClientBasedStatusMessage
import com.quavodex.ses.scspt.model.DaysDurationFormatterManager
import com.quavodex.ses.scspt.model.DaysDurationIntervalManager
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.model.observeInView
import com.quavodex.ses.scspt.model.removeAndNotify
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabelSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.validation.validate
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppDaysDurationIntervalComponent {

    /**
     * Builds and returns the complete interval view, with every observer bound to owner, so the
     * caller only has to attach the returned view.
     */
    fun generateView(
        context: Context,
        owner: LifecycleOwner,
        appDaysDurationInterval: AppDaysDurationInterval,
        daysDurationFormatterManager: DaysDurationFormatterManager,
        dataManagerProvider: DataManagerProvider,
        daysDurationIntervalManager: DaysDurationIntervalManager,
        iconFontManager: IconFontManager,
        appContainersManager: AppContainersManager
    ): View {
        // These are three-state flags. Each field's first emission moves its flag from null to
        // false, the second moves it to true, and later emissions leave it true. The interval
        // observer skips validation and onChange until one field has emitted at least twice, so
        // the first delivery of stored values causes neither.
        var minDaysDurationHadFocus: Boolean? = null
        var maxDaysDurationHadFocus: Boolean? = null
        val view = GridLayout(context).apply {
            id = getResourceIdentifier(context, appDaysDurationInterval)

            // The label and the status view both span this resource-defined column count, so they
            // always take the full width of the grid.
            columnCount = context.resources.getInteger(R.integer.defaultNrOfColumns)
            layoutParams = GridLayout.LayoutParams().apply {
                height = GridLayout.LayoutParams.WRAP_CONTENT
                width = GridLayout.LayoutParams.MATCH_PARENT
                setGravity(Gravity.FILL)
            }

            /** 1. Label */
            (appDaysDurationInterval as AppLabelSupport).label?.let {
                // A null or blank label adds no row and no view, so the fields start at the top of
                // the grid.
                if (it.isNotBlank()) {
                    rowCount += 1

                    // The column count is read here, before the nested apply blocks, so the
                    // label's column spec is built from the grid's own count.
                    val nrOfColumns = columnCount

                    val labelView =
                        AppCompatTextView(context).apply {
                            text = appDaysDurationInterval.label

                            layoutParams = GridLayout.LayoutParams().apply {
                                width = GridLayout.LayoutParams.WRAP_CONTENT
                                height = GridLayout.LayoutParams.WRAP_CONTENT
                                // Starts at column 0, spans every column, fills the cell and has
                                // weight 1, so the label takes a full row of its own.
                                columnSpec = GridLayout.spec(
                                    0,
                                    nrOfColumns,
                                    GridLayout.FILL,
                                    1f
                                )
                            }

                            SectionHeadingComponent.applySectionHeadingStyle(this)

                            val mldLabel = appDaysDurationInterval.mldLabel
                            // The label text is observed only when a real owner is supplied; with
                            // the sentinel owner the label keeps its initial text.
                            if (owner != SectionHeadingComponent.NULL_OWNER) {
                                mldLabel.observeInView(this, owner) { newLabel: String? ->
                                    text = newLabel
                                }
                            }
                        }

                    // Index 0 keeps the label as the grid's first child, ahead of the fields added
                    // below.
                    addView(labelView, 0)
                }
            }

            /** Days duration min field */
            addView(
                appDaysDurationInterval.daysDurationMin?.let {
                    // The field is built without its own status view, because its messages appear
                    // in the shared status view created below.
                    AppDaysDurationComponent.createViewWithoutStatusMessage(
                        context, owner, it,
                        daysDurationFormatterManager, dataManagerProvider,
                        iconFontManager, appContainersManager
                    )
                }
            )

            /** Days duration max field */
            addView(
                appDaysDurationInterval.daysDurationMax?.let {
                    AppDaysDurationComponent.createViewWithoutStatusMessage(
                        context, owner, it,
                        daysDurationFormatterManager, dataManagerProvider,
                        iconFontManager, appContainersManager
                    )
                }
            )

            /** Status Message */
            with(
                AppStatusMessageComponent.createStatusMessagesView(
                    context,
                    owner
                )
            ) {
                // Three sources feed the same status view, the min field, the max field and the
                // interval itself, so all of their messages appear in one place.
                AppStatusMessageComponent.addStatusMessageObserver(
                    context,
                    owner,
                    this,
                    appDaysDurationInterval.daysDurationMin
                )
                AppStatusMessageComponent.addStatusMessageObserver(
                    context,
                    owner,
                    this,
                    appDaysDurationInterval.daysDurationMax
                )
                AppStatusMessageComponent.addStatusMessageObserver(
                    context,
                    owner,
                    this,
                    appDaysDurationInterval
                )
                layoutParams = GridLayout.LayoutParams().apply {
                    width = GridLayout.LayoutParams.MATCH_PARENT
                    height = GridLayout.LayoutParams.WRAP_CONTENT
                    columnSpec = GridLayout.spec(
                        0,
                        context.resources.getInteger(R.integer.defaultNrOfColumns),
                        GridLayout.FILL,
                        1f
                    )
                }
                // this@apply is the grid and this is the status view, so the status view is added
                // as the grid's last child.
                this@apply.addView(this)
            }

            // Example: min becomes "10" while max is "5", so max is set to "10". If max were empty
            // it would also become "10". Both values must be integer strings for Integer.parseInt.
            // Setting max fires the max observer, which compares 10 < 10, finds it false and
            // leaves min alone, so the two observers do not loop.
            appDaysDurationInterval.daysDurationMin?.mldValue?.observe(
                owner,
                Observer { s: String? ->
                    // Raise the max value when it is empty or below the new min value
                    if (!s.isNullOrEmpty()) {
                        if (!appDaysDurationInterval.daysDurationMax?.value.isNullOrEmpty()) {
                            if (Integer.parseInt(s) > Integer.parseInt(
                                    appDaysDurationInterval.daysDurationMax?.value!!
                                )
                            ) {
                                appDaysDurationInterval.daysDurationMax!!.value = s
                            }
                        } else {
                            appDaysDurationInterval.daysDurationMax!!.value = s
                        }
                    }
                    // This advances the min flag by one step on every emission, including an empty
                    // one.
                    if (minDaysDurationHadFocus == null) {
                        minDaysDurationHadFocus = false
                    } else if (minDaysDurationHadFocus == false) {
                        minDaysDurationHadFocus = true
                    }
                    // The interval's value is rebuilt from both fields after any adjustment, so it
                    // reflects the corrected pair.
                    appDaysDurationInterval.value =
                        daysDurationIntervalManager.toBL(appDaysDurationInterval)
                    Logger.d("daysDurationMin changed")
                })

            // This mirrors the min observer. Example: max becomes "3" while min is "7", so min is
            // set to "3", and an empty min also takes "3".
            appDaysDurationInterval.daysDurationMax?.mldValue?.observe(
                owner,
                Observer { s: String? ->
                    // Lower the min value when it is empty or above the new max value
                    if (!s.isNullOrEmpty()) {
                        if (!appDaysDurationInterval.daysDurationMin?.value.isNullOrEmpty()) {
                            if (Integer.parseInt(s) < Integer.parseInt(
                                    appDaysDurationInterval.daysDurationMin?.value!!
                                )
                            ) {
                                appDaysDurationInterval.daysDurationMin!!.value = s
                            }
                        } else {
                            appDaysDurationInterval.daysDurationMin!!.value = s
                        }
                    }
                    if (maxDaysDurationHadFocus == null) {
                        maxDaysDurationHadFocus = false
                    } else if (maxDaysDurationHadFocus == false) {
                        maxDaysDurationHadFocus = true
                    }
                    appDaysDurationInterval.value =
                        daysDurationIntervalManager.toBL(appDaysDurationInterval)
                    Logger.d("daysDurationMax changed")
                })

            appDaysDurationInterval.mldValue.observe(
                owner,
                Observer {
                    // Nothing runs until one field has moved past its first emission, as described
                    // at the flag declarations.
                    if (minDaysDurationHadFocus == true || maxDaysDurationHadFocus == true) {
                        var simpleValidationError: AppStatusMessage? = null
                        // Validation runs only when the interval carries validationInfo. A
                        // resulting error is appended to the interval's statusMessages and
                        // observers are notified, which triggers the status-message observer
                        // below.
                        if (appDaysDurationInterval.validationInfo != null) {
                            simpleValidationError =
                                validate(appDaysDurationInterval, appContainersManager)
                            if (simpleValidationError != null) {
                                Logger.d("simple validation result is not null")
                                addAndNotify(
                                    appDaysDurationInterval.statusMessages,
                                    simpleValidationError,
                                    appDaysDurationInterval.mldStatusMessages
                                )
                            }
                        }

                        // onChange is sent only when validation produced no error and the interval
                        // has registered both ON_CHANGE and ON_SYNC. Registering only one of them
                        // sends nothing.
                        if (simpleValidationError == null && appDaysDurationInterval.registeredEvents.contains(
                                AppEvents.AppEvent.ON_CHANGE.name
                            ) && appDaysDurationInterval.registeredEvents.contains(
                                AppEvents.AppEvent.ON_SYNC.name
                            )
                        ) {
                            Logger.d("about to run blocking method")
                            // Trigger the onChange call in a coroutine
                            CoroutineScope(Dispatchers.Main).launch {
                                dataManagerProvider.getDataManager().onChange(
                                    appDaysDurationInterval.uuid,
                                    appDaysDurationInterval.value
                                )
                                Logger.d("onChanged event is triggered")
                            }
                        }
                    }

                    Logger.d("appDaysDurationInterval value is changed")
                })

            // Clear the status messages of the min and max fields and show the interval's first error on both
            appDaysDurationInterval.mldStatusMessages.observe(
                owner,
                Observer { statusMessageList ->
                    appDaysDurationInterval.daysDurationMin?.statusMessages?.toList()?.forEach { statusMessage ->
                        removeAndNotify(
                            appDaysDurationInterval.daysDurationMin?.statusMessages!!,
                            statusMessage,
                            appDaysDurationInterval.daysDurationMin?.mldStatusMessages!!
                        )
                    }
                    // Both loops iterate over a toList() copy, because removeAndNotify removes
                    // entries from the very list being walked. This clears every message on each
                    // field before any error is copied back.
                    appDaysDurationInterval.daysDurationMax?.statusMessages?.toList()?.forEach { statusMessage ->
                        removeAndNotify(
                            appDaysDurationInterval.daysDurationMax?.statusMessages!!,
                            statusMessage,
                            appDaysDurationInterval.daysDurationMax?.mldStatusMessages!!
                        )
                    }
                    // Add back only the first error message
                    if (statusMessageList.any { statusMessage -> statusMessage.type == AppMessageTypeSupport.MessageType.ERROR }) {
                        // Only the first ERROR is used; warnings and later errors stay on the
                        // interval and are not copied to the fields.
                        val statusMsg =
                            statusMessageList.first { statusMessage -> statusMessage.type == AppMessageTypeSupport.MessageType.ERROR }
                        // One ClientBasedStatusMessage, built from the error's type, code and
                        // text, is added to both fields, so min and max show the same error.
                        val clientStatusMessage = ClientBasedStatusMessage(
                            statusMsg.type,
                            statusMsg.code,
                            statusMsg.text
                        )
                        // Inside this let, statusMessageList is the min field's list and shadows
                        // the interval's list from the outer observer.
                        appDaysDurationInterval.daysDurationMin?.statusMessages?.let { statusMessageList ->
                            addAndNotify(
                                statusMessageList,
                                clientStatusMessage,
                                appDaysDurationInterval.daysDurationMin?.mldStatusMessages!!
                            )
                        }

                        appDaysDurationInterval.daysDurationMax?.statusMessages?.let { statusMessageList ->
                            addAndNotify(
                                statusMessageList,
                                clientStatusMessage,
                                appDaysDurationInterval.daysDurationMax?.mldStatusMessages!!
                            )
                        }
                    }
                })

            /** Visible */
            appDaysDurationInterval.isVisible().observe(
                owner
            ) { isVisible: Boolean -> visibility = if (isVisible) View.VISIBLE else View.GONE }

            /** Enabled */
            appDaysDurationInterval.isEnabled().observe(owner) { isEnabled: Boolean ->
                this.isEnabled = isEnabled
                // Only direct children are changed, that is the label, the two field views and the
                // status view. Each child is made both enabled and focusable, or neither.
                children.forEach { child ->
                    child.isEnabled = isEnabled
                    child.isFocusable = isEnabled
                }
            }
            Logger.d("AppDaysDurationInterval is created")
        }
        // The returned grid holds every observer through owner, so they stop when that lifecycle
        // is destroyed.
        return view
    }
}
