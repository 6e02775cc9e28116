/*
 * Builds the on-screen editor for a date interval: a grid holding an optional section heading, the
 * from and to date fields and one shared status message area. Observers on the two date values
 * keep the from date no later than the to date by copying one date's string into the other, then
 * rebuild the interval's combined value. Each change of that combined value runs validation and,
 * if there is no error and both ON_CHANGE and ON_SYNC are registered, sends an asynchronous
 * onChange to the data manager. The interval's own status messages are pushed down to both dates,
 * keeping only the first error, while visibility and enabled state follow the interval's live
 * data.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.model.ClientBasedStatusMessage
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateIntervalManager
import com.quavodex.ses.scspt.model.addAndNotify
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.model.removeAndNotify
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabelSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessage
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.util.StatusMessagesHandler
import com.quavodex.ses.scspt.validation.validate
import com.orhanobut.logger.Logger
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.Date

object AppDateIntervalComponent {

    private val intervalStatusMsg: MutableList<AppStatusMessage> = mutableListOf()
    /**
     * Returns the grid with every observer bound to owner, so each one stops when that lifecycle
     * is destroyed; dateFrom and dateTo may each be null, and then that field is not created or
     * added.
     */
    fun createDateInterval(
        context: Context,
        owner: LifecycleOwner,
        appDateInterval: AppDateInterval,
        dateFormatterManager: DateFormatterManager,
        dataManagerProvider: DataManagerProvider,
        dateIntervalManager: DateIntervalManager,
        iconFontManager: IconFontManager,
        appContainersManager: AppContainersManager
    ) : View {

        // Three-state flags: null before a date's first observer callback, false after it, and
        // true from the second callback on. Validation and onChange wait until either flag is
        // true, so the first emission of a date does not trigger them; a later change does.
        var fromDateHadFocus: Boolean? = null
        var toDateHadFocus: Boolean? = null

        //interval component
        val dateIntervalView = GridLayout(context).apply {
            // The same resource integer later sets the status area's column span, so the status
            // row always spans the full grid width.
            columnCount = context.resources.getInteger(R.integer.defaultNrOfColumns)
            id = getResourceIdentifier(context, appDateInterval)
            layoutParams = GridLayout.LayoutParams().apply {
                height = GridLayout.LayoutParams.WRAP_CONTENT
                width = GridLayout.LayoutParams.MATCH_PARENT
                setGravity(Gravity.FILL)
            }
        }

        //TODO - do we really need label support for DateInterval?
        if(!appDateInterval.label.isNullOrBlank()){

                // The heading takes a row of its own, spans every column and is inserted at index
                // 0, so it sits above the date fields.
                dateIntervalView.rowCount += 1
                val columnSpan = dateIntervalView.columnCount
                val sectionHeading =
                    SectionHeadingComponent.createView(dateIntervalView, appDateInterval as AppLabelSupport, columnSpan, owner)
                dateIntervalView.addView(sectionHeading, 0)

        }


        // Built without its own status message view because all messages are shown together in the
        // shared status area added below.
        val fromView = appDateInterval.dateFrom?.let {
            AppDateComponent.createDateComponentWithoutStatusMessage (
                context = context,
                lifecycleOwner = owner,
                appDate = it,
                dateFormatterManager = dateFormatterManager,
                dataManagerProvider = dataManagerProvider,
                iconFontManager = iconFontManager,
                appContainersManager = appContainersManager
            )
        }

        // Called even when dateFrom is null, with a null support and a null layout.
        StatusMessagesHandler.createDefaultStatusMessageHandler(
            owner,
            appDateInterval.dateFrom as AppStatusMessageSupport?,
            fromView?.textInputLayout
        )

        fromView?.let { dateIntervalView.addView(it) }


        val toView = appDateInterval.dateTo?.let {
            AppDateComponent.createDateComponentWithoutStatusMessage (
                context = context,
                lifecycleOwner = owner,
                appDate = it,
                dateFormatterManager = dateFormatterManager,
                dataManagerProvider = dataManagerProvider,
                iconFontManager = iconFontManager,
                appContainersManager = appContainersManager
            )
        }

        StatusMessagesHandler.createDefaultStatusMessageHandler(
            owner,
            appDateInterval.dateTo as AppStatusMessageSupport?,
            toView?.textInputLayout
        )

        toView?.let { dateIntervalView.addView(it) }


        //status messages

        val statuses = AppStatusMessageComponent.createStatusMessagesView(context, owner)
        // Three observers feed one view: the from date, the to date and the interval itself each
        // add their messages to the same status area.
        AppStatusMessageComponent.addStatusMessageObserver(context, owner,
            statuses, appDateInterval.dateFrom as AppStatusMessageSupport?
        )
        AppStatusMessageComponent.addStatusMessageObserver(context, owner,
            statuses, appDateInterval.dateTo as AppStatusMessageSupport?
        )
        AppStatusMessageComponent.addStatusMessageObserver(context, owner,
            statuses, appDateInterval as AppStatusMessageSupport
        )
        statuses.layoutParams = GridLayout.LayoutParams().apply {
            width = GridLayout.LayoutParams.MATCH_PARENT
            height = GridLayout.LayoutParams.WRAP_CONTENT
            // Starts at column 0 with weight 1, so the status area fills the whole row under the
            // date fields.
            columnSpec = GridLayout.spec(0, context.resources.getInteger(R.integer.defaultNrOfColumns), GridLayout.FILL, 1f)
        }
        dateIntervalView.addView(statuses)





        // If the new from date parses to a later time than the current to date, to takes the same
        // string; if to is empty, it takes from's string as well. The copied string equals the
        // source, so the opposite check in the to observer finds the dates equal and the two
        // observers do not keep swapping.
        appDateInterval.dateFrom?.mldValue?.observe(owner){dateFromValue ->
            if(!dateFromValue.isNullOrEmpty()){
                if(!appDateInterval.dateTo?.value.isNullOrEmpty()){
                    // A from string that does not parse becomes the current time, so it is
                    // compared as now.
                    val fromDate = dateFormatterManager.toBlDate(dateFromValue) ?: Date()
                    val toDate = dateFormatterManager.toBlDate(appDateInterval.dateTo?.value)
                    if(toDate != null && fromDate>toDate){
                        appDateInterval.dateTo?.value = dateFromValue
                    }
                }else{
                    appDateInterval.dateTo?.value = dateFromValue
                }
            }

            // Rebuilt after the possible change to dateTo so the combined value never holds the
            // interval before the adjustment.
            appDateInterval.value = dateIntervalManager.toBL(appDateInterval)

            if(fromDateHadFocus==null){
                fromDateHadFocus = false
            }else if(fromDateHadFocus == false) {
                fromDateHadFocus = true
            }
            // Both branches above leave the flag true once it is true, so it is only ever set,
            // never cleared.
            Logger.d("Date from changed")
        }


        // Mirror of the from observer: if the new to date is earlier than the from date, or from
        // is empty, from takes the to string.
        appDateInterval.dateTo?.mldValue?.observe(owner){dateToValue ->
            if(!dateToValue.isNullOrEmpty()){
                if(!appDateInterval.dateFrom?.value.isNullOrEmpty()){
                    val toDate = dateFormatterManager.toBlDate(dateToValue) ?: Date()
                    val fromDate = dateFormatterManager.toBlDate(appDateInterval.dateFrom?.value)
                    if(fromDate != null && toDate<fromDate){
                        appDateInterval.dateFrom?.value = dateToValue
                    }
                }else{
                    appDateInterval.dateFrom?.value = dateToValue
                }
            }

            appDateInterval.value = dateIntervalManager.toBL(appDateInterval)

            if(toDateHadFocus==null){
                toDateHadFocus = false
            }else if(toDateHadFocus == false) {
                toDateHadFocus = true
            }
            Logger.d("Date to changed")
        }





        //isvisible
        appDateInterval.isVisible().observe(owner) { isVisible ->
            when(isVisible){
                true  -> dateIntervalView.visibility = View.VISIBLE
                false -> dateIntervalView.visibility = View.GONE
                else -> {}
            }
        }

        //isenabled
        appDateInterval.isEnabled().observe(owner) {
            // Children are also made unfocusable, so a disabled interval cannot be entered by
            // moving focus into a field.
            dateIntervalView.isEnabled = it
            dateIntervalView.children.forEach { view ->
                view.isEnabled = it
                view.isFocusable = it
            }
        }


        appDateInterval.mldValue.observe(owner){
            Logger.d("${appDateInterval.validationInfo != null} and $fromDateHadFocus and $toDateHadFocus")
            if ((fromDateHadFocus == true) || (toDateHadFocus == true)) {

                var validationResult : AppStatusMessage? = null
                // Without validationInfo no check runs and validationResult stays null, so the
                // onChange path below is still open.
                if (appDateInterval.validationInfo != null) {
                    validationResult = appDateInterval.validate(appContainersManager, dateFormatterManager)
                    if (validationResult != null) {
                        Logger.d("simple validation result is not null")
                        // The validation message is added to the interval's own list; its observer
                        // further down then copies the first error onto both dates.
                        addAndNotify(appDateInterval.statusMessages, validationResult, appDateInterval.mldStatusMessages)
                    }
                }

                // Only sent when validation found no error and both events are registered; a
                // failing validation blocks the sync.
                if ((validationResult == null) && (appDateInterval.registeredEvents.contains(
                        AppEvents.AppEvent.ON_CHANGE.name
                    ) && appDateInterval.registeredEvents.contains(AppEvents.AppEvent.ON_SYNC.name))
                ) {
                    Logger.d("about to run blocking method")
                    // sends the change without blocking the calling thread
                    owner.lifecycleScope.launch {
                        // The coroutine runs in the owner's lifecycleScope, so it is cancelled if
                        // the owner is destroyed before onChange returns.
                        dataManagerProvider.getDataManager()
                            .onChange(appDateInterval.uuid, appDateInterval.value)
                        Logger.d("onChanged event is triggered")
                    }
                }
            }
            Logger.d("app date interval value is changed")
        }


        // Each run first clears every message on both dates, iterating over toList copies so that
        // removing entries does not change the list being looped over. Only the first ERROR
        // message is then copied to both dates, so warnings and later errors never reach the date
        // fields.
        appDateInterval.mldStatusMessages.observe(owner){ messages ->
            appDateInterval.dateFrom?.statusMessages?.toList()?.forEach { message ->
                removeAndNotify(
                    appDateInterval.dateFrom!!.statusMessages, message, appDateInterval.dateFrom!!.mldStatusMessages)
            }
            appDateInterval.dateTo?.statusMessages?.toList()?.forEach { message -> removeAndNotify(
                appDateInterval.dateTo!!.statusMessages, message, appDateInterval.dateTo!!.mldStatusMessages) }


            // the first error of the interval is shown on both dates
            if(messages.any { it.type == AppMessageTypeSupport.MessageType.ERROR }){
                val firstError = messages.first { it.type == AppMessageTypeSupport.MessageType.ERROR }
                // A new ClientBasedStatusMessage is built from the type, code and text of that
                // first error, and one instance of it is added to both dates.
                val message = ClientBasedStatusMessage(firstError.type, firstError.code, firstError.text)
                appDateInterval.dateFrom?.statusMessages?.let { addAndNotify(it, message, appDateInterval.dateFrom!!.mldStatusMessages) }
                appDateInterval.dateTo?.statusMessages?.let { addAndNotify(it, message, appDateInterval.dateTo!!.mldStatusMessages) }
            }
        }


        Logger.d("App date interval is created")

        return dateIntervalView
    }
}
