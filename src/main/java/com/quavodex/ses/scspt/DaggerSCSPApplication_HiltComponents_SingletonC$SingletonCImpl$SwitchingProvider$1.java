package com.quavodex.ses.scspt;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.core.worker.BookCostCentreWorker;
import com.quavodex.ses.scspt.core.worker.BookCostCentreWorker_AssistedFactory;

import l3.s_2;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1 implements BookCostCentreWorker_AssistedFactory {
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider this$0;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.this$0 = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.core.worker.BookCostCentreWorker_AssistedFactory
    public final s_2 create(Context context, WorkerParameters workerParameters) {
        // Each provider is read through the owning SwitchingProvider's singleton component, so the
        // values come from that one graph. Each get() runs when the worker is created, not when
        // the factory is built.
        return new BookCostCentreWorker(context, workerParameters, DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.senderProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.singletonCImpl(this.this$0)).get(), DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.bookCostCenterControllerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.singletonCImpl(this.this$0)).get(), DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.bookCostCenterLocalDataSourceProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.singletonCImpl(this.this$0)).get(), DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.bookCostCentreWorkerDependencyProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.singletonCImpl(this.this$0)).get());
    }
}
