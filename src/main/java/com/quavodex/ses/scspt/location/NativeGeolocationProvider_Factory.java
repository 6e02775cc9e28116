/*
 * Builds a NativeGeolocationProvider for Dagger by passing a Context from the injected provider to
 * its constructor.
 */
package com.quavodex.ses.scspt.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeGeolocationProvider_Factory implements Factory<NativeGeolocationProvider> {
  private final Provider<Context> contextProvider;

  public NativeGeolocationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NativeGeolocationProvider get() {
    // Every call fetches the Context again and returns a new NativeGeolocationProvider, because
    // nothing is kept between calls.
    return new NativeGeolocationProvider(contextProvider.get());
  }
}
