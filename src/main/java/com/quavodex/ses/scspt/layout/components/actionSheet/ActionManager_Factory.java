/*
 * Builds ActionManager objects from an OverlayWindowManager provider and a
 * ColumnsConfigurationObserver provider. get() resolves both providers and passes the results to
 * newInstance, which callers can also use directly when they already hold the two dependencies.
 */
package com.quavodex.ses.scspt.layout.components.actionSheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.ui.OverlayWindowManager;
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class ActionManager_Factory implements Factory<ActionManager> {
  private final Provider<OverlayWindowManager> overlayManagerProvider;

  private final Provider<ColumnsConfigurationObserver> columnsConfigurationObserverProvider;

  public ActionManager_Factory(Provider<OverlayWindowManager> overlayManagerProvider,
      Provider<ColumnsConfigurationObserver> columnsConfigurationObserverProvider) {
    this.overlayManagerProvider = overlayManagerProvider;
    this.columnsConfigurationObserverProvider = columnsConfigurationObserverProvider;
  }

  @Override
  public ActionManager get() {
    // The overlay manager provider is asked before the columns observer provider, and each call
    // yields a new ActionManager.
    return newInstance(overlayManagerProvider.get(), columnsConfigurationObserverProvider.get());
  }

  // Returns a new factory on every call, because each factory holds the particular providers it
  // was given.
  public static ActionManager_Factory create(
      Provider<OverlayWindowManager> overlayManagerProvider,
      Provider<ColumnsConfigurationObserver> columnsConfigurationObserverProvider) {
    return new ActionManager_Factory(overlayManagerProvider, columnsConfigurationObserverProvider);
  }

  // Needs no providers and keeps no state; it passes both arguments straight to the ActionManager
  // constructor.
  public static ActionManager newInstance(OverlayWindowManager overlayManager,
      ColumnsConfigurationObserver columnsConfigurationObserver) {
    return new ActionManager(overlayManager, columnsConfigurationObserver);
  }
}
