package com.quavodex.ses.scspt;

import I6.a_2;

import K6.c_2;
import android.content.Context;
import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.db.SCSPDatabase;
import com.quavodex.ses.scspt.db.dao.BookCostCenterDAO;
import com.quavodex.ses.scspt.di.assisted.GhostViewModelArgFactory;
import com.quavodex.ses.scspt.di.module.OverlayWindowManagerModule;
import com.quavodex.ses.scspt.domain.interactor.AppCheckBoxInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppInputInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppKeyFigureWidgetInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppSelectMultiInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppTableInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppTableKeyFigureInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppTableRowInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppTableRowKeyFigureInteractor;
import com.quavodex.ses.scspt.domain.interactor.CardTableInteractor;
import com.quavodex.ses.scspt.domain.interactor.date.AppDateInteractor;
import com.quavodex.ses.scspt.domain.interactor.fileAttachment.AppFileAttachmentInteractor;
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.domain.interactor.time.AppTimeInteractor;
import com.quavodex.ses.scspt.domain.interactor.timeline.AppTimeLineInteractor;
import com.quavodex.ses.scspt.domain.mapper.AppKeyFigureWidgetMapper;
import com.quavodex.ses.scspt.domain.mapper.AppSelectMultiMapper;
import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;
import com.quavodex.ses.scspt.domain.mapper.AppTableFeaturesBandMapper;
import com.quavodex.ses.scspt.domain.mapper.AppTableKeyFigureMapper;
import com.quavodex.ses.scspt.domain.mapper.AppTableMapper;
import com.quavodex.ses.scspt.domain.mapper.AppTableRowKeyFigureMapper;
import com.quavodex.ses.scspt.domain.mapper.AppTableRowMapper;
import com.quavodex.ses.scspt.domain.mapper.CardTableMapper;
import com.quavodex.ses.scspt.domain.mapper.fileAttachment.AppFileAttachmentMapper;
import com.quavodex.ses.scspt.domain.mapper.time.AppTimeMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory;
import com.quavodex.ses.scspt.domain.model.accessibility.ClearTextA11yModel;
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarA11yModelFactory;
import com.quavodex.ses.scspt.domain.model.accessibility.TimePickerA11yModelFactory;
import com.quavodex.ses.scspt.domain.stateHolder.components.AppCheckBoxStateHolderImpl;
import com.quavodex.ses.scspt.domain.stateHolder.components.AppDateStateHolderImpl;
import com.quavodex.ses.scspt.domain.stateHolder.components.AppInputStateHolderImpl;
import com.quavodex.ses.scspt.domain.stateHolder.components.AppSelectMultiStateHolderImpl;
import com.quavodex.ses.scspt.domain.stateHolder.components.AppTimeStateHolderImpl;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.SelectMultiManager;
import com.quavodex.ses.scspt.model.TimeFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.singletons.AppContainersManager;
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModelArg;
import com.quavodex.ses.scspt.ui.util.ColorResources;
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver;
import g5.m_2;
import m3.r_2;

// Generated dependency-injection component. SingletonCImpl holds the singleton-scope provider
// fields and the static helpers that build application objects from those providers.
public final class DaggerSCSPApplication_HiltComponents_SingletonC {

    /**
     * Static helpers take the component as an argument and read its private provider fields
     * directly. Each create helper builds a new top-level object per call; only the arguments
     * fetched with get() come from the shared providers.
     */
    public static final class SingletonCImpl extends SCSPApplication_HiltComponents.SingletonC {
        /**
         * The provider fields are not final. Each must be assigned before any helper below reads
         * it, or the get() call on it throws a NullPointerException.
         */
        private c_2 anchorPositionInteractorProvider;
        private c_2 appCheckBoxInteractorProvider;
        private c_2 appDateTimeInteractorProvider;
        private c_2 appDateTimeMapperProvider;
        private c_2 appInputInteractorProvider;
        private c_2 appKeyFigureWidgetMapperProvider;
        private c_2 appTableKeyFigureMapperProvider;
        private c_2 appTableRowKeyFigureMapperProvider;
        private c_2 companyIdRepositoryProvider;
        private c_2 ghostViewModelArgFactoryProvider;
        private c_2 provideOkhttpProvider;
        /**
         * This self-reference is what b() passes to each ServiceCBuilder, tying every builder to
         * this component.
         */
        private final SingletonCImpl singletonCImpl = this;
        private final a_2 applicationContextModule;
        private final OverlayWindowManagerModule overlayWindowManagerModule;
        private c_2 connConfigProvider;
        private c_2 appContainersManagerProvider;
        private c_2 connectionBuilderForTestingProvider;
        private c_2 customConnectionBuilderProvider;
        private c_2 connectionQualityImplProvider;
        private c_2 configurationChangedDispatcherProvider;
        private c_2 columnsConfigurationObserverProvider;
        private c_2 pinManagerProvider;
        private c_2 applicationStatusProvider;
        private c_2 alertManagerProvider;
        private c_2 providePreferencesDataStoreProvider;
        private c_2 senderImplProvider;
        private c_2 onlineFormDataManagerProvider;
        private c_2 offlineFormBlockContainerManagerProvider;
        private c_2 offlineFormDataManagerProvider;
        private c_2 connectionQualityStatusProvider;
        private c_2 provideDBProvider;
        private c_2 dateTimeFormatterManagerProvider;
        private c_2 dateFormatterManagerImplProvider;
        private c_2 timeFormatterManagerProvider;
        private c_2 permissionsInteractorProvider;
        private c_2 provideDynamicValuesDataSourceProvider;
        private c_2 provideCostCenterValuesDataSourceProvider;
        private c_2 costCenterValuesHandlerManagerProvider;
        private c_2 provideAppServicePointManagerProvider;
        private c_2 dataManagerProviderImplProvider;
        private c_2 provideOkhttpTokenProvider;
        private c_2 createApiWithAuthProvider;
        private c_2 pinTimeoutInteractorProvider;
        private c_2 provideAccessibilityLabelsLocalDataSourceProvider;
        private c_2 dateIntervalManagerProvider;
        private c_2 appIntervalInteractorDispatcherProvider;
        private c_2 appDateIntervalMapperProvider;
        private c_2 appDateIntervalInteractorProvider;
        private c_2 appInputTouchA11yModelProviderFactoryProvider;
        private c_2 timePickerA11yModelFactoryProvider;
        private c_2 appChoiceItemInteractorProvider;
        private c_2 appChoiceItemViewModelFactoryProvider;
        private c_2 selectMultiManagerProvider;
        private c_2 navigationBarA11yModelFactoryProvider;
        private c_2 appDaysDurationInteractorProvider;
        private c_2 appDaysDurationIntervalMapperProvider;
        private c_2 appDaysDurationIntervalInteractorProvider;
        private c_2 providesColorResourcesProvider;
        private c_2 appAlertInteractorProvider;
        private c_2 appDateMapperProvider;
        private c_2 appDateInteractorProvider;
        private c_2 dayInfoSelectorWrapperMapperProvider;
        private c_2 dayInfoSelectorWrapperInteractorProvider;
        private c_2 appCheckBoxMapperProvider;

        /**
         * A new state holder is made on every call. Only the interactor comes from its provider.
         */
        public static AppCheckBoxStateHolderImpl createAppCheckBoxStateHolder(SingletonCImpl impl) {
            return new AppCheckBoxStateHolderImpl((AppCheckBoxInteractor) impl.appCheckBoxInteractorProvider.get());
        }

        // Static accessors for the provider fields.
        public static c_2 accessAlertManagerProvider(SingletonCImpl impl) {
            // Returns the provider field itself without calling get(), so the caller decides when,
            // and how often, to look up the value.
            return impl.alertManagerProvider;
        }

        public static c_2 accessCompanyIdRepositoryProvider(SingletonCImpl impl) {
            return impl.companyIdRepositoryProvider;
        }

        public static c_2 accessOfflineFormBlockContainerManagerProvider(SingletonCImpl impl) {
            return impl.offlineFormBlockContainerManagerProvider;
        }

        public static AppDateStateHolderImpl createAppDateStateHolder(SingletonCImpl impl) {
            // The status provider's value is cast to the interface here. The file attachment and
            // table row helpers cast the same provider to the concrete ApplicationStatus, so that
            // provider must yield an ApplicationStatus, or those helpers throw ClassCastException.
            return new AppDateStateHolderImpl((AppDateInteractor) impl.appDateInteractorProvider.get(), (IApplicationStatus) impl.applicationStatusProvider.get());
        }

        public static c_2 accessAnchorPositionInteractorProvider(SingletonCImpl impl) {
            return impl.anchorPositionInteractorProvider;
        }

        public static c_2 accessConfigurationChangedDispatcherProvider(SingletonCImpl impl) {
            return impl.configurationChangedDispatcherProvider;
        }

        public static c_2 accessOfflineFormDataManagerProvider(SingletonCImpl impl) {
            return impl.offlineFormDataManagerProvider;
        }

        public static AppFileAttachmentInteractor createAppFileAttachmentInteractor(SingletonCImpl impl) {
            Context context = impl.applicationContextModule.a;
            r_2.d(context);
            // The mapper is built fresh for each interactor. Only the color resources, data
            // manager and status come from providers.
            AppFileAttachmentMapper mapper = new AppFileAttachmentMapper((ColorResources) impl.providesColorResourcesProvider.get());
            DataManagerProvider provider = (DataManagerProvider) impl.dataManagerProviderImplProvider.get();
            // The status is cast to the concrete ApplicationStatus, not IApplicationStatus. The
            // provider's value must be that class.
            return new AppFileAttachmentInteractor(context, mapper, provider, (ApplicationStatus) impl.applicationStatusProvider.get());
        }

        public static c_2 accessAppAlertInteractorProvider(SingletonCImpl impl) {
            return impl.appAlertInteractorProvider;
        }

        public static c_2 accessConnConfigProvider(SingletonCImpl impl) {
            return impl.connConfigProvider;
        }

        public static c_2 accessOnlineFormDataManagerProvider(SingletonCImpl impl) {
            return impl.onlineFormDataManagerProvider;
        }

        public static AppInputStateHolderImpl createAppInputStateHolder(SingletonCImpl impl) {
            return new AppInputStateHolderImpl((AppInputInteractor) impl.appInputInteractorProvider.get());
        }

        public static c_2 accessAppCheckBoxMapperProvider(SingletonCImpl impl) {
            return impl.appCheckBoxMapperProvider;
        }

        public static c_2 accessConnectionBuilderForTestingProvider(SingletonCImpl impl) {
            return impl.connectionBuilderForTestingProvider;
        }

        /**
         * Returns the module object held in the final field, not a provider.
         */
        public static OverlayWindowManagerModule accessOverlayWindowManagerModule(SingletonCImpl impl) {
            return impl.overlayWindowManagerModule;
        }

        public static AppKeyFigureWidgetInteractor createAppKeyFigureWidgetInteractor(SingletonCImpl impl) {
            return new AppKeyFigureWidgetInteractor((AppKeyFigureWidgetMapper) impl.appKeyFigureWidgetMapperProvider.get());
        }

        public static c_2 accessAppChoiceItemInteractorProvider(SingletonCImpl impl) {
            return impl.appChoiceItemInteractorProvider;
        }

        public static c_2 accessConnectionQualityImplProvider(SingletonCImpl impl) {
            return impl.connectionQualityImplProvider;
        }

        public static c_2 accessPermissionsInteractorProvider(SingletonCImpl impl) {
            return impl.permissionsInteractorProvider;
        }

        public static AppSelectMultiStateHolderImpl createAppSelectMultiStateHolder(SingletonCImpl impl) {
            // Mapper and interactor are both new per call, so every state holder owns its own
            // interactor. Only the data manager and the SelectMultiManager come from providers.
            return new AppSelectMultiStateHolderImpl(new AppSelectMultiInteractor(new AppSelectMultiMapper(), (DataManagerProvider) impl.dataManagerProviderImplProvider.get(), (SelectMultiManager) impl.selectMultiManagerProvider.get()));
        }

        public static c_2 accessAppChoiceItemViewModelFactoryProvider(SingletonCImpl impl) {
            return impl.appChoiceItemViewModelFactoryProvider;
        }

        public static c_2 accessConnectionQualityStatusProvider(SingletonCImpl impl) {
            return impl.connectionQualityStatusProvider;
        }

        public static c_2 accessPinManagerProvider(SingletonCImpl impl) {
            return impl.pinManagerProvider;
        }

        public static AppTableFeaturesBandMapper createAppTableFeaturesBandMapper(SingletonCImpl impl) {
            // The mapper is new per call. The navigation bar factory comes from its provider.
            return new AppTableFeaturesBandMapper((NavigationBarA11yModelFactory) impl.navigationBarA11yModelFactoryProvider.get());
        }

        public static c_2 accessAppContainersManagerProvider(SingletonCImpl impl) {
            return impl.appContainersManagerProvider;
        }

        public static c_2 accessCostCenterValuesHandlerManagerProvider(SingletonCImpl impl) {
            return impl.costCenterValuesHandlerManagerProvider;
        }

        public static c_2 accessPinTimeoutInteractorProvider(SingletonCImpl impl) {
            return impl.pinTimeoutInteractorProvider;
        }

        public static AppTableInteractor createAppTableInteractor(SingletonCImpl impl) {
            // createAppContainerInteractor() is called twice, and each call constructs a new
            // AppContainerInteractor. The mapper and the table interactor therefore hold two
            // distinct instances, not one shared object. The container manager provider's value is
            // cast to AppContainersManager here.
            return new AppTableInteractor(new AppTableMapper((AppContainersManager) impl.appContainersManagerProvider.get(), impl.createAppContainerInteractor()), impl.createAppContainerInteractor(), impl.createAppContainerRepository(), (DataManagerProvider) impl.dataManagerProviderImplProvider.get());
        }

        public static c_2 accessAppDateIntervalInteractorProvider(SingletonCImpl impl) {
            return impl.appDateIntervalInteractorProvider;
        }

        public static c_2 accessCreateApiWithAuthProvider(SingletonCImpl impl) {
            return impl.createApiWithAuthProvider;
        }

        public static c_2 accessProvideAccessibilityLabelsLocalDataSourceProvider(SingletonCImpl impl) {
            return impl.provideAccessibilityLabelsLocalDataSourceProvider;
        }

        public static AppTableKeyFigureInteractor createAppTableKeyFigureInteractor(SingletonCImpl impl) {
            return new AppTableKeyFigureInteractor((AppTableKeyFigureMapper) impl.appTableKeyFigureMapperProvider.get());
        }

        public static c_2 accessAppDateIntervalMapperProvider(SingletonCImpl impl) {
            return impl.appDateIntervalMapperProvider;
        }

        public static c_2 accessCustomConnectionBuilderProvider(SingletonCImpl impl) {
            return impl.customConnectionBuilderProvider;
        }

        public static c_2 accessProvideAppServicePointManagerProvider(SingletonCImpl impl) {
            return impl.provideAppServicePointManagerProvider;
        }

        public static AppTableRowInteractor createAppTableRowInteractor(SingletonCImpl impl) {
            // The row mapper is new per call. The status is cast to the concrete
            // ApplicationStatus, the same as in the file attachment helper.
            return new AppTableRowInteractor(new AppTableRowMapper(), (ApplicationStatus) impl.applicationStatusProvider.get(), (DataManagerProvider) impl.dataManagerProviderImplProvider.get(), impl.createAppContainerInteractor(), (Sender) impl.senderImplProvider.get());
        }

        public static c_2 accessAppDateMapperProvider(SingletonCImpl impl) {
            return impl.appDateMapperProvider;
        }

        public static c_2 accessDataManagerProviderImplProvider(SingletonCImpl impl) {
            return impl.dataManagerProviderImplProvider;
        }

        public static c_2 accessProvideCostCenterValuesDataSourceProvider(SingletonCImpl impl) {
            return impl.provideCostCenterValuesDataSourceProvider;
        }

        public static AppTableRowKeyFigureInteractor createAppTableRowKeyFigureInteractor(SingletonCImpl impl) {
            return new AppTableRowKeyFigureInteractor((AppTableRowKeyFigureMapper) impl.appTableRowKeyFigureMapperProvider.get());
        }

        public static c_2 accessAppDateTimeInteractorProvider(SingletonCImpl impl) {
            return impl.appDateTimeInteractorProvider;
        }

        public static c_2 accessDateFormatterManagerImplProvider(SingletonCImpl impl) {
            return impl.dateFormatterManagerImplProvider;
        }

        public static c_2 accessProvideDBProvider(SingletonCImpl impl) {
            return impl.provideDBProvider;
        }

        public static AppTimeLineInteractor createAppTimeLineInteractor(SingletonCImpl impl) {
            // The same container manager provider is cast to AppContainerDecorator here but to
            // AppContainersManager in the table helper. The object it yields must be both types,
            // or one of the two casts throws ClassCastException.
            return new AppTimeLineInteractor((AppContainerDecorator) impl.appContainersManagerProvider.get(), (DataManagerProvider) impl.dataManagerProviderImplProvider.get());
        }

        public static c_2 accessAppDateTimeMapperProvider(SingletonCImpl impl) {
            return impl.appDateTimeMapperProvider;
        }

        public static c_2 accessDateIntervalManagerProvider(SingletonCImpl impl) {
            return impl.dateIntervalManagerProvider;
        }

        public static c_2 accessProvideDynamicValuesDataSourceProvider(SingletonCImpl impl) {
            return impl.provideDynamicValuesDataSourceProvider;
        }

        public static AppTimeStateHolderImpl createAppTimeStateHolder(SingletonCImpl impl) {
            // The mapper combines the time formatter, a new status message mapper and two
            // accessibility factories from providers.
            AppTimeMapper appTimeMapper = new AppTimeMapper((TimeFormatterManager) impl.timeFormatterManagerProvider.get(), new AppStatusMessageMapper(), (AppInputTouchA11yModelProviderFactory) impl.appInputTouchA11yModelProviderFactoryProvider.get(), (TimePickerA11yModelFactory) impl.timePickerA11yModelFactoryProvider.get());
            // This is a second get() on the time formatter provider. The mapper and the interactor
            // share one formatter only if that provider returns the same instance each time.
            AppTimeInteractor interactor = new AppTimeInteractor(appTimeMapper, (TimeFormatterManager) impl.timeFormatterManagerProvider.get(), (DataManagerProvider) impl.dataManagerProviderImplProvider.get(), (AppIntervalInteractorDispatcher) impl.appIntervalInteractorDispatcherProvider.get());
            return new AppTimeStateHolderImpl(interactor);
        }

        public static c_2 accessAppDaysDurationInteractorProvider(SingletonCImpl impl) {
            return impl.appDaysDurationInteractorProvider;
        }

        public static c_2 accessDateTimeFormatterManagerProvider(SingletonCImpl impl) {
            return impl.dateTimeFormatterManagerProvider;
        }

        public static c_2 accessProvideOkhttpProvider(SingletonCImpl impl) {
            return impl.provideOkhttpProvider;
        }

        public static BookCostCenterDAO createBookCostCenterDao(SingletonCImpl impl) {
            // The DAO is taken from the database object on every call. No DAO is kept in this
            // component.
            SCSPDatabase database = (SCSPDatabase) impl.provideDBProvider.get();
            BookCostCenterDAO dao = database.bookCostCenterDao();
            r_2.d(dao);
            return dao;
        }

        public static c_2 accessAppDaysDurationIntervalInteractorProvider(SingletonCImpl impl) {
            return impl.appDaysDurationIntervalInteractorProvider;
        }

        public static c_2 accessDayInfoSelectorWrapperInteractorProvider(SingletonCImpl impl) {
            return impl.dayInfoSelectorWrapperInteractorProvider;
        }

        public static c_2 accessProvideOkhttpTokenProvider(SingletonCImpl impl) {
            return impl.provideOkhttpTokenProvider;
        }

        public static CardTableInteractor createCardTableInteractor(SingletonCImpl impl) {
            // The card table mapper is new per call and depends on the date formatter and the
            // columns configuration observer.
            return new CardTableInteractor(new CardTableMapper((DateFormatterManager) impl.dateFormatterManagerImplProvider.get(), (ColumnsConfigurationObserver) impl.columnsConfigurationObserverProvider.get()), (DataManagerProvider) impl.dataManagerProviderImplProvider.get());
        }

        public static c_2 accessAppDaysDurationIntervalMapperProvider(SingletonCImpl impl) {
            return impl.appDaysDurationIntervalMapperProvider;
        }

        public static c_2 accessDayInfoSelectorWrapperMapperProvider(SingletonCImpl impl) {
            return impl.dayInfoSelectorWrapperMapperProvider;
        }

        public static c_2 accessProvidePreferencesDataStoreProvider(SingletonCImpl impl) {
            return impl.providePreferencesDataStoreProvider;
        }

        public static ClearTextA11yModel createClearTextA11yModel(SingletonCImpl impl) {
            // A new accessibility model is made on every call, backed by the labels data source
            // from its provider.
            return new ClearTextA11yModel((AccessibilityLabelsLocalDataSource) impl.provideAccessibilityLabelsLocalDataSourceProvider.get());
        }

        // Single-entry map from the assisted factory's class to its instance; the entry is null-checked first.
        @Override
        public final m_2 getAssistedFactoryMap() {
            Class<GhostViewModelArgFactory> factoryClass = GhostViewModelArgFactory.class;
            // The array has room for exactly one entry. Slot 0 holds the key class and slot 1 the
            // factory fetched from its provider.
            Object[] keysAndValues = new Object[2];
            keysAndValues[0] = GhostViewModelArgFactory.class;
            // The assignment to slot 1 happens while the arguments are evaluated, so the value is
            // already stored in the array when the check runs.
            a.a_2.q(factoryClass, keysAndValues[1] = (AssistedFactoryViewModelArg) ghostViewModelArgFactoryProvider.get());
            return m_2.b(1, keysAndValues, null);
        }

        @Override
        public final F6.d_2 b() {
            // Every call returns a new builder bound to this component.
            return new ServiceCBuilder(singletonCImpl, 0);
        }

        /**
         * A new interactor is made on every call, so two calls give two separate instances. The
         * data manager comes from its provider.
         */
        public final AppContainerInteractor createAppContainerInteractor() {
            return new AppContainerInteractor(createAppContainerRepository(), (DataManagerProvider) dataManagerProviderImplProvider.get());
        }
    }
}
