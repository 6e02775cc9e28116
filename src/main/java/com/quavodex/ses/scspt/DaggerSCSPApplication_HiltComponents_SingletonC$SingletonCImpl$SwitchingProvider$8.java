/*
 * Builds TeardownWorker instances. The caller supplies the Context and WorkerParameters, and the
 * factory adds a RemoteApi fetched from the singleton component's provider when create runs.
 */
package com.quavodex.ses.scspt;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.core.worker.TeardownWorker;
import com.quavodex.ses.scspt.core.worker.TeardownWorker_AssistedFactory;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$8 implements TeardownWorker_AssistedFactory {
    /**
     * This is the only field, set once. It is used to reach the singleton component for the
     * RemoteApi.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$8(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final TeardownWorker create(Context context, WorkerParameters workerParameters) {
        // The context and worker parameters are passed through unchanged. Only the RemoteApi is
        // resolved here, with a provider get on each call.
        return new TeardownWorker(context, workerParameters,
                (RemoteApi) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getRemoteApiProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get());
    }
}
