package com.quavodex.ses.scspt;

import F6.b_2;

import K6.c_2;

import V6.D_2;
import V6.J_2;
import V6.K_2;
import V6.M_2;
import V6.Z_2;
import android.content.Context;

import com.quavodex.ses.scspt.backend.AutoDisableManager;
import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.backend.DataManagerProviderImpl;
import com.quavodex.ses.scspt.backend.OfflineFormDataManager;
import com.quavodex.ses.scspt.backend.OnlineFormDataManager;
import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterController;
import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeController;
import com.quavodex.ses.scspt.backend.offlineForm.DynamicUserValuesHandler;
import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController;
import com.quavodex.ses.scspt.backend.offlineForm.GenericOfflineController;
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsCostCentreController;
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsTimeController;
import com.quavodex.ses.scspt.backend.offlineForm.OfflineFormBlockContainerManager;
import com.quavodex.ses.scspt.backend.offlineForm.costCenterValues.CostCenterValuesHandlerManager;
import com.quavodex.ses.scspt.communication.CommandProcessor;
import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.ConnectionQuality;
import com.quavodex.ses.scspt.communication.ConnectionQualityImpl;
import com.quavodex.ses.scspt.communication.ConnectionQualityStatus;
import com.quavodex.ses.scspt.communication.NetworkConnectionManagerImpl;
import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.communication.SenderImpl;
import com.quavodex.ses.scspt.communication.ServiceSender;
import com.quavodex.ses.scspt.communication.ServiceSenderImpl;
import com.quavodex.ses.scspt.communication.model.ArdRequestController;
import com.quavodex.ses.scspt.communication.oauth.ConnectionBuilderForTesting;
import com.quavodex.ses.scspt.communication.oauth.CustomConnectionBuilder;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.communication.oauth.OAuthTestImpl;
import com.quavodex.ses.scspt.communication.oauth.TokenProvider;
import com.quavodex.ses.scspt.communication.util.SystemClock;
import com.quavodex.ses.scspt.communication.util.SystemOfflineSince;
import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSourceImpl;
import com.quavodex.ses.scspt.data.datasource.AppResourceDataSource;
import com.quavodex.ses.scspt.data.datasource.BookCostCenterLocalDataSource;
import com.quavodex.ses.scspt.data.datasource.ClientsDataSource;
import com.quavodex.ses.scspt.data.datasource.CostCenterValuesDataSource;
import com.quavodex.ses.scspt.data.datasource.DefaultCostCenterValuesDataSource;
import com.quavodex.ses.scspt.data.datasource.DefaultLocalDynamicUserValuesDataSource;
import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource;
import com.quavodex.ses.scspt.data.datasource.LocalDynamicUserValuesDataSource;
import com.quavodex.ses.scspt.db.SCSPDatabase;
import com.quavodex.ses.scspt.db.dao.GroupActionsDAO;
import com.quavodex.ses.scspt.di.assisted.AppStatusMessageAssistedFactory;
import com.quavodex.ses.scspt.di.module.CoroutineModule_ProvidesMainDispatcherFactory;
import com.quavodex.ses.scspt.di.module.DataModule_ProvideDBFactory;
import com.quavodex.ses.scspt.di.module.DataModule_ProvidePreferencesDataStoreFactory;
import com.quavodex.ses.scspt.di.module.NetworkModule$provideNetworkConnectionManagerContext$1;
import com.quavodex.ses.scspt.di.module.NetworkModule_CreateApiWithAuthFactory;
import com.quavodex.ses.scspt.di.module.NetworkModule_ProvideOkhttpTokenFactory;
import com.quavodex.ses.scspt.di.module.OfflineControllerModule$provideContext$1;
import com.quavodex.ses.scspt.di.module.OverlayWindowManagerModule;
import com.quavodex.ses.scspt.domain.NavigationRemoteInteractor;
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor;
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor;
import com.quavodex.ses.scspt.domain.interactor.CoilImageInteractor;
import com.quavodex.ses.scspt.domain.interactor.GeolocationInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.interactor.PermissionsInteractor;
import com.quavodex.ses.scspt.domain.interactor.PinTimeoutInteractor;
import com.quavodex.ses.scspt.domain.interactor.ThemeContextProvider;
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor;
import com.quavodex.ses.scspt.domain.interactor.TransitionBandInteractor;
import com.quavodex.ses.scspt.domain.interactor.date.AppDateIntervalInteractor;
import com.quavodex.ses.scspt.domain.interactor.individualCalendar.IndividualCalendarInteractor;
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;
import com.quavodex.ses.scspt.domain.mapper.ClientsMapper;
import com.quavodex.ses.scspt.domain.mapper.date.AppDateIntervalMapper;
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.IndividualCalendarMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.FavoriteButtonA11yModel;
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel;
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionManager;
import com.quavodex.ses.scspt.location.GooglePlayServicesGeolocationProvider;
import com.quavodex.ses.scspt.location.NativeGeolocationProvider;
import com.quavodex.ses.scspt.model.AlertManager;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateFormatterManagerImpl;
import com.quavodex.ses.scspt.model.DateIntervalManager;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;
import com.quavodex.ses.scspt.model.ExtensionsKt;
import com.quavodex.ses.scspt.model.LanguageManager;
import com.quavodex.ses.scspt.model.LoggingManager;
import com.quavodex.ses.scspt.model.TimeFormatterManager;
import com.quavodex.ses.scspt.model.ToasterManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.parser.context.AamDTOContextManager;
import com.quavodex.ses.scspt.parser.services.AppServicePointManager;
import com.quavodex.ses.scspt.push.FirebaseConfig;
import com.quavodex.ses.scspt.singletons.AppContainersManager;
import com.quavodex.ses.scspt.ui.DefaultOverlayWindowManager;
import com.quavodex.ses.scspt.ui.OverlayWindowManager;
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryStatusMessageViewModel;
import com.quavodex.ses.scspt.ui.login.IdpLoginManager;
import com.quavodex.ses.scspt.ui.pin.PinManager;
import com.quavodex.ses.scspt.ui.util.ScspPreference;
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver;
import com.quavodex.ses.scspt.ui.util.configuration.ConfigurationChangedDispatcher;
import com.quavodex.ses.scspt.widget.ClockTimeWidget;
import com.quavodex.ses.scspt.widget.WidgetUpdaterDelegate;

import d2.i;

import g5.f_2;
import g5.m_2;
import g5.n_2;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import l3.C_2;

import m3.p_2;
import m3.r_2;

/**
 * Holds the application-wide component. Every object it hands out is assembled from the providers
 * and create methods of SingletonCImpl.
 */
public final class DaggerSCSPApplication_HiltComponents_SingletonC {

  /**
   * The c_2 fields below are read through get() each time a public method is called. The methods
   * themselves add no caching, so each call builds a new wrapper object around whatever those
   * providers return.
   */
  public static final class SingletonCImpl extends SCSPApplication_HiltComponents.SingletonC {
    private c_2 appStatusMessageAssistedFactoryProvider;

    private c_2 dataManagerProviderImplProvider;

    private c_2 provideAccessibilityLabelsLocalDataSourceProvider;

    private c_2 navigationInteractorProvider;

    /**
     * This is a self-reference, so nested builders and SwitchingProvider instances can be given
     * the component without leaking `this` from a constructor.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Returns a new model on every call. Only the two values fetched from the providers can be
     * shared between callers.
     */
    public final NavigationBarBackA11yModel navigationBarBackA11yModel() {
      return new NavigationBarBackA11yModel((AccessibilityLabelsLocalDataSource)provideAccessibilityLabelsLocalDataSourceProvider.get(), (NavigationInteractor)navigationInteractorProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      int i = f_2.r;
      return n_2.y;
    }

    /**
     * The array holds one key followed by its value, so a count of 1 is passed along with it.
     * Adding a factory means growing the array by two slots and raising the count to match.
     */
    @Override
    public final m_2 getAssistedFactories() {
      Object[] values = new Object[2];
      values[0] = AppStatusMessageAssistedFactory.class;
      // The cast fails with ClassCastException if the provider yields anything other than an
      // AssistedFactoryStatusMessageViewModel. It is checked here, at lookup time, and not when
      // the provider is wired.
      values[1] = (AssistedFactoryStatusMessageViewModel) appStatusMessageAssistedFactoryProvider.get();
      // This call receives the same key and value that are about to be packed, so it runs before
      // the map is built.
      a.a_2.q(AppStatusMessageAssistedFactory.class, values[1]);
      return m_2.b(1, values, null);
    }

    /**
     * Builds a new interactor on every call around the DataManagerProvider. Resolving that
     * provider for the first time pulls in the offline and online data managers and all the
     * offline controllers.
     */
    public final TransitionBandInteractor transitionBandInteractor() {
      return new TransitionBandInteractor((DataManagerProvider) dataManagerProviderImplProvider.get());
    }

    /**
     * Each call returns a new builder. All of them share this singleton component, passed as the
     * first argument.
     */
    @Override
    public final b_2 retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl, 0);
    }

    /**
     * A single provider class stands in for every binding of this component, and `id` picks which
     * one it produces. An id with no case is not rejected here. It only fails later, in
     * createBinding, with an AssertionError.
     */
    public static final class SwitchingProvider<T> implements c_2 {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * Performs no checks. Both the component and the id are stored exactly as given.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * This accessor is static and takes the provider, so code that holds only a
       * SwitchingProvider can still reach the component that created it.
       */
      public static SingletonCImpl getSingletonCImpl(SwitchingProvider provider) {
        return provider.singletonCImpl;
      }

      // Builds the binding that belongs to this provider's id.
      public final Object createBinding() {
        // Java evaluates constructor arguments left to right, so each case resolves its
        // dependencies in parameter order. Reordering the arguments changes which objects are
        // constructed first. Every get() here can construct further objects along the way.
        Object v = null;
        switch (id) {
        case 0:
          // This binding is an object built around this provider, not around the component. Its
          // later work can reach the component only through getSingletonCImpl.
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this);
          return v;
        case 1:
          // Building a Sender goes through RemoteApi. That in turn needs ApplicationStatus and
          // AlertManager, so the first Sender also brings up the overlay window stack and the
          // OAuth setup.
          v = new SenderImpl((ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (AppContainerDecorator)SingletonCImpl.getAppContainerDecoratorProvider(singletonCImpl).get(), (RemoteApi)SingletonCImpl.getRemoteApiProvider(singletonCImpl).get(), (ArdRequestController)SingletonCImpl.getArdRequestControllerProvider(singletonCImpl).get(), (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 2:
          // The preference is obtained through a create method rather than a provider, so this
          // binding calls createScspPreference once for each ConnConfig it builds.
          v = new ConnConfig(SingletonCImpl.createScspPreference(singletonCImpl));
          return v;
        case 3:
          v = new AppContainersManager((J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 4: {
          c7.d_2 dispatcher = Z_2.a;
          r_2.d(dispatcher);
          // The two context elements are merged with CoroutineContext plus before being passed on.
          // The dispatcher goes on the right-hand side of the merge.
          v = K_2.a(CoroutineContext.Element.DefaultImpls.plus(M_2.b(), dispatcher));
          return v;
        }
        case 5:
          // The AppContainerDecorator provider's value is cast here to AppContainersManager.
          // Whatever that provider returns must therefore be an AppContainersManager, or this case
          // throws ClassCastException. Cases 15 and 97 depend on the same rule.
          v = new RemoteApi((OAuth)SingletonCImpl.getOAuthProvider(singletonCImpl).get(), (TokenProvider)SingletonCImpl.getProvideTokenProvider(singletonCImpl).get(), (ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (ConnectionQuality)SingletonCImpl.getConnectionQualityProvider(singletonCImpl).get(), (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get(), (AppContainersManager)SingletonCImpl.getAppContainerDecoratorProvider(singletonCImpl).get(), (ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (AlertManager)SingletonCImpl.getAlertManagerProvider(singletonCImpl).get(), SingletonCImpl.createNetworkConnectionManager(singletonCImpl), (i)SingletonCImpl.getDataStoreProvider(singletonCImpl).get(), (LanguageManager)SingletonCImpl.getLanguageManagerProvider(singletonCImpl).get());
          return v;
        case 6: {
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          r_2.d(context);
          ScspPreference preference = SingletonCImpl.createScspPreference(singletonCImpl);
          // The testing connection builder is resolved even though only the
          // CustomConnectionBuilder is passed on. Any side effects of creating it still happen
          // whenever an OAuth is built.
          SingletonCImpl.getConnectionBuilderForTestingProvider(singletonCImpl).get();
          CustomConnectionBuilder builder = (CustomConnectionBuilder)SingletonCImpl.getCustomConnectionBuilderProvider(singletonCImpl).get();
          v = new OAuth(context, preference, builder);
          return v;
        }
        case 7:
          v = new ConnectionBuilderForTesting();
          return v;
        case 8:
          v = new CustomConnectionBuilder();
          return v;
        case 9:
          // The OAuth lookup always runs first, so the real OAuth and its dependencies are
          // constructed even when the result is then replaced.
          v = (OAuth)SingletonCImpl.getOAuthProvider(singletonCImpl).get();
          // The choice is made each time this binding is created. When isSkipIdpVersion() returns
          // true, the value handed out is an OAuthTestImpl and not the object fetched above.
          if (ExtensionsKt.isSkipIdpVersion()) {
            v = new OAuthTestImpl();
          }
          r_2.d(v);
          return v;
        case 10:
          // Each ConnectionQualityImpl gets a SystemClock of its own, made with new. Cases 32 and
          // 45 do the same, so clocks are never shared through this switch.
          v = new ConnectionQualityImpl(new SystemClock(), (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 11:
          // Building ApplicationStatus resolves ActionManager, PinManager and IdpLoginManager, and
          // each of these needs the OverlayWindowManager. The first ApplicationStatus therefore
          // also creates the overlay window manager and the activity lifecycle interactor.
          v = new ApplicationStatus((J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get(), (AppContainerDecorator)SingletonCImpl.getAppContainerDecoratorProvider(singletonCImpl).get(), (ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (ActionManager)SingletonCImpl.getActionManagerProvider(singletonCImpl).get(), (PinManager)SingletonCImpl.getPinManagerProvider(singletonCImpl).get(), (IdpLoginManager)SingletonCImpl.getIdpLoginManagerProvider(singletonCImpl).get());
          return v;
        case 12:
          v = new ActionManager((OverlayWindowManager)SingletonCImpl.getProvidesOverlayWindowManagerProvider(singletonCImpl).get(), (ColumnsConfigurationObserver)SingletonCImpl.getColumnsConfigurationObserverProvider(singletonCImpl).get());
          return v;
        case 13: {
          OverlayWindowManagerModule module = SingletonCImpl.getOverlayWindowManagerModule(singletonCImpl);
          ActivityLifecycleAwareInteractor interactor = (ActivityLifecycleAwareInteractor)SingletonCImpl.getActivityLifecycleAwareInteractorProvider(singletonCImpl).get();
          AppDesktopAsyncRunningNotifier notifier = (AppDesktopAsyncRunningNotifier)SingletonCImpl.getAppDesktopAsyncRunningNotifierProvider(singletonCImpl).get();
          J_2 scope = (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get();
          // The module is fetched but not used to build the manager. getClass() throws
          // NullPointerException if the module is null, so a missing module fails here and not at
          // some later use.
          module.getClass();
          // The manager is constructed directly from the three values resolved above, which were
          // fetched in the order interactor, notifier, scope.
          v = new DefaultOverlayWindowManager(interactor, notifier, scope);
          return v;
        }
        case 14: {
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          r_2.d(context);
          v = new ActivityLifecycleAwareInteractor(context);
          return v;
        }
        case 15:
          v = new AppDesktopAsyncRunningNotifier((AppContainersManager)SingletonCImpl.getAppContainerDecoratorProvider(singletonCImpl).get(), (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 16: {
          ConfigurationChangedDispatcher dispatcher = (ConfigurationChangedDispatcher)SingletonCImpl.getConfigurationChangedDispatcherProvider(singletonCImpl).get();
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          r_2.d(context);
          v = new ColumnsConfigurationObserver(dispatcher, context);
          return v;
        }
        case 17:
          v = new ConfigurationChangedDispatcher();
          return v;
        case 18:
          v = new PinManager((OverlayWindowManager)SingletonCImpl.getProvidesOverlayWindowManagerProvider(singletonCImpl).get());
          return v;
        case 19:
          v = new IdpLoginManager((OverlayWindowManager)SingletonCImpl.getProvidesOverlayWindowManagerProvider(singletonCImpl).get());
          return v;
        case 20:
          v = new AlertManager((ThemeContextProvider)SingletonCImpl.getProvideThemeContextProvider(singletonCImpl).get(), (OverlayWindowManager)SingletonCImpl.getProvidesOverlayWindowManagerProvider(singletonCImpl).get(), (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 21:
          // This hands out the object from the ActivityLifecycleAwareInteractor provider rather
          // than constructing a second interactor, so both bindings can resolve to the same
          // instance.
          v = (ActivityLifecycleAwareInteractor)SingletonCImpl.getActivityLifecycleAwareInteractorProvider(singletonCImpl).get();
          r_2.d(v);
          return v;
        case 22: {
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          r_2.d(context);
          v = new NetworkConnectionManagerImpl(context);
          return v;
        }
        case 23: {
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          r_2.d(context);
          v = DataModule_ProvidePreferencesDataStoreFactory.createPreferencesDataStore(context);
          return v;
        }
        case 24: {
          i dataStore = (i)SingletonCImpl.getDataStoreProvider(singletonCImpl).get();
          J_2 scope = (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get();
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          r_2.d(context);
          v = new LanguageManager(dataStore, scope, context);
          return v;
        }
        case 25:
          v = new ArdRequestController((AppContainerDecorator)SingletonCImpl.getAppContainerDecoratorProvider(singletonCImpl).get(), (ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (OAuth)SingletonCImpl.getOAuthProvider(singletonCImpl).get());
          return v;
        case 26:
          // Each offline controller asks createOfflineControllerContext separately. Cases 51, 55,
          // 56, 62 and 65 do the same. Those context objects are shared only if that method shares
          // them.
          v = new BookCostCenterController(SingletonCImpl.createOfflineControllerContext(singletonCImpl), (BookCostCenterLocalDataSource)SingletonCImpl.getBookCostCenterLocalDataSourceProvider(singletonCImpl).get(), (DateTimeFormatterManager)SingletonCImpl.getDateTimeFormatterManagerProvider(singletonCImpl).get(), (DateFormatterManager)SingletonCImpl.getDateFormatterManagerProvider(singletonCImpl).get(), (TimeFormatterManager)SingletonCImpl.getTimeFormatterManagerProvider(singletonCImpl).get(), (C_2)SingletonCImpl.getProvideWorkManagerProvider(singletonCImpl).get(), (ToasterManager)SingletonCImpl.getToasterManagerProvider(singletonCImpl).get(), (GeolocationInteractor)SingletonCImpl.getGeolocationInteractorProvider(singletonCImpl).get(), (DynamicUserValuesHandler)SingletonCImpl.getDynamicUserValuesHandlerProvider(singletonCImpl).get(), (CostCenterValuesHandlerManager)SingletonCImpl.getCostCenterValuesHandlerManagerProvider(singletonCImpl).get(), (AppResourceDataSource)SingletonCImpl.getAppResourceDataSourceProvider(singletonCImpl).get());
          return v;
        case 27:
          // OnlineFormDataManager needs Sender and ApplicationStatus, so creating it builds the
          // whole network and overlay chain described at case 1.
          v = new OnlineFormDataManager((FirebaseConfig)SingletonCImpl.getFirebaseConfigProvider(singletonCImpl).get(), (IApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (AutoDisableManager)SingletonCImpl.getAutoDisableManagerProvider(singletonCImpl).get(), (AppContainerDecorator)SingletonCImpl.getAppContainerDecoratorProvider(singletonCImpl).get(), (Sender)SingletonCImpl.getSenderImplProvider(singletonCImpl).get(), (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 28:
          v = new FirebaseConfig(SingletonCImpl.createScspPreference(singletonCImpl));
          return v;
        case 29:
          v = new AutoDisableManager((AppContainerDecorator)SingletonCImpl.getAppContainerDecoratorProvider(singletonCImpl).get(), (ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 30:
          // OnlineFormDataManager is resolved before any other argument, so creating the offline
          // manager always creates the online one first.
          v = new OfflineFormDataManager((OnlineFormDataManager)SingletonCImpl.getOnlineFormDataManagerProvider(singletonCImpl).get(), (AppContainerDecorator)SingletonCImpl.getAppContainerDecoratorProvider(singletonCImpl).get(), (Sender)SingletonCImpl.getSenderImplProvider(singletonCImpl).get(), (OfflineFormBlockContainerManager)SingletonCImpl.getOfflineFormBlockContainerManagerProvider(singletonCImpl).get(), (AlertManager)SingletonCImpl.getAlertManagerProvider(singletonCImpl).get());
          return v;
        case 31:
          v = new OfflineFormBlockContainerManager((AppContainerDecorator)SingletonCImpl.getAppContainerDecoratorProvider(singletonCImpl).get());
          return v;
        case 32:
          // The offline-since tracker depends on ConnectionQualityStatus, which wraps the
          // ConnectionQuality provider. Creating it therefore also creates the connection quality
          // monitor.
          v = new SystemOfflineSince((ConnectionQualityStatus)SingletonCImpl.getConnectionQualityStatusProvider(singletonCImpl).get(), (i)SingletonCImpl.getDataStoreProvider(singletonCImpl).get(), new SystemClock(), (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 33:
          v = new ConnectionQualityStatus((ConnectionQuality)SingletonCImpl.getConnectionQualityProvider(singletonCImpl).get());
          return v;
        case 34:
          // The DAO comes from a create method. The DataStore is looked up through a provider,
          // like the LanguageManager and RemoteApi lookups.
          v = new BookCostCenterLocalDataSource(SingletonCImpl.createBookCostCenterDAO(singletonCImpl), (i)SingletonCImpl.getDataStoreProvider(singletonCImpl).get());
          return v;
        case 35: {
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          r_2.d(context);
          // Every call to this case opens the database again through the factory. Sharing a single
          // database depends on how the SCSPDatabase provider caches this binding.
          v = DataModule_ProvideDBFactory.createDatabase(context);
          return v;
        }
        case 36:
          // Only the date-time formatter casts this dependency to the concrete ApplicationStatus.
          // Cases 37 and 38 need no more than IApplicationStatus, so the provider must return the
          // concrete class for this case to work.
          v = new DateTimeFormatterManager((ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get());
          return v;
        case 37:
          v = new DateFormatterManagerImpl((IApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get());
          return v;
        case 38:
          v = new TimeFormatterManager((IApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get());
          return v;
        case 39: {
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          r_2.d(context);
          v = p_2.b(context);
          r_2.d(v);
          return v;
        }
        case 40:
          v = new ToasterManager((ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (AppContainerDecorator)SingletonCImpl.getAppContainerDecoratorProvider(singletonCImpl).get(), (OverlayWindowManager)SingletonCImpl.getProvidesOverlayWindowManagerProvider(singletonCImpl).get(), (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 41:
          v = new GeolocationInteractor((PermissionsInteractor)SingletonCImpl.getPermissionsInteractorProvider(singletonCImpl).get(), SingletonCImpl.createGeolocationManager(singletonCImpl), (AlertManager)SingletonCImpl.getAlertManagerProvider(singletonCImpl).get(), SingletonCImpl.createDefaultGPSChecker(singletonCImpl));
          return v;
        case 42:
          // The main dispatcher is taken straight from the module function each time, not from a
          // provider. Cases 78 and 79 do the same.
          v = new PermissionsInteractor(CoroutineModule_ProvidesMainDispatcherFactory.provideMainDispatcher(), (ActivityLifecycleAwareInteractor)SingletonCImpl.getActivityLifecycleAwareInteractorProvider(singletonCImpl).get(), (AlertManager)SingletonCImpl.getAlertManagerProvider(singletonCImpl).get());
          return v;
        case 43: {
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          r_2.d(context);
          v = new GooglePlayServicesGeolocationProvider(context);
          return v;
        }
        case 44: {
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          r_2.d(context);
          v = new NativeGeolocationProvider(context);
          return v;
        }
        case 45:
          v = new DynamicUserValuesHandler((AppContainerDecorator)SingletonCImpl.getAppContainerDecoratorProvider(singletonCImpl).get(), (LocalDynamicUserValuesDataSource)SingletonCImpl.getLocalDynamicUserValuesDataSourceProvider(singletonCImpl).get(), (AppResourceDataSource)SingletonCImpl.getAppResourceDataSourceProvider(singletonCImpl).get(), new SystemClock(), (Sender)SingletonCImpl.getSenderImplProvider(singletonCImpl).get());
          return v;
        case 46:
          // The DAO is read from whatever the SCSPDatabase provider yields. Creating this data
          // source therefore opens the database if that has not happened yet. Cases 49 and 64
          // depend on this too.
          v = new DefaultLocalDynamicUserValuesDataSource(((SCSPDatabase)SingletonCImpl.getSCSPDatabaseProvider(singletonCImpl).get()).dynamicUserValuesDao());
          return v;
        case 47:
          v = new AppResourceDataSource((ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (AppDesktopAsyncRunningNotifier)SingletonCImpl.getAppDesktopAsyncRunningNotifierProvider(singletonCImpl).get(), (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 48:
          v = new CostCenterValuesHandlerManager((AppContainerDecorator)SingletonCImpl.getAppContainerDecoratorProvider(singletonCImpl).get(), SingletonCImpl.createScspPreference(singletonCImpl), (CostCenterValuesDataSource)SingletonCImpl.getCostCenterValuesDataSourceProvider(singletonCImpl).get(), (ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (Sender)SingletonCImpl.getSenderImplProvider(singletonCImpl).get(), (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 49:
          v = new DefaultCostCenterValuesDataSource(((SCSPDatabase)SingletonCImpl.getSCSPDatabaseProvider(singletonCImpl).get()).costCenterValuesDao());
          return v;
        case 50:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2(this);
          return v;
        case 51:
          v = new ClockTimeController(SingletonCImpl.createOfflineControllerContext(singletonCImpl), (SCSPDatabase)SingletonCImpl.getSCSPDatabaseProvider(singletonCImpl).get(), (DateFormatterManager)SingletonCImpl.getDateFormatterManagerProvider(singletonCImpl).get(), (DateTimeFormatterManager)SingletonCImpl.getDateTimeFormatterManagerProvider(singletonCImpl).get(), (TimeFormatterManager)SingletonCImpl.getTimeFormatterManagerProvider(singletonCImpl).get(), (C_2)SingletonCImpl.getProvideWorkManagerProvider(singletonCImpl).get(), (GeolocationInteractor)SingletonCImpl.getGeolocationInteractorProvider(singletonCImpl).get());
          return v;
        case 52:
          // Each call builds a new delegate around a new widget created with the argument 0.
          v = new WidgetUpdaterDelegate(new ClockTimeWidget(0));
          return v;
        case 53:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$3(this);
          return v;
        case 54:
          // Resolving this provider builds every offline controller it takes. Through them it also
          // builds the database, the work manager, the geolocation stack and the formatters. The
          // first DataManagerProvider lookup can therefore be expensive.
          v = new DataManagerProviderImpl((IApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (OfflineFormDataManager)SingletonCImpl.getOfflineFormDataManagerProvider(singletonCImpl).get(), (OnlineFormDataManager)SingletonCImpl.getOnlineFormDataManagerProvider(singletonCImpl).get(), (GenericOfflineController)SingletonCImpl.getGenericOfflineControllerProvider(singletonCImpl).get(), (ClockTimeController)SingletonCImpl.getClockTimeControllerProvider(singletonCImpl).get(), (BookCostCenterController)SingletonCImpl.getBookCostCenterControllerProvider(singletonCImpl).get(), (FrameAreaUserMenuController)SingletonCImpl.getFrameAreaUserMenuControllerProvider(singletonCImpl).get(), (GroupActionsTimeController)SingletonCImpl.getGroupActionsTimeControllerProvider(singletonCImpl).get(), (GroupActionsCostCentreController)SingletonCImpl.getGroupActionsCostCentreControllerProvider(singletonCImpl).get());
          return v;
        case 55:
          v = new GenericOfflineController(SingletonCImpl.createOfflineControllerContext(singletonCImpl));
          return v;
        case 56: {
          OfflineControllerModule$provideContext$1 controllerContext = SingletonCImpl.createOfflineControllerContext(singletonCImpl);
          LoggingManager loggingManager = (LoggingManager)SingletonCImpl.getLoggingManagerProvider(singletonCImpl).get();
          ScspPreference preference = SingletonCImpl.createScspPreference(singletonCImpl);
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          r_2.d(context);
          v = new FrameAreaUserMenuController(controllerContext, loggingManager, preference, context, (AlertManager)SingletonCImpl.getAlertManagerProvider(singletonCImpl).get(), (ClientsInteractor)SingletonCImpl.getClientsInteractorProvider(singletonCImpl).get(), (ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get());
          return v;
        }
        case 57: {
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          r_2.d(context);
          // LoggingManager depends on OAuth, so logging cannot be created without the OAuth setup
          // from case 6. Its repository comes from an instance method, not one of the static
          // accessors used elsewhere.
          v = new LoggingManager(context, (OAuth)SingletonCImpl.getOAuthProvider(singletonCImpl).get(), (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get(), (AlertManager)SingletonCImpl.getAlertManagerProvider(singletonCImpl).get(), singletonCImpl.createAppContainerRepository(), (ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), SingletonCImpl.createScspPreference(singletonCImpl));
          return v;
        }
        case 58:
          v = new ClientsInteractor((ClientsMapper)SingletonCImpl.getClientsMapperProvider(singletonCImpl).get(), (ClientsDataSource)SingletonCImpl.getClientsDataSourceProvider(singletonCImpl).get(), (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get(), (AppServicePointManager)SingletonCImpl.getAppServicePointManagerProvider(singletonCImpl).get());
          return v;
        case 59:
          v = new ClientsMapper();
          return v;
        case 60:
          v = new ClientsDataSource((ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get());
          return v;
        case 61:
          // This value comes from the global AamDTOContextManager context, not from the component.
          // It reflects whichever context is current when this binding is created, and its
          // lifetime follows that context rather than the component.
          v = AamDTOContextManager.INSTANCE.getContext().getAppServicePointManager();
          r_2.d(v);
          return v;
        case 62:
          v = new GroupActionsTimeController(SingletonCImpl.createOfflineControllerContext(singletonCImpl), (GroupActionsLocalDataSource)SingletonCImpl.getGroupActionsLocalDataSourceProvider(singletonCImpl).get(), (DateFormatterManager)SingletonCImpl.getDateFormatterManagerProvider(singletonCImpl).get(), (C_2)SingletonCImpl.getProvideWorkManagerProvider(singletonCImpl).get(), (DateTimeFormatterManager)SingletonCImpl.getDateTimeFormatterManagerProvider(singletonCImpl).get(), (GeolocationInteractor)SingletonCImpl.getGeolocationInteractorProvider(singletonCImpl).get(), (ToasterManager)SingletonCImpl.getToasterManagerProvider(singletonCImpl).get());
          return v;
        case 63:
          v = new GroupActionsLocalDataSource((GroupActionsDAO)SingletonCImpl.getProvidesGroupActionsDAOProvider(singletonCImpl).get());
          return v;
        case 64:
          // The DAO is fetched again from the database object every time this case runs. It is not
          // created by the component itself.
          v = ((SCSPDatabase)SingletonCImpl.getSCSPDatabaseProvider(singletonCImpl).get()).groupActionsDao();
          r_2.d(v);
          return v;
        case 65:
          v = new GroupActionsCostCentreController(SingletonCImpl.createOfflineControllerContext(singletonCImpl), (GroupActionsLocalDataSource)SingletonCImpl.getGroupActionsLocalDataSourceProvider(singletonCImpl).get(), (DateTimeFormatterManager)SingletonCImpl.getDateTimeFormatterManagerProvider(singletonCImpl).get(), (DateFormatterManager)SingletonCImpl.getDateFormatterManagerProvider(singletonCImpl).get(), (C_2)SingletonCImpl.getProvideWorkManagerProvider(singletonCImpl).get(), (GeolocationInteractor)SingletonCImpl.getGeolocationInteractorProvider(singletonCImpl).get(), (ToasterManager)SingletonCImpl.getToasterManagerProvider(singletonCImpl).get(), (DynamicUserValuesHandler)SingletonCImpl.getDynamicUserValuesHandlerProvider(singletonCImpl).get(), (CostCenterValuesHandlerManager)SingletonCImpl.getCostCenterValuesHandlerManagerProvider(singletonCImpl).get(), (AppResourceDataSource)SingletonCImpl.getAppResourceDataSourceProvider(singletonCImpl).get());
          return v;
        case 66:
          // This uses the same construction as case 52 under another id. Each call still produces
          // a new delegate and widget, so the two ids never hand out the same object through this
          // switch.
          v = new WidgetUpdaterDelegate(new ClockTimeWidget(0));
          return v;
        case 67:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4(this);
          return v;
        case 68:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5(this);
          return v;
        case 69:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6(this);
          return v;
        case 70: {
          // The locals are fetched in the order listed, which fixes the order in which these
          // dependencies are first constructed. The remaining dependencies are resolved inline,
          // after the context.
          SCSPDatabase database = (SCSPDatabase)SingletonCImpl.getSCSPDatabaseProvider(singletonCImpl).get();
          J_2 scope = (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get();
          AppContainerDecorator decorator = (AppContainerDecorator)SingletonCImpl.getAppContainerDecoratorProvider(singletonCImpl).get();
          ApplicationStatus status = (ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
          AutoDisableManager autoDisableManager = (AutoDisableManager)SingletonCImpl.getAutoDisableManagerProvider(singletonCImpl).get();
          OfflineFormDataManager offlineFormDataManager = (OfflineFormDataManager)SingletonCImpl.getOfflineFormDataManagerProvider(singletonCImpl).get();
          OnlineFormDataManager onlineFormDataManager = (OnlineFormDataManager)SingletonCImpl.getOnlineFormDataManagerProvider(singletonCImpl).get();
          ConnConfig config = (ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get();
          ConnectionQuality quality = (ConnectionQuality)SingletonCImpl.getConnectionQualityProvider(singletonCImpl).get();
          LoggingManager loggingManager = (LoggingManager)SingletonCImpl.getLoggingManagerProvider(singletonCImpl).get();
          RemoteApi api = (RemoteApi)SingletonCImpl.getRemoteApiProvider(singletonCImpl).get();
          Sender sender = (Sender)SingletonCImpl.getSenderImplProvider(singletonCImpl).get();
          OAuth auth = (OAuth)SingletonCImpl.getOAuthProvider(singletonCImpl).get();
          ArdRequestController ardRequestController = (ArdRequestController)SingletonCImpl.getArdRequestControllerProvider(singletonCImpl).get();
          OfflineFormBlockContainerManager blockContainerManager = (OfflineFormBlockContainerManager)SingletonCImpl.getOfflineFormBlockContainerManagerProvider(singletonCImpl).get();
          AppDesktopAsyncRunningNotifier notifier = (AppDesktopAsyncRunningNotifier)SingletonCImpl.getAppDesktopAsyncRunningNotifierProvider(singletonCImpl).get();
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          r_2.d(context);
          // The 23 arguments must stay in the constructor's parameter order. Several share
          // interface types, such as ConnectionQuality and AlertManager, so a swap could still
          // compile and only fail when run.
          v = new CommandProcessor(database, scope, decorator, status, autoDisableManager, offlineFormDataManager, onlineFormDataManager, config, quality, loggingManager, api, sender, auth, ardRequestController, blockContainerManager, notifier, context, (AlertManager)SingletonCImpl.getAlertManagerProvider(singletonCImpl).get(), (C_2)SingletonCImpl.getProvideWorkManagerProvider(singletonCImpl).get(), (ClientsInteractor)SingletonCImpl.getClientsInteractorProvider(singletonCImpl).get(), (ToasterManager)SingletonCImpl.getToasterManagerProvider(singletonCImpl).get(), (NavigationRemoteInteractor)SingletonCImpl.getNavigationRemoteInteractorProvider(singletonCImpl).get(), (ServiceSender)SingletonCImpl.getServiceSenderImplProvider(singletonCImpl).get());
          return v;
        }
        case 71:
          v = new NavigationRemoteInteractor((ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get());
          return v;
        case 72:
          v = new ServiceSenderImpl((Sender)SingletonCImpl.getSenderImplProvider(singletonCImpl).get());
          return v;
        case 73:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7(this);
          return v;
        case 74:
          v = NetworkModule_CreateApiWithAuthFactory.createApiWithAuth((app.util.D_2)SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
          return v;
        case 75:
          v = NetworkModule_ProvideOkhttpTokenFactory.buildClientWithToken(SingletonCImpl.createTokenInterceptor(singletonCImpl));
          return v;
        case 76:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$8(this);
          return v;
        case 77:
          // This context depends on CommandProcessor. Creating it therefore resolves the full set
          // of CommandProcessor dependencies from case 70 first.
          v = new NetworkModule$provideNetworkConnectionManagerContext$1((ConnectionQuality)SingletonCImpl.getConnectionQualityProvider(singletonCImpl).get(), (Sender)SingletonCImpl.getSenderImplProvider(singletonCImpl).get(), (RemoteApi)SingletonCImpl.getRemoteApiProvider(singletonCImpl).get(), (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get(), (CommandProcessor)SingletonCImpl.getCommandProcessorProvider(singletonCImpl).get(), (AutoDisableManager)SingletonCImpl.getAutoDisableManagerProvider(singletonCImpl).get());
          return v;
        case 78: {
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          r_2.d(context);
          c7.c_2 ioDispatcher = Z_2.b;
          r_2.d(ioDispatcher);
          D_2 mainDispatcher = CoroutineModule_ProvidesMainDispatcherFactory.provideMainDispatcher();
          // The dispatcher fetched from Z_2.b goes second and the module's main dispatcher third,
          // matching the variable names used here.
          v = new CoilImageInteractor(context, ioDispatcher, mainDispatcher, (DataManagerProvider)SingletonCImpl.getDataManagerProviderProvider(singletonCImpl).get(), (AppContainerDecorator)SingletonCImpl.getAppContainerDecoratorProvider(singletonCImpl).get(), (ConnectionQuality)SingletonCImpl.getConnectionQualityProvider(singletonCImpl).get());
          return v;
        }
        case 79:
          // Creating the PIN timeout interactor resolves FrameAreaUserMenuController, which builds
          // LoggingManager and ClientsInteractor as a side effect.
          v = new PinTimeoutInteractor((PinManager)SingletonCImpl.getPinManagerProvider(singletonCImpl).get(), (J_2)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get(), CoroutineModule_ProvidesMainDispatcherFactory.provideMainDispatcher(), SingletonCImpl.createScspPreference(singletonCImpl), (ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (FrameAreaUserMenuController)SingletonCImpl.getFrameAreaUserMenuControllerProvider(singletonCImpl).get());
          return v;
        case 80:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$9(this);
          return v;
        case 81:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$10(this);
          return v;
        case 82:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$11(this);
          return v;
        case 83:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$12(this);
          return v;
        case 84:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$13(this);
          return v;
        case 85:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$14(this);
          return v;
        case 86: {
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          r_2.d(context);
          v = new AccessibilityLabelsLocalDataSourceImpl(context);
          return v;
        }
        case 87:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$15(this);
          return v;
        case 88:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$16(this);
          return v;
        case 89:
          v = new FavoriteButtonA11yModel((AccessibilityLabelsLocalDataSource)SingletonCImpl.getAccessibilityLabelsLocalDataSourceProvider(singletonCImpl).get());
          return v;
        case 90:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$17(this);
          return v;
        case 91:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$18(this);
          return v;
        case 92:
          // Needs the concrete ApplicationStatus, like case 36, and reuses the
          // DateFormatterManager provider.
          v = new DateIntervalManager((ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (DateFormatterManager)SingletonCImpl.getDateFormatterManagerProvider(singletonCImpl).get());
          return v;
        case 93:
          v = new AppIntervalInteractorDispatcher();
          return v;
        case 94:
          v = new AppDateIntervalInteractor((AppDateIntervalMapper)SingletonCImpl.getAppDateIntervalMapperProvider(singletonCImpl).get(), (DataManagerProvider)SingletonCImpl.getDataManagerProviderProvider(singletonCImpl).get(), (DateFormatterManager)SingletonCImpl.getDateFormatterManagerProvider(singletonCImpl).get(), (DateIntervalManager)SingletonCImpl.getDateIntervalManagerProvider(singletonCImpl).get(), (AppContainerDecorator)SingletonCImpl.getAppContainerDecoratorProvider(singletonCImpl).get());
          return v;
        case 95:
          // Each mapper gets its own AppStatusMessageMapper, made with new. That inner mapper
          // never comes from the component.
          v = new AppDateIntervalMapper(new AppStatusMessageMapper());
          return v;
        case 96:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$19(this);
          return v;
        case 97:
          // The same AppContainersManager cast as in cases 5 and 15 applies here.
          v = new ToolbarInteractor((AppContainersManager)SingletonCImpl.getAppContainerDecoratorProvider(singletonCImpl).get());
          return v;
        case 98:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$20(this);
          return v;
        case 99:
          v = new IndividualCalendarInteractor((IndividualCalendarMapper)SingletonCImpl.getIndividualCalendarMapperProvider(singletonCImpl).get(), (DataManagerProvider)SingletonCImpl.getDataManagerProviderProvider(singletonCImpl).get(), (AppContainerDecorator)SingletonCImpl.getAppContainerDecoratorProvider(singletonCImpl).get(), (ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get());
          return v;
        default:
          // Only ids 0 to 99 are handled. Any other id reaches this line the first time
          // createBinding runs, and the AssertionError carries the id that failed.
          throw new AssertionError(id);
        }
      }
    }
  }
}
