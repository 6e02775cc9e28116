/*
 * Creates ClockTimeWidgetWorker instances. The Context and WorkerParameters are supplied per call
 * by whoever requests the worker. The WorkManager, ClockTimeController, DataManagerProvider and
 * WidgetUpdater are each read from a provider on the SingletonCImpl reached through
 * switchingProvider. All six values go to the worker's constructor in that order.
 */
package com.quavodex.ses.scspt;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeController;
import com.quavodex.ses.scspt.widget.ClockTimeWidgetWorker;
import com.quavodex.ses.scspt.widget.ClockTimeWidgetWorker_AssistedFactory;
import com.quavodex.ses.scspt.widget.WidgetUpdater;

import androidx.work.WorkManager;

class ClockTimeWidgetWorkerFactoryImpl implements
    ClockTimeWidgetWorker_AssistedFactory {
  private final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public ClockTimeWidgetWorkerFactoryImpl(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * Four provider lookups run before the worker is constructed. An exception from any lookup or
   * cast propagates, and no worker is returned.
   */
  @Override
  public final ClockTimeWidgetWorker create(Context context, WorkerParameters workerParameters) {
    DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl =
        DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider);
    WorkManager workManager = (WorkManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideWorkManagerProvider(singletonCImpl).get();
    ClockTimeController clockTimeController = (ClockTimeController) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getClockTimeControllerProvider(singletonCImpl).get();
    // The DataManagerProvider is read from the provider named for DataManagerProviderImpl, and the
    // WidgetUpdater from the one named for WidgetUpdaterDelegate. The casts fix the interface
    // types the worker receives.
    DataManagerProvider dataManagerProvider = (DataManagerProvider) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
    WidgetUpdater widgetUpdater = (WidgetUpdater) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getWidgetUpdaterDelegateProvider(singletonCImpl).get();
    return new ClockTimeWidgetWorker(context, workerParameters, workManager, clockTimeController,
        dataManagerProvider, widgetUpdater);
  }
}
