/*
 * Fulfils the assisted factory contract by passing the Context and WorkerParameters straight to
 * GroupActionsClockTimeWorker_Factory, which resolves the remaining dependencies and builds the
 * worker.
 */
package com.quavodex.ses.scspt.core.worker;

import android.content.Context;

import androidx.work.WorkerParameters;


public final class GroupActionsClockTimeWorker_AssistedFactory_Impl implements GroupActionsClockTimeWorker_AssistedFactory { private final GroupActionsClockTimeWorker_Factory delegateFactory ; public GroupActionsClockTimeWorker_AssistedFactory_Impl ( GroupActionsClockTimeWorker_Factory delegateFactory ) {
this . delegateFactory = delegateFactory ;
}
@Override
public final GroupActionsClockTimeWorker create(Context context , WorkerParameters workerParameters ) {
return delegateFactory .get ( context , workerParameters ) ;
}
}
