/*
 * Builds DataManagerProvider objects for the Dagger dependency graph out of six dependencies. The
 * constructor and the static create method only store one Provider per dependency. Each call to
 * get asks every Provider for a value and passes the six results to newInstance, which calls the
 * DataManagerProvider constructor. As a result, every get returns a new DataManagerProvider, while
 * whether the six dependencies are shared depends on what their Providers return.
 */
package com.quavodex.ses.scspt.backend;

import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeController;
import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController;
import com.quavodex.ses.scspt.backend.offlineForm.GenericOfflineController;
import com.quavodex.ses.scspt.core.ApplicationStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManagerProvider_Factory implements Factory<DataManagerProvider> {
  /**
   * Providers are held instead of values, so no dependency is resolved until get runs, and each
   * get resolves all six again.
   */
  private final Provider<ApplicationStatus> applicationStatusProvider;

  private final Provider<OfflineFormDataManager> offlineFormDataManagerProvider;

  private final Provider<OnlineFormDataManager> onlineFormDataManagerProvider;

  private final Provider<GenericOfflineController> genericOfflineControllerProvider;

  private final Provider<ClockTimeController> clockTimeControllerProvider;

  private final Provider<FrameAreaUserMenuController> frameAreaUserMenuControllerProvider;

  /**
   * Only stores the six Providers and calls none of them, so building the factory never triggers
   * creation of any dependency.
   */
  public DataManagerProvider_Factory(Provider<ApplicationStatus> applicationStatusProvider,
      Provider<OfflineFormDataManager> offlineFormDataManagerProvider,
      Provider<OnlineFormDataManager> onlineFormDataManagerProvider,
      Provider<GenericOfflineController> genericOfflineControllerProvider,
      Provider<ClockTimeController> clockTimeControllerProvider,
      Provider<FrameAreaUserMenuController> frameAreaUserMenuControllerProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
    this.offlineFormDataManagerProvider = offlineFormDataManagerProvider;
    this.onlineFormDataManagerProvider = onlineFormDataManagerProvider;
    this.genericOfflineControllerProvider = genericOfflineControllerProvider;
    this.clockTimeControllerProvider = clockTimeControllerProvider;
    this.frameAreaUserMenuControllerProvider = frameAreaUserMenuControllerProvider;
  }

  @Override
  public DataManagerProvider get() {
    // The Providers are called left to right in constructor-parameter order; if any of them
    // throws, the later ones are not called and no DataManagerProvider is built.
    return newInstance(applicationStatusProvider.get(), offlineFormDataManagerProvider.get(), onlineFormDataManagerProvider.get(), genericOfflineControllerProvider.get(), clockTimeControllerProvider.get(), frameAreaUserMenuControllerProvider.get());
  }

  /**
   * Same effect as the public constructor, offered as a static entry point that takes the
   * Providers in the same order.
   */
  public static DataManagerProvider_Factory create(
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<OfflineFormDataManager> offlineFormDataManagerProvider,
      Provider<OnlineFormDataManager> onlineFormDataManagerProvider,
      Provider<GenericOfflineController> genericOfflineControllerProvider,
      Provider<ClockTimeController> clockTimeControllerProvider,
      Provider<FrameAreaUserMenuController> frameAreaUserMenuControllerProvider) {
    return new DataManagerProvider_Factory(applicationStatusProvider, offlineFormDataManagerProvider, onlineFormDataManagerProvider, genericOfflineControllerProvider, clockTimeControllerProvider, frameAreaUserMenuControllerProvider);
  }

  /**
   * Builds directly from already resolved values, skipping the Providers entirely; no null check
   * is made on any argument here.
   */
  public static DataManagerProvider newInstance(ApplicationStatus applicationStatus,
      OfflineFormDataManager offlineFormDataManager,
      OnlineFormDataManager onlineFormDataManager,
      GenericOfflineController genericOfflineController,
      ClockTimeController clockTimeController,
      FrameAreaUserMenuController frameAreaUserMenuController) {
    return new DataManagerProvider(applicationStatus, offlineFormDataManager, onlineFormDataManager, genericOfflineController, clockTimeController, frameAreaUserMenuController);
  }
}
