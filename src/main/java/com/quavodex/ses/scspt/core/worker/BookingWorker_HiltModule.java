/*
 * Empty module interface for BookingWorker, with no declared members.
 */
package com.quavodex.ses.scspt.core.worker;

public interface BookingWorker_HiltModule {
}
