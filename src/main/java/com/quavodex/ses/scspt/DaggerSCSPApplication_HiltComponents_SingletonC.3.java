package com.quavodex.ses.scspt;

import appcontext.ApplicationContextHolder;

import injection.DaggerFactory;
import coroutines.ApplicationScope;
import android.content.Context;
import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.backend.OfflineFormDataManager;
import com.quavodex.ses.scspt.backend.OnlineFormDataManager;
import com.quavodex.ses.scspt.communication.Api;
import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.ConnectionQualityStatus;
import com.quavodex.ses.scspt.communication.NetworkConnectionManager;
import com.quavodex.ses.scspt.communication.NetworkConnectionManagerImpl;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.communication.oauth.TokenInterceptor;
import com.quavodex.ses.scspt.communication.oauth.TokenProvider;
import com.quavodex.ses.scspt.communication.util.OfflineSince;
import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.data.datasource.LocalDataSource;
import com.quavodex.ses.scspt.data.datasource.RemoteDataSource;
import com.quavodex.ses.scspt.data.datasource.search.DispatchableSearchDataSource;
import com.quavodex.ses.scspt.data.repository.StatusBarRepositoryImpl;
import com.quavodex.ses.scspt.db.SCSPDatabase;
import com.quavodex.ses.scspt.di.module.OfflineControllerModule$provideContext$1;
import com.quavodex.ses.scspt.domain.interactor.AppBlockContainerInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppBlockViewContainerInteractor;
import com.quavodex.ses.scspt.domain.interactor.ButtonInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.interactor.statusGroup.StatusGroupInteractor;
import com.quavodex.ses.scspt.domain.mapper.AppBlockContainerMapper;
import com.quavodex.ses.scspt.domain.mapper.AppBlockViewContainerMapper;
import com.quavodex.ses.scspt.domain.mapper.AppButtonMapper;
import com.quavodex.ses.scspt.domain.mapper.StatusBannerMapper;
import com.quavodex.ses.scspt.domain.mapper.statusGroup.StatusGroupMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.AppTableStatusGroupA11yModelFactory;
import com.quavodex.ses.scspt.domain.model.accessibility.FavoriteButtonA11yModel;
import com.quavodex.ses.scspt.domain.model.accessibility.TransitionBandA11yModelFactory;
import com.quavodex.ses.scspt.domain.stateHolder.components.AppBlockContainerStateHolderImpl;
import com.quavodex.ses.scspt.domain.stateHolder.components.AppBlockViewContainerStateHolderImpl;
import com.quavodex.ses.scspt.domain.stateHolder.components.AppButtonStateHolderImpl;
import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelperImpl;
import com.quavodex.ses.scspt.dto.clients.ClientTypeAdapterFactory;
import com.quavodex.ses.scspt.location.GeolocationProvider;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.ui.util.ScspPreference;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import geo.GeolocationManager;
import geo.SearchDataSourceWrapper;
import resources.ColorResources2;

public final class DaggerSCSPApplication_HiltComponents_SingletonC {

    /**
     * Singleton-level component: holds one factory per binding and builds composite objects from
     * them. The static accessors take the instance explicitly so code outside this class can reach
     * the private fields without extra instance methods.
     */
    public static final class SingletonCImpl extends SCSPApplication_HiltComponents.SingletonC {
        private DaggerFactory createApiProvider;
        private DaggerFactory idpLoginServiceProvider;
        private DaggerFactory loginHandlerProvider;
        private DaggerFactory mDMConfigurationDataSourceProvider;
        /**
         * The only final field: the application context holder is fixed at construction. The
         * provider fields are not final, so each getter returns whatever factory is stored at the
         * moment of the call.
         */
        private final ApplicationContextHolder applicationContextModule;
        private DaggerFactory connConfigProvider;
        private DaggerFactory providesCoroutineScopeProvider;
        private DaggerFactory appContainersManagerProvider;
        private DaggerFactory oAuthProvider;
        private DaggerFactory provideTokenProvider;
        private DaggerFactory activityLifecycleAwareInteractorProvider;
        private DaggerFactory appDesktopAsyncRunningNotifierProvider;
        private DaggerFactory columnsConfigurationObserverProvider;
        private DaggerFactory actionManagerProvider;
        private DaggerFactory applicationStatusProvider;
        private DaggerFactory networkConnectionManagerImplProvider;
        private DaggerFactory languageManagerProvider;
        private DaggerFactory ardRequestControllerProvider;
        private DaggerFactory senderImplProvider;
        private DaggerFactory autoDisableManagerProvider;
        private DaggerFactory onlineFormDataManagerProvider;
        private DaggerFactory offlineFormDataManagerProvider;
        private DaggerFactory connectionQualityStatusProvider;
        private DaggerFactory systemOfflineSinceProvider;
        private DaggerFactory provideDBProvider;
        private DaggerFactory bookCostCenterLocalDataSourceProvider;
        private DaggerFactory timeFormatterManagerProvider;
        private DaggerFactory toasterManagerProvider;
        private DaggerFactory googlePlayServicesGeolocationProvider;
        private DaggerFactory nativeGeolocationProvider;
        private DaggerFactory bookCostCenterControllerProvider;
        private DaggerFactory clockTimeControllerProvider;
        private DaggerFactory widgetUpdaterDelegateProvider;
        private DaggerFactory loggingManagerProvider;
        private DaggerFactory clientsMapperProvider;
        private DaggerFactory clientsDataSourceProvider;
        private DaggerFactory clientsInteractorProvider;
        private DaggerFactory dataManagerProviderImplProvider;
        private DaggerFactory navigationRemoteInteractorProvider;
        private DaggerFactory serviceSenderImplProvider;
        private DaggerFactory commandProcessorProvider;
        private DaggerFactory appTableStatusGroupA11yModelFactoryProvider;
        private DaggerFactory favoriteButtonA11yModelProvider;
        private DaggerFactory toolbarInteractorProvider;
        private DaggerFactory individualCalendarMapperProvider;
        private DaggerFactory individualCalendarInteractorProvider;
        private DaggerFactory timeOfDayFormatterManagerProvider;
        private DaggerFactory timePickerA11yModelFactoryProvider;
        private DaggerFactory timeOfDayMapperProvider;
        private DaggerFactory appTimeOfDayInteractorProvider;
        private DaggerFactory infoIconTitleTextFactoryProvider;
        private DaggerFactory timeOfDayIntervalFormatterManagerProvider;
        private DaggerFactory appTimeOfDayIntervalMapperProvider;
        private DaggerFactory appTimeOfDayIntervalInteractorProvider;
        private DaggerFactory minutesDurationFormatterManagerProvider;
        private DaggerFactory minutesDurationMapperProvider;
        private DaggerFactory minutesDurationInteractorProvider;
        private DaggerFactory softKeyboardInteractorProvider;
        private DaggerFactory navigationInteractorProvider;
        private DaggerFactory bookCostCenterLocalSearchDataSourceProvider;
        private DaggerFactory localSearchDataSourceProvider;
        private DaggerFactory navigationBarA11yModelFactoryProvider;
        private DaggerFactory appTableFeaturesBandInteractorProvider;
        private DaggerFactory tableRowFormMapperProvider;
        private DaggerFactory tableRowFormInteractorProvider;
        private DaggerFactory minutesDurationIntervalManagerProvider;
        private DaggerFactory minutesDurationIntervalInteractorProvider;
        private DaggerFactory statusBannerMapperProvider;
        private DaggerFactory transitionBandA11yModelFactoryProvider;
        private DaggerFactory tableMultiSelectionMapperProvider;
        private DaggerFactory tableMultiSelectionBandInteractorProvider;
        private DaggerFactory appTableDashboardDonutChartMapperProvider;
        private DaggerFactory appTableDashboardDonutChartInteractorProvider;

        /**
         * Returns the factory, not an instance. Callers decide when to call get(), which keeps
         * creation lazy.
         */
        public static DaggerFactory getSenderImplProvider(SingletonCImpl impl) {
            return impl.senderImplProvider;
        }

        /**
         * Exposes the implementation under the NetworkConnectionManager interface. Callers of this
         * method and users of networkConnectionManagerImplProvider receive whatever that single
         * provider yields.
         */
        public static NetworkConnectionManager provideNetworkConnectionManager(SingletonCImpl impl) {
            // The provider is raw, so get() yields an untyped value. The cast to
            // NetworkConnectionManagerImpl is checked only at run time and throws
            // ClassCastException if the binding ever yields another class.
            NetworkConnectionManagerImpl manager = (NetworkConnectionManagerImpl) impl.networkConnectionManagerImplProvider.get();
            ColorResources2.checkNotNull(manager);
            return manager;
        }

        public static DaggerFactory getAppTableDashboardDonutChartInteractorProvider(SingletonCImpl impl) {
            return impl.appTableDashboardDonutChartInteractorProvider;
        }

        public static DaggerFactory getIdpLoginServiceProvider(SingletonCImpl impl) {
            return impl.idpLoginServiceProvider;
        }

        public static DaggerFactory getServiceSenderImplProvider(SingletonCImpl impl) {
            return impl.serviceSenderImplProvider;
        }

        /**
         * Resolves all ten collaborators of the offline controller context from this component and
         * builds a new context object on every call. Whether the collaborators are shared between
         * calls depends on how each provider is bound, not on this method.
         */
        public static OfflineControllerModule$provideContext$1 provideOfflineControllerContext(SingletonCImpl impl) {
            OnlineFormDataManager manager = (OnlineFormDataManager) impl.onlineFormDataManagerProvider.get();
            OfflineFormDataManager manager1 = (OfflineFormDataManager) impl.offlineFormDataManagerProvider.get();
            IApplicationStatus status = (IApplicationStatus) impl.applicationStatusProvider.get();
            ApplicationScope scope = (ApplicationScope) impl.providesCoroutineScopeProvider.get();
            OfflineSince since = (OfflineSince) impl.systemOfflineSinceProvider.get();
            ConnectionQualityStatus status1 = (ConnectionQualityStatus) impl.connectionQualityStatusProvider.get();
            AppContainerDecorator decorator = (AppContainerDecorator) impl.appContainersManagerProvider.get();
            Sender sender = (Sender) impl.senderImplProvider.get();
            AppDesktopAsyncRunningNotifier notifier = (AppDesktopAsyncRunningNotifier) impl.appDesktopAsyncRunningNotifierProvider.get();
            ConnConfig config = (ConnConfig) impl.connConfigProvider.get();
            // Arguments follow the constructor's parameter order: online manager, offline manager,
            // application status, scope, offline-since, connection quality, decorator, sender,
            // notifier, config. The two managers and the two status values have distinct types, so
            // a swap within a pair does not compile, but a reordered constructor must be mirrored
            // here.
            return new OfflineControllerModule$provideContext$1(manager, manager1, status, scope, since, status1,
                    decorator, sender, notifier, config);
        }

        public static DaggerFactory getAppTableDashboardDonutChartMapperProvider(SingletonCImpl impl) {
            return impl.appTableDashboardDonutChartMapperProvider;
        }

        public static DaggerFactory getIndividualCalendarInteractorProvider(SingletonCImpl impl) {
            return impl.individualCalendarInteractorProvider;
        }

        public static DaggerFactory getSoftKeyboardInteractorProvider(SingletonCImpl impl) {
            return impl.softKeyboardInteractorProvider;
        }

        public static RemoteDataSource createRemoteDataSource(SingletonCImpl impl) {
            // Both the API client and the connection config come from their providers on each
            // call. Every call returns a new RemoteDataSource.
            return new RemoteDataSource((Api) impl.createApiProvider.get(), (ConnConfig) impl.connConfigProvider.get());
        }

        public static DaggerFactory getAppTableFeaturesBandInteractorProvider(SingletonCImpl impl) {
            return impl.appTableFeaturesBandInteractorProvider;
        }

        public static DaggerFactory getIndividualCalendarMapperProvider(SingletonCImpl impl) {
            return impl.individualCalendarMapperProvider;
        }

        public static DaggerFactory getTableMultiSelectionBandInteractorProvider(SingletonCImpl impl) {
            return impl.tableMultiSelectionBandInteractorProvider;
        }

        public static ScspPreference createScspPreference(SingletonCImpl impl) {
            // Reads the context straight from the holder, not through a provider. This method
            // therefore works as soon as the holder is set.
            Context context = impl.applicationContextModule.applicationContext;
            ColorResources2.checkNotNull(context);
            // A new Gson is built on each call, with ClientTypeAdapterFactory registered so client
            // types go through that factory when preferences are read or written. A Gson without
            // it would not use that factory for those types.
            Gson gson = new GsonBuilder().registerTypeAdapterFactory(ClientTypeAdapterFactory.INSTANCE).create();
            ColorResources2.checkNotNull(gson);
            return new ScspPreference(context, gson);
        }

        public static DaggerFactory getAppTimeOfDayInteractorProvider(SingletonCImpl impl) {
            return impl.appTimeOfDayInteractorProvider;
        }

        public static DaggerFactory getInfoIconTitleTextFactoryProvider(SingletonCImpl impl) {
            return impl.infoIconTitleTextFactoryProvider;
        }

        public static DaggerFactory getTableMultiSelectionMapperProvider(SingletonCImpl impl) {
            return impl.tableMultiSelectionMapperProvider;
        }

        public static SearchDataSourceWrapper createSearchDataSourceWrapper(SingletonCImpl impl) {
            // The search source comes from the book-cost-center local search provider, not
            // localSearchDataSourceProvider.
            DispatchableSearchDataSource source = (DispatchableSearchDataSource) impl.bookCostCenterLocalSearchDataSourceProvider.get();
            int defaultCount = GeolocationManager.defaultCount;
            return new SearchDataSourceWrapper(source);
        }

        public static DaggerFactory getAppTimeOfDayIntervalInteractorProvider(SingletonCImpl impl) {
            return impl.appTimeOfDayIntervalInteractorProvider;
        }

        public static DaggerFactory getLanguageManagerProvider(SingletonCImpl impl) {
            return impl.languageManagerProvider;
        }

        public static DaggerFactory getTableRowFormInteractorProvider(SingletonCImpl impl) {
            return impl.tableRowFormInteractorProvider;
        }

        public static GeolocationManager createGeolocationManager(SingletonCImpl impl) {
            // Providers are passed Google Play services first, native second. Any preference
            // between them that GeolocationManager.of applies comes from this argument order, so
            // keep it when editing.
            return GeolocationManager.of(2, (GeolocationProvider) impl.googlePlayServicesGeolocationProvider.get(),
                    (GeolocationProvider) impl.nativeGeolocationProvider.get());
        }

        public static DaggerFactory getAppTimeOfDayIntervalMapperProvider(SingletonCImpl impl) {
            return impl.appTimeOfDayIntervalMapperProvider;
        }

        public static DaggerFactory getLocalSearchDataSourceProvider(SingletonCImpl impl) {
            return impl.localSearchDataSourceProvider;
        }

        public static DaggerFactory getTableRowFormMapperProvider(SingletonCImpl impl) {
            return impl.tableRowFormMapperProvider;
        }

        public static StatusBarRepositoryImpl createStatusBarRepository(SingletonCImpl impl) {
            // Each call wraps the database from provideDBProvider in a fresh LocalDataSource and
            // repository. Only the database instance can be shared between calls, depending on its
            // binding.
            return new StatusBarRepositoryImpl(new LocalDataSource((SCSPDatabase) impl.provideDBProvider.get()));
        }

        public static ApplicationContextHolder getApplicationContextModule(SingletonCImpl impl) {
            return impl.applicationContextModule;
        }

        public static DaggerFactory getLoggingManagerProvider(SingletonCImpl impl) {
            return impl.loggingManagerProvider;
        }

        public static DaggerFactory getTimeFormatterManagerProvider(SingletonCImpl impl) {
            return impl.timeFormatterManagerProvider;
        }

        public static StatusGroupInteractor createStatusGroupInteractor(SingletonCImpl impl) {
            // A new mapper and interactor are built per call. Only the a11y model factory comes
            // from a provider.
            return new StatusGroupInteractor(new StatusGroupMapper((AppTableStatusGroupA11yModelFactory) impl.appTableStatusGroupA11yModelFactoryProvider.get()));
        }

        public static DaggerFactory getApplicationStatusProvider(SingletonCImpl impl) {
            return impl.applicationStatusProvider;
        }

        public static DaggerFactory getLoginHandlerProvider(SingletonCImpl impl) {
            return impl.loginHandlerProvider;
        }

        public static DaggerFactory getTimeOfDayFormatterManagerProvider(SingletonCImpl impl) {
            return impl.timeOfDayFormatterManagerProvider;
        }

        public static TokenInterceptor createTokenInterceptor(SingletonCImpl impl) {
            // Token provider first, OAuth second, matching the TokenInterceptor constructor. Each
            // call returns a new interceptor over the provided pair.
            return new TokenInterceptor((TokenProvider) impl.provideTokenProvider.get(),
                    (OAuth) impl.oAuthProvider.get());
        }

        public static DaggerFactory getArdRequestControllerProvider(SingletonCImpl impl) {
            return impl.ardRequestControllerProvider;
        }

        public static DaggerFactory getMDMConfigurationDataSourceProvider(SingletonCImpl impl) {
            return impl.mDMConfigurationDataSourceProvider;
        }

        public static DaggerFactory getTimeOfDayIntervalFormatterManagerProvider(SingletonCImpl impl) {
            return impl.timeOfDayIntervalFormatterManagerProvider;
        }

        public static DaggerFactory getAutoDisableManagerProvider(SingletonCImpl impl) {
            return impl.autoDisableManagerProvider;
        }

        public static DaggerFactory getMinutesDurationFormatterManagerProvider(SingletonCImpl impl) {
            return impl.minutesDurationFormatterManagerProvider;
        }

        public static DaggerFactory getTimeOfDayMapperProvider(SingletonCImpl impl) {
            return impl.timeOfDayMapperProvider;
        }

        public static DaggerFactory getBookCostCenterControllerProvider(SingletonCImpl impl) {
            return impl.bookCostCenterControllerProvider;
        }

        public static DaggerFactory getMinutesDurationInteractorProvider(SingletonCImpl impl) {
            return impl.minutesDurationInteractorProvider;
        }

        public static DaggerFactory getTimePickerA11yModelFactoryProvider(SingletonCImpl impl) {
            return impl.timePickerA11yModelFactoryProvider;
        }

        public static DaggerFactory getBookCostCenterLocalDataSourceProvider(SingletonCImpl impl) {
            return impl.bookCostCenterLocalDataSourceProvider;
        }

        public static DaggerFactory getMinutesDurationIntervalInteractorProvider(SingletonCImpl impl) {
            return impl.minutesDurationIntervalInteractorProvider;
        }

        public static DaggerFactory getToasterManagerProvider(SingletonCImpl impl) {
            return impl.toasterManagerProvider;
        }

        public static DaggerFactory getClientsDataSourceProvider(SingletonCImpl impl) {
            return impl.clientsDataSourceProvider;
        }

        public static DaggerFactory getMinutesDurationIntervalManagerProvider(SingletonCImpl impl) {
            return impl.minutesDurationIntervalManagerProvider;
        }

        public static DaggerFactory getToolbarInteractorProvider(SingletonCImpl impl) {
            return impl.toolbarInteractorProvider;
        }

        public static DaggerFactory getClientsInteractorProvider(SingletonCImpl impl) {
            return impl.clientsInteractorProvider;
        }

        public static DaggerFactory getMinutesDurationMapperProvider(SingletonCImpl impl) {
            return impl.minutesDurationMapperProvider;
        }

        public static DaggerFactory getWidgetUpdaterDelegateProvider(SingletonCImpl impl) {
            return impl.widgetUpdaterDelegateProvider;
        }

        public static DaggerFactory getClientsMapperProvider(SingletonCImpl impl) {
            return impl.clientsMapperProvider;
        }

        public static DaggerFactory getNavigationBarA11yModelFactoryProvider(SingletonCImpl impl) {
            return impl.navigationBarA11yModelFactoryProvider;
        }

        public static AppBlockContainerStateHolderImpl createAppBlockContainerStateHolder(SingletonCImpl impl) {
            // AppBlockContainerMapper has no dependencies and is created inline. The data manager
            // provider is the only injected collaborator.
            return new AppBlockContainerStateHolderImpl(new AppBlockContainerInteractor(new AppBlockContainerMapper(),
                    (DataManagerProvider) impl.dataManagerProviderImplProvider.get()));
        }

        public static DaggerFactory getClockTimeControllerProvider(SingletonCImpl impl) {
            return impl.clockTimeControllerProvider;
        }

        public static DaggerFactory getNavigationInteractorProvider(SingletonCImpl impl) {
            return impl.navigationInteractorProvider;
        }

        public static AppBlockViewContainerStateHolderImpl createAppBlockViewContainerStateHolder(SingletonCImpl impl) {
            // The mapper combines the status banner mapper, the container decorator, the
            // back-navigation a11y model and the transition band a11y factory. The interactor adds
            // ApplicationStatus (concrete type, not IApplicationStatus) and the container
            // repository. Each call builds a new mapper, interactor and scroll helper.
            return new AppBlockViewContainerStateHolderImpl(new AppBlockViewContainerInteractor(new AppBlockViewContainerMapper((StatusBannerMapper) impl.statusBannerMapperProvider.get(),
                    (AppContainerDecorator) impl.appContainersManagerProvider.get(), impl.navigationBarBackA11yModel(),
                    (TransitionBandA11yModelFactory) impl.transitionBandA11yModelFactoryProvider.get()),
                    (ApplicationStatus) impl.applicationStatusProvider.get(), impl.appContainerRepository()), impl.transitionBandInteractor(),
                    (NavigationInteractor) impl.navigationInteractorProvider.get(), new ScrollStateHolderHelperImpl());
        }

        public static DaggerFactory getActionManagerProvider(SingletonCImpl impl) {
            return impl.actionManagerProvider;
        }

        public static DaggerFactory getColumnsConfigurationObserverProvider(SingletonCImpl impl) {
            return impl.columnsConfigurationObserverProvider;
        }

        public static DaggerFactory getNavigationRemoteInteractorProvider(SingletonCImpl impl) {
            return impl.navigationRemoteInteractorProvider;
        }

        public static AppButtonStateHolderImpl createAppButtonStateHolder(SingletonCImpl impl) {
            // Context comes from the holder and the rest from providers. The mapper, interactor
            // and holder are new on every call.
            Context context = impl.applicationContextModule.applicationContext;
            ColorResources2.checkNotNull(context);
            AppContainerDecorator decorator = (AppContainerDecorator) impl.appContainersManagerProvider.get();
            FavoriteButtonA11yModel model = (FavoriteButtonA11yModel) impl.favoriteButtonA11yModelProvider.get();
            AppButtonMapper mapper = new AppButtonMapper(context, decorator, model);
            DataManagerProvider provider = (DataManagerProvider) impl.dataManagerProviderImplProvider.get();
            // Fetched again instead of reusing decorator, so mapper and interactor each get
            // whatever this provider yields per call. They are the same object only if the binding
            // is shared.
            AppContainerDecorator decorator1 = (AppContainerDecorator) impl.appContainersManagerProvider.get();
            OfflineFormDataManager manager = (OfflineFormDataManager) impl.offlineFormDataManagerProvider.get();
            IApplicationStatus status = (IApplicationStatus) impl.applicationStatusProvider.get();
            ButtonInteractor interactor = new ButtonInteractor(mapper, provider, decorator1, manager, status);
            // The same provider is read twice under two types: the interactor takes the
            // IApplicationStatus view and the holder the concrete ApplicationStatus. The second
            // cast holds only while this binding yields an ApplicationStatus; otherwise it throws
            // ClassCastException here, not at wiring time.
            ApplicationStatus status1 = (ApplicationStatus) impl.applicationStatusProvider.get();
            return new AppButtonStateHolderImpl(interactor, status1);
        }

        public static DaggerFactory getActivityLifecycleAwareInteractorProvider(SingletonCImpl impl) {
            return impl.activityLifecycleAwareInteractorProvider;
        }

        public static DaggerFactory getCommandProcessorProvider(SingletonCImpl impl) {
            return impl.commandProcessorProvider;
        }

        public static DaggerFactory getOAuthProvider(SingletonCImpl impl) {
            return impl.oAuthProvider;
        }
    }
}
