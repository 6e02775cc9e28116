/*
 * Wraps the Job started for an enqueued app image.
 */
package com.quavodex.ses.scspt.domain.interactor

import kotlinx.coroutines.Job

class EnqueuedAppImage(
   val job: Job,
)
