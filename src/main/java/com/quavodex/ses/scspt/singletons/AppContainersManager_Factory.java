/*
 * Dagger factory that creates an AppContainersManager around a CoroutineScope, resolved from its
 * provider on each get() call.
 */
package com.quavodex.ses.scspt.singletons;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppContainersManager_Factory implements Factory {
  private final Provider coroutineScopeProvider;

  public AppContainersManager_Factory(Provider coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AppContainersManager get() {
    // Raw Provider result, cast to CoroutineScope.
    CoroutineScope coroutineScope = (CoroutineScope) coroutineScopeProvider.get();
    return new AppContainersManager(coroutineScope);
  }
}
