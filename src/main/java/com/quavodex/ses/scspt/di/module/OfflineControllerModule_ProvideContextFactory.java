/*
 * Assembles the offline controller context from ten collaborators: the form data managers,
 * application status, the app coroutine scope, the OfflineSince value, connection quality status,
 * the container decorator, the sender, the async-running notifier and the connection config. get()
 * resolves each provider once per call, casts each result to its declared type, and passes all ten
 * to the OfflineControllerContextImpl constructor. The arguments keep the same order in which the
 * constructor takes the providers.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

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
 * Implements the raw Factory interface, so provider types are not checked when the code is
 * compiled. Each cast in get() is the point where a binding of the wrong type would fail.
 */
public final class OfflineControllerModule_ProvideContextFactory implements Factory {
  private Provider onlineDataManagerProvider;

  private Provider offlineDataManagerProvider;

  private Provider applicationStatusProvider;

  private Provider appCoroutineScopeProvider;

  private Provider offlineSinceProvider;

  private Provider connectionQualityStatusProvider;

  private Provider appContainerDecoratorProvider;

  private Provider senderProvider;

  private Provider asyncRunningNotifierProvider;

  private Provider connConfigProvider;

  /**
   * The providers are kept for the factory's lifetime and queried only inside get(), so
   * constructing the factory forces none of the ten dependencies.
   */
  public OfflineControllerModule_ProvideContextFactory(Provider onlineDataManagerProvider, Provider offlineDataManagerProvider, Provider applicationStatusProvider, Provider appCoroutineScopeProvider, Provider offlineSinceProvider, Provider connectionQualityStatusProvider, Provider appContainerDecoratorProvider, Provider senderProvider, Provider asyncRunningNotifierProvider, Provider connConfigProvider) {
    this.onlineDataManagerProvider = onlineDataManagerProvider;
    this.offlineDataManagerProvider = offlineDataManagerProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.offlineSinceProvider = offlineSinceProvider;
    this.connectionQualityStatusProvider = connectionQualityStatusProvider;
    this.appContainerDecoratorProvider = appContainerDecoratorProvider;
    this.senderProvider = senderProvider;
    this.asyncRunningNotifierProvider = asyncRunningNotifierProvider;
    this.connConfigProvider = connConfigProvider;
  }

  /**
   * Returns a new context object on every call. Whether the ten collaborators are shared between
   * calls depends only on how each provider is bound.
   */
  @Override
  public OfflineControllerContext get() {
    OnlineFormDataManager onlineDataManager;

    OfflineFormDataManager offlineDataManager;

    IApplicationStatus applicationStatus;

    CoroutineScope appCoroutineScope;

    OfflineSince offlineSince;

    ConnectionQualityStatus connectionQualityStatus;

    AppContainerDecorator appContainerDecorator;

    Sender sender;

    AppDesktopAsyncRunningNotifier asyncRunningNotifier;

    ConnConfig connConfig;
    // Resolution follows constructor argument order. A failing provider or a failed cast part way
    // through stops the build before any context exists, and the providers after it are never
    // queried.
    onlineDataManager = (OnlineFormDataManager)this.onlineDataManagerProvider.get();
    offlineDataManager = (OfflineFormDataManager)this.offlineDataManagerProvider.get();
    applicationStatus = (IApplicationStatus)this.applicationStatusProvider.get();
    appCoroutineScope = (CoroutineScope)this.appCoroutineScopeProvider.get();
    offlineSince = (OfflineSince)this.offlineSinceProvider.get();
    connectionQualityStatus = (ConnectionQualityStatus)this.connectionQualityStatusProvider.get();
    appContainerDecorator = (AppContainerDecorator)this.appContainerDecoratorProvider.get();
    sender = (Sender)this.senderProvider.get();
    asyncRunningNotifier = (AppDesktopAsyncRunningNotifier)this.asyncRunningNotifierProvider.get();
    connConfig = (ConnConfig)this.connConfigProvider.get();
    // the module's anonymous context implementation
    return new OfflineControllerContextImpl(onlineDataManager, offlineDataManager, applicationStatus, appCoroutineScope, offlineSince, connectionQualityStatus, appContainerDecorator, sender, asyncRunningNotifier, connConfig);
  }
}
