/*
 * Builds an IdpLoginManager from the OverlayWindowManager returned by its one provider, asking the
 * provider again on each get.
 */
package com.quavodex.ses.scspt.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.ui.OverlayWindowManager;

public final class IdpLoginManager_Factory implements Factory {
  private final Provider overlayManagerProvider;

  public IdpLoginManager_Factory(Provider overlayManagerProvider) {
    this.overlayManagerProvider = overlayManagerProvider;
  }

  @Override
  public IdpLoginManager get() {
    return new IdpLoginManager((OverlayWindowManager) overlayManagerProvider.get());
  }
}
