/*
 * Creates a LoginWorker from the Context and WorkerParameters passed in, plus a RemoteApi, a
 * CommandProcessor and an AppDesktopAsyncRunningNotifier fetched from providers. Each get() call
 * yields a new worker.
 */
package com.quavodex.ses.scspt.core.worker;

import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.communication.CommandProcessor;
import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier;

public final class LoginWorker_Factory { private Provider remoteApiProvider ; private Provider commandProcessorProvider ; private Provider asyncRunningNotifierProvider ;
public LoginWorker_Factory ( Provider remoteApiProvider , Provider commandProcessorProvider , Provider asyncRunningNotifierProvider ) {
this.remoteApiProvider = remoteApiProvider ;
this.commandProcessorProvider = commandProcessorProvider ;
this.asyncRunningNotifierProvider = asyncRunningNotifierProvider ;
}
public final LoginWorker get ( Context context , WorkerParameters workerParameters ) {
// asyncRunningNotifierProvider must supply an AppDesktopAsyncRunningNotifier, because the cast
// below rejects anything else with ClassCastException.
return
new LoginWorker (
context ,
workerParameters ,
(RemoteApi) remoteApiProvider .get ( ) ,
(CommandProcessor) commandProcessorProvider .get ( ) ,
(AppDesktopAsyncRunningNotifier) asyncRunningNotifierProvider .get ( ) );
}
}
