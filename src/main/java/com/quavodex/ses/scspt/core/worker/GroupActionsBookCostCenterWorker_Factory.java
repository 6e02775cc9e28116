package com.quavodex.ses.scspt.core.worker;

import M6.a_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsCostCentreController;
import com.quavodex.ses.scspt.backend.offlineForm.OfflineFormBlockContainerManager;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor;

import l3.C_2;

/**
 * Builds GroupActionsBookCostCenterWorker from six providers; the positional constructor arguments
 * must stay in this order.
 */
public final class GroupActionsBookCostCenterWorker_Factory { private a_2 workManagerProvider ; private a_2 senderProvider ; private a_2 groupActionsCostCentreControllerProvider ; private a_2 groupActionsLocalDataSourceProvider ; private a_2 offlineFormBlockContainerManagerProvider ; private a_2 activityLifecycleAwareInteractorProvider ;
/**
 * A new worker is built on every call, and each provider is asked for its dependency again.
 */
public final GroupActionsBookCostCenterWorker get ( Context context , WorkerParameters workerParameters ) {
return
new GroupActionsBookCostCenterWorker (
context ,
workerParameters ,
(C_2) workManagerProvider .get ( ) ,
(Sender) senderProvider .get ( ) ,
(GroupActionsCostCentreController) groupActionsCostCentreControllerProvider .get ( ) ,
(GroupActionsLocalDataSource) groupActionsLocalDataSourceProvider .get ( ) ,
(OfflineFormBlockContainerManager) offlineFormBlockContainerManagerProvider .get ( ) ,
(ActivityLifecycleAwareInteractor) activityLifecycleAwareInteractorProvider .get ( ) );
}
}
