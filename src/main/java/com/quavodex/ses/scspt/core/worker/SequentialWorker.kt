package com.quavodex.ses.scspt.core.worker

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class SequentialWorker(context: Context, parameters: WorkerParameters) :
    BaseWorker(context, parameters) {

        /**
         * The lock lives in the companion, so every subclass instance shares one mutex.
         */
        private val mutex get() = SEQ_MUTEX

        // all sequential workers share one lock, so only one of them runs at a time
        final override suspend fun performSync(): Result {
                return mutex.withLock {
                        performWork()
                }
        }

        /**
         * Runs while holding the shared lock. Subclasses must not wait here on another sequential
         * worker, or both block.
         */
        abstract suspend fun performWork(): Result

        private companion object {
                val SEQ_MUTEX = Mutex()
        }
}
