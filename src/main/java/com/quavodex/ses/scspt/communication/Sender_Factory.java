/*
 * Supplies Sender objects to the dependency graph from four dependencies: connection config,
 * container manager, remote API and request controller. The constructor and create only store
 * their Providers. Each get resolves all four and passes them to newInstance, so every call yields
 * a new Sender.
 */
package com.quavodex.ses.scspt.communication;

import com.quavodex.ses.scspt.communication.model.ArdRequestController;
import com.quavodex.ses.scspt.singletons.AppContainersManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Sender_Factory implements Factory<Sender> {
  private final Provider<ConnConfig> connConfigProvider;

  private final Provider<AppContainersManager> appContainersManagerProvider;

  private final Provider<RemoteApi> remoteApiProvider;

  private final Provider<ArdRequestController> ardRequestControllerProvider;

  public Sender_Factory(Provider<ConnConfig> connConfigProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<RemoteApi> remoteApiProvider,
      Provider<ArdRequestController> ardRequestControllerProvider) {
    this.connConfigProvider = connConfigProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.ardRequestControllerProvider = ardRequestControllerProvider;
  }

  @Override
  public Sender get() {
    // The four Providers are called in parameter order, and an exception from one stops the rest
    // from being resolved.
    return newInstance(connConfigProvider.get(), appContainersManagerProvider.get(), remoteApiProvider.get(), ardRequestControllerProvider.get());
  }

  public static Sender_Factory create(Provider<ConnConfig> connConfigProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<RemoteApi> remoteApiProvider,
      Provider<ArdRequestController> ardRequestControllerProvider) {
    return new Sender_Factory(connConfigProvider, appContainersManagerProvider, remoteApiProvider, ardRequestControllerProvider);
  }

  /**
   * Lets a caller that already holds the four values build a Sender without going through
   * Providers; the argument order must match the Sender constructor exactly.
   */
  public static Sender newInstance(ConnConfig connConfig,
      AppContainersManager appContainersManager, RemoteApi remoteApi,
      ArdRequestController ardRequestController) {
    return new Sender(connConfig, appContainersManager, remoteApi, ardRequestController);
  }
}
