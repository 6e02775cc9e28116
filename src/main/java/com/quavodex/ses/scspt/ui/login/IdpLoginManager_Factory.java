package com.quavodex.ses.scspt.ui.login;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.ui.OverlayWindowManager;

/**
 * Builds an IdpLoginManager from the overlay window manager provider on each get() call.
 */
public final class IdpLoginManager_Factory implements c_2 {
  private final a_2 overlayManagerProvider;

  public IdpLoginManager_Factory(a_2 overlayManagerProvider) {
    this.overlayManagerProvider = overlayManagerProvider;
  }

  @Override
  public IdpLoginManager get() {
    return new IdpLoginManager((OverlayWindowManager) overlayManagerProvider.get());
  }
}
