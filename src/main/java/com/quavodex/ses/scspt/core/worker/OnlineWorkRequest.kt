package com.quavodex.ses.scspt.core.worker

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * Enqueues the given request between the login and the teardown worker.
 */
fun WorkManager.enqueueOnlineChain(
    request: OneTimeWorkRequest,
) {
    // Each step starts only after the previous one succeeds. If one fails, the later steps fail
    // too, so teardown does not run.
    beginWith(LoginWorker.work)
        .then(request)
        .then(TeardownWorker.work)
        .enqueue()
}
