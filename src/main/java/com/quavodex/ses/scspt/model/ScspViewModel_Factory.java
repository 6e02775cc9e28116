/*
 * Supplies ScspViewModel instances to Dagger from twelve dependencies. They cover application
 * status, auto-disable handling, status-bar interaction, container resources, command processing,
 * preferences, connection configuration, OAuth, tokens, container interaction, logging and alerts.
 * get() resolves every provider once and passes the values in constructor order to newInstance,
 * which calls the ScspViewModel constructor. Two of the dependencies, LoggingManager and
 * AlertManager, come from factories in this package, and LoggingManager itself takes an
 * AlertManager. Whether the view model and its LoggingManager share one AlertManager therefore
 * depends on how that binding is scoped elsewhere in the graph.
 */
package com.quavodex.ses.scspt.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.AutoDisableManager;
import com.quavodex.ses.scspt.communication.CommandProcessor;
import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.communication.oauth.TokenProvider;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor;
import com.quavodex.ses.scspt.domain.interactor.StatusBarInteractor;
import com.quavodex.ses.scspt.ui.util.IScspPreference;

public final class ScspViewModel_Factory implements Factory<ScspViewModel> {
  private final Provider<IApplicationStatus> applicationStatusProvider;

  private final Provider<AutoDisableManager> autoDisableManagerProvider;

  private final Provider<StatusBarInteractor> statusBarInteractorProvider;

  /**
   * Yields the manager built by AppStateContainerResourceManager_Factory from an
   * IApplicationStatus.
   */
  private final Provider<AppStateContainerResourceManager> appStateContainerResourceManagerProvider;

  private final Provider<CommandProcessor> commandProcessorProvider;

  private final Provider<IScspPreference> scspPreferenceProvider;

  private final Provider<ConnConfig> connConfigProvider;

  private final Provider<OAuth> oAuthProvider;

  /**
   * Despite the name, this field is a Provider whose get() returns a TokenProvider object. That
   * object is what reaches the view model, not this provider.
   */
  private final Provider<TokenProvider> tokenProvider;

  /**
   * Container interactor, passed to the constructor under the parameter name containerInteractor.
   */
  private final Provider<AppContainerInteractor> containerInteractorProvider;

  /**
   * LoggingManager's own construction pulls seven dependencies, AlertManager among them, so
   * resolving this provider can build a sizeable chain of objects.
   */
  private final Provider<LoggingManager> loggingManagerProvider;

  /**
   * Passed as the constructor's last argument, separately from any AlertManager held inside the
   * LoggingManager.
   */
  private final Provider<AlertManager> alertManagerProvider;

  public ScspViewModel_Factory(Provider<IApplicationStatus> applicationStatusProvider,
      Provider<AutoDisableManager> autoDisableManagerProvider,
      Provider<StatusBarInteractor> statusBarInteractorProvider,
      Provider<AppStateContainerResourceManager> appStateContainerResourceManagerProvider,
      Provider<CommandProcessor> commandProcessorProvider,
      Provider<IScspPreference> scspPreferenceProvider,
      Provider<ConnConfig> connConfigProvider, Provider<OAuth> oAuthProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<AppContainerInteractor> containerInteractorProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<AlertManager> alertManagerProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
    this.autoDisableManagerProvider = autoDisableManagerProvider;
    this.statusBarInteractorProvider = statusBarInteractorProvider;
    this.appStateContainerResourceManagerProvider = appStateContainerResourceManagerProvider;
    this.commandProcessorProvider = commandProcessorProvider;
    this.scspPreferenceProvider = scspPreferenceProvider;
    this.connConfigProvider = connConfigProvider;
    this.oAuthProvider = oAuthProvider;
    this.tokenProvider = tokenProvider;
    this.containerInteractorProvider = containerInteractorProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.alertManagerProvider = alertManagerProvider;
  }

  @Override
  public ScspViewModel get() {
    // The twelve providers are queried strictly in constructor-parameter order, once each per
    // call. Nothing is stored, so every call returns a new ScspViewModel with freshly resolved
    // dependencies, subject to the scoping of each binding.
    return newInstance(applicationStatusProvider.get(), autoDisableManagerProvider.get(), statusBarInteractorProvider.get(), appStateContainerResourceManagerProvider.get(), commandProcessorProvider.get(), scspPreferenceProvider.get(), connConfigProvider.get(), oAuthProvider.get(), tokenProvider.get(), containerInteractorProvider.get(), loggingManagerProvider.get(), alertManagerProvider.get());
  }

  public static ScspViewModel_Factory create(
      Provider<IApplicationStatus> applicationStatusProvider,
      Provider<AutoDisableManager> autoDisableManagerProvider,
      Provider<StatusBarInteractor> statusBarInteractorProvider,
      Provider<AppStateContainerResourceManager> appStateContainerResourceManagerProvider,
      Provider<CommandProcessor> commandProcessorProvider,
      Provider<IScspPreference> scspPreferenceProvider,
      Provider<ConnConfig> connConfigProvider, Provider<OAuth> oAuthProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<AppContainerInteractor> containerInteractorProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<AlertManager> alertManagerProvider) {
    // Static counterpart of the constructor. Its twelve providers must be given in the same order
    // as the constructor's parameters.
    return new ScspViewModel_Factory(applicationStatusProvider, autoDisableManagerProvider, statusBarInteractorProvider, appStateContainerResourceManagerProvider, commandProcessorProvider, scspPreferenceProvider, connConfigProvider, oAuthProvider, tokenProvider, containerInteractorProvider, loggingManagerProvider, alertManagerProvider);
  }

  public static ScspViewModel newInstance(IApplicationStatus applicationStatus,
      AutoDisableManager autoDisableManager, StatusBarInteractor statusBarInteractor,
      AppStateContainerResourceManager appStateContainerResourceManager,
      CommandProcessor commandProcessor, IScspPreference scspPreference, ConnConfig connConfig,
      OAuth oAuth, TokenProvider tokenProvider, AppContainerInteractor containerInteractor,
      LoggingManager loggingManager, AlertManager alertManager) {
    // Direct construction from resolved values. Adding or reordering constructor parameters
    // requires the same change here, in get(), and in both provider-taking signatures.
    return new ScspViewModel(applicationStatus, autoDisableManager, statusBarInteractor, appStateContainerResourceManager, commandProcessor, scspPreference, connConfig, oAuth, tokenProvider, containerInteractor, loggingManager, alertManager);
  }
}
