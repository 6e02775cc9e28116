/*
 * Creates LoginWorker instances by forwarding the runtime Context and WorkerParameters to
 * LoginWorker_Factory, which adds the injected dependencies.
 */
package com.quavodex.ses.scspt.core.worker;

import android.content.Context;

import androidx.work.WorkerParameters;


public final class LoginWorker_AssistedFactory_Impl implements LoginWorker_AssistedFactory { private final LoginWorker_Factory delegateFactory ; public LoginWorker_AssistedFactory_Impl ( LoginWorker_Factory delegateFactory ) {
this . delegateFactory = delegateFactory ;
}
@Override
public final LoginWorker create(Context context , WorkerParameters workerParameters ) {
return delegateFactory .get ( context , workerParameters ) ;
}
}
