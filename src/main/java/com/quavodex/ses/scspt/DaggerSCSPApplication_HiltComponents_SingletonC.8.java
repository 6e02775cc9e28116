package com.quavodex.ses.scspt;

import K6.c_2;

import V6.D_2;
import V6.J_2;
import android.content.Context;
import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.backend.DataManagerProviderImpl;
import com.quavodex.ses.scspt.backend.OnlineFormDataManager;
import com.quavodex.ses.scspt.communication.CommandProcessor;
import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.MDMConfigurationAuthenticator;
import com.quavodex.ses.scspt.communication.NetworkConnectionManager;
import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.communication.oauth.TokenProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.data.datasource.BookCostCenterLocalDataSource;
import com.quavodex.ses.scspt.data.datasource.MDMConfigurationDataSource;
import com.quavodex.ses.scspt.data.datasource.RemoteDataSource;
import com.quavodex.ses.scspt.data.datasource.search.LocalSearchDataSource;
import com.quavodex.ses.scspt.data.datasource.search.RemoteSearchDataSource;
import com.quavodex.ses.scspt.data.datasource.search.SearchDataSource;
import com.quavodex.ses.scspt.data.datasource.search.SearchDataSourceDispatcher;
import com.quavodex.ses.scspt.data.datasource.search.bookCostCenter.BookCostCenterLocalSearchDataSource;
import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.data.repository.CompanyIdRepository;
import com.quavodex.ses.scspt.data.repository.RegisterRepository;
import com.quavodex.ses.scspt.data.repository.SearchRepository;
import com.quavodex.ses.scspt.di.module.CoroutineModule_ProvidesMainDispatcherFactory;
import com.quavodex.ses.scspt.di.module.MDMConfigurationModule;
import com.quavodex.ses.scspt.di.module.MDMConfigurationModule$providerAuthenticator$1;
import com.quavodex.ses.scspt.di.module.NetworkModule_CreateApiFactory;
import com.quavodex.ses.scspt.di.module.NetworkModule_ProvideOkhttpFactory;
import com.quavodex.ses.scspt.di.module.ResourcesModule;
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor;
import com.quavodex.ses.scspt.domain.interactor.AnchorPositionInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppAlertInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppCheckBoxInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppChoiceItemInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppFlyoutInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppFooterBandInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppInputInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppSearchFilterInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppSearchViewerInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppSubmitBandInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppTableDashboardDonutChartInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppTableFeaturesBandInteractor;
import com.quavodex.ses.scspt.domain.interactor.FlexibleCalendarInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.interactor.SoftKeyboardInteractor;
import com.quavodex.ses.scspt.domain.interactor.TableMultiSelectionBandInteractor;
import com.quavodex.ses.scspt.domain.interactor.TableRowFormInteractor;
import com.quavodex.ses.scspt.domain.interactor.date.AppDateInteractor;
import com.quavodex.ses.scspt.domain.interactor.dateTime.AppDateTimeInteractor;
import com.quavodex.ses.scspt.domain.interactor.dayInfoSelector.DayInfoSelectorWrapperInteractor;
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.domain.interactor.searchSelect.AppSearchSelectInteractor;
import com.quavodex.ses.scspt.domain.interactor.searchSelectAccount.AppSearchSelectAccountInteractor;
import com.quavodex.ses.scspt.domain.interactor.time.AppDaysDurationInteractor;
import com.quavodex.ses.scspt.domain.interactor.time.AppDaysDurationIntervalInteractor;
import com.quavodex.ses.scspt.domain.interactor.time.AppTimeOfDayInteractor;
import com.quavodex.ses.scspt.domain.interactor.time.AppTimeOfDayIntervalInteractor;
import com.quavodex.ses.scspt.domain.interactor.time.MinutesDurationInteractor;
import com.quavodex.ses.scspt.domain.interactor.time.MinutesDurationIntervalInteractor;
import com.quavodex.ses.scspt.domain.mapper.AppCheckBoxMapper;
import com.quavodex.ses.scspt.domain.mapper.AppChoiceItemMapper;
import com.quavodex.ses.scspt.domain.mapper.AppFlyoutMapper;
import com.quavodex.ses.scspt.domain.mapper.AppFooterBandMapper;
import com.quavodex.ses.scspt.domain.mapper.AppInputMapper;
import com.quavodex.ses.scspt.domain.mapper.AppKeyFigureWidgetMapper;
import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;
import com.quavodex.ses.scspt.domain.mapper.AppSubmitBandMapper;
import com.quavodex.ses.scspt.domain.mapper.AppTableDashboardDonutChartMapper;
import com.quavodex.ses.scspt.domain.mapper.AppTableFeaturesBandMapper;
import com.quavodex.ses.scspt.domain.mapper.AppTableKeyFigureMapper;
import com.quavodex.ses.scspt.domain.mapper.AppTableRowKeyFigureMapper;
import com.quavodex.ses.scspt.domain.mapper.FlexibleCalendarMapper;
import com.quavodex.ses.scspt.domain.mapper.InfoElementFromToMapper;
import com.quavodex.ses.scspt.domain.mapper.InfoIconTitleTextMapper;
import com.quavodex.ses.scspt.domain.mapper.InfoTimeTableEntryMapper;
import com.quavodex.ses.scspt.domain.mapper.StatusBannerMapper;
import com.quavodex.ses.scspt.domain.mapper.TableMultiSelectionMapper;
import com.quavodex.ses.scspt.domain.mapper.TableRowFormMapper;
import com.quavodex.ses.scspt.domain.mapper.date.AppDateMapper;
import com.quavodex.ses.scspt.domain.mapper.dateTime.AppDateTimeMapper;
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.DayInfoSelectorMapper;
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.DayInfoSelectorWrapperMapper;
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.IndividualCalendarMapper;
import com.quavodex.ses.scspt.domain.mapper.searchSelect.AppSearchSelectMapper;
import com.quavodex.ses.scspt.domain.mapper.searchSelectAccount.AppSearchSelectAccountMapper;
import com.quavodex.ses.scspt.domain.mapper.time.AppDaysDurationIntervalMapper;
import com.quavodex.ses.scspt.domain.mapper.time.AppMinutesDurationIntervalMapper;
import com.quavodex.ses.scspt.domain.mapper.time.AppTimeOfDayIntervalMapper;
import com.quavodex.ses.scspt.domain.mapper.time.DaysDurationMapper;
import com.quavodex.ses.scspt.domain.mapper.time.MinutesDurationMapper;
import com.quavodex.ses.scspt.domain.mapper.time.TimeOfDayMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory;
import com.quavodex.ses.scspt.domain.model.accessibility.DayInfoSelectorA11yModel;
import com.quavodex.ses.scspt.domain.model.accessibility.FlexibleCalendarA11yModel;
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectA11yModelFactory;
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectAccountA11yModelFactory;
import com.quavodex.ses.scspt.domain.model.accessibility.TimePickerA11yModelFactory;
import com.quavodex.ses.scspt.iconfont.IconFontManager;
import com.quavodex.ses.scspt.layout.GuiComponentFactory;
import com.quavodex.ses.scspt.layout.components.searchSelect.SearchSelectConnectManager;
import com.quavodex.ses.scspt.layout.components.searchSelectAccount.SearchSelectAccountConnectManager;
import com.quavodex.ses.scspt.model.AlertManager;
import com.quavodex.ses.scspt.model.AppStateContainerResourceManager;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;
import com.quavodex.ses.scspt.model.DaysDurationFormatterManager;
import com.quavodex.ses.scspt.model.DaysDurationIntervalManager;
import com.quavodex.ses.scspt.model.DeputyManager;
import com.quavodex.ses.scspt.model.MinutesDurationFormatterManager;
import com.quavodex.ses.scspt.model.MinutesDurationIntervalManager;
import com.quavodex.ses.scspt.model.SelectMultiManager;
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager;
import com.quavodex.ses.scspt.model.TimeOfDayIntervalFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.singletons.AppContainersManager;
import com.quavodex.ses.scspt.ui.login.IdpLoginService;
import com.quavodex.ses.scspt.ui.register.LoginHandler;
import com.quavodex.ses.scspt.ui.util.DefaultColorResources;
import com.quavodex.ses.scspt.ui.util.ExceptionFactory;
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver;
import g5.o_2;
import m3.r_2;

/**
 * Holds the Dagger/Hilt singleton component for the application. Every binding below is built on
 * request through a SwitchingProvider and gets its own dependencies from the same SingletonCImpl,
 * so all of them share one dependency graph.
 */
public final class DaggerSCSPApplication_HiltComponents_SingletonC {

    /**
     * Singleton component implementation. Nested providers keep a reference to this instance and
     * call its static accessors with it to reach other bindings.
     */
    public static final class SingletonCImpl extends SCSPApplication_HiltComponents.SingletonC {
        /**
         * Self-reference passed to the static accessors below. Every dependency lookup goes
         * through this instance, so two lookups of the same binding hit the same provider.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * One provider class serves many bindings. The int id picks which object get() builds, so
         * a single class covers every binding instead of one class per type. The result is cast to
         * T unchecked, so the id a provider is created with must match the type its caller
         * expects. A mismatch is not caught here; it shows up as a ClassCastException wherever the
         * caller first uses the value as T.
         */
        public static final class SwitchingProvider<T> implements c_2 {
            /**
             * Component the dependencies are read from. It must be the component this provider
             * belongs to, or bindings would mix objects from two graphs.
             */
            private final SingletonCImpl singletonCImpl;

            /**
             * Chooses the binding. Because it is final, a given provider always builds the same
             * kind of object for its whole life.
             */
            private final int id;

            /**
             * Builds the object for this provider's id. Nothing in this method caches the result.
             * Every call builds a new object, including the new wrapper objects returned for many
             * ids, so any sharing depends on how the provider itself is held. Each dependency is
             * fetched through its own provider at call time, so building one object may in turn
             * build part of the graph. Two bindings that fetch each other from inside get() would
             * recurse without end.
             */
            @Override
            public T get() {
                // The field is copied into a local so both switch levels read one value.
                int id = this.id;
                // Provider ids are handled in blocks of one hundred.
                switch (id / 100) {
                // Ids 0 to 99 are handled by get0(). Java integer division truncates toward zero,
                // so ids -1 to -99 also land in this block.
                case 0:
                    return (T) get0();
                // Ids 100 to 199. Every inner case ends in a return or a throw. A new case that
                // did neither would fall through into the next case, and past the inner switch
                // into the block for ids 200 and up.
                case 1:
                    switch (id) {
                        // Mapper for id 100 needs both the date formatter manager and the object
                        // from the app containers manager provider, used here as an
                        // AppContainerDecorator.
                        case 100: {
                            DateFormatterManager manager = (DateFormatterManager) SingletonCImpl.getDateFormatterManagerProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            return (T) new IndividualCalendarMapper(manager, decorator);
                        }

                        // Ids that return new SwitchingProvider$NN objects hand over this provider
                        // instead of building a domain object directly. Each call creates a new
                        // wrapper bound to this provider and, through it, to the same component.
                        case 101: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$21(this);
                        }

                        case 102: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$22(this);
                        }

                        // Arguments are fetched in constructor order: formatter manager, data
                        // manager provider, decorator, time-of-day mapper, container repository,
                        // interval dispatcher. The repository is built by a direct component
                        // method rather than a provider. The other five come from their providers.
                        case 103: {
                            TimeOfDayFormatterManager manager = (TimeOfDayFormatterManager) SingletonCImpl.getTimeOfDayFormatterManagerProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            TimeOfDayMapper mapper = (TimeOfDayMapper) SingletonCImpl.getTimeOfDayMapperProvider(singletonCImpl).get();
                            AppContainerRepository repository = singletonCImpl.appContainerRepository();
                            AppIntervalInteractorDispatcher dispatcher = (AppIntervalInteractorDispatcher) SingletonCImpl.getAppIntervalInteractorDispatcherProvider(singletonCImpl).get();
                            return (T) new AppTimeOfDayInteractor(manager, provider, decorator, mapper, repository, dispatcher);
                        }

                        case 104: {
                            // The formatter manager depends only on the application status.
                            // Several interactors and mappers below take this same manager through
                            // its provider.
                            Object companion = TimeOfDayFormatterManager.Companion;
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            return (T) new TimeOfDayFormatterManager(status);
                        }

                        // Each mapper gets its own AppStatusMessageMapper built with new here, not
                        // one shared through a provider. Two mappers built by this method never
                        // hold the same status message mapper.
                        case 105: {
                            TimeOfDayFormatterManager manager = (TimeOfDayFormatterManager) SingletonCImpl.getTimeOfDayFormatterManagerProvider(singletonCImpl).get();
                            AppStatusMessageMapper mapper = new AppStatusMessageMapper();
                            AppInputTouchA11yModelProviderFactory factory = (AppInputTouchA11yModelProviderFactory) SingletonCImpl.getAppInputTouchA11yModelProviderFactoryProvider(singletonCImpl).get();
                            TimePickerA11yModelFactory timePickerFactory = (TimePickerA11yModelFactory) SingletonCImpl.getTimePickerA11yModelFactoryProvider(singletonCImpl).get();
                            return (T) new TimeOfDayMapper(manager, mapper, factory, timePickerFactory);
                        }

                        case 106: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$23(this);
                        }

                        case 107: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$24(this);
                        }

                        case 108: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$25(this);
                        }

                        case 109: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$26(this);
                        }

                        case 110: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$27(this);
                        }

                        case 111: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$28(this);
                        }

                        // The application status provider's result is cast to the concrete
                        // ApplicationStatus here, while other cases use IApplicationStatus. That
                        // provider must therefore return an ApplicationStatus instance, or this
                        // case fails with a ClassCastException.
                        case 112: {
                            AppChoiceItemMapper mapper = new AppChoiceItemMapper();
                            ApplicationStatus status = (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            // Builds its container interactor through a direct component call on
                            // each request, not through a provider.
                            AppContainerInteractor interactor = singletonCImpl.appContainerInteractor();
                            return (T) new AppChoiceItemInteractor(mapper, status, interactor);
                        }

                        case 113: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$29(this);
                        }

                        case 114: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$30(this);
                        }

                        case 115: {
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            return (T) new SelectMultiManager(status);
                        }

                        case 116: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$31(this);
                        }

                        // Takes two formatter managers: the interval manager and the plain
                        // time-of-day manager. The interval manager built in case 118 also holds a
                        // time-of-day manager from the same provider.
                        case 117: {
                            TimeOfDayIntervalFormatterManager manager = (TimeOfDayIntervalFormatterManager) SingletonCImpl.getTimeOfDayIntervalFormatterManagerProvider(singletonCImpl).get();
                            TimeOfDayFormatterManager timeOfDayManager = (TimeOfDayFormatterManager) SingletonCImpl.getTimeOfDayFormatterManagerProvider(singletonCImpl).get();
                            // Cast to the concrete DataManagerProviderImpl, while other cases
                            // accept the DataManagerProvider interface. The provider must keep
                            // returning the implementation class for this case to work.
                            DataManagerProviderImpl impl = (DataManagerProviderImpl) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            AppTimeOfDayIntervalMapper mapper = (AppTimeOfDayIntervalMapper) SingletonCImpl.getAppTimeOfDayIntervalMapperProvider(singletonCImpl).get();
                            return (T) new AppTimeOfDayIntervalInteractor(manager, timeOfDayManager, impl, decorator, mapper);
                        }

                        // Interval formatter is built on top of the single time-of-day formatter
                        // manager, so both format times through the same manager whenever that
                        // provider hands out one shared instance.
                        case 118: {
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            TimeOfDayFormatterManager manager = (TimeOfDayFormatterManager) SingletonCImpl.getTimeOfDayFormatterManagerProvider(singletonCImpl).get();
                            return (T) new TimeOfDayIntervalFormatterManager(status, manager);
                        }

                        case 119: {
                            AppStatusMessageMapper mapper = new AppStatusMessageMapper();
                            return (T) new AppTimeOfDayIntervalMapper(mapper);
                        }

                        case 120: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$32(this);
                        }

                        case 121: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$33(this);
                        }

                        case 122: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$34(this);
                        }

                        case 123: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$35(this);
                        }

                        // Duration interactor takes the same five kinds of dependency as the
                        // time-of-day interactor in case 103, but in a different order: mapper
                        // first, then formatter manager. The constructor parameter order differs
                        // between these classes, so the two cases are not interchangeable.
                        case 124: {
                            MinutesDurationMapper mapper = (MinutesDurationMapper) SingletonCImpl.getMinutesDurationMapperProvider(singletonCImpl).get();
                            MinutesDurationFormatterManager manager = (MinutesDurationFormatterManager) SingletonCImpl.getMinutesDurationFormatterManagerProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            AppIntervalInteractorDispatcher dispatcher = (AppIntervalInteractorDispatcher) SingletonCImpl.getAppIntervalInteractorDispatcherProvider(singletonCImpl).get();
                            return (T) new MinutesDurationInteractor(mapper, manager, decorator, provider, dispatcher);
                        }

                        case 125: {
                            MinutesDurationFormatterManager manager = (MinutesDurationFormatterManager) SingletonCImpl.getMinutesDurationFormatterManagerProvider(singletonCImpl).get();
                            AppStatusMessageMapper mapper = new AppStatusMessageMapper();
                            AppInputTouchA11yModelProviderFactory factory = (AppInputTouchA11yModelProviderFactory) SingletonCImpl.getAppInputTouchA11yModelProviderFactoryProvider(singletonCImpl).get();
                            return (T) new MinutesDurationMapper(manager, mapper, factory);
                        }

                        case 126: {
                            ApplicationStatus status = (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            return (T) new MinutesDurationFormatterManager(status);
                        }

                        case 127: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$36(this);
                        }

                        case 128: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$37(this);
                        }

                        case 129: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$38(this);
                        }

                        case 130: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$39(this);
                        }

                        case 131: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$40(this);
                        }

                        case 132: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$41(this);
                        }

                        case 133: {
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            return (T) new AppSearchViewerInteractor(decorator, provider);
                        }

                        // Navigation needs the concrete ApplicationStatus and the soft keyboard
                        // interactor. The soft keyboard interactor itself depends on the activity
                        // lifecycle interactor, case 135.
                        case 134: {
                            ApplicationStatus status = (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            SoftKeyboardInteractor interactor = (SoftKeyboardInteractor) SingletonCImpl.getSoftKeyboardInteractorProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            // The main dispatcher is requested from the coroutine module's factory
                            // on every call, not through a held provider.
                            D_2 dispatcher = CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher();
                            return (T) new NavigationInteractor(status, interactor, provider, decorator, dispatcher);
                        }

                        case 135: {
                            ActivityLifecycleAwareInteractor interactor = (ActivityLifecycleAwareInteractor) SingletonCImpl.getActivityLifecycleAwareInteractorProvider(singletonCImpl).get();
                            return (T) new SoftKeyboardInteractor(interactor);
                        }

                        case 136: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$42(this);
                        }

                        // The coroutine scope comes from the shared scope provider.
                        // MDMConfigurationDataSource in case 251 uses the same provider, so work
                        // started by both runs in whatever scope that provider returns.
                        case 137: {
                            SearchRepository repository = (SearchRepository) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            J_2 scope = (J_2) SingletonCImpl.getCoroutineScopeProvider(singletonCImpl).get();
                            return (T) new AppSearchFilterInteractor(repository, decorator, provider, scope);
                        }

                        // Both arguments have the type SearchDataSource. Local comes first, remote
                        // second. Swapping them would still compile but reverse their roles in the
                        // repository.
                        case 138: {
                            SearchDataSource source = (SearchDataSource) SingletonCImpl.getLocalSearchDataSourceProvider(singletonCImpl).get();
                            SearchDataSource remoteSource = (SearchDataSource) SingletonCImpl.getRemoteSearchDataSourceProvider(singletonCImpl).get();
                            return (T) new SearchRepository(source, remoteSource);
                        }

                        // The local search source delegates to the dispatcher, which is built from
                        // the search data source map in case 140.
                        case 139: {
                            SearchDataSourceDispatcher dispatcher = (SearchDataSourceDispatcher) SingletonCImpl.getSearchDataSourceDispatcherProvider(singletonCImpl).get();
                            return (T) new LocalSearchDataSource(dispatcher);
                        }

                        // The dispatcher receives the whole collection returned by
                        // getSearchDataSourceMap. Adding a search source means adding it to that
                        // map, not changing this case.
                        case 140: {
                            o_2 dataSources = SingletonCImpl.getSearchDataSourceMap(singletonCImpl);
                            return (T) new SearchDataSourceDispatcher(dataSources);
                        }

                        // Cost-center search source combines local cost-center data with the
                        // application status and the container decorator.
                        case 141: {
                            BookCostCenterLocalDataSource source = (BookCostCenterLocalDataSource) SingletonCImpl.getBookCostCenterLocalDataSourceProvider(singletonCImpl).get();
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            return (T) new BookCostCenterLocalSearchDataSource(source, status, decorator);
                        }

                        // The remote search source only needs the data manager provider.
                        case 142: {
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            return (T) new RemoteSearchDataSource(provider);
                        }

                        // The features band mapper is obtained from a component method directly
                        // and is not fetched through a provider.
                        case 143: {
                            AppTableFeaturesBandMapper mapper = SingletonCImpl.getAppTableFeaturesBandMapper(singletonCImpl);
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            AppContainerRepository repository = singletonCImpl.appContainerRepository();
                            return (T) new AppTableFeaturesBandInteractor(mapper, provider, repository);
                        }

                        case 144: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$43(this);
                        }

                        case 145: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$44(this);
                        }

                        // The table row form interactor shares the columns configuration observer
                        // with the search select connect manager in case 212.
                        case 146: {
                            ColumnsConfigurationObserver observer = (ColumnsConfigurationObserver) SingletonCImpl.getColumnsConfigurationObserverProvider(singletonCImpl).get();
                            TableRowFormMapper mapper = (TableRowFormMapper) SingletonCImpl.getTableRowFormMapperProvider(singletonCImpl).get();
                            return (T) new TableRowFormInteractor(observer, mapper);
                        }

                        case 147: {
                            return (T) new TableRowFormMapper();
                        }

                        case 148: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$45(this);
                        }

                        case 149: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$46(this);
                        }

                        // The minutes duration interval interactor takes no interval dispatcher,
                        // unlike the single-value minutes interactor in case 124.
                        case 150: {
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            MinutesDurationIntervalManager manager = (MinutesDurationIntervalManager) SingletonCImpl.getMinutesDurationIntervalManagerProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            AppMinutesDurationIntervalMapper mapper = (AppMinutesDurationIntervalMapper) SingletonCImpl.getAppMinutesDurationIntervalMapperProvider(singletonCImpl).get();
                            return (T) new MinutesDurationIntervalInteractor(provider, manager, decorator, mapper);
                        }

                        case 151: {
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            return (T) new MinutesDurationIntervalManager(status);
                        }

                        case 152: {
                            AppStatusMessageMapper mapper = new AppStatusMessageMapper();
                            return (T) new AppMinutesDurationIntervalMapper(mapper);
                        }

                        case 153: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$47(this);
                        }

                        case 154: {
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            DaysDurationFormatterManager manager = (DaysDurationFormatterManager) SingletonCImpl.getDaysDurationFormatterManagerProvider(singletonCImpl).get();
                            DaysDurationMapper mapper = (DaysDurationMapper) SingletonCImpl.getDaysDurationMapperProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            AppIntervalInteractorDispatcher dispatcher = (AppIntervalInteractorDispatcher) SingletonCImpl.getAppIntervalInteractorDispatcherProvider(singletonCImpl).get();
                            return (T) new AppDaysDurationInteractor(provider, manager, mapper, decorator, dispatcher);
                        }

                        // Days duration formatter depends only on the application status. Both the
                        // days duration mapper and the interactor read it from the same provider.
                        case 155: {
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            return (T) new DaysDurationFormatterManager(status);
                        }

                        case 156: {
                            Object companion = DaysDurationMapper.Companion;
                            DaysDurationFormatterManager manager = (DaysDurationFormatterManager) SingletonCImpl.getDaysDurationFormatterManagerProvider(singletonCImpl).get();
                            AppStatusMessageMapper mapper = new AppStatusMessageMapper();
                            AppInputTouchA11yModelProviderFactory factory = (AppInputTouchA11yModelProviderFactory) SingletonCImpl.getAppInputTouchA11yModelProviderFactoryProvider(singletonCImpl).get();
                            return (T) new DaysDurationMapper(manager, mapper, factory);
                        }

                        case 157: {
                            // The days duration interval types mirror the minutes interval types
                            // in cases 150 to 152. Each interval mapper has its own
                            // AppStatusMessageMapper.
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$48(this);
                        }

                        case 158: {
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            DaysDurationIntervalManager manager = (DaysDurationIntervalManager) SingletonCImpl.getDaysDurationIntervalManagerProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            AppDaysDurationIntervalMapper mapper = (AppDaysDurationIntervalMapper) SingletonCImpl.getAppDaysDurationIntervalMapperProvider(singletonCImpl).get();
                            return (T) new AppDaysDurationIntervalInteractor(provider, manager, decorator, mapper);
                        }

                        case 159: {
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            return (T) new DaysDurationIntervalManager(status);
                        }

                        case 160: {
                            AppStatusMessageMapper mapper = new AppStatusMessageMapper();
                            return (T) new AppDaysDurationIntervalMapper(mapper);
                        }

                        case 161: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$49(this);
                        }

                        // The flexible calendar interactor takes the concrete ApplicationStatus,
                        // so the status provider must return that class.
                        case 162: {
                            FlexibleCalendarMapper mapper = (FlexibleCalendarMapper) SingletonCImpl.getFlexibleCalendarMapperProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            ApplicationStatus status = (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            DateFormatterManager manager = (DateFormatterManager) SingletonCImpl.getDateFormatterManagerProvider(singletonCImpl).get();
                            return (T) new FlexibleCalendarInteractor(mapper, provider, status, manager);
                        }

                        // The calendar accessibility model is built by a direct component method
                        // on each call, not fetched from a provider.
                        case 163: {
                            DateFormatterManager manager = (DateFormatterManager) SingletonCImpl.getDateFormatterManagerProvider(singletonCImpl).get();
                            FlexibleCalendarA11yModel model = SingletonCImpl.getFlexibleCalendarA11yModel(singletonCImpl);
                            return (T) new FlexibleCalendarMapper(manager, model);
                        }

                        case 164: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$50(this);
                        }

                        case 165: {
                            return (T) new StatusBannerMapper();
                        }

                        case 166: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$51(this);
                        }

                        case 167: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$52(this);
                        }

                        case 168: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$53(this);
                        }

                        case 169: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$54(this);
                        }

                        case 170: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$55(this);
                        }

                        case 171: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$56(this);
                        }

                        // Colors are resolved against the application context taken from the
                        // application context module.
                        case 172: {
                            ResourcesModule module = SingletonCImpl.getResourcesModule(singletonCImpl);
                            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
                            r_2.d(context);
                            module.getClass();
                            return (T) new DefaultColorResources(context);
                        }

                        case 173: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$57(this);
                        }

                        case 174: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$58(this);
                        }

                        case 175: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$59(this);
                        }

                        case 176: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$60(this);
                        }

                        // The submit band interactor gets its mapper through a provider. The
                        // mapper itself needs the application context, case 178.
                        case 177: {
                            AppSubmitBandMapper mapper = (AppSubmitBandMapper) SingletonCImpl.getAppSubmitBandMapperProvider(singletonCImpl).get();
                            return (T) new AppSubmitBandInteractor(mapper);
                        }

                        case 178: {
                            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
                            r_2.d(context);
                            return (T) new AppSubmitBandMapper(context);
                        }

                        case 179: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$61(this);
                        }

                        case 180: {
                            TableMultiSelectionMapper mapper = (TableMultiSelectionMapper) SingletonCImpl.getTableMultiSelectionMapperProvider(singletonCImpl).get();
                            return (T) new TableMultiSelectionBandInteractor(mapper);
                        }

                        case 181: {
                            return (T) new TableMultiSelectionMapper();
                        }

                        case 182: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$62(this);
                        }

                        case 183: {
                            AppFlyoutMapper mapper = (AppFlyoutMapper) SingletonCImpl.getAppFlyoutMapperProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            ApplicationStatus status = (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            return (T) new AppFlyoutInteractor(mapper, provider, status);
                        }

                        case 184: {
                            return (T) new AppFlyoutMapper();
                        }

                        // The alert interactor takes the app containers manager provider's result
                        // as an AppContainersManager, while other cases cast the same result to
                        // AppContainerDecorator. The object that provider returns must be usable
                        // as both types.
                        case 185: {
                            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
                            r_2.d(context);
                            AlertManager manager = (AlertManager) SingletonCImpl.getAlertManagerProvider(singletonCImpl).get();
                            AppContainersManager containersManager = (AppContainersManager) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            return (T) new AppAlertInteractor(context, manager, containersManager);
                        }

                        case 186: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$63(this);
                        }

                        // The day info selector mapper pairs the date formatter manager with an
                        // accessibility model built per call.
                        case 187: {
                            DateFormatterManager manager = (DateFormatterManager) SingletonCImpl.getDateFormatterManagerProvider(singletonCImpl).get();
                            DayInfoSelectorA11yModel model = SingletonCImpl.getDayInfoSelectorA11yModel(singletonCImpl);
                            return (T) new DayInfoSelectorMapper(manager, model);
                        }

                        // The date interactor uses the interval dispatcher, as the time-of-day,
                        // minutes and days interactors do.
                        case 188: {
                            AppDateMapper mapper = (AppDateMapper) SingletonCImpl.getAppDateMapperProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            DateFormatterManager manager = (DateFormatterManager) SingletonCImpl.getDateFormatterManagerProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            AppIntervalInteractorDispatcher dispatcher = (AppIntervalInteractorDispatcher) SingletonCImpl.getAppIntervalInteractorDispatcherProvider(singletonCImpl).get();
                            return (T) new AppDateInteractor(mapper, decorator, manager, provider, dispatcher);
                        }

                        case 189: {
                            DateFormatterManager manager = (DateFormatterManager) SingletonCImpl.getDateFormatterManagerProvider(singletonCImpl).get();
                            AppStatusMessageMapper mapper = new AppStatusMessageMapper();
                            AppInputTouchA11yModelProviderFactory factory = (AppInputTouchA11yModelProviderFactory) SingletonCImpl.getAppInputTouchA11yModelProviderFactoryProvider(singletonCImpl).get();
                            return (T) new AppDateMapper(manager, mapper, factory);
                        }

                        case 190: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$64(this);
                        }

                        case 191: {
                            DayInfoSelectorWrapperMapper mapper = (DayInfoSelectorWrapperMapper) SingletonCImpl.getDayInfoSelectorWrapperMapperProvider(singletonCImpl).get();
                            return (T) new DayInfoSelectorWrapperInteractor(mapper);
                        }

                        case 192: {
                            return (T) new DayInfoSelectorWrapperMapper();
                        }

                        case 193: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$65(this);
                        }

                        case 194: {
                            AppTableDashboardDonutChartMapper mapper = (AppTableDashboardDonutChartMapper) SingletonCImpl.getAppTableDashboardDonutChartMapperProvider(singletonCImpl).get();
                            AppContainerRepository repository = singletonCImpl.appContainerRepository();
                            return (T) new AppTableDashboardDonutChartInteractor(mapper, repository);
                        }

                        case 195: {
                            return (T) new AppTableDashboardDonutChartMapper();
                        }

                        case 196: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$66(this);
                        }

                        case 197: {
                            AppFooterBandMapper mapper = (AppFooterBandMapper) SingletonCImpl.getAppFooterBandMapperProvider(singletonCImpl).get();
                            return (T) new AppFooterBandInteractor(mapper);
                        }

                        case 198: {
                            return (T) new AppFooterBandMapper();
                        }

                        case 199: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$67(this);
                        }

                        default: {
                            throw new AssertionError(id);
                        }
                    }
                // Ids 200 to 253. Any id from 254 to 299 reaches the inner default and throws. Ids
                // from 300 up reach the outer default.
                case 2:
                    switch (id) {
                        case 200: {
                            AppCheckBoxMapper mapper = (AppCheckBoxMapper) SingletonCImpl.getAppCheckBoxMapperProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            return (T) new AppCheckBoxInteractor(mapper, provider);
                        }

                        // A new InfoIconTitleTextMapper is built for each check box mapper and
                        // wraps a container interactor from a direct component call.
                        case 201: {
                            AppContainerInteractor interactor = singletonCImpl.appContainerInteractor();
                            InfoIconTitleTextMapper mapper = new InfoIconTitleTextMapper(interactor);
                            return (T) new AppCheckBoxMapper(mapper);
                        }

                        case 202: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$68(this);
                        }

                        case 203: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$69(this);
                        }

                        case 204: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$70(this);
                        }

                        case 205: {
                            AppInputMapper mapper = (AppInputMapper) SingletonCImpl.getAppInputMapperProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            return (T) new AppInputInteractor(mapper, provider, decorator);
                        }

                        case 206: {
                            AppStatusMessageMapper mapper = new AppStatusMessageMapper();
                            return (T) new AppInputMapper(mapper);
                        }

                        case 207: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$71(this);
                        }

                        case 208: {
                            AppDateTimeMapper mapper = (AppDateTimeMapper) SingletonCImpl.getAppDateTimeMapperProvider(singletonCImpl).get();
                            DateTimeFormatterManager manager = (DateTimeFormatterManager) SingletonCImpl.getDateTimeFormatterManagerProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            return (T) new AppDateTimeInteractor(mapper, manager, provider);
                        }

                        case 209: {
                            AppStatusMessageMapper mapper = new AppStatusMessageMapper();
                            return (T) new AppDateTimeMapper(mapper);
                        }

                        case 210: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$72(this);
                        }

                        case 211: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$73(this);
                        }

                        // The search select connect manager gathers status, data manager, command
                        // processor, decorator and columns observer. The search select interactor,
                        // case 213, and the account interactor, case 218, both take it from the
                        // same provider.
                        case 212: {
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            CommandProcessor processor = (CommandProcessor) SingletonCImpl.getCommandProcessorProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            ColumnsConfigurationObserver observer = (ColumnsConfigurationObserver) SingletonCImpl.getColumnsConfigurationObserverProvider(singletonCImpl).get();
                            return (T) new SearchSelectConnectManager(status, provider, processor, decorator, observer);
                        }

                        case 213: {
                            SearchSelectConnectManager manager = (SearchSelectConnectManager) SingletonCImpl.getSearchSelectConnectManagerProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            AppSearchSelectMapper mapper = (AppSearchSelectMapper) SingletonCImpl.getAppSearchSelectMapperProvider(singletonCImpl).get();
                            return (T) new AppSearchSelectInteractor(manager, provider, mapper);
                        }

                        case 214: {
                            AppStatusMessageMapper mapper = new AppStatusMessageMapper();
                            SearchSelectA11yModelFactory factory = (SearchSelectA11yModelFactory) SingletonCImpl.getSearchSelectA11yModelFactoryProvider(singletonCImpl).get();
                            return (T) new AppSearchSelectMapper(mapper, factory);
                        }

                        case 215: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$74(this);
                        }

                        case 216: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$75(this);
                        }

                        // The account connect manager is built with no dependencies.
                        case 217: {
                            return (T) new SearchSelectAccountConnectManager();
                        }

                        // The account interactor is given the SearchSelectConnectManager from the
                        // shared provider, together with the account mapper.
                        case 218: {
                            SearchSelectConnectManager manager = (SearchSelectConnectManager) SingletonCImpl.getSearchSelectConnectManagerProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            AppSearchSelectAccountMapper mapper = (AppSearchSelectAccountMapper) SingletonCImpl.getAppSearchSelectAccountMapperProvider(singletonCImpl).get();
                            return (T) new AppSearchSelectAccountInteractor(manager, provider, mapper);
                        }

                        case 219: {
                            AppStatusMessageMapper mapper = new AppStatusMessageMapper();
                            SearchSelectAccountA11yModelFactory factory = (SearchSelectAccountA11yModelFactory) SingletonCImpl.getSearchSelectAccountA11yModelFactoryProvider(singletonCImpl).get();
                            return (T) new AppSearchSelectAccountMapper(mapper, factory);
                        }

                        case 220: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$76(this);
                        }

                        case 221: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$77(this);
                        }

                        case 222: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$78(this);
                        }

                        case 223: {
                            return (T) new AppKeyFigureWidgetMapper();
                        }

                        case 224: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$79(this);
                        }

                        case 225: {
                            return (T) new AppTableKeyFigureMapper();
                        }

                        case 226: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$80(this);
                        }

                        case 227: {
                            return (T) new AppTableRowKeyFigureMapper();
                        }

                        case 228: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$81(this);
                        }

                        case 229: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$82(this);
                        }

                        case 230: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$83(this);
                        }

                        case 231: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$84(this);
                        }

                        // DeputyManager combines the online form data manager with status,
                        // connection configuration and the remote API. The API comes from its own
                        // provider, backed by case 247.
                        case 232: {
                            OnlineFormDataManager manager = (OnlineFormDataManager) SingletonCImpl.getOnlineFormDataManagerProvider(singletonCImpl).get();
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            ConnConfig config = (ConnConfig) SingletonCImpl.getConnConfigProvider(singletonCImpl).get();
                            RemoteApi api = (RemoteApi) SingletonCImpl.getRemoteApiProvider(singletonCImpl).get();
                            return (T) new DeputyManager(manager, status, config, api);
                        }

                        case 233: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$85(this);
                        }

                        case 234: {
                            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
                            r_2.d(context);
                            return (T) new InfoTimeTableEntryMapper(context);
                        }

                        case 235: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$86(this);
                        }

                        case 236: {
                            return (T) new InfoElementFromToMapper();
                        }

                        case 237: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$87(this);
                        }

                        case 238: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$88(this);
                        }

                        case 239: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$89(this);
                        }

                        case 240: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$90(this);
                        }

                        case 241: {
                            return (T) new GuiComponentFactory();
                        }

                        case 242: {
                            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
                            r_2.d(context);
                            return (T) new IconFontManager(context);
                        }

                        // The login service and LoginHandler, case 245, take OAuth from the same
                        // provider.
                        case 243: {
                            Object companion = IdpLoginService.Companion;
                            ActivityLifecycleAwareInteractor interactor = (ActivityLifecycleAwareInteractor) SingletonCImpl.getActivityLifecycleAwareInteractorProvider(singletonCImpl).get();
                            OAuth auth = (OAuth) SingletonCImpl.getOAuthProvider(singletonCImpl).get();
                            return (T) new IdpLoginService(interactor, auth);
                        }

                        case 244: {
                            AppContainerInteractor interactor = singletonCImpl.appContainerInteractor();
                            return (T) new AnchorPositionInteractor(interactor);
                        }

                        // LoginHandler receives its network connection manager from a direct
                        // component call, not from a provider.
                        case 245: {
                            OAuth auth = (OAuth) SingletonCImpl.getOAuthProvider(singletonCImpl).get();
                            TokenProvider provider = (TokenProvider) SingletonCImpl.getTokenProviderProvider(singletonCImpl).get();
                            NetworkConnectionManager manager = SingletonCImpl.getNetworkConnectionManager(singletonCImpl);
                            return (T) new LoginHandler(auth, provider, manager);
                        }

                        // RegisterRepository gets its remote data source from a direct component
                        // call, while the exception factory and connection configuration come from
                        // providers.
                        case 246: {
                            RemoteDataSource source = SingletonCImpl.getRemoteDataSource(singletonCImpl);
                            ExceptionFactory factory = (ExceptionFactory) SingletonCImpl.getExceptionFactoryProvider(singletonCImpl).get();
                            ConnConfig config = (ConnConfig) SingletonCImpl.getConnConfigProvider(singletonCImpl).get();
                            return (T) new RegisterRepository(source, factory, config);
                        }

                        case 247: {
                            // The API object is created from whatever the Retrofit provider
                            // returns. Every call here creates it again from that provider's
                            // result.
                            return (T) NetworkModule_CreateApiFactory.createApi((app.util.D_2) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());
                        }

                        case 248: {
                            // The HTTP client is built from the factory alone with no component
                            // dependencies. Each call builds a new one.
                            return (T) NetworkModule_ProvideOkhttpFactory.buildClient();
                        }

                        case 249: {
                            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
                            r_2.d(context);
                            return (T) new ExceptionFactory(context);
                        }

                        // The company id repository needs the connection configuration and the MDM
                        // configuration data source. That source in turn pulls in the
                        // authenticator, case 252, and the shared coroutine scope.
                        case 250: {
                            Object companion = CompanyIdRepository.Companion;
                            ConnConfig config = (ConnConfig) SingletonCImpl.getConnConfigProvider(singletonCImpl).get();
                            MDMConfigurationDataSource source = (MDMConfigurationDataSource) SingletonCImpl.getMDMConfigurationDataSourceProvider(singletonCImpl).get();
                            return (T) new CompanyIdRepository(config, source);
                        }

                        case 251: {
                            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
                            r_2.d(context);
                            ActivityLifecycleAwareInteractor interactor = (ActivityLifecycleAwareInteractor) SingletonCImpl.getActivityLifecycleAwareInteractorProvider(singletonCImpl).get();
                            MDMConfigurationAuthenticator authenticator = (MDMConfigurationAuthenticator) SingletonCImpl.getMDMConfigurationAuthenticatorProvider(singletonCImpl).get();
                            J_2 scope = (J_2) SingletonCImpl.getCoroutineScopeProvider(singletonCImpl).get();
                            return (T) new MDMConfigurationDataSource(context, interactor, authenticator, scope);
                        }

                        // Returns a new instance of the authenticator implementation declared
                        // inside MDMConfigurationModule.
                        case 252: {
                            MDMConfigurationModule.INSTANCE.getClass();
                            return (T) new MDMConfigurationModule$providerAuthenticator$1();
                        }

                        case 253: {
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            return (T) new AppStateContainerResourceManager(status);
                        }

                        // Unknown ids in this block throw an AssertionError that carries the id,
                        // so the message names the missing binding.
                        default: {
                            throw new AssertionError(id);
                        }
                    }
                // Ids from 300 up fail here with the id as the error message.
                default:
                    throw new AssertionError(id);
                }
            }
        }
    }
}
