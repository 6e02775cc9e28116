/*
 * Sends stored cost-centre group-action bookings to the backend, as a worker that plugs into
 * SequentialBookingWorker through four overrides. getPendingBookingIds gathers the ids to process
 * from the local data source and from the worker's input data. formBlockContainer names the
 * offline form block that the bookings are replayed against. For each id, sendBooking loads the
 * booking, finds the form's field containers, and builds one request that fills the fields,
 * selects the employees and clicks the book button. discardBooking removes a booking from the
 * local store.
 */
package com.quavodex.ses.scspt.core.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsCostCentreController
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsForms
import com.quavodex.ses.scspt.backend.offlineForm.OfflineFormBlockContainerManager
import com.quavodex.ses.scspt.communication.EndIdStatus
import com.quavodex.ses.scspt.communication.Sender
import com.quavodex.ses.scspt.communication.sendArdRequestWithStartEndIdOnForm
import com.quavodex.ses.scspt.communication.model.ArdRequestCommand
import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor
import com.quavodex.ses.scspt.domain.model.groupActions.GroupActionsBookingModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventValue
import androidx.work.WorkManager

class GroupActionsBookCostCenterWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    workManager: WorkManager,
    private val sender: Sender,
    private val groupActionsCostCentreController: GroupActionsCostCentreController,
    private val groupActionsLocalDataSource: GroupActionsLocalDataSource,
    private val offlineFormBlockContainerManager: OfflineFormBlockContainerManager,
    private val activityLifecycleAwareInteractor: ActivityLifecycleAwareInteractor
) : SequentialBookingWorker(appContext, workerParams, groupActionsCostCentreController, workManager) {

    /**
     * Looked up again on every read, by the "startCostCentre" group-actions block; null when the
     * manager finds no such block.
     */
    override val formBlockContainer: AppFrameOfflineBlockContainer?
        get() = offlineFormBlockContainerManager.findGroupActionsBlock("startCostCentre")

    override fun getPendingBookingIds(): List<Long> {
        // A value of -1 means the input data carries no booking id.
        val idFromInputData = inputData.readBookingId()
        val bookingDbEntries = groupActionsLocalDataSource.getBookingsByUseCase(GroupActionsBookingModel.UseCase.BOOK_COST_CENTRE)
        val bookingDbEntryIds = bookingDbEntries.map { it.id }.toMutableList()
        // The input id is added only while the local data source still reports it as pending; it
        // is not checked against the ids already in the list.
        if (idFromInputData != -1L &&
            groupActionsLocalDataSource.isBookingPending(idFromInputData)
        ) {
            bookingDbEntryIds.add(idFromInputData)
        }
        // Ids are returned in ascending order, so stored ids 7 and 3 plus input id 5 give [3, 5,
        // 7].
        return bookingDbEntryIds.sorted()
    }

    override suspend fun sendBooking(bookingId: Long, blockContainer: AppBlockContainer, application: AppContainer): Boolean {
        val booking = groupActionsLocalDataSource.getBooking(bookingId)
        val employeeIds = booking.employeeIds

        // The two with scopes let the find calls below resolve against GroupActionsForms and the
        // application container; each find returns null when its field is absent, and the safe
        // calls carry that null into the uuid.
        with(GroupActionsForms) {
            with(application) {
                val newAccount = findNewAccount(application)
                val date = findBookingDateTime(application)?.uuid
                // All three cost fields come from the same new-account container, so if it is
                // missing, all three targets are null.
                val costCenter = newAccount?.costCenter?.uuid
                val costType = newAccount?.costType?.uuid
                val costUnit = newAccount?.costUnit?.uuid

                val book = findBookButton(application)?.uuid
                val closeDialog = findCloseDialogButton(application)?.uuid
                val latitudeContainer = findBookingLatitude(application)
                val longitudeContainer = findBookingLongitude(application)
                val employeeIdContainer = findBookingSelectedEmployee(application)?.uuid

                val ardRequest = sender.getRequest()
                // A blank booking date is not sent
                booking.date?.takeIf { it.isNotBlank() }?.let { bookingDate ->
                    ardRequest.addCommand(ArdRequestCommand("ON_SYNC", date, DAppEventValue().apply { value = bookingDate }))
                }
                // Each of type1, type2 and type3 is sent only when it is non-null, to cost centre,
                // cost type and cost unit in that order.
                booking.type1?.let { type1 ->
                    ardRequest.addCommand(ArdRequestCommand("ON_SYNC", costCenter, DAppEventValue().apply { value = type1 }))
                }
                booking.type2?.let { type2 ->
                    ardRequest.addCommand(ArdRequestCommand("ON_SYNC", costType, DAppEventValue().apply { value = type2 }))
                }
                booking.type3?.let { type3 ->
                    ardRequest.addCommand(ArdRequestCommand("ON_SYNC", costUnit, DAppEventValue().apply { value = type3 }))
                }
                // Every employee gets a sync followed by a change on the same selected-employee
                // field, so two employees add four commands.
                for (employeeId in employeeIds) {
                    ardRequest.addCommand(ArdRequestCommand("ON_SYNC", employeeIdContainer, DAppEventValue().apply { value = employeeId }))
                    ardRequest.addCommand(ArdRequestCommand("ON_CHANGE", employeeIdContainer, DAppEventValue().apply { value = employeeId }))
                }
                // Coordinates are sent only as a pair: both containers and both stored values must
                // be present, otherwise neither is sent.
                if (latitudeContainer != null && longitudeContainer != null &&
                    booking.latitude != null && booking.longitude != null
                ) {
                    ardRequest.addCommand(ArdRequestCommand("ON_SYNC", latitudeContainer.uuid, DAppEventValue().apply { value = booking.latitude }))
                    ardRequest.addCommand(ArdRequestCommand("ON_SYNC", longitudeContainer.uuid, DAppEventValue().apply { value = booking.longitude }))
                }
                // The book click is added after all field values, so it comes last among the
                // commands, apart from the optional close.
                ardRequest.addCommand(ArdRequestCommand("ON_CLICK", book, null))
                // When no activity is available, the request also closes the dialog after booking.
                if (!activityLifecycleAwareInteractor.isActivityAvailable()) {
                    ardRequest.addCommand(ArdRequestCommand("ON_CLOSE", closeDialog, null))
                }

                queueRequest(ardRequest, bookingId)

                // The booking id is passed as a string, and the start and end ids are logged
                // through the two callbacks.
                val bookingStatus = sendArdRequestWithStartEndIdOnForm(sender,
                    ardRequest,
                    booking.id.toString(),
                    application,
                    { logMessage("Sending booking startId = $it") },
                    { logMessage("Received booking endId = $it") }
                )
                // Only an end id status of RECEIVED counts as success; any other status returns
                // false.
                return bookingStatus == EndIdStatus.RECEIVED
            }
        }
    }

    /**
     * Discarding only deletes the stored booking by id from the local data source.
     */
    override suspend fun discardBooking(bookingId: Long) {
        groupActionsLocalDataSource.deleteBooking(bookingId)
    }
}
