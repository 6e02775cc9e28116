package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import k7.C_2;
import k7.D_2;

import x7.b_2;

/**
 * Builds a client with only a logging interceptor and no token handling, for calls made without
 * authorization.
 */
public final class NetworkModule_ProvideOkhttpFactory implements c_2 {
  @Override
  public D_2 get() {
    return buildClient();
  }

  public static D_2 buildClient() {
    b_2 logInterceptor = new b_2();
    // interceptor setting used by the plain client
    logInterceptor.c = 2;
    C_2 builder = new C_2();
    builder.c.add(logInterceptor);
    return new D_2(builder);
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvideOkhttpFactory INSTANCE = new NetworkModule_ProvideOkhttpFactory();
  }
}
