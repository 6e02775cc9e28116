package com.quavodex.ses.scspt.core.worker;

import D2.b_2;

/**
 * Assisted-injection factory contract for GroupActionsClockTimeWorker.
 */
public interface GroupActionsClockTimeWorker_AssistedFactory extends b_2 { }
