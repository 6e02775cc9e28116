package com.quavodex.ses.scspt.core.worker;

import M6.a_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsTimeController;
import com.quavodex.ses.scspt.backend.offlineForm.OfflineFormBlockContainerManager;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;

import l3.C_2;

/**
 * Builds GroupActionsClockTimeWorker from seven providers; the casts are unchecked until run time,
 * so the provider order must match the constructor.
 */
public final class GroupActionsClockTimeWorker_Factory { private a_2 workManagerProvider ; private a_2 senderProvider ; private a_2 groupActionsTimeControllerProvider ; private a_2 groupActionsLocalDataSourceProvider ; private a_2 offlineFormBlockContainerManagerProvider ; private a_2 dateTimeFormatterManagerProvider ; private a_2 dateFormatterManagerProvider ;
/**
 * Each invocation builds a new worker and resolves every provider again.
 */
public final GroupActionsClockTimeWorker get ( Context context , WorkerParameters workerParameters ) {
return
new GroupActionsClockTimeWorker (
context ,
workerParameters ,
(C_2) workManagerProvider .get ( ) ,
(Sender) senderProvider .get ( ) ,
(GroupActionsTimeController) groupActionsTimeControllerProvider .get ( ) ,
(GroupActionsLocalDataSource) groupActionsLocalDataSourceProvider .get ( ) ,
(OfflineFormBlockContainerManager) offlineFormBlockContainerManagerProvider .get ( ) ,
(DateTimeFormatterManager) dateTimeFormatterManagerProvider .get ( ) ,
(DateFormatterManager) dateFormatterManagerProvider .get ( ) );
}
}
