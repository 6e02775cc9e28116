/*
 * Builds a GroupActionsClockTimeWorker by joining the Context and WorkerParameters given at
 * creation with seven injected dependencies: a WorkManager, a Sender, a group actions time
 * controller, a group actions local data source, an offline form block container manager and two
 * formatter managers. The paired assisted factory implementation forwards its arguments to get(),
 * which returns a new worker on every call.
 */
package com.quavodex.ses.scspt.core.worker;

import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsTimeController;
import com.quavodex.ses.scspt.backend.offlineForm.OfflineFormBlockContainerManager;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;

import androidx.work.WorkManager;

/**
 * All seven providers are raw types, so the casts in get() define what each one must supply.
 */
public final class GroupActionsClockTimeWorker_Factory { private Provider workManagerProvider ; private Provider senderProvider ; private Provider groupActionsTimeControllerProvider ; private Provider groupActionsLocalDataSourceProvider ; private Provider offlineFormBlockContainerManagerProvider ; private Provider dateTimeFormatterManagerProvider ; private Provider dateFormatterManagerProvider ;
public GroupActionsClockTimeWorker_Factory ( Provider workManagerProvider , Provider senderProvider , Provider groupActionsTimeControllerProvider , Provider groupActionsLocalDataSourceProvider , Provider offlineFormBlockContainerManagerProvider , Provider dateTimeFormatterManagerProvider , Provider dateFormatterManagerProvider ) {
this.workManagerProvider = workManagerProvider ;
this.senderProvider = senderProvider ;
this.groupActionsTimeControllerProvider = groupActionsTimeControllerProvider ;
this.groupActionsLocalDataSourceProvider = groupActionsLocalDataSourceProvider ;
this.offlineFormBlockContainerManagerProvider = offlineFormBlockContainerManagerProvider ;
this.dateTimeFormatterManagerProvider = dateTimeFormatterManagerProvider ;
this.dateFormatterManagerProvider = dateFormatterManagerProvider ;
}
public final GroupActionsClockTimeWorker get ( Context context , WorkerParameters workerParameters ) {
// Dependencies are drawn once per call, in field order, after the runtime arguments. The date-time
// formatter manager comes before the date formatter manager, as the constructor expects.
return
new GroupActionsClockTimeWorker (
context ,
workerParameters ,
(WorkManager) workManagerProvider .get ( ) ,
(Sender) senderProvider .get ( ) ,
(GroupActionsTimeController) groupActionsTimeControllerProvider .get ( ) ,
(GroupActionsLocalDataSource) groupActionsLocalDataSourceProvider .get ( ) ,
(OfflineFormBlockContainerManager) offlineFormBlockContainerManagerProvider .get ( ) ,
(DateTimeFormatterManager) dateTimeFormatterManagerProvider .get ( ) ,
(DateFormatterManager) dateFormatterManagerProvider .get ( ) );
}
}
