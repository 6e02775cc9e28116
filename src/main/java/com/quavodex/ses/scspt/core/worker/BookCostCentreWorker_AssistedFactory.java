/*
 * Declares the Hilt WorkerAssistedFactory type for creating BookCostCentreWorker instances.
 */
package com.quavodex.ses.scspt.core.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface BookCostCentreWorker_AssistedFactory extends WorkerAssistedFactory<BookCostCentreWorker> { }
