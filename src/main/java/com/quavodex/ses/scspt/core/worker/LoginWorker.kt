/*
 * Logs in as a background job: it makes sure a websocket to the remote side is open, starts
 * command processing, then waits for the server to finish setting up the desktop. Each step that
 * fails or times out ends the run with a retry, so WorkManager runs it again after its backoff
 * delay. Success returns output data holding "isOnline" set to true.
 */
package com.quavodex.ses.scspt.core.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.quavodex.ses.scspt.communication.CommandProcessor
import com.quavodex.ses.scspt.communication.RemoteApi
import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class LoginWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val remoteApi: RemoteApi,
    private val commandProcessor: CommandProcessor,
    private val asyncRunningNotifier: AppDesktopAsyncRunningNotifier
) : SequentialWorker(appContext, workerParams) {

    override suspend fun performWork(): Result {

        // With no open socket, nothing else can reach the server, so the run stops at once.
        if (!ensureWebsocketOpened()) {
            return Result.retry()
        }

        // Started only once the socket is open, so commands can reach the server.
        commandProcessor.startProcessing()

        Timber.d("[UseCase Worker - Login] Await for online init desktop")
        return if (ensureOnlineInitDesktop()) {
            Timber.d("[UseCase Worker - Login] Await for online init desktop done. Start next in chain booking worker...")
            Result.success(
                Data.Builder()
                    .putBoolean("isOnline", true)
                    .build()
            )
        } else {
            Timber.d("[UseCase Worker - Login] Await for online init desktop failed to be obtained. Retry later...")
            Result.retry()
        }
    }

    private suspend fun ensureOnlineInitDesktop(): Boolean {
        // The wait succeeds only if a matching state arrives within one minute; otherwise
        // withTimeoutOrNull yields null and the result is false.
        return withTimeoutOrNull(TimeUnit.MINUTES.toMillis(1)) {
            asyncRunningNotifier
                .initDesktopFlowReadOnly
                .first {
                    // Both conditions must hold, so a finish started by the client, or a state
                    // that is not Finished, keeps the wait going.
                    it.triggeredByServer &&
                            it is AppDesktopAsyncRunningNotifier.InitDesktop.Finished
                }
        } != null
    }

    private suspend fun ensureWebsocketOpened(): Boolean {
        val opened = remoteApi.socketOpened.value
        val opening = remoteApi.openingWebsocket

        // If a connect is already under way, it does not wait: it returns false and the worker
        // retries later.
        if (opened || opening) {
            return opened
        }

        remoteApi.openWebSocket(loginWorkerName, false)
        // A timeout or any failure while waiting counts as "not opened"
        return runCatching {
            withTimeoutOrNull(TimeUnit.SECONDS.toMillis(15)) {
                // Suspends until the flow emits true, so a socket that is already open ends the
                // wait at once.
                remoteApi.socketOpened.first { it }
            }
        }.getOrNull() ?: false
    }

    companion object {

        private const val loginWorkerName = "LoginWorker"

        /**
         * The getter builds a new request on every read, so each one gets its own id.
         */
        val work: OneTimeWorkRequest
            get() {
                return OneTimeWorkRequestBuilder<LoginWorker>()
                    .setConstraints(BaseWorker.networkConnectedConstraints)
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        retryBackoffDelay.inWholeMilliseconds,
                        TimeUnit.MILLISECONDS
                    )
                    .addTag("SCSP Worker")
                    .build()
            }
    }
}
