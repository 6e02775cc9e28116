/*
 * Ends a chain of work by closing the remote web socket when the input data marks the session as
 * not online, and otherwise just reports success.
 */
package com.quavodex.ses.scspt.core.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import com.quavodex.ses.scspt.communication.RemoteApi
import java.util.concurrent.TimeUnit

class TeardownWorker(appContext: Context, parameters: WorkerParameters, private val remoteApi: RemoteApi) :
    BaseWorker(appContext, parameters) {
    
    override suspend fun performSync(): Result {
        // Only an explicit false closes the socket; a missing key, true, or a non-Boolean value
        // leaves it open.
        if (inputData.keyValueMap["isOnline"] as? Boolean == false) {
            remoteApi.closeWebSocket()
        }
        return Result.success()
    }

    companion object {
        /**
         * This is a getter, so each read builds a new request with its own id instead of reusing
         * one.
         */
        val work: OneTimeWorkRequest get() =
            entrypointRequest<TeardownWorker> {
                // Retries back off exponentially, starting from WorkManager's minimum backoff, and
                // the work waits until a network is connected.
                setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                addTag("SCSP Worker")
                setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
            }
    }
}
