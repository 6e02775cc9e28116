/*
 * Constructs a BookingWorker by combining the Context and WorkerParameters passed in at creation
 * time with seven injected collaborators: a clock time controller, a WorkManager, a Sender, the
 * SCSPDatabase, a widget updater delegate and two formatter managers. The assisted factory
 * implementation calls get() whenever a worker is requested, and each call produces a new worker.
 */
package com.quavodex.ses.scspt.core.worker;

import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeController;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.db.SCSPDatabase;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;
import com.quavodex.ses.scspt.widget.WidgetUpdaterDelegate;

import androidx.work.WorkManager;

/**
 * dbProvider supplies the SCSPDatabase, as its cast in get() shows.
 */
public final class BookingWorker_Factory { private Provider clockTimeControllerProvider ; private Provider workManagerProvider ; private Provider senderProvider ; private Provider dbProvider ; private Provider widgetUpdaterDelegateProvider ; private Provider dateTimeFormatterManagerProvider ; private Provider dateFormatterManagerProvider ;
public BookingWorker_Factory ( Provider clockTimeControllerProvider , Provider workManagerProvider , Provider senderProvider , Provider dbProvider , Provider widgetUpdaterDelegateProvider , Provider dateTimeFormatterManagerProvider , Provider dateFormatterManagerProvider ) {
this.clockTimeControllerProvider = clockTimeControllerProvider ;
this.workManagerProvider = workManagerProvider ;
this.senderProvider = senderProvider ;
this.dbProvider = dbProvider ;
this.widgetUpdaterDelegateProvider = widgetUpdaterDelegateProvider ;
this.dateTimeFormatterManagerProvider = dateTimeFormatterManagerProvider ;
this.dateFormatterManagerProvider = dateFormatterManagerProvider ;
}
public final BookingWorker get ( Context context , WorkerParameters workerParameters ) {
// Arguments follow the constructor order. The two formatter managers are distinct types, so
// swapping their providers throws ClassCastException at runtime.
return
new BookingWorker (
context ,
workerParameters ,
(ClockTimeController) clockTimeControllerProvider .get ( ) ,
(WorkManager) workManagerProvider .get ( ) ,
(Sender) senderProvider .get ( ) ,
(SCSPDatabase) dbProvider .get ( ) ,
(WidgetUpdaterDelegate) widgetUpdaterDelegateProvider .get ( ) ,
(DateTimeFormatterManager) dateTimeFormatterManagerProvider .get ( ) ,
(DateFormatterManager) dateFormatterManagerProvider .get ( ) );
}
}
