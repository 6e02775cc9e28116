/*
 * Builds TeardownWorker instances by combining the run-time Context and WorkerParameters with a
 * RemoteApi taken from an injected provider.
 */
package com.quavodex.ses.scspt.core.worker;

import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.communication.RemoteApi;

public final class TeardownWorker_Factory {
  private final Provider<RemoteApi> remoteApiProvider;

  public TeardownWorker_Factory(Provider<RemoteApi> remoteApiProvider) {
    this.remoteApiProvider = remoteApiProvider;
  }

  public final TeardownWorker createWorker(Context context, WorkerParameters workerParams) {
    // The provider is asked on every call, so each worker gets whatever RemoteApi that binding
    // yields at the moment it is created.
    return new TeardownWorker(context, workerParams, remoteApiProvider.get());
  }
}
