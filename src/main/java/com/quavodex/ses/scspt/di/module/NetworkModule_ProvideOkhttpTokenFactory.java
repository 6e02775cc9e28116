/*
 * Builds an OkHttpClient whose requests pass first through a BASIC logging interceptor and then
 * through the injected TokenInterceptor. get() draws the interceptor from its provider and calls
 * the static builder, which assembles a new client on every call.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.quavodex.ses.scspt.communication.oauth.TokenInterceptor;

public final class NetworkModule_ProvideOkhttpTokenFactory implements Factory<OkHttpClient> {
  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  @Override
  public OkHttpClient get() {
    return buildClientWithToken(this.tokenInterceptorProvider.get());
  }

  public NetworkModule_ProvideOkhttpTokenFactory(Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  public static OkHttpClient buildClientWithToken(TokenInterceptor tokenInterceptor) {
    HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
    // interceptor setting used by the token client
    logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // OkHttp runs application interceptors in the order they were added. The logger therefore sees
    // each request before the token interceptor handles it, so anything that interceptor adds does
    // not appear in the log line.
    builder.addInterceptor(logInterceptor);
    builder.addInterceptor(tokenInterceptor);
    return builder.build();
  }
}
