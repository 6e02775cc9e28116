package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.communication.NetworkConnectionManager;
import com.quavodex.ses.scspt.communication.NetworkConnectionManagerImpl;

import m3.r_2;

/**
 * Exposes the concrete NetworkConnectionManagerImpl under its NetworkConnectionManager interface,
 * so callers never depend on the implementation type.
 */
public final class NetworkModule_ProvideNetworkConnectionManagerFactory implements c_2 {
  private final a_2 networkConnectionManagerImplProvider;

  @Override
  public NetworkConnectionManager get() {
    NetworkConnectionManagerImpl networkConnectionManager = (NetworkConnectionManagerImpl)this.networkConnectionManagerImplProvider.get();
    // The provided instance is passed through r_2.d before it is returned as the interface.
    r_2.d(networkConnectionManager);
    return networkConnectionManager;
  }

  public NetworkModule_ProvideNetworkConnectionManagerFactory(a_2 networkConnectionManagerImplProvider) {
    this.networkConnectionManagerImplProvider = networkConnectionManagerImplProvider;
  }
}
