package com.quavodex.ses.scspt.core.worker;

import M6.a_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.communication.CommandProcessor;
import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier;

/**
 * Builds LoginWorker with the remote API, the command processor and the async-running notifier.
 */
public final class LoginWorker_Factory { private a_2 remoteApiProvider ; private a_2 commandProcessorProvider ; private a_2 asyncRunningNotifierProvider ;
public final LoginWorker get ( Context context , WorkerParameters workerParameters ) {
return
new LoginWorker (
context ,
workerParameters ,
(RemoteApi) remoteApiProvider .get ( ) ,
(CommandProcessor) commandProcessorProvider .get ( ) ,
(AppDesktopAsyncRunningNotifier) asyncRunningNotifierProvider .get ( ) );
}
}
