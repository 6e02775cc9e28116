package com.quavodex.ses.scspt.core.worker;

import D2.b_2;

/**
 * Assisted-injection factory contract for NotificationWorker.
 */
public interface NotificationWorker_AssistedFactory extends b_2 { }
