/*
 * Creates a GroupActionsBookCostCenterWorker from the Context and WorkerParameters supplied when
 * work runs, plus six injected values: a WorkManager, a Sender, a group actions cost centre
 * controller, a group actions local data source, an offline form block container manager and an
 * activity-lifecycle-aware interactor. The paired assisted factory implementation calls get(), and
 * each call returns a new worker.
 */
package com.quavodex.ses.scspt.core.worker;

import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsCostCentreController;
import com.quavodex.ses.scspt.backend.offlineForm.OfflineFormBlockContainerManager;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor;

import androidx.work.WorkManager;

/**
 * Providers are held as raw types, so the type each one supplies is fixed only by the casts in
 * get().
 */
public final class GroupActionsBookCostCenterWorker_Factory { private Provider workManagerProvider ; private Provider senderProvider ; private Provider groupActionsCostCentreControllerProvider ; private Provider groupActionsLocalDataSourceProvider ; private Provider offlineFormBlockContainerManagerProvider ; private Provider activityLifecycleAwareInteractorProvider ;
public GroupActionsBookCostCenterWorker_Factory ( Provider workManagerProvider , Provider senderProvider , Provider groupActionsCostCentreControllerProvider , Provider groupActionsLocalDataSourceProvider , Provider offlineFormBlockContainerManagerProvider , Provider activityLifecycleAwareInteractorProvider ) {
this.workManagerProvider = workManagerProvider ;
this.senderProvider = senderProvider ;
this.groupActionsCostCentreControllerProvider = groupActionsCostCentreControllerProvider ;
this.groupActionsLocalDataSourceProvider = groupActionsLocalDataSourceProvider ;
this.offlineFormBlockContainerManagerProvider = offlineFormBlockContainerManagerProvider ;
this.activityLifecycleAwareInteractorProvider = activityLifecycleAwareInteractorProvider ;
}
public final GroupActionsBookCostCenterWorker get ( Context context , WorkerParameters workerParameters ) {
// Each provider is invoked once per worker, in field order, after the runtime arguments. This
// order must match the worker's constructor parameters.
return
new GroupActionsBookCostCenterWorker (
context ,
workerParameters ,
(WorkManager) workManagerProvider .get ( ) ,
(Sender) senderProvider .get ( ) ,
(GroupActionsCostCentreController) groupActionsCostCentreControllerProvider .get ( ) ,
(GroupActionsLocalDataSource) groupActionsLocalDataSourceProvider .get ( ) ,
(OfflineFormBlockContainerManager) offlineFormBlockContainerManagerProvider .get ( ) ,
(ActivityLifecycleAwareInteractor) activityLifecycleAwareInteractorProvider .get ( ) );
}
}
