/*
 * Produces a NotificationWorker by adding an Api, a FirebaseConfig, a ConnConfig and an
 * AppContainersManager from providers to the Context and WorkerParameters handed in at creation.
 * Every get() call returns a new worker.
 */
package com.quavodex.ses.scspt.core.worker;

import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.communication.Api;
import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.push.FirebaseConfig;
import com.quavodex.ses.scspt.singletons.AppContainersManager;

public final class NotificationWorker_Factory { private Provider apiProvider ; private Provider firebaseConfigProvider ; private Provider connConfigProvider ; private Provider appContainersManagerProvider ;
public NotificationWorker_Factory ( Provider apiProvider , Provider firebaseConfigProvider , Provider connConfigProvider , Provider appContainersManagerProvider ) {
this.apiProvider = apiProvider ;
this.firebaseConfigProvider = firebaseConfigProvider ;
this.connConfigProvider = connConfigProvider ;
this.appContainersManagerProvider = appContainersManagerProvider ;
}
public final NotificationWorker get ( Context context , WorkerParameters workerParameters ) {
// Each provider is read once, in constructor order, and its raw value is cast, so a mismatched
// type fails with ClassCastException.
return
new NotificationWorker (
context ,
workerParameters ,
(Api) apiProvider .get ( ) ,
(FirebaseConfig) firebaseConfigProvider .get ( ) ,
(ConnConfig) connConfigProvider .get ( ) ,
(AppContainersManager) appContainersManagerProvider .get ( ) );
}
}
