/*
 * Supplies AlertManager instances to Dagger. get() resolves a ThemeContextProvider, an
 * OverlayWindowManager and a CoroutineScope from its three providers, then passes them to
 * newInstance, which runs the constructor. create is a static alternative to the constructor for
 * wiring code.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.quavodex.ses.scspt.domain.interactor.ThemeContextProvider;
import com.quavodex.ses.scspt.ui.OverlayWindowManager;

public final class AlertManager_Factory implements Factory<AlertManager> {
  /**
   * Despite the field name, this yields ThemeContextProvider objects, not an Android Context.
   */
  private final Provider<ThemeContextProvider> contextProvider;

  private final Provider<OverlayWindowManager> overlayWindowManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AlertManager_Factory(Provider<ThemeContextProvider> contextProvider,
      Provider<OverlayWindowManager> overlayWindowManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.overlayWindowManagerProvider = overlayWindowManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AlertManager get() {
    // Each provider is queried once per call, in constructor-argument order, and the result is
    // never cached, so every call returns a new AlertManager.
    return newInstance(contextProvider.get(), overlayWindowManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static AlertManager_Factory create(Provider<ThemeContextProvider> contextProvider,
      Provider<OverlayWindowManager> overlayWindowManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AlertManager_Factory(contextProvider, overlayWindowManagerProvider, coroutineScopeProvider);
  }

  /**
   * Lets code that already holds the three dependencies build an AlertManager without wrapping
   * them in providers.
   */
  public static AlertManager newInstance(ThemeContextProvider contextProvider, OverlayWindowManager overlayWindowManager, CoroutineScope coroutineScope) {
    return new AlertManager(contextProvider, overlayWindowManager, coroutineScope);
  }
}
