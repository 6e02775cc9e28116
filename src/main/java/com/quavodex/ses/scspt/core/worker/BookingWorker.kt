/*
 * Turns each stored booking into a server request and sends it, working as the per-booking steps
 * of SequentialBookingWorker. sendBooking loads the booking from the Room database, looks up form
 * component uuids in the backend container, and builds one ArdRequest of ON_SYNC value commands
 * followed by a final ON_CLICK. It queues that request, then sends it with a 20 second limit. The
 * send uses either a plain send or the start/end id exchange, depending on a server feature id.
 * For bookings without a stored date, a form checkbox acting as a loading bar is set to "true"
 * before the send and "false" after it, and widgets are refreshed only on success.
 */
package com.quavodex.ses.scspt.core.worker

import android.content.Context
import androidx.room.withTransaction
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.withTimeout
import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeConstants
import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeController
import com.quavodex.ses.scspt.communication.EndIdStatus
import com.quavodex.ses.scspt.communication.Sender
import com.quavodex.ses.scspt.communication.sendArdRequestWithStartEndIdOnForm
import com.quavodex.ses.scspt.communication.model.ArdRequest
import com.quavodex.ses.scspt.communication.model.ArdRequestCommand
import com.quavodex.ses.scspt.db.SCSPDatabase
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateTimeFormatterManager
import com.quavodex.ses.scspt.model.hasServerFeatureId
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import com.quavodex.ses.scspt.parser.generated_dtos.AppFeatures
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.DAppEventValue
import com.quavodex.ses.scspt.widget.WidgetUpdaterDelegate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Context and WorkerParameters are assisted so WorkManager's factory supplies them, while the
 * database, sender and formatters come from injection.
 */
class BookingWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    clockTimeController: ClockTimeController,
    workManager: WorkManager,
    private val sender: Sender,
    private val db: SCSPDatabase,
    private val widgetUpdaterDelegate: WidgetUpdaterDelegate,
    private val dateTimeFormatterManager: DateTimeFormatterManager,
    private val dateFormatterManager: DateFormatterManager
) : SequentialBookingWorker(appContext, params, clockTimeController, workManager) {
    override fun getPendingBookingIds(): List<Long> {
        // Returns the id of every stored booking in the order the DAO returns them.
        return db.getBookingDao().getBookings().map { it.id }
    }

    override suspend fun discardBooking(bookingId: Long) {
        db.getBookingDao().run {
            // Lookup and delete run in one transaction, so an id that no longer exists is simply
            // skipped.
            db.withTransaction {
                getBookingById(bookingId)?.also { deleteBooking(it) }
            }
        }
    }

    @Suppress("CyclomaticComplexMethod", "ReturnCount")
    override suspend fun sendBooking(
        id: Long,
        parsedForm: AppBlockContainer,
        backend: AppContainer
    ): Boolean {
        // A booking deleted in the meantime yields false without building or queueing a request.
        val booking = db.getBookingDao().getBookingById(id) ?: return false

        // A constant with no matching component gives a null uuid, but its command is still added
        // with that null.
        val uuidBookingDateTime: String? =
            backend.uuidOf(ClockTimeConstants.BOOKING_DATE_TIME)
        val uuidBookingId = backend.uuidOf(ClockTimeConstants.DO_BOOKING)
        val uuidBookingType: String? =
            backend.uuidOf(ClockTimeConstants.BOOKING_TYPE)
        val uuidBookingCodeId: String? =
            backend.uuidOf(ClockTimeConstants.BOOKING_CODE_ID)
        val uuidBookingCodeIdType: String? =
            backend.uuidOf(ClockTimeConstants.BOOKING_CODE_ID_TYPE)
        val uuidLatitude: String? =
            backend.uuidOf(ClockTimeConstants.LATITUDE)
        val uuidLongitude: String? =
            backend.uuidOf(ClockTimeConstants.LONGITUDE)
        val request = sender.getRequest().apply {
            // A stored date is sent as-is, and the branch after it is skipped.
            booking.date?.also {
                addCommand(
                    ArdRequestCommand(
                        "ON_SYNC",
                        uuidBookingDateTime,
                        DAppEventValue().apply { value = it }
                    )
                )
            } ?: run {
                booking.createdTime?.let { timeInMillis ->
                    if (timeInMillis + 2 * 60 * 1000 < System.currentTimeMillis()) {
                        val date = Date(timeInMillis)

                        // The pattern has a day padded to two digits and an unpadded month, and
                        // uses the default locale and time zone.
                        val creationDate = SimpleDateFormat("dd/M/yyyy").format(date)
                        val blDate = dateFormatterManager.toBl(creationDate)

                        val creationTime = SimpleDateFormat("HH:mm").format(date)
                        // For example, "14:05" gives 14 * 60 = 840 here and 5 below, so 845
                        // minutes since midnight.
                        val hours = creationTime.substringBefore(':').toInt() * 60
                        val minutes = creationTime.substringAfter(':').toInt()
                        val minutesSinceMidnight = hours + minutes
                        val blTime = dateTimeFormatterManager.toBl(
                            blDate,
                            minutesSinceMidnight.toString()
                        )

                        logMessage("Booking switched to offline. Booking created at $creationDate")
                        addCommand(
                            ArdRequestCommand(
                        "ON_SYNC",
                        uuidBookingDateTime,
                        DAppEventValue().apply { value = blTime }
                            )
                        )
                    }
                }
            }
            addCommand(
                ArdRequestCommand(
                        "ON_SYNC",
                        uuidBookingType,
                        DAppEventValue().apply { value = booking.bookType }
                )
            )
            booking.codeId?.also { codeId ->
                addCommand(
                    ArdRequestCommand(
                        "ON_SYNC",
                        uuidBookingCodeId,
                        DAppEventValue().apply { value = codeId }
                    )
                )
            }
            booking.codeIdType?.also { codeIdType ->
                addCommand(
                    ArdRequestCommand(
                        "ON_SYNC",
                        uuidBookingCodeIdType,
                        DAppEventValue().apply { value = codeIdType }
                    )
                )
            }

            // Both coordinates are needed, so a booking with only one of them sends neither.
            if (booking.latitude != null && booking.longitude != null) {
                addCommand(
                    ArdRequestCommand(
                        "ON_SYNC",
                        uuidLatitude,
                        DAppEventValue().apply { value = booking.latitude }
                    )
                )
                addCommand(
                    ArdRequestCommand(
                        "ON_SYNC",
                        uuidLongitude,
                        DAppEventValue().apply { value = booking.longitude }
                    )
                )
            }
            // The ON_CLICK with no value is added after every ON_SYNC command.
            addCommand(
                ArdRequestCommand(
                        "ON_CLICK",
                        uuidBookingId,
                        null
                )
            )
        }

        // The request is queued under the booking id before any send is tried.
        queueRequest(request, id)

        // Only these dateless bookings get the loading checkbox toggled, because setCheckboxValue
        // ignores the others.
        val isOnlineBooking = booking.date == null
        val result = sendArdRequestInOnline(sender, id.toString(), backend, request, isOnlineBooking)
        if (result) {
            // Widgets are refreshed only when the send reports success.
            widgetUpdaterDelegate.updateWidgets(applicationContext)
        }
        return result
    }

    suspend fun sendArdRequestInOnline(
        sender: Sender,
        bookingId: String,
        backend: AppContainer?,
        ardRequest: ArdRequest,
        isOnlineBooking: Boolean
    ): Boolean = runCatching {
        // 20,000 ms limit. A timeout throws, and runCatching turns it into a failure.
        withTimeout(TimeUnit.SECONDS.toMillis(20)) {
            sendOnline(sender, ardRequest, bookingId, backend, isOnlineBooking)
        }
    }.recoverCatching {
        // Hide the progress bar
        backend?.setCheckboxValue(isOnlineBooking, "false", "Hide booking loading bar")
        // Any failure, including a timeout, hides the loading bar and yields false. If hiding
        // throws too, getOrDefault still gives false.
        false
    }.getOrDefault(false)

    /**
     * Picks the send path from the form: the plain send when there is no backend or it lacks the
     * feature id, otherwise the start/end id exchange.
     */
    private suspend fun sendOnline(
        sender: Sender,
        ardRequest: ArdRequest,
        bookingId: String,
        backend: AppContainer?,
        isOnlineBooking: Boolean
    ) = when {
        // check if new feature id is present in form resource
        backend == null || !backend.hasServerFeatureId(AppFeatures.AppFeature.VSNE_3534) ->
            // Show the progress bar
            backend?.setCheckboxValue(isOnlineBooking, "true", "Show booking loading bar")
                .let {
                    // The value of sendRequest becomes this branch's result, and the also block
                    // leaves it unchanged.
                    sender.sendRequest(
                        request = ardRequest
                    )
            }.also {
                // After the send, logs whether the BOOKING_TYPE input is blank, then hides the
                // loading bar.
                backend?.run {
                    (findComponent(true) {
                        ClockTimeConstants.BOOKING_TYPE.value == it.id
                    } as? AppInput)
                        ?.also {
                            logMessage(
                                "Booking $bookingId confirmed by server. " +
                                    (it.value?.isBlank() == true)
                            )
                        }
                    // Hide the progress bar
                    setCheckboxValue(isOnlineBooking, "false", "Hide booking loading bar")
                }
            }
        // if yes, send with startId and endId
        else -> {
            // Succeeds only when the returned status is RECEIVED. The first callback gets the
            // start id and shows the bar, and the second gets the confirmed id and hides it.
            sendArdRequestWithStartEndIdOnForm(
                sender,
                ardRequest,
                bookingId,
                backend,
                {
                    logMessage("Sending booking startId = $it")
                    // Show the progress bar
                    backend.setCheckboxValue(isOnlineBooking, "true", "Show booking loading bar")
                },
                {
                    logMessage("Booking $it confirmed by server.")
                    // Hide the progress bar
                    backend.setCheckboxValue(isOnlineBooking, "false", null)
                }
            ) == EndIdStatus.RECEIVED
        }
    }

    /**
     * Finds the first AppCheckbox in the container and returns it, or null if there is none. Only
     * for online bookings does it set the value and pass the checkbox to the decorator.
     */
    @Suppress("ThrowsCount")
    private fun AppContainer.setCheckboxValue(
        isOnlineBooking: Boolean,
        checkboxValue: String,
        log: String?
    ) = (findComponent(true) { it is AppCheckbox } as? AppCheckbox)?.also { checkboxComponent ->
        if (isOnlineBooking) {
            // Prefers the newest version of the checkbox when latest() finds one, otherwise edits
            // the found component.
            val checkbox = checkboxComponent.latest() ?: checkboxComponent

            JSONParser
                .getInstance()
                .appContainerDecorator
                .run {
                    // A null log, as passed by the confirmation callback, skips logging.
                    log?.let(::logMessage)
                    (checkbox as AppCheckbox).value = checkboxValue
                    this.addAppContainer(checkbox)
                }
        }
    }

    private fun AppContainer.uuidOf(constant: ClockTimeConstants): String? {
        // Returns the uuid of the first component whose id equals the constant's value, or null
        // when none matches.
        return findComponent {
            constant.value == it.id
        }?.uuid
    }
}
