/*
 * Fulfils the assisted factory contract by delegating to GroupActionsBookCostCenterWorker_Factory,
 * handing over the Context and WorkerParameters unchanged so the delegate can add the injected
 * dependencies.
 */
package com.quavodex.ses.scspt.core.worker;

import android.content.Context;

import androidx.work.WorkerParameters;


public final class GroupActionsBookCostCenterWorker_AssistedFactory_Impl implements GroupActionsBookCostCenterWorker_AssistedFactory { private final GroupActionsBookCostCenterWorker_Factory delegateFactory ; public GroupActionsBookCostCenterWorker_AssistedFactory_Impl ( GroupActionsBookCostCenterWorker_Factory delegateFactory ) {
this . delegateFactory = delegateFactory ;
}
@Override
public final GroupActionsBookCostCenterWorker create(Context context , WorkerParameters workerParameters ) {
return delegateFactory .get ( context , workerParameters ) ;
}
}
