package com.quavodex.ses.scspt.core.worker;

import D2.b_2;

/**
 * Assisted-injection factory contract for BookCostCentreWorker.
 */
public interface BookCostCentreWorker_AssistedFactory extends b_2 { }
