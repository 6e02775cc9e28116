package com.quavodex.ses.scspt.model;

import V6.J_2;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.ui.OverlayWindowManager;

/**
 * Creates a ToasterManager from four providers, each queried once per get() call.
 */
public final class ToasterManager_Factory implements c_2 {
  private final a_2 applicationStatusProvider;

  private final a_2 appContainersManagerProvider;

  private final a_2 overlayWindowManagerProvider;

  private final a_2 coroutineScopeProvider;

  public ToasterManager_Factory(a_2 applicationStatusProvider,
      a_2 appContainersManagerProvider,
      a_2 overlayWindowManagerProvider,
      a_2 coroutineScopeProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.overlayWindowManagerProvider = overlayWindowManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ToasterManager get() {
    // Each provider result is cast to the exact constructor parameter type; the
    // appContainersManager provider must yield an AppContainerDecorator, not the manager its name
    // suggests.
    return newInstance((ApplicationStatus) applicationStatusProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (OverlayWindowManager) overlayWindowManagerProvider.get(), (J_2) coroutineScopeProvider.get());
  }

  public static ToasterManager_Factory create(
      a_2 applicationStatusProvider,
      a_2 appContainersManagerProvider,
      a_2 overlayWindowManagerProvider,
      a_2 coroutineScopeProvider) {
    return new ToasterManager_Factory(applicationStatusProvider, appContainersManagerProvider, overlayWindowManagerProvider, coroutineScopeProvider);
  }

  /**
   * Parameter order must match the ToasterManager constructor: status, container decorator,
   * overlay manager, then the coroutine scope.
   */
  public static ToasterManager newInstance(ApplicationStatus applicationStatus,
      AppContainerDecorator appContainersManager, OverlayWindowManager overlayWindowManager,
      J_2 coroutineScope) {
    return new ToasterManager(applicationStatus, appContainersManager, overlayWindowManager, coroutineScope);
  }
}
