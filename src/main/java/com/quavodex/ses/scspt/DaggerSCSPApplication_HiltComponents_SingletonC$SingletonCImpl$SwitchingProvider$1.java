/*
 * Creates BookCostCentreWorker instances. The caller supplies the Context and WorkerParameters,
 * and the four other collaborators come from the enclosing component, reached through this$0. Each
 * create call returns a new worker. The Sender, BookCostCenterController,
 * BookCostCenterLocalDataSource and WorkManager are whatever the matching component providers
 * return at that moment.
 */
package com.quavodex.ses.scspt;

import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterController;
import com.quavodex.ses.scspt.data.datasource.BookCostCenterLocalDataSource;
import com.quavodex.ses.scspt.communication.Sender;
import androidx.work.WorkManager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.core.worker.BookCostCentreWorker;
import com.quavodex.ses.scspt.core.worker.BookCostCentreWorker_AssistedFactory;


class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1 implements BookCostCentreWorker_AssistedFactory {
    /**
     * Back-reference to the SwitchingProvider that built this factory. Every create call goes
     * through it to reach the SingletonCImpl that owns the providers, so it is fixed in the
     * constructor before create can run.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider this$0;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.this$0 = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.core.worker.BookCostCentreWorker_AssistedFactory
    public final BookCostCentreWorker create(Context context, WorkerParameters workerParameters) {
        // Java evaluates the arguments left to right, so the four providers are queried in
        // constructor order. If one get call throws, the later providers are never queried and no
        // worker is built. Each cast narrows a provider's result to the parameter type the
        // constructor expects.
        return new BookCostCentreWorker(context, workerParameters, (Sender) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getSenderImplProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)).get(), (BookCostCenterController) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getBookCostCenterControllerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)).get(), (BookCostCenterLocalDataSource) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getBookCostCenterLocalDataSourceProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)).get(), (WorkManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideWorkManagerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)).get());
    }
}
