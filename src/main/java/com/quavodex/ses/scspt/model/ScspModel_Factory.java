/*
 * Assembles ScspModel objects for Dagger from thirteen providers: database, application status,
 * OAuth, auto-disable, containers, offline form data, logging, connection configuration, sender,
 * client manager, remote API, connection quality and preferences. The constructor stores the
 * providers unchanged. get() calls each provider in turn and passes the results by position to
 * newInstance, which invokes ScspModel's constructor. create wraps the providers into a factory.
 * ScspModel_HiltModules binds ScspModel into the ViewModel map under its class name.
 */
package com.quavodex.ses.scspt.model;

import com.quavodex.ses.scspt.backend.AutoDisableManager;
import com.quavodex.ses.scspt.backend.OfflineFormDataManager;
import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.ConnectionQuality;
import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.repository.SCSPDatabase;
import com.quavodex.ses.scspt.singletons.AppContainersManager;
import com.quavodex.ses.scspt.ui.util.ScspPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScspModel_Factory implements Factory<ScspModel> {
  // All thirteen fields hold providers, not values, so nothing is resolved until get() runs. Their
  // order matches the parameter order of the constructor, create and newInstance.
  private final Provider<SCSPDatabase> scspDBProvider;

  private final Provider<ApplicationStatus> applicationStatusProvider;

  private final Provider<OAuth> oAuthProvider;

  private final Provider<AutoDisableManager> autoDisableManagerProvider;

  private final Provider<AppContainersManager> appContainersManagerProvider;

  private final Provider<OfflineFormDataManager> offlineFormDataManagerProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private final Provider<ConnConfig> connConfigProvider;

  private final Provider<Sender> senderProvider;

  private final Provider<ClientManager> clientManagerProvider;

  private final Provider<RemoteApi> remoteApiProvider;

  private final Provider<ConnectionQuality> connectionQualityProvider;

  private final Provider<ScspPreference> scspPreferenceProvider;

  // Stores each provider as given, without null checks. A null provider shows up only as a
  // NullPointerException at the next get() call.
  public ScspModel_Factory(Provider<SCSPDatabase> scspDBProvider,
      Provider<ApplicationStatus> applicationStatusProvider, Provider<OAuth> oAuthProvider,
      Provider<AutoDisableManager> autoDisableManagerProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<OfflineFormDataManager> offlineFormDataManagerProvider,
      Provider<LoggingManager> loggingManagerProvider, Provider<ConnConfig> connConfigProvider,
      Provider<Sender> senderProvider, Provider<ClientManager> clientManagerProvider,
      Provider<RemoteApi> remoteApiProvider, Provider<ConnectionQuality> connectionQualityProvider,
      Provider<ScspPreference> scspPreferenceProvider) {
    this.scspDBProvider = scspDBProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.oAuthProvider = oAuthProvider;
    this.autoDisableManagerProvider = autoDisableManagerProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.offlineFormDataManagerProvider = offlineFormDataManagerProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.connConfigProvider = connConfigProvider;
    this.senderProvider = senderProvider;
    this.clientManagerProvider = clientManagerProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.connectionQualityProvider = connectionQualityProvider;
    this.scspPreferenceProvider = scspPreferenceProvider;
  }

  // Each call fetches every dependency again and builds a new ScspModel. All thirteen arguments
  // are evaluated before the constructor is entered, so a provider that throws aborts construction
  // with no partially built model.
  @Override
  public ScspModel get() {
    return newInstance(scspDBProvider.get(), applicationStatusProvider.get(), oAuthProvider.get(), autoDisableManagerProvider.get(), appContainersManagerProvider.get(), offlineFormDataManagerProvider.get(), loggingManagerProvider.get(), connConfigProvider.get(), senderProvider.get(), clientManagerProvider.get(), remoteApiProvider.get(), connectionQualityProvider.get(), scspPreferenceProvider.get());
  }

  // Does nothing beyond wrapping the providers. It is the static form used when wiring the
  // factory, and it resolves no dependency itself.
  public static ScspModel_Factory create(Provider<SCSPDatabase> scspDBProvider,
      Provider<ApplicationStatus> applicationStatusProvider, Provider<OAuth> oAuthProvider,
      Provider<AutoDisableManager> autoDisableManagerProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<OfflineFormDataManager> offlineFormDataManagerProvider,
      Provider<LoggingManager> loggingManagerProvider, Provider<ConnConfig> connConfigProvider,
      Provider<Sender> senderProvider, Provider<ClientManager> clientManagerProvider,
      Provider<RemoteApi> remoteApiProvider, Provider<ConnectionQuality> connectionQualityProvider,
      Provider<ScspPreference> scspPreferenceProvider) {
    return new ScspModel_Factory(scspDBProvider, applicationStatusProvider, oAuthProvider, autoDisableManagerProvider, appContainersManagerProvider, offlineFormDataManagerProvider, loggingManagerProvider, connConfigProvider, senderProvider, clientManagerProvider, remoteApiProvider, connectionQualityProvider, scspPreferenceProvider);
  }

  // Arguments go to ScspModel's constructor strictly by position. Changing that constructor's
  // parameters means updating the fields, the constructor, create, get() and this method together,
  // or the values will no longer line up.
  public static ScspModel newInstance(SCSPDatabase scspDB, ApplicationStatus applicationStatus,
      OAuth oAuth, AutoDisableManager autoDisableManager,
      AppContainersManager appContainersManager,
      OfflineFormDataManager offlineFormDataManager, LoggingManager loggingManager,
      ConnConfig connConfig, Sender sender, ClientManager clientManager, RemoteApi remoteApi,
      ConnectionQuality connectionQuality, ScspPreference scspPreference) {
    return new ScspModel(scspDB, applicationStatus, oAuth, autoDisableManager, appContainersManager, offlineFormDataManager, loggingManager, connConfig, sender, clientManager, remoteApi, connectionQuality, scspPreference);
  }
}
