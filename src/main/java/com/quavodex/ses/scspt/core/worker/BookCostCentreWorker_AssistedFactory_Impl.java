/*
 * Implements the assisted factory by forwarding the runtime Context and WorkerParameters to
 * BookCostCentreWorker_Factory. That factory adds the injected dependencies and builds the worker.
 */
package com.quavodex.ses.scspt.core.worker;

import android.content.Context;

import androidx.work.WorkerParameters;


public final class BookCostCentreWorker_AssistedFactory_Impl implements BookCostCentreWorker_AssistedFactory { private final BookCostCentreWorker_Factory delegateFactory ; public BookCostCentreWorker_AssistedFactory_Impl ( BookCostCentreWorker_Factory delegateFactory ) {
this . delegateFactory = delegateFactory ;
}
@Override
public final BookCostCentreWorker create(Context context , WorkerParameters workerParameters ) {
return delegateFactory .get ( context , workerParameters ) ;
}
}
