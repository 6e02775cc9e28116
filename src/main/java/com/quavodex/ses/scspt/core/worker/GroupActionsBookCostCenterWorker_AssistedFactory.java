/*
 * Declares the Hilt WorkerAssistedFactory type for creating GroupActionsBookCostCenterWorker
 * instances.
 */
package com.quavodex.ses.scspt.core.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface GroupActionsBookCostCenterWorker_AssistedFactory extends WorkerAssistedFactory<GroupActionsBookCostCenterWorker> { }
