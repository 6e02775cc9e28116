/*
 * Narrows the Hilt worker factory contract so that its create method returns a TeardownWorker.
 */
package com.quavodex.ses.scspt.core.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface TeardownWorker_AssistedFactory extends WorkerAssistedFactory<TeardownWorker> { }
