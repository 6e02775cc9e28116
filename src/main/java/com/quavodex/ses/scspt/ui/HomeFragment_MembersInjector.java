/*
 * Fills five fields of a HomeFragment through the Dagger MembersInjector contract. The constructor
 * or create keeps one Provider per dependency. injectMembers then asks each Provider for a value
 * and hands it to the matching static setter, which writes the fragment field directly.
 */
package com.quavodex.ses.scspt.ui;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.layout.GuiComponentFactory;
import com.quavodex.ses.scspt.singletons.AppContainersManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * The Provider is kept rather than its value, so get() runs anew on every injectMembers call,
   * not when this injector is built.
   */
  private final Provider<RemoteApi> remoteApiProvider;

  private final Provider<AppContainersManager> appContainersManagerProvider;

  private final Provider<GuiComponentFactory> guiComponentFactoryProvider;

  private final Provider<ApplicationStatus> applicationStatusProvider;

  private final Provider<DataManagerProvider> dataManagerProvider;

  /**
   * Only stores the providers; no get() runs here, so building the injector does not yet resolve
   * any dependency.
   */
  public HomeFragment_MembersInjector(Provider<RemoteApi> remoteApiProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<GuiComponentFactory> guiComponentFactoryProvider,
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<DataManagerProvider> dataManagerProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.guiComponentFactoryProvider = guiComponentFactoryProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Returns the new injector typed as the MembersInjector interface, so callers see injectMembers
   * but not the static setters.
   */
  public static MembersInjector<HomeFragment> create(Provider<RemoteApi> remoteApiProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<GuiComponentFactory> guiComponentFactoryProvider,
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<DataManagerProvider> dataManagerProvider) {
    return new HomeFragment_MembersInjector(remoteApiProvider, appContainersManagerProvider, guiComponentFactoryProvider, applicationStatusProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are set in this fixed order with one get() each. If a get() throws, earlier fields
    // stay assigned and later ones keep their old values; for example, a failure at
    // applicationStatusProvider leaves dataManagerProvider with no new value.
    injectRemoteApi(instance, remoteApiProvider.get());
    injectAppContainersManager(instance, appContainersManagerProvider.get());
    injectGuiComponentFactory(instance, guiComponentFactoryProvider.get());
    injectApplicationStatus(instance, applicationStatusProvider.get());
    injectDataManagerProvider(instance, dataManagerProvider.get());
  }

  /**
   * Writes the field directly, so HomeFragment.remoteApi cannot be private and any earlier value
   * is replaced; the setters below work the same way.
   */
  public static void injectRemoteApi(HomeFragment instance, RemoteApi remoteApi) {
    instance.remoteApi = remoteApi;
  }

  public static void injectAppContainersManager(HomeFragment instance,
      AppContainersManager appContainersManager) {
    instance.appContainersManager = appContainersManager;
  }

  public static void injectGuiComponentFactory(HomeFragment instance,
      GuiComponentFactory guiComponentFactory) {
    instance.guiComponentFactory = guiComponentFactory;
  }

  public static void injectApplicationStatus(HomeFragment instance,
      ApplicationStatus applicationStatus) {
    instance.applicationStatus = applicationStatus;
  }

  public static void injectDataManagerProvider(HomeFragment instance,
      DataManagerProvider dataManagerProvider) {
    instance.dataManagerProvider = dataManagerProvider;
  }
}
