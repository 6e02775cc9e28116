package com.quavodex.ses.scspt.singletons;

import K6.c_2;

import M6.a_2;

import V6.J_2;

/**
 * Builds AppContainersManager with a coroutine scope taken from the provider on each call.
 */
public final class AppContainersManager_Factory implements c_2 {
  private final a_2 coroutineScopeProvider;

  public AppContainersManager_Factory(a_2 coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AppContainersManager get() {
    J_2 coroutineScope = (J_2) coroutineScopeProvider.get();
    return new AppContainersManager(coroutineScope);
  }
}
