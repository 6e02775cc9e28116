/*
 * Fills the dependency fields of a TableRowDetailsModal in place through Dagger's MembersInjector
 * contract. It works like the popover injector: six shared values go through the static setters of
 * ModalFragment_MembersInjector, and one, the TableRowDetailsManager, is written by this class.
 * Providers are stored at construction. Every injectMembers call queries each of them once, so a
 * second call overwrites all seven fields with fresh lookups.
 */
package com.quavodex.ses.scspt.layout.components.tableRowDetails;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.layout.GuiComponentFactory;
import com.quavodex.ses.scspt.model.ApplicationConnectionStatusInfoManager;
import com.quavodex.ses.scspt.singletons.AppContainersManager;
import com.quavodex.ses.scspt.ui.ModalFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TableRowDetailsModal_MembersInjector implements MembersInjector<TableRowDetailsModal> {
  private final Provider<RemoteApi> remoteApiProvider;

  private final Provider<AppContainersManager> appContainersManagerProvider;

  private final Provider<GuiComponentFactory> guiComponentFactoryProvider;

  private final Provider<ApplicationStatus> applicationStatusProvider;

  private final Provider<DataManagerProvider> dataManagerProvider;

  private final Provider<ApplicationConnectionStatusInfoManager> applicationConnectionStatusInfoManagerProvider;

  private final Provider<TableRowDetailsManager> tableRowDetailsManagerProvider;

  /**
   * Keeps all seven providers unresolved. A null provider is not rejected here and only fails with
   * a NullPointerException when injectMembers calls get() on it.
   */
  public TableRowDetailsModal_MembersInjector(Provider<RemoteApi> remoteApiProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<GuiComponentFactory> guiComponentFactoryProvider,
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<DataManagerProvider> dataManagerProvider,
      Provider<ApplicationConnectionStatusInfoManager> applicationConnectionStatusInfoManagerProvider,
      Provider<TableRowDetailsManager> tableRowDetailsManagerProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.guiComponentFactoryProvider = guiComponentFactoryProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.applicationConnectionStatusInfoManagerProvider = applicationConnectionStatusInfoManagerProvider;
    this.tableRowDetailsManagerProvider = tableRowDetailsManagerProvider;
  }

  /**
   * Static creator that returns the injector through its interface type and behaves exactly like
   * the constructor.
   */
  public static MembersInjector<TableRowDetailsModal> create(
      Provider<RemoteApi> remoteApiProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<GuiComponentFactory> guiComponentFactoryProvider,
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<DataManagerProvider> dataManagerProvider,
      Provider<ApplicationConnectionStatusInfoManager> applicationConnectionStatusInfoManagerProvider,
      Provider<TableRowDetailsManager> tableRowDetailsManagerProvider) {
    return new TableRowDetailsModal_MembersInjector(remoteApiProvider, appContainersManagerProvider, guiComponentFactoryProvider, applicationStatusProvider, dataManagerProvider, applicationConnectionStatusInfoManagerProvider, tableRowDetailsManagerProvider);
  }

  @Override
  public void injectMembers(TableRowDetailsModal instance) {
    // The modal's shared fields are filled first, in the same order as the popover's, before the
    // table-row manager.
    ModalFragment_MembersInjector.injectRemoteApi(instance, remoteApiProvider.get());
    ModalFragment_MembersInjector.injectAppContainersManager(instance, appContainersManagerProvider.get());
    ModalFragment_MembersInjector.injectGuiComponentFactory(instance, guiComponentFactoryProvider.get());
    ModalFragment_MembersInjector.injectApplicationStatus(instance, applicationStatusProvider.get());
    ModalFragment_MembersInjector.injectDataManagerProvider(instance, dataManagerProvider.get());
    ModalFragment_MembersInjector.injectApplicationConnectionStatusInfoManager(instance, applicationConnectionStatusInfoManagerProvider.get());
    // If the manager provider is TableRowDetailsManager_Factory, this get() builds a new manager,
    // so each modal receives its own rather than a shared one.
    injectTableRowDetailsManager(instance, tableRowDetailsManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible to this package. Calling this alone swaps
   * the manager without touching the other six fields.
   */
  public static void injectTableRowDetailsManager(TableRowDetailsModal instance,
      TableRowDetailsManager tableRowDetailsManager) {
    instance.tableRowDetailsManager = tableRowDetailsManager;
  }
}
