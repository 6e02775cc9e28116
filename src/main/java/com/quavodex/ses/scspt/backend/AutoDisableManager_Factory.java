/*
 * Builds a new AutoDisableManager on each get() from an app-container decorator, the concrete
 * ApplicationStatus and a coroutine scope. The providers are raw types, so a binding of the wrong
 * type compiles and fails only as a ClassCastException at its cast.
 */
package com.quavodex.ses.scspt.backend;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class AutoDisableManager_Factory implements Factory {
  private Provider appContainersManagerProvider;
  private Provider applicationStatusProvider;
  private Provider scopeProvider;

  public AutoDisableManager_Factory(Provider appContainersManagerProvider, Provider applicationStatusProvider, Provider scopeProvider) {
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AutoDisableManager get() {
    AppContainerDecorator decorator = (AppContainerDecorator) appContainersManagerProvider.get();
    ApplicationStatus status = (ApplicationStatus) applicationStatusProvider.get();
    CoroutineScope scope = (CoroutineScope) scopeProvider.get();
    return new AutoDisableManager(decorator, status, scope);
  }
}
