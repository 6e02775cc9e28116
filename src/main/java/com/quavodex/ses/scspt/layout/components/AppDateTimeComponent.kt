/*
 * Builds the Android view for a combined date-and-time field. An outer grid holds an inner
 * two-column grid and, below it, a status-message view; the inner grid has an optional heading
 * row, the date input in the first column and the time input in the second. Date and time
 * subcomponents are created without their own status display, and a default status handler is
 * attached to each input layout instead. LiveData observers tied to the given owner drive
 * visibility and enabled state, copy the parent's first error onto both children, and merge the
 * child values into the parent value before passing it to the data manager.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.view.View
import android.widget.GridLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.model.ClientBasedStatusMessage
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateTimeFormatterManager
import com.quavodex.ses.scspt.model.TimeFormatterManager
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.model.observeInView
import com.quavodex.ses.scspt.model.removeAndNotify
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateTime
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.util.StatusMessagesHandler
import kotlinx.coroutines.runBlocking

/**
 * Renders an [AppDateTime] component including the corresponding date and time values.
 */
object AppDateTimeComponent {
    /**
     * The value observers further down dereference date and time with !!, so both must be present.
     * The layout-building steps alone would tolerate either one being null.
     */
    fun generateView(
        context: Context,
        owner: LifecycleOwner,
        appDateTime: AppDateTime,
        dataManagerProvider: DataManagerProvider,
        dateFormatterManager: DateFormatterManager,
        dateTimeFormatterManager: DateTimeFormatterManager,
        timeFormatterManager: TimeFormatterManager,
        iconFontManager: IconFontManager,
        appContainersManager: AppContainersManager,
    ): View {
        // The outer grid spans the full nrOfColumns width and has no margins.
        val rootGridLayout = GridLayout(context).apply {
            id = getResourceIdentifier(context, appDateTime)

            columnCount =
                context.resources.getInteger(com.quavodex.ses.scspt.R.integer.nrOfColumns)

            layoutParams = GridLayout.LayoutParams().also { layoutParams ->
                layoutParams.height = GridLayout.LayoutParams.WRAP_CONTENT
                layoutParams.width = GridLayout.LayoutParams.WRAP_CONTENT
                layoutParams.columnSpec =
                    GridLayout.spec(
                        0,
                        context.resources.getInteger(com.quavodex.ses.scspt.R.integer.nrOfColumns),
                        GridLayout.FILL,
                        1.0f,
                    )
                // Inside also, the receiver is still the GridLayout, so this turns off default
                // margins on the outer grid itself, not on its layout params.
                useDefaultMargins = false
                layoutParams.setMargins(
                    0,
                    0,
                    0,
                    0,
                )
            }
        }

        // The inner grid starts with one row of two cells, date and time. A heading adds a second
        // row above them.
        val appDateTimeGridLayout = GridLayout(context).apply {
            rowCount = 1
            this.columnCount = 2

            layoutParams = GridLayout.LayoutParams().apply {
                height = GridLayout.LayoutParams.WRAP_CONTENT
                width = GridLayout.LayoutParams.WRAP_CONTENT
                columnSpec =
                    GridLayout.spec(
                        0,
                        context.resources.getInteger(com.quavodex.ses.scspt.R.integer.nrOfColumns),
                        GridLayout.FILL,
                        1.0f,
                    )

                // Only the start and end margins are cleared. The existing top and bottom margins
                // are kept.
                setMargins(
                    0,
                    this.topMargin,
                    0,
                    this.bottomMargin,
                )
            }

            // A null or blank label adds no heading. Otherwise the heading is inserted at index 0
            // so it sits above the inputs, and rowCount becomes 2.
            appDateTime.label?.let { itemHeading ->
                if (itemHeading.isNotBlank()) {
                    rowCount += 1
                    // The grid's column count is copied into a local so the heading's span can
                    // read it inside the nested apply blocks. Its value is 2, so the heading spans
                    // both cells.
                    val columnCount = this.columnCount

                    this.addView(
                        AppCompatTextView(context).apply {
                            text = appDateTime.label
                            layoutParams = GridLayout.LayoutParams().apply {
                                width = GridLayout.LayoutParams.WRAP_CONTENT
                                height = GridLayout.LayoutParams.WRAP_CONTENT
                                columnSpec = GridLayout.spec(0, columnCount, GridLayout.FILL, 1.0f)
                            }
                            SectionHeadingComponent.applySectionHeadingStyle(this)
                            // The label is only bound to its LiveData when a real owner is
                            // supplied. With the NULL_OWNER sentinel, the heading keeps the label
                            // text it was created with.
                            if (owner != SectionHeadingComponent.NULL_OWNER) {
                                appDateTime.mldLabel.observeInView(
                                    this,
                                    owner,
                                    Observer { text = it },
                                )
                            }
                        },
                        0,
                    )
                }
            }

            // When the model has no date part, this is null.
            val dateModel = appDateTime.date?.let {
                AppDateComponent.createDateComponentWithoutStatusMessage(
                    context,
                    owner,
                    it,
                    dateFormatterManager,
                    dataManagerProvider,
                    iconFontManager,
                    appContainersManager,
                )
            }

            // Routes the date part's status messages to its own text input layout, since the
            // subcomponent was built without a status view.
            StatusMessagesHandler.createDefaultStatusMessageHandler(
                owner,
                appDateTime.date,
                dateModel?.textInputLayout,
            )

            val dateGridElementChild = dateModel?.also {
                // Column 0 gets half the column spacing as its end margin.
                it.layoutParams = createSubComponentLayoutParams(context, 0)
            }
            this.addView(dateGridElementChild)

            val timeModel = appDateTime.time?.let {
                AppTimeComponent.generateViewWithoutStatusMessages(
                    context,
                    owner,
                    it,
                    timeFormatterManager,
                    iconFontManager,
                    dataManagerProvider,
                    appContainersManager,
                )
            }

            StatusMessagesHandler.createDefaultStatusMessageHandler(
                owner,
                appDateTime.time,
                timeModel?.textInputLayout,
            )

            val timeGridElementChild = timeModel?.also {
                it.layoutParams = createSubComponentLayoutParams(context, 1)
            }
            this.addView(timeGridElementChild)
        }

        val messagesGridLayout = AppStatusMessageComponent.createStatusMessagesView(
            context,
            owner,
            appDateTime,
        )

        rootGridLayout.addView(appDateTimeGridLayout)
        rootGridLayout.addView(messagesGridLayout)

        // Each change to the parent's status list first clears both children's lists. The removal
        // iterates over a toList copy so removing entries does not disturb the loop. Then only the
        // first ERROR, if any, is forwarded. Example: [WARNING, ERROR a, ERROR b] leaves each
        // child with a copy of a alone; the warning and b are not forwarded.
        appDateTime.mldStatusMessages.observe(owner) { statuses ->
            appDateTime.date?.statusMessages?.toList()?.forEach { existingStatus ->
                appDateTime.date!!.statusMessages.removeAndNotify(
                    existingStatus,
                    appDateTime.date!!.mldStatusMessages,
                )
            }
            appDateTime.time?.statusMessages?.toList()?.forEach { existingStatus ->
                appDateTime.time!!.statusMessages.removeAndNotify(
                    existingStatus,
                    appDateTime.time!!.mldStatusMessages,
                )
            }
            if (statuses.any { it.type == AppMessageTypeSupport.MessageType.ERROR }) {
                statuses.first { it.type == AppMessageTypeSupport.MessageType.ERROR }
                    .apply {
                        // A single ClientBasedStatusMessage carrying only type, code and text is
                        // built here. The same instance is added to both the time and date lists.
                        val messageCopy = ClientBasedStatusMessage(type, code, text)
                        appDateTime.time?.statusMessages?.addAndNotify(
                            messageCopy,
                            appDateTime.time!!.mldStatusMessages,
                        )
                        appDateTime.date?.statusMessages?.addAndNotify(
                            messageCopy,
                            appDateTime.date!!.mldStatusMessages,
                        )
                    }
            }
        }

        // A null visibility value counts as hidden, giving GONE.
        appDateTime.isVisible().observe(owner) { visible ->
            appDateTimeGridLayout.visibility = if (visible == true) View.VISIBLE else View.GONE
        }

        // Only direct children of the inner grid (heading, date view, time view) are toggled.
        // Their focusability follows the enabled state too.
        appDateTime.isEnabled().observe(owner) { enabled ->
            appDateTimeGridLayout.isEnabled = enabled
            appDateTimeGridLayout.children.forEach {
                it.isEnabled = enabled
                it.isFocusable = enabled
            }
        }

        // The parent value is rebuilt only when both date and time text are non-empty. Clearing
        // either part leaves the previously composed value in place.
        appDateTime.date!!.mldValue.observe(owner) { dateString ->
            val timeText = appDateTime.time?.value
            if (!dateString.isNullOrEmpty() && !timeText.isNullOrEmpty()) {
                appDateTime.value =
                    dateTimeFormatterManager.toBl(dateString, appDateTime.time?.value)
            }
        }

        // Mirrors the date observer. A time change is combined with the current date text.
        appDateTime.time!!.mldValue.observe(owner) { timeString ->
            val dateText = appDateTime.date?.value
            if (!timeString.isNullOrEmpty() && !dateText.isNullOrEmpty()) {
                appDateTime.value =
                    dateTimeFormatterManager.toBl(appDateTime.date?.value, timeString)
            }
        }

        // Each emission forwards the parent's uuid and current value. Because of runBlocking, the
        // observer's thread waits until onChange finishes.
        appDateTime.mldValue.observe(owner) {
            runBlocking {
                dataManagerProvider.dataManager.onChange(appDateTime.uuid, appDateTime.value)
            }
        }

        return rootGridLayout
    }

    /**
     * Creates the layout params for the date and time cells. A width of 0 with weight 1.0 makes
     * the two cells share the row width equally. An UNDEFINED start index lets the grid place them
     * in the order they were added.
     */
    private fun createSubComponentLayoutParams(
        context: Context,
        columnNumber: Int,
    ) = GridLayout.LayoutParams().apply {
        width = 0
        height = GridLayout.LayoutParams.WRAP_CONTENT
        columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL, 1.0f)
        // The column spacing is split between the two cells. With 16px spacing, column 0 gets an
        // 8px end margin and column 1 an 8px start margin, giving a 16px gap between them.
        setMarginEnd(if (columnNumber % 2 == 0) context.resources.getDimensionPixelOffset(com.quavodex.ses.scspt.R.dimen.spacingGridColumnDynamic) / 2 else 0)
        setMarginStart(if (columnNumber % 2 == 1) context.resources.getDimensionPixelOffset(com.quavodex.ses.scspt.R.dimen.spacingGridColumnDynamic) / 2 else 0)
    }
}
