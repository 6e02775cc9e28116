package com.quavodex.ses.scspt;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeController;
import com.quavodex.ses.scspt.widget.ClockTimeWidgetWorker;
import com.quavodex.ses.scspt.widget.ClockTimeWidgetWorker_AssistedFactory;
import com.quavodex.ses.scspt.widget.WidgetUpdater;

import work.ListenableWorker;
import work.WorkManager;

/**
 * Assisted factory for ClockTimeWidgetWorker. WorkManager supplies the context and
 * WorkerParameters, and the graph supplies the rest.
 */
class ClockTimeWidgetWorkerFactoryImpl implements
    ClockTimeWidgetWorker_AssistedFactory {
  private final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public ClockTimeWidgetWorkerFactoryImpl(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
    DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl =
        switchingProvider.singletonCImpl;
    // Each get() goes to the component's provider, so the instance comes from whatever scope that
    // provider sets.
    WorkManager workManager = singletonCImpl.workManagerProvider.get();
    ClockTimeController clockTimeController = singletonCImpl.clockTimeControllerProvider.get();
    DataManagerProvider dataManagerProvider = singletonCImpl.dataManagerProviderProvider.get();
    WidgetUpdater widgetUpdater = singletonCImpl.widgetUpdaterProvider.get();
    // Argument order must match the ClockTimeWidgetWorker constructor, because the context and
    // parameters come first.
    return new ClockTimeWidgetWorker(context, workerParameters, workManager, clockTimeController,
        dataManagerProvider, widgetUpdater);
  }
}
