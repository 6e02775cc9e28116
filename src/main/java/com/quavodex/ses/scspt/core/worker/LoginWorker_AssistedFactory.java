/*
 * Declares the Hilt WorkerAssistedFactory type for creating LoginWorker instances.
 */
package com.quavodex.ses.scspt.core.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface LoginWorker_AssistedFactory extends WorkerAssistedFactory<LoginWorker> { }
