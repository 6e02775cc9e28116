package com.quavodex.ses.scspt.widget;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Assisted-injection factory contract for ClockTimeWidgetWorker.
 */
public interface ClockTimeWidgetWorker_AssistedFactory extends WorkerAssistedFactory<ClockTimeWidgetWorker> { }
