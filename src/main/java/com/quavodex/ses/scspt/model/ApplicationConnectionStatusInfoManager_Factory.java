/*
 * Builds ApplicationConnectionStatusInfoManager objects for Dagger from four providers:
 * application status, containers manager, container resource manager and connection quality. The
 * constructor only stores the providers. Each get() call asks every provider for a value in a
 * fixed argument order and hands the values to newInstance, which calls the manager's constructor.
 * create is the static entry point that wraps the four providers. newInstance can also be called
 * directly when the dependencies are already built.
 */
package com.quavodex.ses.scspt.model;

import com.quavodex.ses.scspt.communication.ConnectionQuality;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.singletons.AppContainersManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationConnectionStatusInfoManager_Factory implements Factory<ApplicationConnectionStatusInfoManager> {
  // Providers are stored rather than values, so no dependency is resolved when the factory is
  // built, only when get() runs.
  private final Provider<ApplicationStatus> applicationStatusProvider;

  private final Provider<AppContainersManager> appContainersManagerProvider;

  private final Provider<AppStateContainerResourceManager> appStateContainerResourceManagerProvider;

  private final Provider<ConnectionQuality> connectionQualityProvider;

  public ApplicationConnectionStatusInfoManager_Factory(
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<AppStateContainerResourceManager> appStateContainerResourceManagerProvider,
      Provider<ConnectionQuality> connectionQualityProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.appStateContainerResourceManagerProvider = appStateContainerResourceManagerProvider;
    this.connectionQualityProvider = connectionQualityProvider;
  }

  // Nothing is cached here. Every call invokes all four providers and the manager's constructor
  // again, and the providers decide whether their values are shared or new.
  @Override
  public ApplicationConnectionStatusInfoManager get() {
    return newInstance(applicationStatusProvider.get(), appContainersManagerProvider.get(), appStateContainerResourceManagerProvider.get(), connectionQualityProvider.get());
  }

  public static ApplicationConnectionStatusInfoManager_Factory create(
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<AppStateContainerResourceManager> appStateContainerResourceManagerProvider,
      Provider<ConnectionQuality> connectionQualityProvider) {
    return new ApplicationConnectionStatusInfoManager_Factory(applicationStatusProvider, appContainersManagerProvider, appStateContainerResourceManagerProvider, connectionQualityProvider);
  }

  // Passes the four arguments straight to the constructor in the same order, with no null checks
  // of its own. A parameter added to the manager's constructor needs a matching provider field,
  // constructor parameter, create parameter and get() argument.
  public static ApplicationConnectionStatusInfoManager newInstance(
      ApplicationStatus applicationStatus, AppContainersManager appContainersManager,
      AppStateContainerResourceManager appStateContainerResourceManager,
      ConnectionQuality connectionQuality) {
    return new ApplicationConnectionStatusInfoManager(applicationStatus, appContainersManager, appStateContainerResourceManager, connectionQuality);
  }
}
