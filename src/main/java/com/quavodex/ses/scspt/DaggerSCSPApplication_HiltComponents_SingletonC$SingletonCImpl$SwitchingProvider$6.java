/*
 * Creates LoginWorker instances for the work framework. The Context and WorkerParameters it
 * receives pass through, and a RemoteApi, a CommandProcessor and an AppDesktopAsyncRunningNotifier
 * are added from the SingletonCImpl component. Only the SwitchingProvider is stored, so
 * dependencies are looked up on each create call.
 */
package com.quavodex.ses.scspt;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.communication.CommandProcessor;
import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier;
import com.quavodex.ses.scspt.core.worker.LoginWorker;
import com.quavodex.ses.scspt.core.worker.LoginWorker_AssistedFactory;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6
        implements LoginWorker_AssistedFactory {
    final SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6(SwitchingProvider paramSwitchingProvider) {
        this.switchingProvider = paramSwitchingProvider;
    }

    @Override
    public final LoginWorker create(Context paramContext, WorkerParameters paramWorkerParameters) {
        // The first two arguments come straight from the caller in the same order. The three
        // providers are then queried left to right, each result cast to the type the worker
        // constructor expects, so a mismatched binding fails with ClassCastException when the
        // worker is created.
        return new LoginWorker(paramContext, paramWorkerParameters, (RemoteApi) (SingletonCImpl.getRemoteApiProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get(), (CommandProcessor) (SingletonCImpl.getCommandProcessorProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get(), (AppDesktopAsyncRunningNotifier) (SingletonCImpl.getAppDesktopAsyncRunningNotifierProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get());
    }
}
