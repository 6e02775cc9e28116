/*
 * Builds a BookCostCentreWorker from two runtime arguments, a Context and WorkerParameters, plus
 * four injected dependencies: a Sender, a BookCostCenterController, a local data source and a
 * WorkManager. It implements no Factory interface and has no no-argument get(), so the runtime
 * arguments must come from the caller, here the assisted factory implementation.
 */
package com.quavodex.ses.scspt.core.worker;

import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterController;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.data.datasource.BookCostCenterLocalDataSource;

import androidx.work.WorkManager;

public final class BookCostCentreWorker_Factory { private Provider senderProvider ; private Provider bookCostCenterControllerProvider ; private Provider bookCostCenterLocalDataSourceProvider ; private Provider workManagerProvider ;
public BookCostCentreWorker_Factory ( Provider senderProvider , Provider bookCostCenterControllerProvider , Provider bookCostCenterLocalDataSourceProvider , Provider workManagerProvider ) {
this.senderProvider = senderProvider ;
this.bookCostCenterControllerProvider = bookCostCenterControllerProvider ;
this.bookCostCenterLocalDataSourceProvider = bookCostCenterLocalDataSourceProvider ;
this.workManagerProvider = workManagerProvider ;
}
public final BookCostCentreWorker get ( Context context , WorkerParameters workerParameters ) {
// Runtime arguments go first, then provider values in field order, and each get() call creates a
// new worker.
return
new BookCostCentreWorker (
context ,
workerParameters ,
(Sender) senderProvider .get ( ) ,
(BookCostCenterController) bookCostCenterControllerProvider .get ( ) ,
(BookCostCenterLocalDataSource) bookCostCenterLocalDataSourceProvider .get ( ) ,
(WorkManager) workManagerProvider .get ( ) );
}
}
