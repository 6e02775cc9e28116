/*
 * Declares the Hilt WorkerAssistedFactory type for creating NotificationWorker instances.
 */
package com.quavodex.ses.scspt.core.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface NotificationWorker_AssistedFactory extends WorkerAssistedFactory<NotificationWorker> { }
