/*
 * Writes twenty-six dependencies into the matching fields of an existing MainActivity. The
 * constructor and the static create only store one Provider per dependency, and nothing is
 * resolved at that point. injectMembers calls get() on every provider and passes each value to a
 * static setter, which assigns the field directly. The setters can also be called on their own
 * with values already in hand, and each records the field it writes in its InjectedFieldSignature
 * annotation. This class sets none of the fields until injectMembers runs.
 */
package com.quavodex.ses.scspt.ui;

import dagger.MembersInjector;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.backend.OfflineFormDataManager;
import com.quavodex.ses.scspt.backend.OnlineFormDataManager;
import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController;
import com.quavodex.ses.scspt.communication.CommandProcessor;
import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.ConnectionQuality;
import com.quavodex.ses.scspt.communication.NetworkConnectionManager;
import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.communication.oauth.TokenProvider;
import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor;
import com.quavodex.ses.scspt.domain.interactor.PermissionsInteractor;
import com.quavodex.ses.scspt.domain.interactor.PinTimeoutInteractor;
import com.quavodex.ses.scspt.iconfont.IconFontManager;
import com.quavodex.ses.scspt.layout.GuiComponentFactory;
import com.quavodex.ses.scspt.model.AlertManager;
import com.quavodex.ses.scspt.model.LanguageManager;
import com.quavodex.ses.scspt.model.LoggingManager;
import com.quavodex.ses.scspt.push.FirebaseConfig;
import com.quavodex.ses.scspt.singletons.AppContainersManager;
import com.quavodex.ses.scspt.ui.login.IdpLoginService;
import com.quavodex.ses.scspt.ui.util.ScspPreference;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AlertManager> alertManagerProvider;
  private final Provider<AppContainersManager> appContainersManagerProvider;
  private final Provider<AppDesktopAsyncRunningNotifier> appDesktopAsyncRunningNotifierProvider;
  private final Provider<ApplicationStatus> applicationStatusProvider;
  private final Provider<ClientsInteractor> clientsInteractorProvider;
  private final Provider<CommandProcessor> commandProcessorProvider;
  private final Provider<ConnConfig> connConfigProvider;
  private final Provider<ConnectionQuality> connectionQualityProvider;
  /**
   * Despite its name, this is a Provider whose get() yields a DataManagerProvider, one level of
   * wrapping below the name.
   */
  private final Provider<DataManagerProvider> dataManagerProvider;
  /**
   * The only generic dependency here; get() returns a DataStore of Preferences.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;
  private final Provider<FirebaseConfig> firebaseConfigProvider;
  private final Provider<FrameAreaUserMenuController> frameAreaUserMenuControllerProvider;
  private final Provider<GuiComponentFactory> guiComponentFactoryProvider;
  private final Provider<IconFontManager> iconFontManagerProvider;
  private final Provider<IdpLoginService> idpLoginServiceProvider;
  private final Provider<LanguageManager> languageManagerProvider;
  private final Provider<LoggingManager> loggingManagerProvider;
  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;
  private final Provider<OAuth> oAuthProvider;
  private final Provider<OfflineFormDataManager> offlineFormDataManagerProvider;
  private final Provider<OnlineFormDataManager> onlineFormDataManagerProvider;
  private final Provider<PermissionsInteractor> permissionsInteractorProvider;
  private final Provider<PinTimeoutInteractor> pinTimeoutInteractorProvider;
  private final Provider<RemoteApi> remoteApiProvider;
  private final Provider<ScspPreference> scspPreferenceProvider;
  /**
   * Named tokenProvider like the field it fills, but it is a Provider wrapping a TokenProvider, so
   * get() yields the TokenProvider itself.
   */
  private final Provider<TokenProvider> tokenProvider;


  /**
   * Stores the twenty-six providers without calling any of them; every parameter has a distinct
   * generic type, so passing them out of order does not compile.
   */
  public MainActivity_MembersInjector(Provider<AlertManager> alertManagerProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<AppDesktopAsyncRunningNotifier> appDesktopAsyncRunningNotifierProvider,
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<ClientsInteractor> clientsInteractorProvider,
      Provider<CommandProcessor> commandProcessorProvider,
      Provider<ConnConfig> connConfigProvider,
      Provider<ConnectionQuality> connectionQualityProvider,
      Provider<DataManagerProvider> dataManagerProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<FrameAreaUserMenuController> frameAreaUserMenuControllerProvider,
      Provider<GuiComponentFactory> guiComponentFactoryProvider,
      Provider<IconFontManager> iconFontManagerProvider,
      Provider<IdpLoginService> idpLoginServiceProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<OAuth> oAuthProvider,
      Provider<OfflineFormDataManager> offlineFormDataManagerProvider,
      Provider<OnlineFormDataManager> onlineFormDataManagerProvider,
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<PinTimeoutInteractor> pinTimeoutInteractorProvider,
      Provider<RemoteApi> remoteApiProvider,
      Provider<ScspPreference> scspPreferenceProvider,
      Provider<TokenProvider> tokenProvider) {
    this.alertManagerProvider = alertManagerProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.appDesktopAsyncRunningNotifierProvider = appDesktopAsyncRunningNotifierProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.clientsInteractorProvider = clientsInteractorProvider;
    this.commandProcessorProvider = commandProcessorProvider;
    this.connConfigProvider = connConfigProvider;
    this.connectionQualityProvider = connectionQualityProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.frameAreaUserMenuControllerProvider = frameAreaUserMenuControllerProvider;
    this.guiComponentFactoryProvider = guiComponentFactoryProvider;
    this.iconFontManagerProvider = iconFontManagerProvider;
    this.idpLoginServiceProvider = idpLoginServiceProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.oAuthProvider = oAuthProvider;
    this.offlineFormDataManagerProvider = offlineFormDataManagerProvider;
    this.onlineFormDataManagerProvider = onlineFormDataManagerProvider;
    this.permissionsInteractorProvider = permissionsInteractorProvider;
    this.pinTimeoutInteractorProvider = pinTimeoutInteractorProvider;
    this.remoteApiProvider = remoteApiProvider;
    this.scspPreferenceProvider = scspPreferenceProvider;
    this.tokenProvider = tokenProvider;
  }

  /**
   * Static equivalent of the constructor, returning the injector through its MembersInjector
   * interface.
   */
  public static MembersInjector<MainActivity> create(Provider<AlertManager> alertManagerProvider,
      Provider<AppContainersManager> appContainersManagerProvider,
      Provider<AppDesktopAsyncRunningNotifier> appDesktopAsyncRunningNotifierProvider,
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<ClientsInteractor> clientsInteractorProvider,
      Provider<CommandProcessor> commandProcessorProvider,
      Provider<ConnConfig> connConfigProvider,
      Provider<ConnectionQuality> connectionQualityProvider,
      Provider<DataManagerProvider> dataManagerProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<FirebaseConfig> firebaseConfigProvider,
      Provider<FrameAreaUserMenuController> frameAreaUserMenuControllerProvider,
      Provider<GuiComponentFactory> guiComponentFactoryProvider,
      Provider<IconFontManager> iconFontManagerProvider,
      Provider<IdpLoginService> idpLoginServiceProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<OAuth> oAuthProvider,
      Provider<OfflineFormDataManager> offlineFormDataManagerProvider,
      Provider<OnlineFormDataManager> onlineFormDataManagerProvider,
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<PinTimeoutInteractor> pinTimeoutInteractorProvider,
      Provider<RemoteApi> remoteApiProvider,
      Provider<ScspPreference> scspPreferenceProvider,
      Provider<TokenProvider> tokenProvider) {
    return new MainActivity_MembersInjector(alertManagerProvider, appContainersManagerProvider, appDesktopAsyncRunningNotifierProvider, applicationStatusProvider, clientsInteractorProvider, commandProcessorProvider, connConfigProvider, connectionQualityProvider, dataManagerProvider, dataStoreProvider, firebaseConfigProvider, frameAreaUserMenuControllerProvider, guiComponentFactoryProvider, iconFontManagerProvider, idpLoginServiceProvider, languageManagerProvider, loggingManagerProvider, networkConnectionManagerProvider, oAuthProvider, offlineFormDataManagerProvider, onlineFormDataManagerProvider, permissionsInteractorProvider, pinTimeoutInteractorProvider, remoteApiProvider, scspPreferenceProvider, tokenProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Dependencies are resolved and assigned one at a time in alphabetical order of field name,
    // from alertManager to tokenProvider. If a provider's get() throws, the fields already set
    // stay set and the later ones are not assigned. A second call reassigns all fields with fresh
    // provider results.
    injectAlertManager(instance, alertManagerProvider.get());
    injectAppContainersManager(instance, appContainersManagerProvider.get());
    injectAppDesktopAsyncRunningNotifier(instance, appDesktopAsyncRunningNotifierProvider.get());
    injectApplicationStatus(instance, applicationStatusProvider.get());
    injectClientsInteractor(instance, clientsInteractorProvider.get());
    injectCommandProcessor(instance, commandProcessorProvider.get());
    injectConnConfig(instance, connConfigProvider.get());
    injectConnectionQuality(instance, connectionQualityProvider.get());
    injectDataManagerProvider(instance, dataManagerProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
    injectFrameAreaUserMenuController(instance, frameAreaUserMenuControllerProvider.get());
    injectGuiComponentFactory(instance, guiComponentFactoryProvider.get());
    injectIconFontManager(instance, iconFontManagerProvider.get());
    injectIdpLoginService(instance, idpLoginServiceProvider.get());
    injectLanguageManager(instance, languageManagerProvider.get());
    injectLoggingManager(instance, loggingManagerProvider.get());
    injectNetworkConnectionManager(instance, networkConnectionManagerProvider.get());
    injectOAuth(instance, oAuthProvider.get());
    injectOfflineFormDataManager(instance, offlineFormDataManagerProvider.get());
    injectOnlineFormDataManager(instance, onlineFormDataManagerProvider.get());
    injectPermissionsInteractor(instance, permissionsInteractorProvider.get());
    injectPinTimeoutInteractor(instance, pinTimeoutInteractorProvider.get());
    injectRemoteApi(instance, remoteApiProvider.get());
    injectScspPreference(instance, scspPreferenceProvider.get());
    injectTokenProvider(instance, tokenProvider.get());
  }

  /**
   * Assigns alertManager with no null check, so a null from the provider is stored as is and only
   * shows up when the activity uses the field.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.alertManager")
  public static void injectAlertManager(MainActivity instance, AlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  /**
   * Public and static, so appContainersManager can be set from a ready instance without building
   * the whole injector.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.appContainersManager")
  public static void injectAppContainersManager(MainActivity instance, AppContainersManager appContainersManager) {
    instance.appContainersManager = appContainersManager;
  }

  /**
   * Overwrites any notifier already in the field; a later injectMembers call replaces it with a
   * fresh provider result.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.appDesktopAsyncRunningNotifier")
  public static void injectAppDesktopAsyncRunningNotifier(MainActivity instance, AppDesktopAsyncRunningNotifier appDesktopAsyncRunningNotifier) {
    instance.appDesktopAsyncRunningNotifier = appDesktopAsyncRunningNotifier;
  }

  /**
   * The annotation value names applicationStatus by its fully qualified path in MainActivity.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.applicationStatus")
  public static void injectApplicationStatus(MainActivity instance, ApplicationStatus applicationStatus) {
    instance.applicationStatus = applicationStatus;
  }

  /**
   * Sets clientsInteractor as a bare field write; nothing on the activity is called, so state
   * built from an earlier value is not refreshed.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.clientsInteractor")
  public static void injectClientsInteractor(MainActivity instance, ClientsInteractor clientsInteractor) {
    instance.clientsInteractor = clientsInteractor;
  }

  /**
   * Writes commandProcessor directly, which requires the field to be visible from this package.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.commandProcessor")
  public static void injectCommandProcessor(MainActivity instance, CommandProcessor commandProcessor) {
    instance.commandProcessor = commandProcessor;
  }

  /**
   * Stores connConfig exactly as the provider returned it.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.connConfig")
  public static void injectConnConfig(MainActivity instance, ConnConfig connConfig) {
    instance.connConfig = connConfig;
  }

  /**
   * Sets connectionQuality, which injectMembers resolves eighth, right after connConfig.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.connectionQuality")
  public static void injectConnectionQuality(MainActivity instance, ConnectionQuality connectionQuality) {
    instance.connectionQuality = connectionQuality;
  }

  /**
   * The field is named dataManagerProvider but receives a DataManagerProvider value, not a
   * javax.inject Provider.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.dataManagerProvider")
  public static void injectDataManagerProvider(MainActivity instance, DataManagerProvider dataManagerProvider) {
    instance.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Keeps the generic DataStore<Preferences> type, so only a preferences store fits, and the
   * matching provider field is typed the same way.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.dataStore")
  public static void injectDataStore(MainActivity instance, DataStore<Preferences> dataStore) {
    instance.dataStore = dataStore;
  }

  /**
   * Sets firebaseConfig on the activity; PushNotificationHandler_MembersInjector fills a field of
   * the same name on PushNotificationHandler from its own provider.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.firebaseConfig")
  public static void injectFirebaseConfig(MainActivity instance, FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }

  /**
   * Only the reference to frameAreaUserMenuController is stored; the controller itself is not
   * called.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.frameAreaUserMenuController")
  public static void injectFrameAreaUserMenuController(MainActivity instance, FrameAreaUserMenuController frameAreaUserMenuController) {
    instance.frameAreaUserMenuController = frameAreaUserMenuController;
  }

  /**
   * Sets guiComponentFactory; like every setter here, it returns nothing and does not check the
   * instance.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.guiComponentFactory")
  public static void injectGuiComponentFactory(MainActivity instance, GuiComponentFactory guiComponentFactory) {
    instance.guiComponentFactory = guiComponentFactory;
  }

  /**
   * Writes iconFontManager, whose provider injectMembers queries after guiComponentFactory and
   * before idpLoginService.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.iconFontManager")
  public static void injectIconFontManager(MainActivity instance, IconFontManager iconFontManager) {
    instance.iconFontManager = iconFontManager;
  }

  /**
   * Sets idpLoginService; calling it again with another instance simply replaces the reference.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.idpLoginService")
  public static void injectIdpLoginService(MainActivity instance, IdpLoginService idpLoginService) {
    instance.idpLoginService = idpLoginService;
  }

  /**
   * Field write for languageManager, with no check that the value is non-null.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.languageManager")
  public static void injectLanguageManager(MainActivity instance, LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }

  /**
   * Writes loggingManager, the seventeenth field assigned by injectMembers.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.loggingManager")
  public static void injectLoggingManager(MainActivity instance, LoggingManager loggingManager) {
    instance.loggingManager = loggingManager;
  }

  /**
   * Stores the networkConnectionManager reference without starting or configuring it.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.networkConnectionManager")
  public static void injectNetworkConnectionManager(MainActivity instance, NetworkConnectionManager networkConnectionManager) {
    instance.networkConnectionManager = networkConnectionManager;
  }

  /**
   * The field is oAuth, with a lowercase o and a capital A, and the annotation string spells it
   * the same way.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.oAuth")
  public static void injectOAuth(MainActivity instance, OAuth oAuth) {
    instance.oAuth = oAuth;
  }

  /**
   * Sets offlineFormDataManager; the online counterpart is a separate field with its own provider.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.offlineFormDataManager")
  public static void injectOfflineFormDataManager(MainActivity instance, OfflineFormDataManager offlineFormDataManager) {
    instance.offlineFormDataManager = offlineFormDataManager;
  }

  /**
   * Sets onlineFormDataManager, which injectMembers resolves right after the offline one.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.onlineFormDataManager")
  public static void injectOnlineFormDataManager(MainActivity instance, OnlineFormDataManager onlineFormDataManager) {
    instance.onlineFormDataManager = onlineFormDataManager;
  }

  /**
   * Assigns permissionsInteractor directly on the instance.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.permissionsInteractor")
  public static void injectPermissionsInteractor(MainActivity instance, PermissionsInteractor permissionsInteractor) {
    instance.permissionsInteractor = permissionsInteractor;
  }

  /**
   * Sets pinTimeoutInteractor, the same type that ClientSelectionViewModel_Factory resolves
   * through its timeoutInteractorProvider.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.pinTimeoutInteractor")
  public static void injectPinTimeoutInteractor(MainActivity instance, PinTimeoutInteractor pinTimeoutInteractor) {
    instance.pinTimeoutInteractor = pinTimeoutInteractor;
  }

  /**
   * Sets remoteApi, the RemoteApi type from the communication package.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.remoteApi")
  public static void injectRemoteApi(MainActivity instance, RemoteApi remoteApi) {
    instance.remoteApi = remoteApi;
  }

  /**
   * Takes ScspPreference, while FirebaseConfig_Factory resolves IScspPreference, so this setter
   * accepts only the former type.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.scspPreference")
  public static void injectScspPreference(MainActivity instance, ScspPreference scspPreference) {
    instance.scspPreference = scspPreference;
  }

  /**
   * Last field set by injectMembers; if any earlier provider throws, tokenProvider is never
   * assigned.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.MainActivity.tokenProvider")
  public static void injectTokenProvider(MainActivity instance, TokenProvider tokenProvider) {
    instance.tokenProvider = tokenProvider;
  }
}
