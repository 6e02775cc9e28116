/*
 * Supplies the cost-centre steps of SequentialBookingWorker for bookings held in
 * BookCostCenterLocalDataSource. It lists pending booking ids, turns one stored booking into a
 * form request sent through Sender, and deletes a booking from local storage. These steps override
 * hooks declared by the base class.
 */
package com.quavodex.ses.scspt.core.worker

import android.content.Context
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterController
import com.quavodex.ses.scspt.communication.EndIdStatus
import com.quavodex.ses.scspt.communication.Sender
import com.quavodex.ses.scspt.communication.sendArdRequestWithStartEndIdOnForm
import com.quavodex.ses.scspt.data.datasource.BookCostCenterLocalDataSource
import com.quavodex.ses.scspt.model.hasServerFeatureId
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFeatures

class BookCostCentreWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val sender: Sender,
    private val bookCostCenterController: BookCostCenterController,
    private val bookCostCenterLocalDataSource: BookCostCenterLocalDataSource,
    workManager: WorkManager
) : SequentialBookingWorker(appContext, workerParams, bookCostCenterController, workManager) {

    /**
     * Every stored booking cost is pending, in ascending id order; for example, stored ids 7, 3, 5
     * give [3, 5, 7].
     */
    override fun getPendingBookingIds(): List<Long> {
        return bookCostCenterLocalDataSource.getAllBookingCosts().sortedBy { it.id }
            .map { it.id }
    }

    override suspend fun sendBooking(
        bookingId: Long,
        masterBlockContainer: AppBlockContainer,
        childContainer: AppContainer
    ): Boolean {
        // Only a block container can be used to build the request, so any other kind reports
        // failure and leaves storage unchanged.
        if (childContainer !is AppBlockContainer) {
            return false
        }

        val hasStartEndIdent = masterBlockContainer.hasServerFeatureId(AppFeatures.AppFeature.VSNE_3534)
        // The list is read again at send time, so both the booking's data and the last-booking
        // check reflect what storage holds now.
        val bookings = bookCostCenterLocalDataSource.getAllBookingCosts().sortedBy { it.id }

        // A booking that is no longer stored reports failure.
        val booking = bookings.firstOrNull { it.id == bookingId } ?: return false
        // The list can't be empty here because the id was just found. The highest id counts as
        // last, so in [3, 5, 7] only 7 does, and this decides whether the helper adds a close
        // command.
        val isLastBooking = bookings.last().id == bookingId

        val ardRequest = BookCostCentreWorkerHelper.buildBookingRequest(
            bookCost = booking, appBlockContainer = childContainer,
            sender = sender, isUiVisible = bookCostCenterController.isUseCaseInForeground,
            isLastBooking = isLastBooking
        )

        queueRequest(ardRequest, bookingId)

        // The booking id is only sent as start/end id when the server supports it
        val startEndId = if (hasStartEndIdent) booking.id.toString() else null
        val endId = sendArdRequestWithStartEndIdOnForm(
            sender,
            ardRequest,
            startEndId,
            childContainer,
            { logMessage("Sending booking startId = $it") },
            { logMessage("Received booking endId = $it") })

        // Only a RECEIVED end-id status counts as success; any other status returns false.
        return endId == EndIdStatus.RECEIVED
    }

    override suspend fun discardBooking(bookingId: Long) {
        bookCostCenterLocalDataSource.deleteBookCost(bookingId)
    }
}
