/*
 * Builds a GooglePlayServicesGeolocationProvider for Dagger by passing a Context from the injected
 * provider to its constructor.
 */
package com.quavodex.ses.scspt.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlayServicesGeolocationProvider_Factory implements Factory<GooglePlayServicesGeolocationProvider> {
  private final Provider<Context> contextProvider;

  public GooglePlayServicesGeolocationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePlayServicesGeolocationProvider get() {
    // A fresh Context is fetched and a new object is built on every call, because this factory
    // caches nothing.
    return new GooglePlayServicesGeolocationProvider(contextProvider.get());
  }
}
