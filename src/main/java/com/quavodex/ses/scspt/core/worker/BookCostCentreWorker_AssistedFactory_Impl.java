package com.quavodex.ses.scspt.core.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import l3.s_2;

/**
 * Delegates worker creation to the generated factory, passing the context and worker parameters
 * supplied at run time.
 */
public final class BookCostCentreWorker_AssistedFactory_Impl implements BookCostCentreWorker_AssistedFactory { private final BookCostCentreWorker_Factory delegateFactory ; public BookCostCentreWorker_AssistedFactory_Impl ( BookCostCentreWorker_Factory delegateFactory ) {
this . delegateFactory = delegateFactory ;
}
@Override
public final s_2 a (
Context context , WorkerParameters workerParameters ) {
return delegateFactory .get ( context , workerParameters ) ;
}
}
