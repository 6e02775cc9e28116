/*
 * Implements the assisted factory by handing the Context and WorkerParameters given at work time
 * to NotificationWorker_Factory, which adds the injected dependencies and returns the worker.
 */
package com.quavodex.ses.scspt.core.worker;

import android.content.Context;

import androidx.work.WorkerParameters;


public final class NotificationWorker_AssistedFactory_Impl implements NotificationWorker_AssistedFactory { private final NotificationWorker_Factory delegateFactory ; public NotificationWorker_AssistedFactory_Impl ( NotificationWorker_Factory delegateFactory ) {
this . delegateFactory = delegateFactory ;
}
@Override
public final NotificationWorker create(Context context , WorkerParameters workerParameters ) {
return delegateFactory .get ( context , workerParameters ) ;
}
}
