/*
 * Fills five fields of a PopOverFragment from providers held by this injector: data manager
 * provider, app containers manager, application status, remote API and GUI component factory.
 * injectMembers pulls one value from each provider and hands it to a static setter. Each static
 * setter can also be called on its own to set a single field. The setters write the fragment's
 * fields directly, so those fields must stay visible from this package. create is a static
 * shortcut for the constructor.
 */
package com.quavodex.ses.scspt.ui;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.layout.GuiComponentFactory;
import com.quavodex.ses.scspt.singletons.AppContainersManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class PopOverFragment_MembersInjector implements MembersInjector<PopOverFragment> {
  private final Provider<DataManagerProvider> dataManagerProvider;

  private final Provider<AppContainersManager> appContainersManagerProvider;

  private final Provider<IApplicationStatus> applicationStatusProvider;

  private final Provider<RemoteApi> remoteApiProvider;

  private final Provider<GuiComponentFactory> guiComponentFactoryProvider;

  public PopOverFragment_MembersInjector(Provider<DataManagerProvider> dataManagerProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<IApplicationStatus> applicationStatusProvider,
      Provider<RemoteApi> remoteApiProvider,
      Provider<GuiComponentFactory> guiComponentFactoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.guiComponentFactoryProvider = guiComponentFactoryProvider;
  }

  /**
   * Takes the same arguments as the constructor, in the same order, and returns the injector under
   * its MembersInjector interface.
   */
  public static MembersInjector<PopOverFragment> create(Provider<DataManagerProvider> dataManagerProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<IApplicationStatus> applicationStatusProvider,
      Provider<RemoteApi> remoteApiProvider,
      Provider<GuiComponentFactory> guiComponentFactoryProvider) {
    return new PopOverFragment_MembersInjector(dataManagerProvider, appContainersManagerProvider, applicationStatusProvider, remoteApiProvider, guiComponentFactoryProvider);
  }

  @Override
  public void injectMembers(PopOverFragment instance) {
    injectDataManagerProvider(instance, dataManagerProvider.get());
    injectAppContainersManager(instance, appContainersManagerProvider.get());
    injectApplicationStatus(instance, applicationStatusProvider.get());
    injectRemoteApi(instance, remoteApiProvider.get());
    injectGuiComponentFactory(instance, guiComponentFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. Renaming that field in
   * PopOverFragment requires matching this string and the assignment.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.PopOverFragment.dataManagerProvider")
  public static void injectDataManagerProvider(PopOverFragment instance, DataManagerProvider dataManagerProvider) {
    instance.dataManagerProvider = dataManagerProvider;
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.PopOverFragment.appContainersManager")
  public static void injectAppContainersManager(PopOverFragment instance, AppContainersManager appContainersManager) {
    instance.appContainersManager = appContainersManager;
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.PopOverFragment.applicationStatus")
  public static void injectApplicationStatus(PopOverFragment instance, IApplicationStatus applicationStatus) {
    instance.applicationStatus = applicationStatus;
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.PopOverFragment.remoteApi")
  public static void injectRemoteApi(PopOverFragment instance, RemoteApi remoteApi) {
    instance.remoteApi = remoteApi;
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.PopOverFragment.guiComponentFactory")
  public static void injectGuiComponentFactory(PopOverFragment instance, GuiComponentFactory guiComponentFactory) {
    instance.guiComponentFactory = guiComponentFactory;
  }
}
