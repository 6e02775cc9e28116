/*
 * An empty interface that declares no members or bindings itself.
 */
package com.quavodex.ses.scspt.core.worker;

public interface TeardownWorker_HiltModule {
}
