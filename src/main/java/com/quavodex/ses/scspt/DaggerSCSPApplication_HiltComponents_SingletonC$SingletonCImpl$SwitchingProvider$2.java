/*
 * Builds a new BookingWorker on each create call. The caller's Context and WorkerParameters are
 * passed through unchanged, and the worker's seven other collaborators are pulled from
 * SingletonCImpl providers reached through the stored SwitchingProvider. The factory keeps no
 * state beyond that provider reference, so create can be called any number of times.
 */
package com.quavodex.ses.scspt;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeController;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.core.worker.BookingWorker;
import com.quavodex.ses.scspt.core.worker.BookingWorker_AssistedFactory;
import com.quavodex.ses.scspt.db.SCSPDatabase;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;
import com.quavodex.ses.scspt.widget.WidgetUpdaterDelegate;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2 implements BookingWorker_AssistedFactory {
    /**
     * This is the only link to the dependency graph. It is set once in the constructor and read
     * several times per create call to reach SingletonCImpl.
     */
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2(SwitchingProvider provider) {
        this.provider = provider;
    }

    @Override
    public final BookingWorker create(Context context, WorkerParameters workerParameters) {
        // Java evaluates arguments left to right, so the providers are queried in
        // constructor-parameter order. If any get() throws, or returns an object the cast rejects
        // with ClassCastException, no worker is built and the exception reaches the caller.
        return new BookingWorker(context, workerParameters, (ClockTimeController) SingletonCImpl.getClockTimeControllerProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), (WorkManager) SingletonCImpl.getProvideWorkManagerProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), (Sender) SingletonCImpl.getSenderImplProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), (SCSPDatabase) SingletonCImpl.getProvideDBProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), (WidgetUpdaterDelegate) SingletonCImpl.getWidgetUpdaterDelegateProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), (DateTimeFormatterManager) SingletonCImpl.getDateTimeFormatterManagerProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), (DateFormatterManager) SingletonCImpl.getDateFormatterManagerImplProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get());
    }
}
