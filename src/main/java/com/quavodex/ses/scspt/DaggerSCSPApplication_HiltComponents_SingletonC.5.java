package com.quavodex.ses.scspt;

import mapbuilders.ProviderMapBuilder;

import providers.DaggerFactory;
import providers.InstanceProviders;
import providers.ScopedProviders;
import coroutines.CoroutineScope;
import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.communication.NetworkConnectionManagerContext;
import com.quavodex.ses.scspt.communication.NetworkConnectionManagerImpl;
import com.quavodex.ses.scspt.communication.ServiceSender;
import com.quavodex.ses.scspt.data.datasource.CachedDataSource;
import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.di.assisted.InfoElementFromToViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.InfoElementSingleDayViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.InfoEmployeeViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.InfoHistoryViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.InfoIconTitleTextActionViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.InfoIconTitleTextViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.InfoTimeTableEntryViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.OverlayIconViewModelAssistedFactoryApp;
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppSelectOneInteractor;
import com.quavodex.ses.scspt.domain.interactor.CoilImageInteractor;
import com.quavodex.ses.scspt.domain.interactor.PinTimeoutInteractor;
import com.quavodex.ses.scspt.domain.mapper.AppSelectOneMapper;
import com.quavodex.ses.scspt.model.LoggingManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryAppBaseViewModel;
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryInfoElementViewModel;
import com.quavodex.ses.scspt.ui.util.LocaleConfigReceiver;
import com.quavodex.ses.scspt.ui.util.configuration.ConfigurationChangedDispatcher;

import datastore.DataStore;
import maps.ProviderMap;
import preconditions.MapPreconditions;
import workers.DelegatingWorkerFactory;

/**
 * Holder for the application-level component; only the nested SingletonCImpl carries state.
 */
public final class DaggerSCSPApplication_HiltComponents_SingletonC {

  /**
   * Application-wide component. Each DaggerFactory field is one binding, reached through its get()
   * and cast at the use site. A mismatched binding therefore fails with a ClassCastException at
   * that cast, not when the code is built.
   */
  public static final class SingletonCImpl extends SCSPApplication_HiltComponents.SingletonC {
    private DaggerFactory anchorPositionInteractorProvider;
    private DaggerFactory appCheckBoxInteractorProvider;
    private DaggerFactory appCheckboxAssistedFactoryProvider;
    private DaggerFactory appDateAssistedFactoryProvider;
    private DaggerFactory appDateTimeAssistedFactoryProvider;
    private DaggerFactory appDateTimeInteractorProvider;
    private DaggerFactory appDateTimeMapperProvider;
    private DaggerFactory appInputAssistedFactoryProvider;
    private DaggerFactory appInputInteractorProvider;
    private DaggerFactory appInputMapperProvider;
    private DaggerFactory appKeyFigureBandAssistedFactoryProvider;
    private DaggerFactory appKeyFigureWidgetMapperProvider;
    private DaggerFactory appSearchSelectAccountAssistedFactoryProvider;
    private DaggerFactory appSearchSelectAccountInteractorProvider;
    private DaggerFactory appSearchSelectAccountMapperProvider;
    private DaggerFactory appSearchSelectAssistedFactoryProvider;
    private DaggerFactory appSearchSelectInteractorProvider;
    private DaggerFactory appSearchSelectMapperProvider;
    private DaggerFactory appStateContainerResourceManagerProvider;
    private DaggerFactory appStatusMessageAssistedFactoryProvider;
    private DaggerFactory appTableCardAssistedFactoryProvider;
    private DaggerFactory appTableKeyFigureAssistedFactoryProvider;
    private DaggerFactory appTableKeyFigureMapperProvider;
    private DaggerFactory appTableRowDetailsBandAssistedFactoryProvider;
    private DaggerFactory appTableRowKeyFigureAssistedFactoryProvider;
    private DaggerFactory appTableRowKeyFigureMapperProvider;
    private DaggerFactory appTimeAssistedFactoryProvider;
    private DaggerFactory companyIdRepositoryProvider;
    private DaggerFactory createApiProvider;
    private DaggerFactory deputyManagerProvider;
    private DaggerFactory exceptionFactoryProvider;
    private DaggerFactory ghostViewModelArgFactoryProvider;
    private DaggerFactory guiComponentFactoryProvider;
    private DaggerFactory iconFontManagerProvider;
    private DaggerFactory idpLoginServiceProvider;
    private DaggerFactory infoElementFromToMapperProvider;
    private DaggerFactory infoElementFromToViewModelAssistedFactoryProvider;
    private DaggerFactory infoElementSingleDayViewModelAssistedFactoryProvider;
    private DaggerFactory infoEmployeeViewModelAssistedFactoryProvider;
    private DaggerFactory infoHistoryViewModelAssistedFactoryProvider;
    private DaggerFactory infoIconTitleTextActionViewModelAssistedFactoryProvider;
    private DaggerFactory infoIconTitleTextViewModelAssistedFactoryProvider;
    private DaggerFactory infoTimeTableEntryMapperProvider;
    private DaggerFactory infoTimeTableEntryViewModelAssistedFactoryProvider;
    private DaggerFactory loginHandlerProvider;
    private DaggerFactory mDMConfigurationDataSourceProvider;
    private DaggerFactory overlayIconViewModelAssistedFactoryAppProvider;
    private DaggerFactory provideOkhttpProvider;
    private DaggerFactory providerAuthenticatorProvider;
    private DaggerFactory registerRepositoryProvider;
    private DaggerFactory searchSelectA11yModelFactoryProvider;
    private DaggerFactory searchSelectAccountA11yModelFactoryProvider;
    private DaggerFactory searchSelectAccountConnectManagerProvider;
    private DaggerFactory searchSelectConnectManagerProvider;
    /**
     * Self-reference handed to every SwitchingProvider in initializeProviders. It is a field
     * initializer, so it is already set when that method runs.
     */
    private final SingletonCImpl singletonCImpl = this;
    private DaggerFactory providesCoroutineScopeProvider;
    private DaggerFactory appContainersManagerProvider;
    private DaggerFactory activityLifecycleAwareInteractorProvider;
    private DaggerFactory configurationChangedDispatcherProvider;
    private DaggerFactory networkConnectionManagerImplProvider;
    private DaggerFactory providePreferencesDataStoreProvider;
    private DaggerFactory bookCostCentreWorker_AssistedFactoryProvider;
    private DaggerFactory bookingWorker_AssistedFactoryProvider;
    private DaggerFactory loggingManagerProvider;
    private DaggerFactory dataManagerProviderImplProvider;
    private DaggerFactory clockTimeWidgetWorker_AssistedFactoryProvider;
    private DaggerFactory groupActionsBookCostCenterWorker_AssistedFactoryProvider;
    private DaggerFactory groupActionsClockTimeWorker_AssistedFactoryProvider;
    private DaggerFactory serviceSenderImplProvider;
    private DaggerFactory loginWorker_AssistedFactoryProvider;
    private DaggerFactory notificationWorker_AssistedFactoryProvider;
    private DaggerFactory teardownWorker_AssistedFactoryProvider;
    private DaggerFactory provideNetworkConnectionManagerContextProvider;
    private DaggerFactory coilImageInteractorProvider;
    private DaggerFactory pinTimeoutInteractorProvider;

    /**
     * Fills the application's fields in the order below, calling get() on each binding. Every
     * provider used here has to be assigned before this method is called, or the get() call hits a
     * null field.
     */
    @Override
    public final void injectSCSPApplication(SCSPApplication instance) {
      // Worker factories keyed by the fully qualified worker class name
      ProviderMapBuilder builder = ProviderMap.builder(8);
      // Keys are class names written as strings, not Class objects. Renaming or moving a worker
      // class without editing its key leaves the worker unmatched, and nothing flags it.
      builder.put("com.quavodex.ses.scspt.core.worker.BookCostCentreWorker", bookCostCentreWorker_AssistedFactoryProvider);
      builder.put("com.quavodex.ses.scspt.core.worker.BookingWorker", bookingWorker_AssistedFactoryProvider);
      builder.put("com.quavodex.ses.scspt.widget.ClockTimeWidgetWorker", clockTimeWidgetWorker_AssistedFactoryProvider);
      builder.put("com.quavodex.ses.scspt.core.worker.GroupActionsBookCostCenterWorker", groupActionsBookCostCenterWorker_AssistedFactoryProvider);
      builder.put("com.quavodex.ses.scspt.core.worker.GroupActionsClockTimeWorker", groupActionsClockTimeWorker_AssistedFactoryProvider);
      builder.put("com.quavodex.ses.scspt.core.worker.LoginWorker", loginWorker_AssistedFactoryProvider);
      builder.put("com.quavodex.ses.scspt.core.worker.NotificationWorker", notificationWorker_AssistedFactoryProvider);
      builder.put("com.quavodex.ses.scspt.core.worker.TeardownWorker", teardownWorker_AssistedFactoryProvider);
      // The built map goes straight into a new DelegatingWorkerFactory. A worker added without a
      // put here is absent from that factory.
      ProviderMap workerFactories = builder.build();
      instance.workerFactory = new DelegatingWorkerFactory(workerFactories);
      // Each cast must match the type the binding produces. A wrong binding throws a
      // ClassCastException here, during application injection.
      instance.networkConnectionManagerImpl = (NetworkConnectionManagerImpl) networkConnectionManagerImplProvider.get();
      instance.networkConnectionManagerContext = (NetworkConnectionManagerContext) provideNetworkConnectionManagerContextProvider.get();
      instance.serviceSender = (ServiceSender) serviceSenderImplProvider.get();
      instance.imageInteractor = (CoilImageInteractor) coilImageInteractorProvider.get();
      instance.configurationChangedDispatcher = (ConfigurationChangedDispatcher) configurationChangedDispatcherProvider.get();
      instance.loggingManager = (LoggingManager) loggingManagerProvider.get();
      instance.activityLifecycleAwareInteractor = (ActivityLifecycleAwareInteractor) activityLifecycleAwareInteractorProvider.get();
      instance.pinTimeoutInteractor = (PinTimeoutInteractor) pinTimeoutInteractorProvider.get();
    }

    /**
     * Builds a new repository on every call, each wrapping a new CachedDataSource. Callers do not
     * share one repository instance.
     */
    public final AppContainerRepository createAppContainerRepository() {
      return new AppContainerRepository(createCachedDataSource());
    }

    @Override
    public final void injectLocaleConfigReceiver(LocaleConfigReceiver instance) {
      // Both fields are set on each injection. Calling this twice on the same receiver replaces
      // the scope and store it holds.
      instance.coroutineScope = (CoroutineScope) providesCoroutineScopeProvider.get();
      instance.dataStore = (DataStore) providePreferencesDataStoreProvider.get();
    }

    public final AppSelectOneInteractor createAppSelectOneInteractor() {
      // The mapper and the repository's data source both call appContainersManagerProvider.get().
      // They share one decorator only if that binding hands back the same instance each time.
      return new AppSelectOneInteractor(new AppSelectOneMapper((AppContainerDecorator) appContainersManagerProvider.get()), (DataManagerProvider) dataManagerProviderImplProvider.get(), createAppContainerRepository());
    }

    /**
     * Returns a new map on every call. The values are factory instances taken with get() while the
     * map is built, not providers resolved later.
     */
    @Override
    public final ProviderMap getInfoElementAssistedFactories() {
      // Capacity 7 matches the seven puts below. Keep the number in step when adding or removing
      // an entry.
      ProviderMapBuilder builder = ProviderMap.builder(7);
      // Keys are the factory classes themselves. Callers must look up with the exact class used
      // here, not a supertype.
      builder.put(InfoHistoryViewModelAssistedFactory.class, (AssistedFactoryInfoElementViewModel) infoHistoryViewModelAssistedFactoryProvider.get());
      builder.put(InfoIconTitleTextActionViewModelAssistedFactory.class, (AssistedFactoryInfoElementViewModel) infoIconTitleTextActionViewModelAssistedFactoryProvider.get());
      builder.put(InfoIconTitleTextViewModelAssistedFactory.class, (AssistedFactoryInfoElementViewModel) infoIconTitleTextViewModelAssistedFactoryProvider.get());
      builder.put(InfoEmployeeViewModelAssistedFactory.class, (AssistedFactoryInfoElementViewModel) infoEmployeeViewModelAssistedFactoryProvider.get());
      builder.put(InfoTimeTableEntryViewModelAssistedFactory.class, (AssistedFactoryInfoElementViewModel) infoTimeTableEntryViewModelAssistedFactoryProvider.get());
      builder.put(InfoElementFromToViewModelAssistedFactory.class, (AssistedFactoryInfoElementViewModel) infoElementFromToViewModelAssistedFactoryProvider.get());
      builder.put(InfoElementSingleDayViewModelAssistedFactory.class, (AssistedFactoryInfoElementViewModel) infoElementSingleDayViewModelAssistedFactoryProvider.get());
      return builder.build();
    }

    /**
     * A new data source per call around the decorator from appContainersManagerProvider. Nothing
     * here caches it.
     */
    public final CachedDataSource createCachedDataSource() {
      return new CachedDataSource((AppContainerDecorator) appContainersManagerProvider.get());
    }

    @Override
    public final ProviderMap getOverlayIconAssistedFactories() {
      // Single-entry map stored as alternating key/value array
      Class<OverlayIconViewModelAssistedFactoryApp> key = OverlayIconViewModelAssistedFactoryApp.class;
      Object[] entries = new Object[2];
      entries[0] = OverlayIconViewModelAssistedFactoryApp.class;
      // The value is assigned to entries[1] inside the argument list. The slot is therefore filled
      // before the check runs, and the check sees the same object that goes into the map.
      MapPreconditions.checkEntryNotNull(key, entries[1] = (AssistedFactoryAppBaseViewModel) overlayIconViewModelAssistedFactoryAppProvider.get());
      // Size 1 means one key/value pair, so the array holds 2 slots. Adding an entry means growing
      // both the size and the array by that ratio, for example 2 entries and 4 slots.
      return ProviderMap.create(1, entries, null);
    }

    /**
     * Assigns each provider field a SwitchingProvider built from this component and an integer id.
     * Each id appears only once in this method, so no two fields share one.
     */
    public final void initializeProviders() {
      // InstanceProviders wraps mappers, interactors, managers and services. ScopedProviders wraps
      // the assisted and a11y factories. Keep a new binding in the same wrapper as others of its
      // kind.
      appCheckBoxInteractorProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 200));
      appCheckboxAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 199));
      appTableCardAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 202));
      appTimeAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 203));
      // The mapper (206) and interactor (205) are assigned before the assisted factory (204) that
      // follows them. Dependencies come before dependents throughout this method.
      appInputMapperProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 206));
      appInputInteractorProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 205));
      appInputAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 204));
      appDateTimeMapperProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 209));
      appDateTimeInteractorProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 208));
      appDateTimeAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 207));
      appDateAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 210));
      searchSelectConnectManagerProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 212));
      searchSelectA11yModelFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 215));
      appSearchSelectMapperProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 214));
      appSearchSelectInteractorProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 213));
      appSearchSelectAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 211));
      searchSelectAccountConnectManagerProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 217));
      searchSelectAccountA11yModelFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 220));
      // Account variant, with its own connect manager, a11y factory, mapper and interactor (ids
      // 217 to 220). It shares nothing with the plain search-select group above.
      appSearchSelectAccountMapperProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 219));
      appSearchSelectAccountInteractorProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 218));
      appSearchSelectAccountAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 216));
      appTableRowDetailsBandAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 221));
      appKeyFigureWidgetMapperProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 223));
      appKeyFigureBandAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 222));
      appTableKeyFigureMapperProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 225));
      appTableKeyFigureAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 224));
      appTableRowKeyFigureMapperProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 227));
      appTableRowKeyFigureAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 226));
      infoHistoryViewModelAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 228));
      infoIconTitleTextActionViewModelAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 229));
      infoIconTitleTextViewModelAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 230));
      deputyManagerProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 232));
      infoEmployeeViewModelAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 231));
      infoTimeTableEntryMapperProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 234));
      infoTimeTableEntryViewModelAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 233));
      infoElementFromToMapperProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 236));
      infoElementFromToViewModelAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 235));
      infoElementSingleDayViewModelAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 237));
      appStatusMessageAssistedFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 238));
      overlayIconViewModelAssistedFactoryAppProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 239));
      ghostViewModelArgFactoryProvider = ScopedProviders.create(new SwitchingProvider<>(singletonCImpl, 240));
      guiComponentFactoryProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 241));
      iconFontManagerProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 242));
      idpLoginServiceProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 243));
      anchorPositionInteractorProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 244));
      loginHandlerProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 245));
      // The OkHttp binding (248) is assigned before the API binding (247) and the exception
      // factory (249). All three come before the register repository (246) that is listed after
      // them.
      provideOkhttpProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 248));
      createApiProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 247));
      exceptionFactoryProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 249));
      registerRepositoryProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 246));
      // Authenticator (252) and MDM configuration source (251) are assigned before the company id
      // repository (250).
      providerAuthenticatorProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 252));
      mDMConfigurationDataSourceProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 251));
      companyIdRepositoryProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 250));
      appStateContainerResourceManagerProvider = InstanceProviders.create(new SwitchingProvider<>(singletonCImpl, 253));
    }
  }
}
