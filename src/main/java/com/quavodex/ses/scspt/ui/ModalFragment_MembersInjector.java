/*
 * Fills six fields of a ModalFragment through the Dagger MembersInjector contract, following the
 * same pattern as HomeFragment_MembersInjector plus an ApplicationConnectionStatusInfoManager. A
 * Provider for each dependency is stored at construction. injectMembers pulls one value from each
 * and passes it to a static setter that writes the field on the fragment.
 */
package com.quavodex.ses.scspt.ui;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.layout.GuiComponentFactory;
import com.quavodex.ses.scspt.model.ApplicationConnectionStatusInfoManager;
import com.quavodex.ses.scspt.singletons.AppContainersManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModalFragment_MembersInjector implements MembersInjector<ModalFragment> {
  private final Provider<RemoteApi> remoteApiProvider;

  private final Provider<AppContainersManager> appContainersManagerProvider;

  private final Provider<GuiComponentFactory> guiComponentFactoryProvider;

  private final Provider<ApplicationStatus> applicationStatusProvider;

  private final Provider<DataManagerProvider> dataManagerProvider;

  /**
   * Used only by the last step of injectMembers, so this field is assigned after every other
   * dependency is already in place.
   */
  private final Provider<ApplicationConnectionStatusInfoManager> applicationConnectionStatusInfoManagerProvider;

  /**
   * Stores all six providers without calling them; the argument order matches create and the field
   * order.
   */
  public ModalFragment_MembersInjector(Provider<RemoteApi> remoteApiProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<GuiComponentFactory> guiComponentFactoryProvider,
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<DataManagerProvider> dataManagerProvider,
      Provider<ApplicationConnectionStatusInfoManager> applicationConnectionStatusInfoManagerProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.guiComponentFactoryProvider = guiComponentFactoryProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.applicationConnectionStatusInfoManagerProvider = applicationConnectionStatusInfoManagerProvider;
  }

  /**
   * Forwards its six arguments unchanged to the constructor and exposes the result only as a
   * MembersInjector.
   */
  public static MembersInjector<ModalFragment> create(Provider<RemoteApi> remoteApiProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<GuiComponentFactory> guiComponentFactoryProvider,
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<DataManagerProvider> dataManagerProvider,
      Provider<ApplicationConnectionStatusInfoManager> applicationConnectionStatusInfoManagerProvider) {
    return new ModalFragment_MembersInjector(remoteApiProvider, appContainersManagerProvider, guiComponentFactoryProvider, applicationStatusProvider, dataManagerProvider, applicationConnectionStatusInfoManagerProvider);
  }

  @Override
  public void injectMembers(ModalFragment instance) {
    // Each provider is asked once per call, in this order. A thrown exception stops the sequence,
    // so a failure in dataManagerProvider, for instance, leaves both dataManagerProvider and
    // applicationConnectionStatusInfoManager without new values on the fragment.
    injectRemoteApi(instance, remoteApiProvider.get());
    injectAppContainersManager(instance, appContainersManagerProvider.get());
    injectGuiComponentFactory(instance, guiComponentFactoryProvider.get());
    injectApplicationStatus(instance, applicationStatusProvider.get());
    injectDataManagerProvider(instance, dataManagerProvider.get());
    injectApplicationConnectionStatusInfoManager(instance, applicationConnectionStatusInfoManagerProvider.get());
  }

  /**
   * Direct field writes mean ModalFragment.remoteApi must be visible inside this package, and a
   * second call replaces the first value with no check.
   */
  public static void injectRemoteApi(ModalFragment instance, RemoteApi remoteApi) {
    instance.remoteApi = remoteApi;
  }

  public static void injectAppContainersManager(ModalFragment instance,
      AppContainersManager appContainersManager) {
    instance.appContainersManager = appContainersManager;
  }

  public static void injectGuiComponentFactory(ModalFragment instance,
      GuiComponentFactory guiComponentFactory) {
    instance.guiComponentFactory = guiComponentFactory;
  }

  public static void injectApplicationStatus(ModalFragment instance,
      ApplicationStatus applicationStatus) {
    instance.applicationStatus = applicationStatus;
  }

  public static void injectDataManagerProvider(ModalFragment instance,
      DataManagerProvider dataManagerProvider) {
    instance.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Can be called alone to set just this field, without touching the other five.
   */
  public static void injectApplicationConnectionStatusInfoManager(ModalFragment instance,
      ApplicationConnectionStatusInfoManager applicationConnectionStatusInfoManager) {
    instance.applicationConnectionStatusInfoManager = applicationConnectionStatusInfoManager;
  }
}
