/*
 * Uploads stored clock-time group-action bookings by replaying each one as a series of form
 * events. The class fills in the hooks of SequentialBookingWorker: pending ids come from the local
 * data source, the form block is looked up by name, and a failed or finished booking can be
 * deleted. For one booking, sendBooking reads the stored row and finds each field's uuid in the
 * new form. It then adds ON_SYNC commands for the values that are set, an ON_SYNC and an ON_CHANGE
 * for each employee, and finally an ON_CLICK on the booking button. It reports success only when
 * the end id comes back as RECEIVED.
 */
package com.quavodex.ses.scspt.core.worker

import android.content.Context
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsForms
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsTimeController
import com.quavodex.ses.scspt.backend.offlineForm.OfflineFormBlockContainerManager
import com.quavodex.ses.scspt.communication.EndIdStatus
import com.quavodex.ses.scspt.communication.Sender
import com.quavodex.ses.scspt.communication.sendArdRequestWithStartEndIdOnForm
import com.quavodex.ses.scspt.communication.model.ArdRequest
import com.quavodex.ses.scspt.communication.model.ArdRequestCommand
import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource
import com.quavodex.ses.scspt.domain.model.groupActions.GroupActionsBookingModel
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateTimeFormatterManager
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventValue
import java.text.SimpleDateFormat
import java.util.Date

class GroupActionsClockTimeWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    workManager: WorkManager,
    private val sender: Sender,
    groupActionsTimeController: GroupActionsTimeController,
    private val groupActionsLocalDataSource: GroupActionsLocalDataSource,
    private val offlineFormBlockContainerManager: OfflineFormBlockContainerManager,
    private val dateTimeFormatterManager: DateTimeFormatterManager,
    private val dateFormatterManager: DateFormatterManager,
) : SequentialBookingWorker(appContext, workerParams, groupActionsTimeController, workManager) {

    /**
     * Removes the stored booking from the local data source without sending anything.
     */
    override suspend fun discardBooking(bookingId: Long) {
        groupActionsLocalDataSource.deleteBooking(bookingId)
    }

    override fun getPendingBookingIds(): List<Long> {
        // A value of -1 means the input data carries no current booking.
        val currentBookingId = inputData.readBookingId()
        val ids = groupActionsLocalDataSource
            .getBookingsByUseCase(GroupActionsBookingModel.UseCase.CLOCK_TIME)
            .map { it.id }
            .toMutableList()
        // The current booking is appended only while the data source still reports it as pending.
        if (currentBookingId != -1L && groupActionsLocalDataSource.isBookingPending(currentBookingId)) {
            ids.add(currentBookingId)
        }
        // Ids are returned in ascending order; for example, CLOCK_TIME ids [7, 3] plus a pending
        // current id 5 give [3, 5, 7].
        return ids.sorted()
    }

    /**
     * The block is looked up again on every access and is null when the manager finds no block
     * with that name.
     */
    override val formBlockContainer: AppFrameOfflineBlockContainer?
        get() = offlineFormBlockContainerManager.findGroupActionsBlock("startTimeBooking")

    override suspend fun sendBooking(
        bookingId: Long,
        blockContainerNew: AppBlockContainer,
        formNew: AppContainer,
    ): Boolean {
        val dbBooking = groupActionsLocalDataSource.getBooking(bookingId)

        val employeeIds = dbBooking.employeeIds

        // Each of these uuids is null when the form lacks the field, and the matching command is
        // still built with that null target.
        val dateId: String? = GroupActionsForms.findBookingDateTime(formNew)?.uuid

        val buttonDoBookingId: String? = GroupActionsForms.findDoBookingButton(formNew)?.uuid

        val typeId: String? = GroupActionsForms.findBookingType(formNew)?.uuid

        val codeIdId: String? = GroupActionsForms.findBookingCodeId(formNew)?.uuid

        val codeIdTypeId: String? = GroupActionsForms.findBookingCodeIdType(formNew)?.uuid

        val latitudeId: String? = GroupActionsForms.findBookingLatitude(formNew)?.uuid

        val longitudeId: String? = GroupActionsForms.findBookingLongitude(formNew)?.uuid

        val employeeId: String? = GroupActionsForms.findBookingSelectedEmployee(formNew)?.uuid

        val request: ArdRequest = sender.getRequest()

        val createdTime = dbBooking.createdTime
        // A stored date always wins. Otherwise the creation time is sent only once more than
        // 120000 ms have passed; a booking created 90 s ago with no date gets no date command at
        // all.
        if (dbBooking.date != null) {
            request.addCommand(
                ArdRequestCommand("ON_SYNC", dateId, DAppEventValue().apply { value = dbBooking.date })
            )
        } else if (createdTime != null &&
            // bookings older than two minutes are sent with their creation date
            createdTime + 2 * 60 * 1000 < System.currentTimeMillis()
        ) {
            // The creation day is formatted here and converted by dateFormatterManager; the time
            // of day below comes from createdTime as well.
            val sdf = SimpleDateFormat("dd/M/yyyy")
            val oldDateText = sdf.format(Date(createdTime))
            val newApiDate = dateFormatterManager.toBl(oldDateText)
            val time = SimpleDateFormat("HH:mm").format(Date(createdTime))
            // Minutes since midnight of the creation clock time, e.g. "14:05" gives 14 * 60 + 5 =
            // 845.
            val oldMinutes = (time.substringBefore(':').toInt() * 60) +
                    (time.substringAfter(':').toInt())
            // Joins the converted creation day with the minute count as a string, for example
            // "845".
            val newTimeDateBl =
                dateTimeFormatterManager.toBl(newApiDate, oldMinutes.toString())
            logMessage("Booking switched to offline. Booking created at $oldDateText")
            request.addCommand(
                ArdRequestCommand("ON_SYNC", dateId, DAppEventValue().apply { value = newTimeDateBl })
            )
        }

        // type1, type2 and type3 go to the type, code id and code id type fields respectively.
        if (dbBooking.type1 != null) {
            request.addCommand(
                ArdRequestCommand("ON_SYNC", typeId, DAppEventValue().apply { value = dbBooking.type1 })
            )
        }

        if (dbBooking.type2 != null) {
            request.addCommand(
                ArdRequestCommand("ON_SYNC", codeIdId, DAppEventValue().apply { value = dbBooking.type2 })
            )
        }

        if (dbBooking.type3 != null) {
            request.addCommand(
                ArdRequestCommand("ON_SYNC", codeIdTypeId, DAppEventValue().apply { value = dbBooking.type3 })
            )
        }

        // Both coordinates must be present; if only one is set, neither is sent.
        if (dbBooking.latitude != null && dbBooking.longitude != null) {
            request.addCommand(
                ArdRequestCommand("ON_SYNC", latitudeId, DAppEventValue().apply { value = dbBooking.latitude })
            )
            request.addCommand(
                ArdRequestCommand("ON_SYNC", longitudeId, DAppEventValue().apply { value = dbBooking.longitude })
            )
        }

        // Both events for an employee target the same selected-employee field, so three employees
        // add six commands, in list order.
        employeeIds.forEach {
            request.addCommand(
                ArdRequestCommand("ON_SYNC", employeeId, DAppEventValue().apply { value = it })
            )
            request.addCommand(
                ArdRequestCommand("ON_CHANGE", employeeId, DAppEventValue().apply { value = it })
            )
        }

        // The click is added last, after every field value has been set.
        request.addCommand(
            ArdRequestCommand("ON_CLICK", buttonDoBookingId, null)
        )

        queueRequest(request, bookingId)

        // The stored booking id, as a string, identifies the request; the two callbacks only log
        // the start and end ids.
        val status = sendArdRequestWithStartEndIdOnForm(sender,
            request,
            dbBooking.id.toString(),
            formNew,
            { startId: String -> logMessage("Sending booking startId = $startId") },
            { endId: String? -> logMessage("Received booking endId = $endId") },
        )
        // Any status other than RECEIVED makes the send count as failed.
        return status == EndIdStatus.RECEIVED
    }
}
