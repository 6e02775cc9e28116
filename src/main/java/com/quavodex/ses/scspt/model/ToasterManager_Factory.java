/*
 * Dagger factory for ToasterManager, which depends on application status, an
 * AppContainerDecorator, the overlay window manager and a CoroutineScope. The constructor only
 * stores the four providers. get() resolves each of them and passes the values in order to
 * newInstance, which calls the ToasterManager constructor. create is a static shortcut for the
 * constructor.
 */
package com.quavodex.ses.scspt.model;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.ui.OverlayWindowManager;

public final class ToasterManager_Factory implements Factory {
  private final Provider applicationStatusProvider;

  /**
   * Named for app containers, but its result is cast to AppContainerDecorator in get().
   */
  private final Provider appContainersManagerProvider;

  private final Provider overlayWindowManagerProvider;

  private final Provider coroutineScopeProvider;

  public ToasterManager_Factory(Provider applicationStatusProvider,
      Provider appContainersManagerProvider,
      Provider overlayWindowManagerProvider,
      Provider coroutineScopeProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.overlayWindowManagerProvider = overlayWindowManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ToasterManager get() {
    // Providers are queried left to right: status, containers, overlay, then scope. Each raw
    // result is cast, so a mismatched binding throws ClassCastException here and not at
    // construction.
    return newInstance((ApplicationStatus) applicationStatusProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (OverlayWindowManager) overlayWindowManagerProvider.get(), (CoroutineScope) coroutineScopeProvider.get());
  }

  public static ToasterManager_Factory create(
      Provider applicationStatusProvider,
      Provider appContainersManagerProvider,
      Provider overlayWindowManagerProvider,
      Provider coroutineScopeProvider) {
    return new ToasterManager_Factory(applicationStatusProvider, appContainersManagerProvider, overlayWindowManagerProvider, coroutineScopeProvider);
  }

  public static ToasterManager newInstance(ApplicationStatus applicationStatus,
      AppContainerDecorator appContainersManager, OverlayWindowManager overlayWindowManager,
      CoroutineScope coroutineScope) {
    // The four parameters have distinct types, so the compiler rejects any reordering against the
    // ToasterManager constructor.
    return new ToasterManager(applicationStatus, appContainersManager, overlayWindowManager, coroutineScope);
  }
}
