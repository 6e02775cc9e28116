package com.quavodex.ses.scspt.core.worker;

import M6.a_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterController;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.data.datasource.BookCostCenterLocalDataSource;

import l3.C_2;

/**
 * Builds BookCostCentreWorker; context and parameters come per call, the remaining dependencies
 * come from providers.
 */
public final class BookCostCentreWorker_Factory { private a_2 senderProvider ; private a_2 bookCostCenterControllerProvider ; private a_2 bookCostCenterLocalDataSourceProvider ; private a_2 workManagerProvider ;
public final BookCostCentreWorker get ( Context context , WorkerParameters workerParameters ) {
return
new BookCostCentreWorker (
context ,
workerParameters ,
(Sender) senderProvider .get ( ) ,
(BookCostCenterController) bookCostCenterControllerProvider .get ( ) ,
(BookCostCenterLocalDataSource) bookCostCenterLocalDataSourceProvider .get ( ) ,
(C_2) workManagerProvider .get ( ) );
}
}
