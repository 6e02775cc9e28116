/*
 * Supplies DeputyManager instances to Dagger. It keeps providers for an OnlineFormDataManager, an
 * IApplicationStatus, a ConnConfig and a RemoteApi. get() resolves all four and passes them to
 * newInstance, which calls the DeputyManager constructor. create offers the same wiring as the
 * constructor through a static method.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.OnlineFormDataManager;
import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.core.IApplicationStatus;

public final class DeputyManager_Factory implements Factory<DeputyManager> {
  /**
   * Backend form-data dependency, passed to the constructor as its first argument.
   */
  private final Provider<OnlineFormDataManager> onlineFormDataManagerProvider;

  private final Provider<IApplicationStatus> applicationStatusProvider;

  private final Provider<ConnConfig> connConfigProvider;

  /**
   * Remote API dependency, resolved last in get() because it is the constructor's final parameter.
   */
  private final Provider<RemoteApi> remoteApiProvider;

  public DeputyManager_Factory(Provider<OnlineFormDataManager> onlineFormDataManagerProvider,
      Provider<IApplicationStatus> applicationStatusProvider,
      Provider<ConnConfig> connConfigProvider, Provider<RemoteApi> remoteApiProvider) {
    this.onlineFormDataManagerProvider = onlineFormDataManagerProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.connConfigProvider = connConfigProvider;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public DeputyManager get() {
    // The providers are queried in constructor-argument order, once each per call, and the result
    // is not stored, so every call yields a new DeputyManager.
    return newInstance(onlineFormDataManagerProvider.get(), applicationStatusProvider.get(), connConfigProvider.get(), remoteApiProvider.get());
  }

  public static DeputyManager_Factory create(
      Provider<OnlineFormDataManager> onlineFormDataManagerProvider,
      Provider<IApplicationStatus> applicationStatusProvider,
      Provider<ConnConfig> connConfigProvider, Provider<RemoteApi> remoteApiProvider) {
    // Equivalent to calling the constructor, and kept static so wiring code can obtain the factory
    // without naming it directly.
    return new DeputyManager_Factory(onlineFormDataManagerProvider, applicationStatusProvider, connConfigProvider, remoteApiProvider);
  }

  /**
   * Builds from dependencies that are already resolved, for code that does not use providers.
   */
  public static DeputyManager newInstance(OnlineFormDataManager onlineFormDataManager,
      IApplicationStatus applicationStatus, ConnConfig connConfig, RemoteApi remoteApi) {
    return new DeputyManager(onlineFormDataManager, applicationStatus, connConfig, remoteApi);
  }
}
