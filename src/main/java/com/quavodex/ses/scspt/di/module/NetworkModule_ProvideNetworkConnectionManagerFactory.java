/*
 * Exposes the NetworkConnectionManagerImpl binding under the NetworkConnectionManager interface.
 * get() fetches the implementation from its provider and returns that same object, so code asking
 * for the interface and code asking for the implementation share whatever instance the provider
 * hands out.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.communication.NetworkConnectionManager;
import com.quavodex.ses.scspt.communication.NetworkConnectionManagerImpl;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNetworkConnectionManagerFactory implements Factory {
  private final Provider networkConnectionManagerImplProvider;

  @Override
  public NetworkConnectionManager get() {
    // The cast throws ClassCastException if the provider yields any other type.
    NetworkConnectionManagerImpl networkConnectionManager = (NetworkConnectionManagerImpl)this.networkConnectionManagerImplProvider.get();
    // The provided instance is null-checked before it is returned as the interface.
    Preconditions.checkNotNullFromProvides(networkConnectionManager);
    return networkConnectionManager;
  }

  public NetworkModule_ProvideNetworkConnectionManagerFactory(Provider networkConnectionManagerImplProvider) {
    this.networkConnectionManagerImplProvider = networkConnectionManagerImplProvider;
  }
}
