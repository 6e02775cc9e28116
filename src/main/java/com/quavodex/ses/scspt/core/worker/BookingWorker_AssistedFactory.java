package com.quavodex.ses.scspt.core.worker;

import D2.b_2;

/**
 * Assisted-injection factory contract for BookingWorker.
 */
public interface BookingWorker_AssistedFactory extends b_2 { }
