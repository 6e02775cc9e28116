/*
 * Fulfils the TeardownWorker factory contract by passing each create call on to a
 * TeardownWorker_Factory. That factory adds the injected RemoteApi to the Context and
 * WorkerParameters it receives.
 */
package com.quavodex.ses.scspt.core.worker;

import android.content.Context;

import androidx.work.WorkerParameters;


public final class TeardownWorker_AssistedFactory_Impl implements TeardownWorker_AssistedFactory {
  private final TeardownWorker_Factory delegateFactory;

  public TeardownWorker_AssistedFactory_Impl(TeardownWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final TeardownWorker create(Context context, WorkerParameters parameters) {
    // The Context and WorkerParameters arrive at run time and pass through unchanged, and the
    // delegate adds the injected dependency.
    return delegateFactory.createWorker(context, parameters);
  }
}
