package com.quavodex.ses.scspt.core.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quavodex.ses.scspt.backend.offlineForm.BasicOfflineController
import com.quavodex.ses.scspt.communication.model.ArdRequest
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import timber.log.Timber

/**
 * Falls back to the class's toString when it has no simple name, for example anonymous classes;
 * e.g. "Foo-42".
 */
fun uniqueWorkName(id: Long, kclass: KClass<*>) = "${kclass.simpleName ?: kclass}-$id"

const val BOOKING_ID_PARAM = "BOOKING_ID_PARAM"

/** The booking id a controller put into the work's input data, -1 when there is none. */
fun Data.readBookingId(): Long = getLong(BOOKING_ID_PARAM, -1L)

/**
 * Sends the bookings a use case stored offline, one after another, through the use case's shadow
 * form, which the controller loads in the background by pressing the offline frame's service link.
 * A booking confirmed by the server is discarded; the first one that fails makes the work retry.
 */
abstract class SequentialBookingWorker(
    context: Context,
    parameters: WorkerParameters,
    private val controller: BasicOfflineController,
    protected val workManager: WorkManager
) : SequentialWorker(context, parameters) {

    abstract fun getPendingBookingIds(): List<Long>

    abstract suspend fun sendBooking(bookingId: Long, blockContainer: AppBlockContainer, form: AppContainer): Boolean

    abstract suspend fun discardBooking(bookingId: Long)

    /** The offline frame whose service link loads the shadow form; by default the one holding the controller's form. */
    open val formBlockContainer: AppFrameOfflineBlockContainer?
        get() = controller.offlineForm?.parent as? AppFrameOfflineBlockContainer

    override suspend fun performWork(): Result {
        val ids = getPendingBookingIds()
        if (ids.isEmpty()) return Result.success()
        logMessage("Pending bookings: $ids")

        val offlineFrame = formBlockContainer ?: return Result.retry()
        val blockContainer = offlineFrame.offlineBlock ?: return Result.retry()
        val form = controller.triggerServiceLinkInBackground(offlineFrame, 1, TimeUnit.MINUTES, ensureMerge = true)
            ?: return Result.retry().also { logMessage("No shadow form obtained. Retry later...") }

        for (id in ids) {
            if (!sendBooking(id, blockContainer, form)) {
                logMessage("Booking $id not confirmed. Retry later...")
                return Result.retry()
            }
            pendingRequests.remove(id)
            discardBooking(id)
        }
        return Result.success()
    }

    /** Keeps the request built for a booking until the server has confirmed it. */
    protected fun queueRequest(request: ArdRequest, bookingId: Long) {
        pendingRequests[bookingId] = request
    }

    protected fun logMessage(message: String) {
        Timber.d("[UseCase Worker - ${javaClass.simpleName}] $message")
    }

    companion object {
        private val pendingRequests = ConcurrentHashMap<Long, ArdRequest>()

        /** Booking work that waits for a network, with a linear backoff. */
        inline fun <reified W : SequentialBookingWorker> offlineWork(
            block: OneTimeWorkRequest.Builder.() -> Unit = {}
        ): OneTimeWorkRequest = entrypointRequest<W> {
            setConstraints(BaseWorker.networkConnectedConstraints)
            setBackoffCriteria(BackoffPolicy.LINEAR, retryBackoffDelay.inWholeMilliseconds, TimeUnit.MILLISECONDS)
            addTag(BaseWorker.BASE_TAG)
            block()
        }

        /** The work for one booking id; its tag keeps the work of different bookings apart. */
        inline fun <reified W : SequentialBookingWorker> createWorkRequest(bookingId: Long): OneTimeWorkRequest =
            offlineWork<W> {
                setInputData(workDataOf(BOOKING_ID_PARAM to bookingId))
                addTag(uniqueWorkName(bookingId, W::class))
            }
    }
}
