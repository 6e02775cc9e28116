/*
 * Builds a GridLayout for a minutes-duration interval with an optional heading, a minimum field, a
 * maximum field and one shared status message view, and wires LiveData observers to it. The min
 * and max observers keep the minimum no greater than the maximum by copying one value into the
 * other, then rebuild the interval's value with toBL. The interval's value observer runs
 * validation and the onChange call only after one of two local flags turns true. The status
 * message observer clears the fields' own messages and copies the first error into each field.
 * Visibility and enabled state of the interval drive the grid and its children.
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
import com.quavodex.ses.scspt.model.ClientBasedStatusMessage
import com.quavodex.ses.scspt.model.MinutesDurationFormatterManager
import com.quavodex.ses.scspt.model.MinutesDurationIntervalManager
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.model.observeInView
import com.quavodex.ses.scspt.model.removeAndNotify
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDurationInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.validation.validate
import com.orhanobut.logger.Logger
import kotlinx.coroutines.runBlocking

/**
 * Stateless builder; every call to generateView creates a new grid and new observers bound to the
 * given owner.
 */
object AppMinutesDurationIntervalComponent {

    fun generateView(
        context: Context,
        owner: LifecycleOwner,
        appMinutesDurationInterval: AppMinutesDurationInterval,
        iconFontManager: IconFontManager,
        minutesDurationFormatterManager: MinutesDurationFormatterManager,
        dataManagerProvider: DataManagerProvider,
        minutesDurationIntervalManager: MinutesDurationIntervalManager,
        appContainersManager: AppContainersManager
    ): View {
        // Tri-state flags: null before a field's value observer has run, false after its first
        // run, true from its second run on; only true lets the interval's value observer validate
        // or send onChange.
        var minMinutesDurationHadFocus: Boolean? = null
        var maxMinutesDurationHadFocus: Boolean? = null
        // The grid id comes from getResourceIdentifier for this interval, and the column count
        // comes from the defaultNrOfColumns resource.
        val minutesDurationInterval = GridLayout(context).also {
            it.id = context.getResourceIdentifier(appMinutesDurationInterval)
            it.columnCount = context.resources.getInteger(R.integer.defaultNrOfColumns)
            it.layoutParams = GridLayout.LayoutParams().apply {
                height = GridLayout.LayoutParams.WRAP_CONTENT
                width = GridLayout.LayoutParams.MATCH_PARENT
                setGravity(Gravity.FILL)
            }
        }

        // A heading is added only for a non-null, non-blank label. It is inserted at index 0 so it
        // stays above the fields.
        appMinutesDurationInterval.label?.let { label ->
            if (label.isNotBlank()) {
                minutesDurationInterval.rowCount++
                val columnCount = minutesDurationInterval.columnCount
                val sectionHeading = SectionHeadingComponent
                val view = AppCompatTextView(minutesDurationInterval.context).also {
                    it.text = label
                    it.layoutParams = GridLayout.LayoutParams().apply {
                        width = GridLayout.LayoutParams.WRAP_CONTENT
                        height = GridLayout.LayoutParams.WRAP_CONTENT
                        // Spans every column of the grid from column 0, so the heading fills a
                        // whole row.
                        columnSpec = GridLayout.spec(0, columnCount, GridLayout.FILL, 1f)
                    }
                    SectionHeadingComponent.applySectionHeadingStyle(it)
                    // The label follows mldLabel only when a real owner is passed; with NULL_OWNER
                    // the text stays fixed at the initial label.
                    if (owner != sectionHeading.NULL_OWNER) {
                        appMinutesDurationInterval.mldLabel.observeInView<String>(it, owner) { text ->
                            it.text = text
                        }
                    }
                }
                minutesDurationInterval.addView(view, 0)
            }
        }

        minutesDurationInterval.addView(
            appMinutesDurationInterval.minutesDurationMin?.let {
                // Uses the variant without a status message view, because the messages of both
                // fields are shown in the shared view added below.
                AppMinutesDurationComponent.createViewWithoutStatusMessage(
                    context,
                    owner,
                    it,
                    iconFontManager,
                    minutesDurationFormatterManager,
                    dataManagerProvider,
                    appContainersManager
                )
            }
        )

        minutesDurationInterval.addView(
            appMinutesDurationInterval.minutesDurationMax?.let {
                AppMinutesDurationComponent.createViewWithoutStatusMessage(
                    context,
                    owner,
                    it,
                    iconFontManager,
                    minutesDurationFormatterManager,
                    dataManagerProvider,
                    appContainersManager
                )
            }
        )

        // One message view observes the min field, the max field and the interval itself, so all
        // their messages appear in one place under the fields.
        minutesDurationInterval.addView(
            AppStatusMessageComponent.createStatusMessagesView(context, owner)
                .also {
                    AppStatusMessageComponent.addStatusMessageObserver(context, owner, it, appMinutesDurationInterval.minutesDurationMin)
                    AppStatusMessageComponent.addStatusMessageObserver(context, owner, it, appMinutesDurationInterval.minutesDurationMax)
                    AppStatusMessageComponent.addStatusMessageObserver(context, owner, it, appMinutesDurationInterval)
                    it.layoutParams = GridLayout.LayoutParams().apply {
                        width = GridLayout.LayoutParams.MATCH_PARENT
                        height = GridLayout.LayoutParams.WRAP_CONTENT
                        // Spans the full resource column count from column 0; this matches the
                        // grid's columnCount set above.
                        columnSpec = GridLayout.spec(
                            0,
                            context.resources.getInteger(R.integer.defaultNrOfColumns),
                            GridLayout.FILL,
                            1f
                        )
                    }
                }
        )

        // Example: min becomes "30" while max is "20", so max is set to "30"; min "30" with an
        // empty max also sets max to "30". The max observer then sees 30 not below 30, so the
        // update does not bounce back.
        appMinutesDurationInterval.minutesDurationMin?.mldValue?.observe(owner) {
            // The maximum follows the minimum when it is empty or smaller
            if (!it.isNullOrEmpty()) {
                if (!appMinutesDurationInterval.minutesDurationMax?.value.isNullOrEmpty()) {
                    if (it.toInt() > appMinutesDurationInterval.minutesDurationMax?.value!!.toInt())
                        appMinutesDurationInterval.minutesDurationMax!!.value = it
                } else
                    appMinutesDurationInterval.minutesDurationMax!!.value = it
            }
            // The value is rebuilt after any adjustment to max, so it always reflects both fields.
            appMinutesDurationInterval.value = minutesDurationIntervalManager.toBL(appMinutesDurationInterval)
            if (minMinutesDurationHadFocus == null)
                minMinutesDurationHadFocus = false
            else {
                if (minMinutesDurationHadFocus == false)
                    minMinutesDurationHadFocus = true
            }
            Logger.d("minutesDurationMin changed")
        }

        // Example: max becomes "10" while min is "25", so min is set to "10"; an empty min is also
        // set to the new max.
        appMinutesDurationInterval.minutesDurationMax?.mldValue?.observe(owner){
            // The minimum follows the maximum when it is empty or greater
            if (!it.isNullOrEmpty()) {
                if (!appMinutesDurationInterval.minutesDurationMin?.value.isNullOrEmpty()) {
                    if (it.toInt() < appMinutesDurationInterval.minutesDurationMin?.value!!.toInt())
                        appMinutesDurationInterval.minutesDurationMin!!.value = it
                } else
                    appMinutesDurationInterval.minutesDurationMin!!.value = it
            }
            // Rebuilding the value here triggers the interval's value observer, just as the min
            // side does.
            appMinutesDurationInterval.value = minutesDurationIntervalManager.toBL(appMinutesDurationInterval)
            if (maxMinutesDurationHadFocus == null)
                maxMinutesDurationHadFocus = false
            else {
                if (maxMinutesDurationHadFocus == false)
                    maxMinutesDurationHadFocus = true
            }
            Logger.d("minutesDurationMax changed")
        }

        // Runs only once a field's value has changed after its first callback. Validation runs
        // only when validationInfo is set, and a non-null result is added to the interval's
        // messages, which triggers the message observer.
        appMinutesDurationInterval.mldValue.observe(owner) {
            if (minMinutesDurationHadFocus == true || maxMinutesDurationHadFocus == true) {
                var simpleValidationResult: AppStatusMessage? = null
                if (appMinutesDurationInterval.validationInfo != null) {
                    simpleValidationResult = validate(appMinutesDurationInterval, appContainersManager)
                    if (simpleValidationResult != null) {
                        Logger.d("simple validation result is not null")
                        addAndNotify(
                            appMinutesDurationInterval.statusMessages,
                            simpleValidationResult,
                            appMinutesDurationInterval.mldStatusMessages
                        )
                    }
                }
                // onChange is sent only when validation produced no message and both ON_CHANGE and
                // ON_SYNC are registered. A validation message therefore also suppresses the
                // onChange call.
                if (simpleValidationResult == null && appMinutesDurationInterval.registeredEvents.contains(AppEvents.AppEvent.ON_CHANGE.name)
                    &&
                    appMinutesDurationInterval.registeredEvents.contains(AppEvents.AppEvent.ON_SYNC.name)
                ) {
                    Logger.d("about to run blocking method")
                    // runBlocking holds the observer's thread until onChange returns, so the next
                    // value change is handled only after it completes.
                    runBlocking {
                        dataManagerProvider.dataManager.onChange(appMinutesDurationInterval.uuid, appMinutesDurationInterval.value)
                        Logger.d("onChanged event is triggered")
                    }
                }
            }
            Logger.d("appMinutesDurationInterval value is changed")
        }

        // Runs on every change to the interval's message list and rebuilds the fields' messages
        // from it.
        appMinutesDurationInterval.mldStatusMessages.observe(owner) { msgList ->
            //
            // All messages from the minDurationText and maxDurationText must be removed. The messages from these
            // fields will be shown in the statusMessageView
            //
            appMinutesDurationInterval.minutesDurationMin?.let {
                // Iterates over a copy made by toList, because removeAndNotify changes the list
                // being iterated.
                it.statusMessages?.toList()?.forEach { statusMessage ->
                    removeAndNotify(
                        appMinutesDurationInterval.minutesDurationMin!!.statusMessages,
                        statusMessage,
                        appMinutesDurationInterval.minutesDurationMin!!.mldStatusMessages
                    )
                }
            }

            appMinutesDurationInterval.minutesDurationMax?.let {
                it.statusMessages?.toList()?.forEach { statusMessage ->
                    removeAndNotify(
                        appMinutesDurationInterval.minutesDurationMax!!.statusMessages,
                        statusMessage,
                        appMinutesDurationInterval.minutesDurationMax!!.mldStatusMessages
                    )
                }
            }

            // Only the first ERROR message is copied, so each field gets at most one error however
            // many the interval has. Warnings and other types leave the fields without messages.
            if (msgList.any { it.type == AppMessageTypeSupport.MessageType.ERROR }) {
                val msgFound = msgList.first { it.type == AppMessageTypeSupport.MessageType.ERROR }
                // The error is wrapped in a new ClientBasedStatusMessage that carries its type,
                // code and text.
                val statusMsg = ClientBasedStatusMessage(msgFound.type, msgFound.code, msgFound.text)

                appMinutesDurationInterval.minutesDurationMin?.let {
                    // Nothing is added when the field's message list is null.
                    it.statusMessages?.let {
                        addAndNotify(
                            appMinutesDurationInterval.minutesDurationMin!!.statusMessages!!,
                            statusMsg,
                            appMinutesDurationInterval.minutesDurationMin!!.mldStatusMessages
                        )
                    }
                }

                appMinutesDurationInterval.minutesDurationMax?.let {
                    it.statusMessages?.let {
                        addAndNotify(
                            appMinutesDurationInterval.minutesDurationMax!!.statusMessages!!,
                            statusMsg,
                            appMinutesDurationInterval.minutesDurationMax!!.mldStatusMessages
                        )
                    }
                }
            }
        }

        // GONE hides the whole grid and also frees its layout space.
        appMinutesDurationInterval.isVisible.observe(owner) {
            minutesDurationInterval.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Enabled state is pushed to every direct child, and focusability follows it, so disabled
        // fields cannot take focus.
        appMinutesDurationInterval.isEnabled.observe(owner) { isEnabled ->
            minutesDurationInterval.isEnabled = isEnabled

            minutesDurationInterval.children.forEach { child ->
                child.isEnabled = isEnabled
                child.isFocusable = isEnabled
            }
        }
        // The observers stay active as long as the owner's lifecycle, not the returned view.
        return minutesDurationInterval
    }
}
