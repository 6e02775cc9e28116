package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import V6.J_2;

import com.quavodex.ses.scspt.backend.OfflineFormDataManager;
import com.quavodex.ses.scspt.backend.OnlineFormDataManager;
import com.quavodex.ses.scspt.backend.offlineForm.OfflineControllerContext;
import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.ConnectionQualityStatus;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.communication.util.OfflineSince;
import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

/**
 * Collects the ten dependencies the offline controller needs into one context object. Each get()
 * builds a new context, and the sharing of every part depends on its provider.
 */
public final class OfflineControllerModule_ProvideContextFactory implements c_2 {
  private a_2 onlineDataManagerProvider;

  private a_2 offlineDataManagerProvider;

  private a_2 applicationStatusProvider;

  private a_2 appCoroutineScopeProvider;

  private a_2 offlineSinceProvider;

  private a_2 connectionQualityStatusProvider;

  private a_2 appContainerDecoratorProvider;

  private a_2 senderProvider;

  private a_2 asyncRunningNotifierProvider;

  private a_2 connConfigProvider;

  @Override
  public OfflineControllerContext get() {
    OnlineFormDataManager onlineDataManager;

    OfflineFormDataManager offlineDataManager;

    IApplicationStatus applicationStatus;

    J_2 appCoroutineScope;

    OfflineSince offlineSince;

    ConnectionQualityStatus connectionQualityStatus;

    AppContainerDecorator appContainerDecorator;

    Sender sender;

    AppDesktopAsyncRunningNotifier asyncRunningNotifier;

    ConnConfig connConfig;
    // Providers are resolved in the same order as the context constructor arguments. Keep the two
    // in step when adding a dependency, because every argument is an untyped provider cast to its
    // expected type.
    onlineDataManager = (OnlineFormDataManager)this.onlineDataManagerProvider.get();
    offlineDataManager = (OfflineFormDataManager)this.offlineDataManagerProvider.get();
    applicationStatus = (IApplicationStatus)this.applicationStatusProvider.get();
    appCoroutineScope = (J_2)this.appCoroutineScopeProvider.get();
    offlineSince = (OfflineSince)this.offlineSinceProvider.get();
    connectionQualityStatus = (ConnectionQualityStatus)this.connectionQualityStatusProvider.get();
    appContainerDecorator = (AppContainerDecorator)this.appContainerDecoratorProvider.get();
    // The sender goes in alongside both data managers, so the offline controller reaches online
    // data, offline data and outgoing traffic through this one context.
    sender = (Sender)this.senderProvider.get();
    asyncRunningNotifier = (AppDesktopAsyncRunningNotifier)this.asyncRunningNotifierProvider.get();
    connConfig = (ConnConfig)this.connConfigProvider.get();
    // the module's anonymous context implementation
    return new OfflineControllerModule$provideContext$1(onlineDataManager, offlineDataManager, applicationStatus, appCoroutineScope, offlineSince, connectionQualityStatus, appContainerDecorator, sender, asyncRunningNotifier, connConfig);
  }
}
