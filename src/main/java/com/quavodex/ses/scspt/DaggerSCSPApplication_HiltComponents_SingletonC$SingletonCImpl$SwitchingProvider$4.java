package com.quavodex.ses.scspt;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsCostCentreController;
import com.quavodex.ses.scspt.backend.offlineForm.OfflineFormBlockContainerManager;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.core.worker.GroupActionsBookCostCenterWorker;
import com.quavodex.ses.scspt.core.worker.GroupActionsBookCostCenterWorker_AssistedFactory;
import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor;

import work.BackgroundWorker;
import work.WorkController;

/**
 * Assisted factory for GroupActionsBookCostCenterWorker: context and worker parameters come from
 * the caller, every other dependency is pulled from the singleton component at creation time.
 */
class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4 implements GroupActionsBookCostCenterWorker_AssistedFactory {
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
    }

    @Override
    public final BackgroundWorker create(Context context, WorkerParameters workerParameters) {
        // Each collaborator is fetched through its own provider's get() on every call, so a new
        // worker receives whatever instance that binding yields now. The casts only narrow the
        // provider result to the constructor's parameter types, and the argument order must match
        // that constructor exactly.
        return new GroupActionsBookCostCenterWorker(context, workerParameters, (WorkController) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.workControllerProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), (Sender) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.senderProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), (GroupActionsCostCentreController) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.groupActionsCostCentreControllerProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), (GroupActionsLocalDataSource) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.groupActionsLocalDataSourceProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), (OfflineFormBlockContainerManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.offlineFormBlockContainerManagerProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), (ActivityLifecycleAwareInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.activityLifecycleAwareInteractorProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get());
    }
}
