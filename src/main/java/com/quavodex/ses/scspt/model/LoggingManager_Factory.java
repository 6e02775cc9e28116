/*
 * Supplies LoggingManager instances to Dagger. It holds seven providers: Context, OAuth,
 * CoroutineScope, AlertManager, AppContainerRepository, ConnConfig and IScspPreference. get()
 * resolves every one and forwards the values to newInstance, which calls the constructor. The
 * AlertManager dependency is itself produced by AlertManager_Factory's binding, so building a
 * LoggingManager can also trigger an AlertManager to be built.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.ui.util.IScspPreference;

public final class LoggingManager_Factory implements Factory<LoggingManager> {
  private final Provider<Context> contextProvider;

  /**
   * OAuth dependency, passed to the constructor as its second argument.
   */
  private final Provider<OAuth> oAuthProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Supplies the AlertManager, whose own ThemeContextProvider, OverlayWindowManager and
   * CoroutineScope dependencies get resolved whenever this provider creates one.
   */
  private final Provider<AlertManager> alertManagerProvider;

  private final Provider<AppContainerRepository> appContainerRepositoryProvider;

  private final Provider<ConnConfig> connConfigProvider;

  /**
   * Preference access, passed to the constructor as its last argument.
   */
  private final Provider<IScspPreference> scspPreferenceProvider;

  public LoggingManager_Factory(Provider<Context> contextProvider,
      Provider<OAuth> oAuthProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AlertManager> alertManagerProvider,
      Provider<AppContainerRepository> appContainerRepositoryProvider,
      Provider<ConnConfig> connConfigProvider,
      Provider<IScspPreference> scspPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.oAuthProvider = oAuthProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.appContainerRepositoryProvider = appContainerRepositoryProvider;
    this.connConfigProvider = connConfigProvider;
    this.scspPreferenceProvider = scspPreferenceProvider;
  }

  @Override
  public LoggingManager get() {
    // All seven providers are called once each, in constructor-argument order. Nothing is cached,
    // so every call returns a new LoggingManager and may resolve new dependency objects, depending
    // on how those bindings are scoped.
    return newInstance(contextProvider.get(), oAuthProvider.get(), coroutineScopeProvider.get(), alertManagerProvider.get(), appContainerRepositoryProvider.get(), connConfigProvider.get(), scspPreferenceProvider.get());
  }

  public static LoggingManager_Factory create(Provider<Context> contextProvider,
      Provider<OAuth> oAuthProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AlertManager> alertManagerProvider,
      Provider<AppContainerRepository> appContainerRepositoryProvider,
      Provider<ConnConfig> connConfigProvider,
      Provider<IScspPreference> scspPreferenceProvider) {
    // Static equivalent of the constructor, with the same seven providers in the same order.
    return new LoggingManager_Factory(contextProvider, oAuthProvider, coroutineScopeProvider, alertManagerProvider, appContainerRepositoryProvider, connConfigProvider, scspPreferenceProvider);
  }

  /**
   * Builds from already-resolved values; the argument order must match the constructor's parameter
   * list exactly.
   */
  public static LoggingManager newInstance(Context context, OAuth oAuth,
      CoroutineScope coroutineScope, AlertManager alertManager,
      AppContainerRepository appContainerRepository, ConnConfig connConfig,
      IScspPreference scspPreference) {
    return new LoggingManager(context, oAuth, coroutineScope, alertManager, appContainerRepository, connConfig, scspPreference);
  }
}
