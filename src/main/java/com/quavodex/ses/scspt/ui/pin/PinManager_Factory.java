/*
 * Creates a PinManager on each get call, reading the overlay window manager from the provider
 * supplied at construction.
 */
package com.quavodex.ses.scspt.ui.pin;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.ui.OverlayWindowManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PinManager_Factory implements Factory<PinManager> {
  private final Provider<OverlayWindowManager> overlayManagerProvider;

  public PinManager_Factory(Provider<OverlayWindowManager> overlayManagerProvider) {
    this.overlayManagerProvider = overlayManagerProvider;
  }

  @Override
  public PinManager get() {
    // The provider is read on every call, so its own scoping decides whether managers share one
    // overlay manager.
    return new PinManager(overlayManagerProvider.get());
  }
}
