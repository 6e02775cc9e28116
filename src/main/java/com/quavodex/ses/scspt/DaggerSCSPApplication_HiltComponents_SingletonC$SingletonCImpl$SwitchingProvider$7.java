/*
 * Creates NotificationWorker instances for the work framework. The Context and WorkerParameters
 * pass through from the caller, and an Api, FirebaseConfig, ConnConfig and AppContainersManager
 * are fetched from SingletonCImpl providers. Only the SwitchingProvider is stored, so lookups
 * happen per create call.
 */
package com.quavodex.ses.scspt;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.communication.Api;
import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.core.worker.NotificationWorker;
import com.quavodex.ses.scspt.core.worker.NotificationWorker_AssistedFactory;
import com.quavodex.ses.scspt.push.FirebaseConfig;
import com.quavodex.ses.scspt.singletons.AppContainersManager;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7
        implements NotificationWorker_AssistedFactory {
    final SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7(SwitchingProvider paramSwitchingProvider) {
        this.switchingProvider = paramSwitchingProvider;
    }

    @Override
    public final NotificationWorker create(Context paramContext, WorkerParameters paramWorkerParameters) {
        // The Api comes from getCreateApiWithAuthProvider, not from the RemoteApi provider used by
        // the login worker factory. The four providers are queried left to right and each result
        // is cast, so a binding of another type throws ClassCastException when the worker is
        // built.
        return new NotificationWorker(paramContext, paramWorkerParameters, (Api) (SingletonCImpl.getCreateApiWithAuthProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get(), (FirebaseConfig) (SingletonCImpl.getFirebaseConfigProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get(), (ConnConfig) (SingletonCImpl.getConnConfigProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get(), (AppContainersManager) (SingletonCImpl.getAppContainersManagerProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get());
    }
}
