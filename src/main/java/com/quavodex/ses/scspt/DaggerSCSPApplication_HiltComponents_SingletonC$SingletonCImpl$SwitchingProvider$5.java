/*
 * Creates GroupActionsClockTimeWorker instances. The caller supplies the application context and
 * the WorkerParameters, and this factory adds seven collaborators fetched from the singleton
 * component through the held switching provider. Each call builds one new worker. Nothing is kept
 * between calls here, so any sharing between workers comes only from what the component's
 * providers return.
 */
package com.quavodex.ses.scspt;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsTimeController;
import com.quavodex.ses.scspt.backend.offlineForm.OfflineFormBlockContainerManager;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.core.worker.GroupActionsClockTimeWorker;
import com.quavodex.ses.scspt.core.worker.GroupActionsClockTimeWorker_AssistedFactory;
import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;

import androidx.work.WorkManager;

/**
 * Holds no state besides the switching provider, so one factory instance can be reused for every
 * worker it creates.
 */
class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5 implements GroupActionsClockTimeWorker_AssistedFactory {
  /**
   * The route to the singleton component. It is final and read only inside create.
   */
  final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  /**
   * No lookups happen here. All provider access waits until create, so building the factory does
   * not touch the component's providers.
   */
  public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * appContext and params go straight through as the first two worker arguments, while the other
   * seven are resolved fresh on each call. The providers are queried left to right in argument
   * order. A failing get() stops the worker from being created, and no later provider is asked.
   * The context and parameters are forwarded without null checks.
   */
  @Override
  public final GroupActionsClockTimeWorker create(Context appContext, WorkerParameters params) {
    // Arguments must stay in the worker constructor's order. Two of them, DateTimeFormatterManager
    // and DateFormatterManager, are separate types, so swapping them is a compile error rather
    // than a silent mix-up. The WorkManager value comes from the work manager provider.
    return new GroupActionsClockTimeWorker(appContext, params,
        (WorkManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideWorkManagerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
        (Sender) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getSenderImplProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
        (GroupActionsTimeController) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getGroupActionsTimeControllerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
        (GroupActionsLocalDataSource) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getGroupActionsLocalDataSourceProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
        (OfflineFormBlockContainerManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getOfflineFormBlockContainerManagerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
        (DateTimeFormatterManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getDateTimeFormatterManagerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
        (DateFormatterManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getDateFormatterManagerImplProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider)).get());
  }
}
