/*
 * Declares the Hilt WorkerAssistedFactory type for creating GroupActionsClockTimeWorker instances.
 */
package com.quavodex.ses.scspt.core.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface GroupActionsClockTimeWorker_AssistedFactory extends WorkerAssistedFactory<GroupActionsClockTimeWorker> { }
