/*
 * Runs as a WorkManager coroutine worker that either performs a clock booking or refreshes the
 * clock-time widget, chosen by the input string "bookingTypeValue". Any value other than
 * "update_state" is passed to the controller's doBooking. "update_state" reads the controller's
 * offline form, works out a booking type from button visibility, takes label and since text from a
 * panel, and hands these to WidgetUpdater. Any exception clears the widget state and fails the
 * work.
 */
package com.quavodex.ses.scspt.widget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeActions
import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeConstants
import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeController
import com.quavodex.ses.scspt.core.throttleLast
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import util.ComponentFinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * WorkManager's default factory only builds workers with a (Context, WorkerParameters)
 * constructor, so these extra dependencies must come from a custom WorkerFactory.
 */
class ClockTimeWidgetWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val workManager: WorkManager,
    private val clockTimeController: ClockTimeController,
    private val dataManagerProvider: DataManagerProvider,
    private val widgetUpdater: WidgetUpdater,
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        /**
         * Enqueues a plain one-time request with no unique-work name, so two calls run two
         * separate workers.
         */
        fun enqueueWorker(context: Context, bookingTypeValue: String) {
            val inputData =
                workDataOf("bookingTypeValue" to bookingTypeValue)

            val ocrRequest = OneTimeWorkRequestBuilder<ClockTimeWidgetWorker>()
                .addTag("clock_time_widget_worker")
                .setInputData(inputData)
                .build()

            WorkManager.getInstance(context).enqueue(ocrRequest)
        }

        /** The request that runs this worker with the given input data, for a chain of work. */
        fun getWork(inputData: Data): OneTimeWorkRequest = OneTimeWorkRequestBuilder<ClockTimeWidgetWorker>()
            .addTag("clock_time_widget_worker")
            .setInputData(inputData)
            .build()
    }

    override suspend fun doWork(): Result {
        return try {
            // A missing key gives null, which is not "update_state", so it enters this branch; the
            // elvis below then returns failure before doBooking is called.
            if (inputData.getString("bookingTypeValue") != "update_state") {
                clockTimeController.doBooking(
                    inputData.getString("bookingTypeValue") ?: return Result.failure(),
                    null,
                    null
                )
                return Result.success()
            } else {
                // A null form or a parent of another type returns failure directly, without
                // passing through the catch, so the widget is not cleared in that case.
                val offlineForm = clockTimeController.offlineForm
                val offlineBlockContainer =
                    offlineForm?.parent as? AppFrameOfflineBlockContainer
                        ?: return Result.failure()

                val bookingTypeValue = resolveBookingTypeValue(offlineBlockContainer)

                // Extract the booking state text from panel
                val sincePanel = offlineBlockContainer.offlineBlock?.findComponent {
                    ComponentFinder.matches(ClockTimeConstants.ONLINE_STATE, it.id)
                } as? AppPanel
                val since = sincePanel?.infoIconTitleText?.text?.firstOrNull()

                // Uses the same ONLINE_STATE match as the lookup above, so both reads come from
                // one panel: the first text entry is the since value and the first title entry is
                // the label.
                val titlePanel = offlineBlockContainer.offlineBlock?.findComponent {
                    ComponentFinder.matches(ClockTimeConstants.ONLINE_STATE, it.id)
                } as? AppPanel
                val bookingTypeText = titlePanel?.infoIconTitleText?.title?.firstOrNull()

                widgetUpdater.updateBookingState(
                    bookingTypeValue,
                    bookingTypeText,
                    since,
                    applicationContext
                )
                return Result.success()
            }
        } catch (e: Exception) {
            // Passing all nulls resets the widget before failing; WorkManager does not retry a
            // failure result.
            widgetUpdater.updateBookingState(null, null, null, applicationContext)
            Result.failure()
        }
    }


    /**
     * Refreshes the form through the service link with a 15-second limit, optionally clicks the
     * get-states button, then derives the value from which clock button is visible.
     */
    private suspend fun resolveBookingTypeValue(
        offlineBlockContainer: AppFrameOfflineBlockContainer,
    ): String {
        clockTimeController.triggerServiceLinkInBackground(offlineBlockContainer, 15, TimeUnit.SECONDS, true)?.let {
            val bookingTypeInput = it.findComponent(true) {
                ComponentFinder.matches(ClockTimeConstants.BOOKING_TYPE, it.id)
            } as? AppInput
            val getStatesButton = it.findComponent { it.id == ClockTimeActions.GET_STATES.value }
            // The click happens only when the refreshed form has both the booking type input and
            // the get-states button, and the input is still blank.
            if (bookingTypeInput != null && getStatesButton != null && bookingTypeInput.value.isNullOrBlank()) {
                // coroutineScope does not return until the launched child ends, and the child
                // cancels itself after its first click. So at most one click is sent.
                coroutineScope {
                    launch(Dispatchers.IO) {
                        // The filter only lets null or blank values through, and the onStart
                        // emission is already blank because of the check above. The first of these
                        // values that passes throttleLast triggers the click.
                        bookingTypeInput
                            .onPropertiesChangeFlow(false) { value }
                            // the input as it is first: the merge took the shadow form out of the container map, so
                            // only a change would reach the flow
                            .onStart { emit(bookingTypeInput.value) }
                            .filter { it == null || it.isBlank() }
                            .throttleLast()
                            .collectLatest {
                                dataManagerProvider.dataManager.onlineFormDataManager.onClick(
                                    getStatesButton
                                )
                                this@launch.cancel()
                            }
                    }
                }
                // This fixed 3-second pause sits between the click and the button reads below.
                delay(3000)
            }
        }

        val clockGoBtn =
            offlineBlockContainer.offlineBlock?.findComponent(true) {
                it.id == ClockTimeActions.CLOCK_GO.value
            } as? AppButton
        // A button counts as visible only when its styles list is non-empty; a missing button or
        // null styles counts as hidden.
        val isClockGoVisible = clockGoBtn?.styles?.isNotEmpty() == true

        val clockComeBtn =
            offlineBlockContainer.offlineBlock?.findComponent(true) {
                it.id == ClockTimeActions.CLOCK_COME.value
            } as? AppButton
        val isClockComeVisible = clockComeBtn?.styles?.isNotEmpty() == true

        // The Go button is checked first, so if both buttons are visible the result is
        // CLOCK_COME's value. If neither is visible, an empty string is returned.
        return if (isClockGoVisible) {
            ClockTimeWidget.BookingBtnTexts.CLOCK_COME.bookingTypeValue
        } else if (isClockComeVisible) {
            ClockTimeWidget.BookingBtnTexts.CLOCK_GO.bookingTypeValue
        } else {
            ""
        }
    }
}
