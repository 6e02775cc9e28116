/*
 * Creates BookingWorker instances by passing the Context and WorkerParameters given at work time
 * to BookingWorker_Factory, which supplies every injected dependency.
 */
package com.quavodex.ses.scspt.core.worker;

import android.content.Context;

import androidx.work.WorkerParameters;


public final class BookingWorker_AssistedFactory_Impl implements BookingWorker_AssistedFactory { private final BookingWorker_Factory delegateFactory ; public BookingWorker_AssistedFactory_Impl ( BookingWorker_Factory delegateFactory ) {
this . delegateFactory = delegateFactory ;
}
@Override
public final BookingWorker create(Context context , WorkerParameters workerParameters ) {
return delegateFactory .get ( context , workerParameters ) ;
}
}
