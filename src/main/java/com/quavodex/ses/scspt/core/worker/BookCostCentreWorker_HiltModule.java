/*
 * Empty module interface for BookCostCentreWorker, with no declared members.
 */
package com.quavodex.ses.scspt.core.worker;

public interface BookCostCentreWorker_HiltModule {
}
