package com.quavodex.ses.scspt.core.worker;

import M6.a_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeController;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.db.SCSPDatabase;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;
import com.quavodex.ses.scspt.widget.WidgetUpdaterDelegate;

import l3.C_2;

/**
 * Builds BookingWorker from seven providers plus the runtime context and parameters; all providers
 * are resolved on each creation.
 */
public final class BookingWorker_Factory { private a_2 clockTimeControllerProvider ; private a_2 workManagerProvider ; private a_2 senderProvider ; private a_2 dbProvider ; private a_2 widgetUpdaterDelegateProvider ; private a_2 dateTimeFormatterManagerProvider ; private a_2 dateFormatterManagerProvider ;
/**
 * Each call creates a new worker, as WorkManager requires a fresh instance per run.
 */
public final BookingWorker get ( Context context , WorkerParameters workerParameters ) {
return
new BookingWorker (
context ,
workerParameters ,
(ClockTimeController) clockTimeControllerProvider .get ( ) ,
(C_2) workManagerProvider .get ( ) ,
(Sender) senderProvider .get ( ) ,
(SCSPDatabase) dbProvider .get ( ) ,
(WidgetUpdaterDelegate) widgetUpdaterDelegateProvider .get ( ) ,
(DateTimeFormatterManager) dateTimeFormatterManagerProvider .get ( ) ,
(DateFormatterManager) dateFormatterManagerProvider .get ( ) );
}
}
