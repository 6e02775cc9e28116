/*
 * Lets a user book coming, going or special-code clock-time entries for the selected employees,
 * storing each booking locally and handing it to background work. On use-case init it disables the
 * clock-time filter button and its choice items and preselects the "ALL" choice. After the shadow
 * form merges, it re-enables them, resets the toggle to "ALL" and, when online, enqueues work for
 * any pending bookings. Interactions are routed by matching the container id against an action
 * enum. Each booking is inserted through the local data source, and the returned id is then
 * enqueued.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsForms.findFilterBtnClockTime
import com.quavodex.ses.scspt.communication.SenderHandler
import com.quavodex.ses.scspt.communication.model.ArdRequestBuilder
import com.quavodex.ses.scspt.core.worker.GroupActionsClockTimeWorker
import com.quavodex.ses.scspt.core.worker.SequentialBookingWorker
import com.quavodex.ses.scspt.core.worker.enqueueOnlineChain
import com.quavodex.ses.scspt.core.worker.uniqueWorkName
import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource
import com.quavodex.ses.scspt.domain.interactor.GeolocationInteractor
import com.quavodex.ses.scspt.domain.model.groupActions.GroupActionsBookingModel
import com.quavodex.ses.scspt.location.Geolocation
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateTimeFormatterManager
import com.quavodex.ses.scspt.model.ToasterManager
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.swapWith
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataValue
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowPanel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableRowSelectionChanged
import androidx.work.WorkManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shares the form, the selected rows and the connection state with its parent controller; the
 * overrides below hook into the parent's init, merge and interaction flow.
 */
class GroupActionsTimeController(
    context: OfflineControllerContext,
    private val groupActionsLocalDataSource: GroupActionsLocalDataSource,
    private val dateFormatterManager: DateFormatterManager,
    private val workManager: WorkManager,
    private val dateTimeFormatterManager: DateTimeFormatterManager,
    private val geolocationInteractor: GeolocationInteractor,
    private val toasterManager: ToasterManager
) : GroupActionsController(
    context = context,
    groupActionsLocalDataSource = groupActionsLocalDataSource,
    dateFormatterManager = dateFormatterManager
) {
    /**
     * Work is enqueued only when all three hold: this is a resume, the connection is online and
     * the local source reports pending bookings. A fresh start or an offline state enqueues
     * nothing.
     */
    override fun onAppDesktopFinished(isResume: Boolean) {
        if (isResume && !isConnectionOffline() && groupActionsLocalDataSource.getPendingBookings() > 0) {
            // Passes -1L in place of the id of a newly inserted booking.
            enqueueBookingWork(-1L)
        }
    }

    /**
     * Disables the button first, then each choice item, and calls the parent's init only after
     * both are done.
     */
    override fun onUseCaseInit(isOfflineForm: Boolean, formId: Long, formAppCoroutineScope: CoroutineScope) {

        // Uses the latest copy of the button when one exists and falls back to the found instance,
        // then hands the modified container to the parser's decorator.
        offlineForm
            ?.let { findFilterBtnClockTime(it) }
            ?.let { it.latest() ?: it }
            ?.apply { enabled = false }
            ?.let { JSONParser.getInstance().appContainerDecorator.addAppContainer(it) }

        offlineForm
            ?.let { findFilterBtnClockTime(it) }
            ?.primarySelectOne
            ?.choiceItems
            ?.forEach { choiceItem ->

                (choiceItem.latest() ?: choiceItem)
                    .apply {
                        enabled = false
                        // The selection is written on the select-one of a freshly looked-up
                        // button, not on the latest copy being disabled here.
                        if (choiceItem.key == "ALL") {
                            offlineForm?.let { findFilterBtnClockTime(it) }?.primarySelectOne?.selectedUuid = choiceItem.uuid
                        }
                    }
                    .let { appContainer -> JSONParser.getInstance().appContainerDecorator.addAppContainer(appContainer) }
            }

        super.onUseCaseInit(isOfflineForm, formId, formAppCoroutineScope)

    }


    /**
     * The reverse of init: the parent's merge runs first, then the button and its choices are
     * enabled again.
     */
    override fun onMergeShadowForm(isOfflineForm: Boolean, formAppCoroutineScope: CoroutineScope) {
        super.onMergeShadowForm(isOfflineForm, formAppCoroutineScope)

        offlineForm
            ?.let { findFilterBtnClockTime(it) }
            ?.let { it.latest() ?: it }
            ?.apply { enabled = true }
            ?.let { JSONParser.getInstance().appContainerDecorator.addAppContainer(it) }

        offlineForm
            ?.let { findFilterBtnClockTime(it) }
            ?.primarySelectOne
            ?.choiceItems
            ?.forEach { choiceItem ->
                (choiceItem.latest() ?: choiceItem)
                    .apply { enabled = true }
                    .let { appContainer -> JSONParser.getInstance().appContainerDecorator.addAppContainer(appContainer) }

                // The reset is launched in the form's coroutine scope, so it may run after this
                // method has returned. It reports the change through the offline data manager with
                // the select-one uuid and the "ALL" choice uuid.
                if (choiceItem.key == "ALL") {
                    // reset the toggle button to the select all item
                    formAppCoroutineScope.launch {
                        offlineForm
                            ?.let { findFilterBtnClockTime(it) }
                            ?.primarySelectOne
                            ?.uuid
                            ?.let { selectOneUuid ->
                                ctx.offlineDataManager.onChange(selectOneUuid, choiceItem.uuid)
                            }
                    }
                }
            }

        // Same pending-booking check as on resume, but without requiring a resume.
        if (!isConnectionOffline()) {
            if (groupActionsLocalDataSource.getPendingBookings() > 0) {
                enqueueBookingWork(-1L)
            }
        }
    }

    /**
     * Falls back to an empty string when there is no offline form or the title component is not a
     * label.
     */
    override val multiBookingTitle: String get() =
        (offlineForm?.findComponent(
            filter = GroupActionsForms.offlineModalSpecialEntriesTitle
        ) as? AppLabel)?.text ?: ""

    /**
     * Returns true when the container id maps to a known action and false otherwise. For example,
     * id "multi_clock_go" resolves to CLOCK_GO, which books type "g" with no start code. Any
     * unmatched id resolves to the marker value.
     */
    override fun handleUserInteraction(
        ardRequestBuilder: ArdRequestBuilder,
        appContainer: AppContainer,
        senderHandler: SenderHandler
    ): Boolean =
        when (GroupActionsClockTimeActions.values().firstOrNull { it.value == appContainer.id }
            ?: GroupActionsClockTimeActions.UNDEFINED_VALUE_MARKER) {
            GroupActionsClockTimeActions.CLOCK_COME -> {
                doBooking(BookingType.COMING.value, null, null)
                true
            }

            GroupActionsClockTimeActions.CLOCK_GO -> {
                doBooking(BookingType.GOING.value, null, null)
                true
            }

            // Reads the row-selection command, finds the row panel whose URID equals the first
            // selected row id, and pops the back stack before booking. The branch returns true
            // even when a lookup yields nothing and no booking is made.
            GroupActionsClockTimeActions.START_SPECIAL -> {
                (ardRequestBuilder
                    .findCommand { it.cmdName == "ON_ROW_SELECTION_CHANGED" }
                    ?.cmdData as? DAppEventTableRowSelectionChanged)
                    ?.let { selChange ->
                        (appContainer
                            .findComponent { it is AppTableRowPanel && it.URID == selChange.rowUIDs[0] } as? AppTableRowPanel)
                            ?.panel
                            ?.let { panel ->
                                navController?.popBackStack()
                                // The start code and its type come from data values inside the
                                // selected row's panel. Either can be null if the component is
                                // missing.
                                doBooking(
                                    BookingType.SPECIAL.value,
                                    (panel.findComponent(
                                        filter = GroupActionsForms.startCode
                                    ) as? AppDataValue)?.value,
                                    (panel.findComponent(
                                        filter = GroupActionsForms.startCodeType
                                    ) as? AppDataValue)?.value
                                )
                            }
                    }
                true
            }

            GroupActionsClockTimeActions.UNDEFINED_VALUE_MARKER -> false
        }

    override val receptorId: String = "startTimeBooking"

    /**
     * Builds a request for the clock-time worker carrying the booking id and enqueues it as an
     * online chain.
     */
    fun enqueueBookingWork(bookingId: Long) {
        workManager.enqueueOnlineChain(SequentialBookingWorker.createWorkRequest<GroupActionsClockTimeWorker>(bookingId))
    }

    /**
     * Runs in the app-wide scope, so the insert outlives the form. Location is fetched only when
     * geolocation is active, and coordinates are stored as strings. The employee ids are copied
     * from the selected rows at the time of the call.
     */
    private fun doBooking(bookingType: String, startCode: String?, startCodeType: String?) {
        ctx.appCoroutineScope.launch {
            val locationData: Geolocation? = if (isGeolocationActive) {
                geolocationInteractor.getLocation()
            } else {
                null
            }

            groupActionsLocalDataSource.insertBooking(
                GroupActionsBookingModel(
                    type1 = bookingType,
                    type2 = startCode,
                    type3 = startCodeType,
                    date = currentBookingTime(),
                    latitude = locationData?.latitude?.let { "$it" },
                    longitude = locationData?.longitude?.let { "$it" },
                    employeeIds = selectedRows.toList(),
                    useCase = GroupActionsBookingModel.UseCase.CLOCK_TIME
                )
            )
                .also { bookingId ->
                    enqueueBookingWork(bookingId)

                    // When offline, the first status message of the notification label is shown as
                    // a toast; if the label or the message is missing, nothing is shown.
                    if (isConnectionOffline()) {
                        (offlineForm
                            ?.findComponent(filter = GroupActionsForms.offlineClockTimeNotification) as? AppDataLabel)
                            ?.statusMessages
                            ?.firstOrNull()
                            ?.let { statusMessage -> toasterManager.showFromStatusMessage(statusMessage) }
                    }
                }
        }
    }

    /**
     * Looks up the code list in the offline form's parent and the one in the main form, empties
     * the offline one, then swaps the two so that the main form's rows take its place.
     */
    override fun onBeforeMerge(mainForm: AppBlockContainer) {
        super.onBeforeMerge(mainForm)
        // swap in the main form's code list table in place of the shadow form's one
        val codeListOff = offlineForm
            ?.parent
            ?.findComponent(filter = { it.id == "codeList" }) as? AppTable
        val codeListSvc = mainForm
            .findComponent(filter = { it.id == "codeList" }) as? AppTable
        codeListOff?.children?.clear()
        codeListOff.swapWith(codeListSvc)
    }


    /**
     * The values are container ids compared in handleUserInteraction.
     */
    enum class GroupActionsClockTimeActions(val value: String) {
        CLOCK_COME("multi_clock_come"),
        CLOCK_GO("multi_clock_go"),

        START_SPECIAL("codeList"),
        /**
         * The string is never matched as an id; it only gives the when expression an exhaustive
         * fallback.
         */
        UNDEFINED_VALUE_MARKER("this is only a marker so that when-statements can be exhaustive");

        companion object
    }

    /**
     * The value is stored as the booking's first type field.
     */
    enum class BookingType(val value: String) {
        COMING("c"),
        GOING("g"),
        SPECIAL("b")
    }

    /**
     * Offline only, the date is formatted as "dd/M/yyyy" and converted by the date formatter. The
     * time is turned into minutes since midnight and passed together with the converted date to
     * the date-time formatter. For example, 08:30 gives 8*60+30 = 510, which is passed as "510".
     */
    private fun currentBookingTime(): String? =
        if (isConnectionOffline()) {
            SimpleDateFormat("dd/M/yyyy")
                .format(Date())
                .let { dateFormatterManager.toBl(it) }
                .let { date ->
                    SimpleDateFormat("HH:mm")
                        .format(Date())
                        .let { timeString ->
                            (timeString.substringBefore(':').toInt() * 60 + timeString.substringAfter(':').toInt())
                                .toString()
                                .let {
                                    dateTimeFormatterManager.toBl(date, it)
                                }
                        }
                }
        } else {
            // Online bookings carry no local time.
            null
        }
}
