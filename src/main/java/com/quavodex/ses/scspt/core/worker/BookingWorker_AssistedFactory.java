/*
 * Declares the Hilt WorkerAssistedFactory type for creating BookingWorker instances.
 */
package com.quavodex.ses.scspt.core.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface BookingWorker_AssistedFactory extends WorkerAssistedFactory<BookingWorker> { }
