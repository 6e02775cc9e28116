package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.communication.oauth.TokenInterceptor;

import k7.C_2;
import k7.D_2;

import x7.b_2;

/**
 * Builds the authorized client: the same logging setup as the plain client plus the token
 * interceptor.
 */
public final class NetworkModule_ProvideOkhttpTokenFactory implements c_2 {
  private final a_2 tokenInterceptorProvider;

  @Override
  public D_2 get() {
    return buildClientWithToken((TokenInterceptor)this.tokenInterceptorProvider.get());
  }

  public NetworkModule_ProvideOkhttpTokenFactory(a_2 tokenInterceptorProvider) {
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  public static D_2 buildClientWithToken(TokenInterceptor tokenInterceptor) {
    b_2 logInterceptor = new b_2();
    // interceptor setting used by the token client
    logInterceptor.c = 4;
    C_2 builder = new C_2();
    builder.c.add(logInterceptor);
    // Added after the logging interceptor, so interceptors run in list order and the logger sees
    // each request before the token interceptor changes it.
    builder.c.add(tokenInterceptor);
    return new D_2(builder);
  }
}
