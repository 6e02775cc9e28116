/*
 * Supplies the plain OkHttpClient from NetworkModule. get() and the static buildClient() take the
 * same path, and checkNotNullFromProvides throws rather than letting a null client escape.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkhttpFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return buildClient();
  }

  public static OkHttpClient buildClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkhttp());
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvideOkhttpFactory INSTANCE = new NetworkModule_ProvideOkhttpFactory();
  }
}
