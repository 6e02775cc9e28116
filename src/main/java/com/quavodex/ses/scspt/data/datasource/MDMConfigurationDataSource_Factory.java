/*
 * Supplies MDMConfigurationDataSource instances by resolving four dependencies from providers on
 * each get call: a Context, an activity lifecycle interactor, a configuration authenticator and a
 * coroutine scope. CompanyIdRepository_Factory consumes these data sources.
 */
package com.quavodex.ses.scspt.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.quavodex.ses.scspt.communication.MDMConfigurationAuthenticator;
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor;

public final class MDMConfigurationDataSource_Factory implements Factory<MDMConfigurationDataSource> {
  private Provider<Context> contextProvider;

  /**
   * Despite its name, this provider yields an ActivityLifecycleAwareInteractor, which becomes the
   * data source's second constructor argument.
   */
  private Provider<ActivityLifecycleAwareInteractor> activitySourceProvider;

  private Provider<MDMConfigurationAuthenticator> mdmConfigurationAuthenticatorProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  public MDMConfigurationDataSource_Factory(Provider<Context> contextProvider,
      Provider<ActivityLifecycleAwareInteractor> activitySourceProvider,
      Provider<MDMConfigurationAuthenticator> mdmConfigurationAuthenticatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.activitySourceProvider = activitySourceProvider;
    this.mdmConfigurationAuthenticatorProvider = mdmConfigurationAuthenticatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MDMConfigurationDataSource get() {
    // The arguments are resolved left to right in constructor order, so the Context is requested
    // first and the coroutine scope last. The order of the providers here must match the
    // MDMConfigurationDataSource constructor. A new data source is built per call, so any sharing
    // of the authenticator or scope comes only from how those providers are bound.
    return new MDMConfigurationDataSource(contextProvider.get(), activitySourceProvider.get(), mdmConfigurationAuthenticatorProvider.get(), coroutineScopeProvider.get());
  }
}
