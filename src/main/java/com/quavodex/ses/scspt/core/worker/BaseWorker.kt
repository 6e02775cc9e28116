/*
 * Provides a base for WorkManager coroutine workers. Subclasses implement performSync, and doWork
 * routes it through a companion helper that logs any thrown exception and turns it into a failure.
 * On success or failure, the helper returns data built from the worker's input with the work's own
 * output laid over it, so values passed in reappear in the result. Any other result becomes a
 * plain retry. getForegroundInfo creates a minimal-importance channel and a notification whose
 * title and text come from two overridable methods.
 */
package com.quavodex.ses.scspt.core.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import com.quavodex.ses.scspt.R
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import org.json.JSONException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import timber.log.Timber

/** Delay before a failed worker of the online chain runs again. */
val retryBackoffDelay: Duration = WorkRequest.MIN_BACKOFF_MILLIS.milliseconds

/** A one-time request for the worker W, set up by block. */
inline fun <reified W : BaseWorker> entrypointRequest(block: OneTimeWorkRequest.Builder.() -> Unit): OneTimeWorkRequest =
    OneTimeWorkRequestBuilder<W>().apply(block).build()

/**
 * Base class for [CoroutineWorker]s that run with a sync notification.
 *
 * The worker's input data is merged into its output data, and exceptions thrown by the work are logged and
 * turned into a failure.
 */
abstract class BaseWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    companion object {
        const val BASE_TAG = "SCSP Worker"
        private const val NOTIFICATION_GROUP_KEY = "SCSP Sync"
        /**
         * Every worker built on this class reports the same notification id, so their foreground
         * notifications share one slot.
         */
        private const val NOTIFICATION_ID = 1903

        /**
         * The channel is created on every getForegroundInfo call, and the notification builder is
         * pointed at it by this id.
         */
        private const val DEFAULT_CHANNEL_ID = "com.quavodex.ses.scspt.sync"

        /** The workers of the online chain run only while a network is connected. */
        val networkConnectedConstraints: Constraints
            get() = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        private suspend fun runWork(worker: BaseWorker): Result {
            val result = try {
                // Exceptions thrown by performSync, including the checked crypto and JSON types it
                // declares, end here as a failure without output data.
                worker.performSync()
            } catch (ex: Exception) {
                Timber.e(ex)
                Result.failure()
            }
            // The second putAll overwrites keys from the first, so the work's output wins over the
            // input. For example, input {a=1} with output {a=2, b=3} becomes {a=2, b=3}. A retry
            // result carries no data.
            return when (result) {
                is Result.Success -> Result.success(
                    Data.Builder()
                        .putAll(worker.inputData.keyValueMap)
                        .putAll(result.outputData.keyValueMap)
                        .build()
                )
                is Result.Failure -> Result.failure(
                    Data.Builder()
                        .putAll(worker.inputData.keyValueMap)
                        .putAll(result.outputData.keyValueMap)
                        .build()
                )
                else -> Result.retry()
            }
        }
    }

    /**
     * Perform the work that this worker implements. [runWork] handles exceptions.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class
    )
    // Implementations return success, failure or retry. They may throw instead, which runWork
    // reports as a failure.
    abstract suspend fun performSync(): Result

    // This default text comes from a string resource. Subclasses can override it to change the
    // foreground notification body.
    open fun getNotificationText(): String {
        return applicationContext.getString(R.string.sync_foreground_info_message)
    }

    // getForegroundInfo reads this title each time it builds the notification.
    open fun getNotificationTitle(): String {
        return applicationContext.getString(R.string.sync_foreground_info_title)
    }

    // Every run goes through runWork, so subclasses get exception handling and data merging only
    // by not overriding this.
    override suspend fun doWork(): Result {
        return runWork(this)
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val name = "Sync Notification"
        val descriptionText = "this is the channel for offline sync"
        val importance = NotificationManager.IMPORTANCE_MIN

        // Android allows creating a channel whose id already exists, which lets this run on every
        // call without checks.
        val channel = NotificationChannel(DEFAULT_CHANNEL_ID, name, importance)
        channel.description = descriptionText
        channel.enableLights(false)
        channel.enableVibration(false)

        val notificationManager = ContextCompat.getSystemService(
            applicationContext,
            NotificationManager::class.java
        )
        // If the manager is unavailable, channel creation is skipped but the notification is still
        // built and returned.
        notificationManager?.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(applicationContext, DEFAULT_CHANNEL_ID).apply {
            setSmallIcon(R.drawable.ic_small_sync_icon)
            setGroup(NOTIFICATION_GROUP_KEY)
            setContentTitle(getNotificationTitle())
            setContentText(getNotificationText())
            // The minimum priority matches the channel's IMPORTANCE_MIN for devices that read
            // priority from the notification rather than the channel.
            setPriority(NotificationCompat.PRIORITY_MIN)
        }.build()

        return ForegroundInfo(NOTIFICATION_ID, notification)
    }
}
