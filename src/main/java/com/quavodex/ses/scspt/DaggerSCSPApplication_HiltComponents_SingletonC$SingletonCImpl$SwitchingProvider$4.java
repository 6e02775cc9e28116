/*
 * Builds GroupActionsBookCostCenterWorker instances for WorkManager's assisted-injection path. The
 * caller supplies the Context and WorkerParameters that only exist at run time. Every other
 * constructor argument is pulled from the singleton component reached through the stored
 * SwitchingProvider. The class keeps no state besides that reference, so each create call makes a
 * new worker, while the lifetimes of its dependencies are left to the component's providers.
 */
package com.quavodex.ses.scspt;

import android.content.Context;

import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsCostCentreController;
import com.quavodex.ses.scspt.backend.offlineForm.OfflineFormBlockContainerManager;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.core.worker.GroupActionsBookCostCenterWorker;
import com.quavodex.ses.scspt.core.worker.GroupActionsBookCostCenterWorker_AssistedFactory;
import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor;


class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4 implements GroupActionsBookCostCenterWorker_AssistedFactory {
    /**
     * Link back to the component; getSingletonCImpl(provider) resolves the SingletonCImpl whose
     * provider accessors supply the worker's dependencies.
     */
    final SwitchingProvider provider;

    /**
     * No dependency lookup happens here; all of them are fetched on each create call.
     */
    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
    }

    @Override
    public final GroupActionsBookCostCenterWorker create(Context context, WorkerParameters workerParameters) {
        // Arguments are resolved in constructor order: WorkManager, Sender, cost centre
        // controller, local data source, block container manager and lifecycle interactor. Each
        // comes from a Provider's get(), so whether the worker shares an instance with other
        // consumers depends on how that provider is scoped, not on this factory.
        return new GroupActionsBookCostCenterWorker(context, workerParameters, (WorkManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideWorkManagerProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), (Sender) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getSenderImplProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), (GroupActionsCostCentreController) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getGroupActionsCostCentreControllerProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), (GroupActionsLocalDataSource) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getGroupActionsLocalDataSourceProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), (OfflineFormBlockContainerManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getOfflineFormBlockContainerManagerProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), (ActivityLifecycleAwareInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getActivityLifecycleAwareInteractorProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get());
    }
}
