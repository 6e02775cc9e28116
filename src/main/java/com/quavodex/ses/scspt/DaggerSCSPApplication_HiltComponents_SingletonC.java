/*
 * Wires the app's object graph for dependency injection. Builder creates SingletonCImpl, whose
 * constructor gives each binding one lazy Provider: a SwitchingProvider with an int id, wrapped in
 * DoubleCheck or SingleCheck. Nothing is built until some get() runs. Then the SwitchingProvider's
 * switch constructs the object and pulls its own dependencies through the same providers, so a
 * whole chain is built on first demand. Child components for retained activities, services, view
 * models, activities, fragments and views keep a reference to the singleton component and read its
 * providers. Inject methods copy the results into fields of the app, activity, fragment, view and
 * service objects.
 */
package com.quavodex.ses.scspt;

import androidx.datastore.core.DataStore;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.OkHttpClient;
import com.quavodex.ses.scspt.di.module.OverlayWindowManagerModule;
import com.quavodex.ses.scspt.di.module.ResourcesModule;
import android.content.Context;
import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.DailyCalendarInteractor;
import com.quavodex.ses.scspt.domain.interactor.DateGanttInteractor;
import com.quavodex.ses.scspt.domain.interactor.GroupCalendarInteractor;
import com.quavodex.ses.scspt.domain.interactor.InfoElementFromToInteractor;
import com.quavodex.ses.scspt.domain.interactor.InfoElementSimpleDayInteractor;
import com.quavodex.ses.scspt.domain.interactor.InfoIconTitleTextActionInteractor;
import com.quavodex.ses.scspt.domain.interactor.InfoTimeTableEntryInteractor;
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor;
import com.quavodex.ses.scspt.domain.interactor.date.AppDateInteractor;
import com.quavodex.ses.scspt.domain.interactor.dayInfoSelector.DayInfoSelectorInteractor;
import com.quavodex.ses.scspt.domain.interactor.frameArea.FrameDashboardAreaInteractor;
import com.quavodex.ses.scspt.domain.interactor.frameArea.FrameEventListAreaInteractor;
import com.quavodex.ses.scspt.domain.interactor.frameArea.FrameUserMenuAreaInteractor;
import com.quavodex.ses.scspt.domain.interactor.frameArea.FrameWorkspaceAreaInteractor;
import com.quavodex.ses.scspt.domain.interactor.infoEmployee.InfoEmployeeInteractor;
import com.quavodex.ses.scspt.domain.mapper.DailyCalendarMapper;
import com.quavodex.ses.scspt.domain.mapper.DateGanttMapper;
import com.quavodex.ses.scspt.domain.mapper.GroupCalendarMapper;
import com.quavodex.ses.scspt.domain.mapper.InfoElementFromToMapper;
import com.quavodex.ses.scspt.domain.mapper.InfoElementSimpleDayMapper;
import com.quavodex.ses.scspt.domain.mapper.InfoIconTitleTextActionMapper;
import com.quavodex.ses.scspt.domain.mapper.InfoTimeTableEntryMapper;
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.DayInfoSelectorMapper;
import com.quavodex.ses.scspt.domain.mapper.frameArea.FrameActionsAreaMapper;
import com.quavodex.ses.scspt.domain.mapper.frameArea.FrameDashboardAreaMapper;
import com.quavodex.ses.scspt.domain.mapper.frameArea.FrameEventListAreaMapper;
import com.quavodex.ses.scspt.domain.mapper.frameArea.FrameUserMenuAreaMapper;
import com.quavodex.ses.scspt.domain.mapper.infoEmployee.InfoEmployeeMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.DayInfoSelectorA11yModel;
import com.quavodex.ses.scspt.domain.model.accessibility.FlexibleCalendarA11yModel;
import com.quavodex.ses.scspt.domain.model.accessibility.MandatoryComponentA11yModel;
import com.quavodex.ses.scspt.domain.model.accessibility.MonthPickerA11yModel;
import com.quavodex.ses.scspt.location.DefaultGPSChecker;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateIntervalManager;
import com.quavodex.ses.scspt.model.DeputyManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.ui.util.ColorResources;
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
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.data.datasource.LocalDataSource;
import com.quavodex.ses.scspt.data.datasource.RemoteDataSource;
import com.quavodex.ses.scspt.data.datasource.search.DispatchableSearchDataSource;
import com.quavodex.ses.scspt.data.repository.StatusBarRepositoryImpl;
import com.quavodex.ses.scspt.db.SCSPDatabase;
import com.quavodex.ses.scspt.di.module.OfflineControllerContextImpl;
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
import com.quavodex.ses.scspt.ui.util.ScspPreference;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quavodex.ses.scspt.db.dao.BookCostCenterDAO;
import com.quavodex.ses.scspt.di.assisted.GhostViewModelArgFactory;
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
import com.quavodex.ses.scspt.model.SelectMultiManager;
import com.quavodex.ses.scspt.model.TimeFormatterManager;
import com.quavodex.ses.scspt.singletons.AppContainersManager;
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModelArg;
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver;
import com.quavodex.ses.scspt.communication.NetworkConnectionManagerContext;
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
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryAppBaseViewModel;
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryInfoElementViewModel;
import com.quavodex.ses.scspt.ui.util.LocaleConfigReceiver;
import com.quavodex.ses.scspt.ui.util.configuration.ConfigurationChangedDispatcher;
import com.quavodex.ses.scspt.di.assisted.AppBlockContainerViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppBlockViewContainerViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppButtonViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppCheckboxAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppDashboardBasicInfoTextEntryAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppDataLabelViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppDateAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppDateIntervalViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppDateTimeAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppDayInfoSelectorWrapperAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppDaysDurationIntervalViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppDaysDurationViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppFileAttachmentViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppFlyoutAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppFooterBandAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppInnerFormBandViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppInputAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppKeyFigureBandAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppLabelViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppMinutesDurationAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppMinutesDurationIntervalViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppPanelViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppSearchFilterModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppSearchSelectAccountAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppSearchSelectAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppSearchViewerModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppSelectMultiViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppSelectOneViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppSubmitBandViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableCardAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableDashboardBasicInfoTextAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableDashboardDonutChartAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableDayInfoSelectorAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableFeaturesBandViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableFileAttachmentsViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableKeyFigureAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableLabelListViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableMultiSelectionBandViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableRowDashboardBasicInfoTextViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableRowDetailsBandAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableRowFileAttachmentViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableRowFormViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableRowKeyFigureAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableRowStatusDetailAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableRowStatusEntryAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableRowViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableStatusGroupAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTableViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTimeAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTimeLineViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTimeOfDayAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.AppTimeOfDayIntervalViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.BottomBarViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.CalendarViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.DailyCalendarViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.DateGanttViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.FlexibleCalendarViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.FrameDashboardAreaViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.FrameEventListAreaViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.FrameUserMenuAreaViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.FrameWorkspaceAreaViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.GroupCalendarViewModelAssistedFactory;
import com.quavodex.ses.scspt.di.assisted.TransitionBandViewModelAssistedFactory;
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModel;
import com.quavodex.ses.scspt.backend.AutoDisableManager;
import com.quavodex.ses.scspt.backend.DataManagerProviderImpl;
import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterController;
import com.quavodex.ses.scspt.backend.offlineForm.ClockTimeController;
import com.quavodex.ses.scspt.backend.offlineForm.DynamicUserValuesHandler;
import com.quavodex.ses.scspt.backend.offlineForm.GenericOfflineController;
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsCostCentreController;
import com.quavodex.ses.scspt.backend.offlineForm.GroupActionsTimeController;
import com.quavodex.ses.scspt.backend.offlineForm.OfflineFormBlockContainerManager;
import com.quavodex.ses.scspt.backend.offlineForm.costCenterValues.CostCenterValuesHandlerManager;
import com.quavodex.ses.scspt.communication.CommandProcessor;
import com.quavodex.ses.scspt.communication.ConnectionQuality;
import com.quavodex.ses.scspt.communication.ConnectionQualityImpl;
import com.quavodex.ses.scspt.communication.RemoteApi;
import com.quavodex.ses.scspt.ui.PopOverFragment;
import com.quavodex.ses.scspt.ui.PopOverFragment_MembersInjector;
import com.quavodex.ses.scspt.communication.SenderImpl;
import com.quavodex.ses.scspt.communication.ServiceSenderImpl;
import com.quavodex.ses.scspt.communication.model.ArdRequestController;
import com.quavodex.ses.scspt.communication.oauth.ConnectionBuilderForTesting;
import com.quavodex.ses.scspt.communication.oauth.CustomConnectionBuilder;
import com.quavodex.ses.scspt.communication.oauth.OAuthTestImpl;
import com.quavodex.ses.scspt.communication.util.SystemClock;
import com.quavodex.ses.scspt.communication.util.SystemOfflineSince;
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSourceImpl;
import com.quavodex.ses.scspt.data.datasource.AppResourceDataSource;
import com.quavodex.ses.scspt.data.datasource.BookCostCenterLocalDataSource;
import com.quavodex.ses.scspt.data.datasource.ClientsDataSource;
import com.quavodex.ses.scspt.data.datasource.CostCenterValuesDataSource;
import com.quavodex.ses.scspt.data.datasource.DefaultCostCenterValuesDataSource;
import com.quavodex.ses.scspt.data.datasource.DefaultLocalDynamicUserValuesDataSource;
import com.quavodex.ses.scspt.data.datasource.GroupActionsLocalDataSource;
import com.quavodex.ses.scspt.data.datasource.LocalDynamicUserValuesDataSource;
import com.quavodex.ses.scspt.db.dao.GroupActionsDAO;
import com.quavodex.ses.scspt.di.assisted.AppStatusMessageAssistedFactory;
import com.quavodex.ses.scspt.di.module.CoroutineModule_ProvidesMainDispatcherFactory;
import com.quavodex.ses.scspt.di.module.DataModule_ProvideDBFactory;
import com.quavodex.ses.scspt.di.module.DataModule_ProvidePreferencesDataStoreFactory;
import com.quavodex.ses.scspt.di.module.NetworkConnectionManagerContextImpl;
import com.quavodex.ses.scspt.di.module.NetworkModule_CreateApiWithAuthFactory;
import com.quavodex.ses.scspt.di.module.NetworkModule_ProvideOkhttpTokenFactory;
import com.quavodex.ses.scspt.domain.NavigationRemoteInteractor;
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor;
import com.quavodex.ses.scspt.domain.interactor.GeolocationInteractor;
import com.quavodex.ses.scspt.domain.interactor.PermissionsInteractor;
import com.quavodex.ses.scspt.domain.interactor.ThemeContextProvider;
import com.quavodex.ses.scspt.domain.interactor.TransitionBandInteractor;
import com.quavodex.ses.scspt.domain.interactor.date.AppDateIntervalInteractor;
import com.quavodex.ses.scspt.domain.interactor.individualCalendar.IndividualCalendarInteractor;
import com.quavodex.ses.scspt.domain.mapper.ClientsMapper;
import com.quavodex.ses.scspt.domain.mapper.date.AppDateIntervalMapper;
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.IndividualCalendarMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel;
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionManager;
import com.quavodex.ses.scspt.location.GooglePlayServicesGeolocationProvider;
import com.quavodex.ses.scspt.location.NativeGeolocationProvider;
import com.quavodex.ses.scspt.model.AlertManager;
import com.quavodex.ses.scspt.model.DateFormatterManagerImpl;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;
import com.quavodex.ses.scspt.model.ExtensionsKt;
import com.quavodex.ses.scspt.model.LanguageManager;
import com.quavodex.ses.scspt.model.ToasterManager;
import com.quavodex.ses.scspt.parser.context.AamDTOContextManager;
import com.quavodex.ses.scspt.parser.services.AppServicePointManager;
import com.quavodex.ses.scspt.push.FirebaseConfig;
import com.quavodex.ses.scspt.ui.DefaultOverlayWindowManager;
import com.quavodex.ses.scspt.ui.OverlayWindowManager;
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryStatusMessageViewModel;
import com.quavodex.ses.scspt.ui.login.IdpLoginManager;
import com.quavodex.ses.scspt.ui.pin.PinManager;
import com.quavodex.ses.scspt.widget.ClockTimeWidget;
import com.quavodex.ses.scspt.widget.WidgetUpdaterDelegate;
import java.util.Set;
import com.quavodex.ses.scspt.communication.MDMConfigurationAuthenticator;
import com.quavodex.ses.scspt.data.datasource.MDMConfigurationDataSource;
import com.quavodex.ses.scspt.data.datasource.search.LocalSearchDataSource;
import com.quavodex.ses.scspt.data.datasource.search.RemoteSearchDataSource;
import com.quavodex.ses.scspt.data.datasource.search.SearchDataSource;
import com.quavodex.ses.scspt.data.datasource.search.SearchDataSourceDispatcher;
import com.quavodex.ses.scspt.data.datasource.search.bookCostCenter.BookCostCenterLocalSearchDataSource;
import com.quavodex.ses.scspt.data.repository.CompanyIdRepository;
import com.quavodex.ses.scspt.data.repository.RegisterRepository;
import com.quavodex.ses.scspt.data.repository.SearchRepository;
import com.quavodex.ses.scspt.di.module.MDMConfigurationModule;
import com.quavodex.ses.scspt.di.module.MDMConfigurationAuthenticatorImpl;
import com.quavodex.ses.scspt.di.module.NetworkModule_CreateApiFactory;
import com.quavodex.ses.scspt.di.module.NetworkModule_ProvideOkhttpFactory;
import com.quavodex.ses.scspt.domain.interactor.AnchorPositionInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppAlertInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppChoiceItemInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppFlyoutInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppFooterBandInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppSearchFilterInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppSearchViewerInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppSubmitBandInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppTableDashboardDonutChartInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppTableFeaturesBandInteractor;
import com.quavodex.ses.scspt.domain.interactor.FlexibleCalendarInteractor;
import com.quavodex.ses.scspt.domain.interactor.SoftKeyboardInteractor;
import com.quavodex.ses.scspt.domain.interactor.TableMultiSelectionBandInteractor;
import com.quavodex.ses.scspt.domain.interactor.TableRowFormInteractor;
import com.quavodex.ses.scspt.domain.interactor.dateTime.AppDateTimeInteractor;
import com.quavodex.ses.scspt.domain.interactor.dayInfoSelector.DayInfoSelectorWrapperInteractor;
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
import com.quavodex.ses.scspt.domain.mapper.AppSubmitBandMapper;
import com.quavodex.ses.scspt.domain.mapper.AppTableDashboardDonutChartMapper;
import com.quavodex.ses.scspt.domain.mapper.FlexibleCalendarMapper;
import com.quavodex.ses.scspt.domain.mapper.InfoIconTitleTextMapper;
import com.quavodex.ses.scspt.domain.mapper.TableMultiSelectionMapper;
import com.quavodex.ses.scspt.domain.mapper.TableRowFormMapper;
import com.quavodex.ses.scspt.domain.mapper.date.AppDateMapper;
import com.quavodex.ses.scspt.domain.mapper.dateTime.AppDateTimeMapper;
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.DayInfoSelectorWrapperMapper;
import com.quavodex.ses.scspt.domain.mapper.searchSelect.AppSearchSelectMapper;
import com.quavodex.ses.scspt.domain.mapper.searchSelectAccount.AppSearchSelectAccountMapper;
import com.quavodex.ses.scspt.domain.mapper.time.AppDaysDurationIntervalMapper;
import com.quavodex.ses.scspt.domain.mapper.time.AppMinutesDurationIntervalMapper;
import com.quavodex.ses.scspt.domain.mapper.time.AppTimeOfDayIntervalMapper;
import com.quavodex.ses.scspt.domain.mapper.time.DaysDurationMapper;
import com.quavodex.ses.scspt.domain.mapper.time.MinutesDurationMapper;
import com.quavodex.ses.scspt.domain.mapper.time.TimeOfDayMapper;
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectA11yModelFactory;
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectAccountA11yModelFactory;
import com.quavodex.ses.scspt.iconfont.IconFontManager;
import com.quavodex.ses.scspt.layout.GuiComponentFactory;
import com.quavodex.ses.scspt.layout.components.searchSelect.SearchSelectConnectManager;
import com.quavodex.ses.scspt.layout.components.searchSelectAccount.SearchSelectAccountConnectManager;
import com.quavodex.ses.scspt.model.AppStateContainerResourceManager;
import com.quavodex.ses.scspt.model.DaysDurationFormatterManager;
import com.quavodex.ses.scspt.model.DaysDurationIntervalManager;
import com.quavodex.ses.scspt.model.MinutesDurationFormatterManager;
import com.quavodex.ses.scspt.model.MinutesDurationIntervalManager;
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager;
import com.quavodex.ses.scspt.model.TimeOfDayIntervalFormatterManager;
import com.quavodex.ses.scspt.ui.login.IdpLoginService;
import com.quavodex.ses.scspt.ui.register.LoginHandler;
import com.quavodex.ses.scspt.ui.util.DefaultColorResources;
import com.quavodex.ses.scspt.ui.util.ExceptionFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import androidx.lifecycle.SavedStateHandle;
import com.quavodex.ses.scspt.domain.interactor.DeputyInteractor;
import com.quavodex.ses.scspt.domain.interactor.MeasurementInteractor;
import com.quavodex.ses.scspt.domain.interactor.RegisterInteractor;
import com.quavodex.ses.scspt.domain.interactor.StatusBarInteractor;
import com.quavodex.ses.scspt.domain.mapper.RegisterMapper;
import com.quavodex.ses.scspt.domain.mapper.StatusBarModelMapper;
import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerViewModel;
import com.quavodex.ses.scspt.layout.components.statusBar.StatusBarViewModel;
import com.quavodex.ses.scspt.model.ScspViewModel;
import com.quavodex.ses.scspt.push.PushNotificationHandler;
import com.quavodex.ses.scspt.ui.clientSelection.ClientSelectionViewModel;
import com.quavodex.ses.scspt.ui.datePicker.DatePickerViewModel;
import com.quavodex.ses.scspt.ui.deputy.DeputyViewModel;
import com.quavodex.ses.scspt.ui.home.HomeViewModel;
import com.quavodex.ses.scspt.ui.home.PopOverViewModel;
import com.quavodex.ses.scspt.ui.logout.LogoutViewModel;
import com.quavodex.ses.scspt.ui.pin.PinViewModel;
import com.quavodex.ses.scspt.ui.register.RegisterViewModel;
import com.quavodex.ses.scspt.ui.register.loading.LoadingViewModel;
import com.quavodex.ses.scspt.ui.showReport.ShowReportViewModel;
import com.quavodex.ses.scspt.ui.url.UrlViewModel;
import java.util.Map;
import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionPopOverWindow;
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionPopOverWindow_MembersInjector;
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionSheetWindow;
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionWindow_MembersInjector;
import com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavodex.ses.scspt.layout.components.statusBar.StatusBarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavodex.ses.scspt.model.ScspViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavodex.ses.scspt.ui.MainActivity;
import com.quavodex.ses.scspt.ui.developersettings.DeveloperSettingsActivity;
import com.quavodex.ses.scspt.ui.util.IconFontView;
import java.util.Objects;


/**
 * Outer holder for every component of the injection graph. Its private constructor means it is
 * never instantiated. Callers reach the graph only through builder(), and each nested class keeps
 * its state in its own instances rather than in anything static.
 */
public final class DaggerSCSPApplication_HiltComponents_SingletonC {
  private DaggerSCSPApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. Components from separate builds share none of their cached
   * objects. Building twice therefore gives two ApplicationStatus objects, two databases, two
   * DataStores and so on, each reachable only through its own component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules that SingletonCImpl needs. Only applicationContextModule has a setter.
   * overlayWindowManagerModule and resourcesModule stay null until build() creates them, so a
   * caller cannot supply its own instances of those two.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;
    private OverlayWindowManagerModule overlayWindowManagerModule;
    private ResourcesModule resourcesModule;

    /**
     * Stores the module and returns nothing, so calls cannot be chained. A later call replaces the
     * earlier value. A null argument is accepted here but makes build() fail.
     */
    public final void applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
    }

    public final SCSPApplication_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException when applicationContextModule is
      // still null. The check runs before the defaults below, so a failed build() leaves the other
      // two module fields unset. A later build() can still succeed once the context module has
      // been set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Stateless modules are created on demand when not supplied.
      if (overlayWindowManagerModule == null) {
        // These fields have no setter, so this branch and the next always run on the first
        // build(). A second build() on the same Builder finds both already set and reuses the same
        // two module objects.
        overlayWindowManagerModule = new OverlayWindowManagerModule();
      }
      if (resourcesModule == null) {
        resourcesModule = new ResourcesModule();
      }
      // Hands the three modules to a new component, which keeps them in final fields. Repeated
      // build() calls return distinct components. They share the module objects but nothing the
      // providers cache, because the provider fields belong to each SingletonCImpl instance.
      return new SingletonCImpl(applicationContextModule, overlayWindowManagerModule, resourcesModule);
    }
  }

  /**
   * Concrete singleton component. It keeps the three modules handed over by the builder and one
   * Provider field per binding. None of the factory fields is final, so each one is null
   * until it is assigned and must be set before it is read.
   */
  public static final class SingletonCImpl extends SCSPApplication_HiltComponents.SingletonC {
    /**
     * The provider fields from here to searchSelectConnectManagerProvider are filled last, by
     * initializeProviders, with SwitchingProvider ids 199 to 253. Like every provider field, each
     * is read only through get() after construction, so the late assignment matters only if
     * something called get() inside the constructor, and nothing there does.
     */
    private Provider anchorPositionInteractorProvider;
    private Provider appCheckBoxInteractorProvider;
    private Provider appCheckboxAssistedFactoryProvider;
    private Provider appDateAssistedFactoryProvider;
    private Provider appDateTimeAssistedFactoryProvider;
    private Provider appDateTimeInteractorProvider;
    private Provider appDateTimeMapperProvider;
    private Provider appInputAssistedFactoryProvider;
    private Provider appInputInteractorProvider;
    private Provider appInputMapperProvider;
    private Provider appKeyFigureBandAssistedFactoryProvider;
    private Provider appKeyFigureWidgetMapperProvider;
    private Provider appSearchSelectAccountAssistedFactoryProvider;
    private Provider appSearchSelectAccountInteractorProvider;
    private Provider appSearchSelectAccountMapperProvider;
    private Provider appSearchSelectAssistedFactoryProvider;
    private Provider appSearchSelectInteractorProvider;
    private Provider appSearchSelectMapperProvider;
    private Provider appStateContainerResourceManagerProvider;
    private Provider appStatusMessageAssistedFactoryProvider;
    private Provider appTableCardAssistedFactoryProvider;
    private Provider appTableKeyFigureAssistedFactoryProvider;
    private Provider appTableKeyFigureMapperProvider;
    private Provider appTableRowDetailsBandAssistedFactoryProvider;
    private Provider appTableRowKeyFigureAssistedFactoryProvider;
    private Provider appTableRowKeyFigureMapperProvider;
    private Provider appTimeAssistedFactoryProvider;
    private Provider companyIdRepositoryProvider;
    private Provider createApiProvider;
    private Provider deputyManagerProvider;
    private Provider exceptionFactoryProvider;
    private Provider ghostViewModelArgFactoryProvider;
    private Provider guiComponentFactoryProvider;
    private Provider iconFontManagerProvider;
    private Provider idpLoginServiceProvider;
    private Provider infoElementFromToMapperProvider;
    private Provider infoElementFromToViewModelAssistedFactoryProvider;
    private Provider infoElementSingleDayViewModelAssistedFactoryProvider;
    private Provider infoEmployeeViewModelAssistedFactoryProvider;
    private Provider infoHistoryViewModelAssistedFactoryProvider;
    private Provider infoIconTitleTextActionViewModelAssistedFactoryProvider;
    private Provider infoIconTitleTextViewModelAssistedFactoryProvider;
    private Provider infoTimeTableEntryMapperProvider;
    private Provider infoTimeTableEntryViewModelAssistedFactoryProvider;
    private Provider loginHandlerProvider;
    private Provider mDMConfigurationDataSourceProvider;
    private Provider overlayIconViewModelAssistedFactoryAppProvider;
    private Provider provideOkhttpProvider;
    private Provider providerAuthenticatorProvider;
    private Provider registerRepositoryProvider;
    private Provider searchSelectA11yModelFactoryProvider;
    private Provider searchSelectAccountA11yModelFactoryProvider;
    private Provider searchSelectAccountConnectManagerProvider;
    private Provider searchSelectConnectManagerProvider;
    /**
     * Self-reference handed to every SwitchingProvider and child builder. A field initializer sets
     * it before the constructor body runs, so the three initialize methods can pass it while the
     * object is still being built.
     */
    private final SingletonCImpl singletonCImpl = this;
    /**
     * Kept so a binding can get a Context through
     * ApplicationContextModule_ProvideContextFactory.provideContext when it is built. The module
     * is stored once and never replaced, so every context-taking object here gets it from this one
     * module.
     */
    private final ApplicationContextModule applicationContextModule;
    private final OverlayWindowManagerModule overlayWindowManagerModule;
    private final ResourcesModule resourcesModule;
    /**
     * From here on the fields take ids 0 to 99 in initialize and 100 to 198 in initialize2. The
     * last field, appCheckBoxMapperProvider, gets id 201 in initializeProviders. Across the whole
     * class each id from 0 to 253 goes to exactly one field.
     */
    private Provider connConfigProvider;
    private Provider providesCoroutineScopeProvider;
    private Provider appContainersManagerProvider;
    private Provider connectionBuilderForTestingProvider;
    private Provider customConnectionBuilderProvider;
    private Provider oAuthProvider;
    /**
     * Holds the TokenProvider binding, id 9. On the first get() it is either the OAuth object that
     * oAuthProvider returns or a new OAuthTestImpl, depending on ExtensionsKt.isSkipIdpVersion().
     * DoubleCheck caches that choice for the life of the component.
     */
    private Provider provideTokenProvider;
    private Provider connectionQualityImplProvider;
    private Provider activityLifecycleAwareInteractorProvider;
    private Provider appDesktopAsyncRunningNotifierProvider;
    private Provider providesOverlayWindowManagerProvider;
    private Provider configurationChangedDispatcherProvider;
    private Provider columnsConfigurationObserverProvider;
    private Provider actionManagerProvider;
    private Provider pinManagerProvider;
    private Provider idpLoginManagerProvider;
    private Provider applicationStatusProvider;
    private Provider provideThemeContextProvider;
    private Provider alertManagerProvider;
    private Provider networkConnectionManagerImplProvider;
    /**
     * One DataStore for the whole component. LanguageManager, SystemOfflineSince,
     * BookCostCenterLocalDataSource, RemoteApi, LocaleConfigReceiver and MainActivity all read
     * this provider, so they all see the same store object.
     */
    private Provider providePreferencesDataStoreProvider;
    private Provider languageManagerProvider;
    private Provider remoteApiProvider;
    private Provider ardRequestControllerProvider;
    private Provider senderImplProvider;
    private Provider firebaseConfigProvider;
    private Provider autoDisableManagerProvider;
    private Provider onlineFormDataManagerProvider;
    private Provider offlineFormBlockContainerManagerProvider;
    private Provider offlineFormDataManagerProvider;
    private Provider connectionQualityStatusProvider;
    private Provider systemOfflineSinceProvider;
    /**
     * The database, id 35. The DAO bindings read from it: book cost center, dynamic user values,
     * cost center values and group actions. ClockTimeController, CommandProcessor and each
     * LocalDataSource made by createStatusBarRepository also take it directly.
     */
    private Provider provideDBProvider;
    private Provider bookCostCenterLocalDataSourceProvider;
    private Provider dateTimeFormatterManagerProvider;
    private Provider dateFormatterManagerImplProvider;
    private Provider timeFormatterManagerProvider;
    private Provider provideWorkManagerProvider;
    private Provider toasterManagerProvider;
    private Provider permissionsInteractorProvider;
    private Provider googlePlayServicesGeolocationProvider;
    private Provider nativeGeolocationProvider;
    private Provider geolocationInteractorProvider;
    private Provider provideDynamicValuesDataSourceProvider;
    private Provider appResourceDataSourceProvider;
    private Provider dynamicUserValuesHandlerProvider;
    private Provider provideCostCenterValuesDataSourceProvider;
    private Provider costCenterValuesHandlerManagerProvider;
    private Provider bookCostCenterControllerProvider;
    private Provider bookCostCentreWorker_AssistedFactoryProvider;
    private Provider clockTimeControllerProvider;
    /**
     * widgetUpdaterDelegateProvider (id 52) and provideWidgetUpdaterDelegateProvider (id 66) each
     * build a WidgetUpdaterDelegate around a new ClockTimeWidget. They are cached separately, so
     * the component holds two distinct delegates, one per field, each with its own widget object.
     */
    private Provider widgetUpdaterDelegateProvider;
    private Provider bookingWorker_AssistedFactoryProvider;
    private Provider genericOfflineControllerProvider;
    private Provider loggingManagerProvider;
    private Provider clientsMapperProvider;
    private Provider clientsDataSourceProvider;
    private Provider provideAppServicePointManagerProvider;
    private Provider clientsInteractorProvider;
    private Provider frameAreaUserMenuControllerProvider;
    private Provider providesGroupActionsDAOProvider;
    private Provider groupActionsLocalDataSourceProvider;
    private Provider groupActionsTimeControllerProvider;
    private Provider groupActionsCostCentreControllerProvider;
    private Provider dataManagerProviderImplProvider;
    private Provider provideWidgetUpdaterDelegateProvider;
    private Provider clockTimeWidgetWorker_AssistedFactoryProvider;
    private Provider groupActionsBookCostCenterWorker_AssistedFactoryProvider;
    private Provider groupActionsClockTimeWorker_AssistedFactoryProvider;
    private Provider navigationRemoteInteractorProvider;
    private Provider serviceSenderImplProvider;
    private Provider commandProcessorProvider;
    private Provider loginWorker_AssistedFactoryProvider;
    private Provider provideOkhttpTokenProvider;
    private Provider createApiWithAuthProvider;
    private Provider notificationWorker_AssistedFactoryProvider;
    private Provider teardownWorker_AssistedFactoryProvider;
    private Provider provideNetworkConnectionManagerContextProvider;
    private Provider coilImageInteractorProvider;
    private Provider pinTimeoutInteractorProvider;
    private Provider frameWorkspaceAreaViewModelAssistedFactoryProvider;
    private Provider frameDashboardAreaViewModelAssistedFactoryProvider;
    private Provider appTableDashboardBasicInfoTextAssistedFactoryProvider;
    private Provider appDashboardBasicInfoTextEntryAssistedFactoryProvider;
    private Provider provideAccessibilityLabelsLocalDataSourceProvider;
    private Provider appTableStatusGroupA11yModelFactoryProvider;
    private Provider appTableStatusGroupAssistedFactoryProvider;
    private Provider appTableRowStatusEntryAssistedFactoryProvider;
    private Provider favoriteButtonA11yModelProvider;
    private Provider appButtonViewModelAssistedFactoryProvider;
    private Provider appTimeLineViewModelAssistedFactoryProvider;
    private Provider dateIntervalManagerProvider;
    private Provider appIntervalInteractorDispatcherProvider;
    private Provider appDateIntervalMapperProvider;
    private Provider appDateIntervalInteractorProvider;
    private Provider appDateIntervalViewModelAssistedFactoryProvider;
    private Provider toolbarInteractorProvider;
    private Provider groupCalendarViewModelAssistedFactoryProvider;
    private Provider individualCalendarMapperProvider;
    private Provider individualCalendarInteractorProvider;
    private Provider calendarViewModelAssistedFactoryProvider;
    private Provider dateGanttViewModelAssistedFactoryProvider;
    private Provider timeOfDayFormatterManagerProvider;
    private Provider appInputTouchA11yModelProviderFactoryProvider;
    private Provider timePickerA11yModelFactoryProvider;
    private Provider timeOfDayMapperProvider;
    private Provider appTimeOfDayInteractorProvider;
    private Provider appTimeOfDayAssistedFactoryProvider;
    private Provider appTableViewModelAssistedFactoryProvider;
    private Provider appTableRowViewModelAssistedFactoryProvider;
    private Provider appChoiceItemInteractorProvider;
    private Provider infoIconTitleTextFactoryProvider;
    private Provider appChoiceItemViewModelFactoryProvider;
    private Provider appSelectOneViewModelAssistedFactoryProvider;
    private Provider selectMultiManagerProvider;
    private Provider appSelectMultiViewModelAssistedFactoryProvider;
    private Provider timeOfDayIntervalFormatterManagerProvider;
    private Provider appTimeOfDayIntervalMapperProvider;
    private Provider appTimeOfDayIntervalInteractorProvider;
    private Provider appTimeOfDayIntervalViewModelAssistedFactoryProvider;
    private Provider appDataLabelViewModelAssistedFactoryProvider;
    private Provider appLabelViewModelAssistedFactoryProvider;
    private Provider appInnerFormBandViewModelAssistedFactoryProvider;
    private Provider minutesDurationFormatterManagerProvider;
    private Provider minutesDurationMapperProvider;
    private Provider minutesDurationInteractorProvider;
    private Provider appMinutesDurationAssistedFactoryProvider;
    private Provider appTableRowStatusDetailAssistedFactoryProvider;
    private Provider bottomBarViewModelAssistedFactoryProvider;
    private Provider frameEventListAreaViewModelAssistedFactoryProvider;
    private Provider appPanelViewModelAssistedFactoryProvider;
    private Provider frameUserMenuAreaViewModelAssistedFactoryProvider;
    private Provider appSearchViewerInteractorProvider;
    private Provider softKeyboardInteractorProvider;
    private Provider navigationInteractorProvider;
    private Provider appSearchViewerModelAssistedFactoryProvider;
    private Provider bookCostCenterLocalSearchDataSourceProvider;
    private Provider searchDataSourceDispatcherProvider;
    private Provider localSearchDataSourceProvider;
    private Provider remoteSearchDataSourceProvider;
    private Provider searchRepositoryProvider;
    private Provider appSearchFilterInteractorProvider;
    private Provider navigationBarA11yModelFactoryProvider;
    private Provider appTableFeaturesBandInteractorProvider;
    private Provider appSearchFilterModelAssistedFactoryProvider;
    private Provider tableRowFormMapperProvider;
    private Provider tableRowFormInteractorProvider;
    private Provider appTableRowFormViewModelAssistedFactoryProvider;
    private Provider appTableFeaturesBandViewModelAssistedFactoryProvider;
    private Provider minutesDurationIntervalManagerProvider;
    private Provider appMinutesDurationIntervalMapperProvider;
    private Provider minutesDurationIntervalInteractorProvider;
    private Provider appMinutesDurationIntervalViewModelAssistedFactoryProvider;
    private Provider daysDurationFormatterManagerProvider;
    private Provider daysDurationMapperProvider;
    private Provider appDaysDurationInteractorProvider;
    private Provider appDaysDurationViewModelAssistedFactoryProvider;
    private Provider daysDurationIntervalManagerProvider;
    private Provider appDaysDurationIntervalMapperProvider;
    private Provider appDaysDurationIntervalInteractorProvider;
    private Provider appDaysDurationIntervalViewModelAssistedFactoryProvider;
    private Provider flexibleCalendarMapperProvider;
    private Provider flexibleCalendarInteractorProvider;
    private Provider flexibleCalendarViewModelAssistedFactoryProvider;
    private Provider statusBannerMapperProvider;
    private Provider transitionBandA11yModelFactoryProvider;
    private Provider appBlockViewContainerViewModelAssistedFactoryProvider;
    private Provider transitionBandViewModelAssistedFactoryProvider;
    private Provider appTableRowDashboardBasicInfoTextViewModelAssistedFactoryProvider;
    private Provider appTableFileAttachmentsViewModelAssistedFactoryProvider;
    private Provider appTableRowFileAttachmentViewModelAssistedFactoryProvider;
    private Provider providesColorResourcesProvider;
    private Provider appFileAttachmentViewModelAssistedFactoryProvider;
    private Provider appTableLabelListViewModelAssistedFactoryProvider;
    private Provider appBlockContainerViewModelAssistedFactoryProvider;
    private Provider dailyCalendarViewModelAssistedFactoryProvider;
    private Provider appSubmitBandMapperProvider;
    private Provider appSubmitBandInteractorProvider;
    private Provider appSubmitBandViewModelAssistedFactoryProvider;
    private Provider tableMultiSelectionMapperProvider;
    private Provider tableMultiSelectionBandInteractorProvider;
    private Provider appTableMultiSelectionBandViewModelAssistedFactoryProvider;
    private Provider appFlyoutMapperProvider;
    private Provider appFlyoutInteractorProvider;
    private Provider appAlertInteractorProvider;
    private Provider appFlyoutAssistedFactoryProvider;
    private Provider dayInfoSelectorMapperProvider;
    private Provider appDateMapperProvider;
    private Provider appDateInteractorProvider;
    private Provider appTableDayInfoSelectorAssistedFactoryProvider;
    private Provider dayInfoSelectorWrapperMapperProvider;
    private Provider dayInfoSelectorWrapperInteractorProvider;
    private Provider appDayInfoSelectorWrapperAssistedFactoryProvider;
    private Provider appTableDashboardDonutChartMapperProvider;
    private Provider appTableDashboardDonutChartInteractorProvider;
    private Provider appTableDashboardDonutChartAssistedFactoryProvider;
    private Provider appFooterBandMapperProvider;
    private Provider appFooterBandInteractorProvider;
    private Provider appFooterBandAssistedFactoryProvider;
    private Provider appCheckBoxMapperProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        OverlayWindowManagerModule overlayWindowManagerModuleParam,
        ResourcesModule resourcesModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.overlayWindowManagerModule = overlayWindowManagerModuleParam;
      this.resourcesModule = resourcesModuleParam;
      initialize(applicationContextModuleParam, overlayWindowManagerModuleParam, resourcesModuleParam);
      initialize2(applicationContextModuleParam, overlayWindowManagerModuleParam, resourcesModuleParam);
      initializeProviders();
    }

    /**
     * Fills the provider fields for ids 0 to 99. These lines only create wrappers and build no
     * binding, so their order does not matter. A SwitchingProvider reads the fields it needs only
     * when get() is first called, which happens after the constructor has run all three init
     * methods.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final OverlayWindowManagerModule overlayWindowManagerModuleParam,
        final ResourcesModule resourcesModuleParam) {
      // SingleCheck.provider caches the first value without a lock, so two threads racing on the
      // first get() can each build one. It is used for the factory-style bindings, such as this
      // worker factory (id 0) and the view-model and a11y factories.
      this.bookCostCentreWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 0));
      // DoubleCheck.provider caches the first value under a lock, so every get() on this field
      // returns the same SenderImpl, even across threads. Every manager, interactor and mapper
      // field in this component uses this wrapper.
      this.senderImplProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 1));
      this.connConfigProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 2));
      this.appContainersManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 3));
      this.providesCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 4));
      this.remoteApiProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 5));
      this.oAuthProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 6));
      this.connectionBuilderForTestingProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 7));
      this.customConnectionBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 8));
      this.provideTokenProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 9));
      this.connectionQualityImplProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 10));
      this.applicationStatusProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 11));
      this.actionManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 12));
      this.providesOverlayWindowManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 13));
      this.activityLifecycleAwareInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 14));
      this.appDesktopAsyncRunningNotifierProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 15));
      this.columnsConfigurationObserverProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 16));
      this.configurationChangedDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 17));
      this.pinManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 18));
      this.idpLoginManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 19));
      this.alertManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 20));
      this.provideThemeContextProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 21));
      this.networkConnectionManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 22));
      this.providePreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 23));
      this.languageManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 24));
      this.ardRequestControllerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 25));
      this.bookCostCenterControllerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 26));
      this.onlineFormDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 27));
      this.firebaseConfigProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 28));
      this.autoDisableManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 29));
      this.offlineFormDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 30));
      this.offlineFormBlockContainerManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 31));
      this.systemOfflineSinceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 32));
      this.connectionQualityStatusProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 33));
      this.bookCostCenterLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 34));
      this.provideDBProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 35));
      this.dateTimeFormatterManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 36));
      this.dateFormatterManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 37));
      this.timeFormatterManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 38));
      // The WorkManager handle, id 39. It is shared by the offline controllers, CommandProcessor
      // and the push handler that ServiceCImpl injects.
      this.provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 39));
      this.toasterManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 40));
      this.geolocationInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 41));
      this.permissionsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 42));
      this.googlePlayServicesGeolocationProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 43));
      this.nativeGeolocationProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 44));
      this.dynamicUserValuesHandlerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 45));
      this.provideDynamicValuesDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 46));
      this.appResourceDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 47));
      this.costCenterValuesHandlerManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 48));
      this.provideCostCenterValuesDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 49));
      // All eight worker factories use SingleCheck: ids 0, 50, 53, 67, 68, 69, 73 and 76.
      // injectSCSPApplication puts their providers, not their values, into the worker map, so each
      // factory is built only when it is first looked up.
      this.bookingWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 50));
      this.clockTimeControllerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 51));
      this.widgetUpdaterDelegateProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 52));
      this.clockTimeWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 53));
      // DataManagerProviderImpl, id 54, is taken by many state holders, interactors, view models,
      // fragments and MainActivity. Its first get() also builds every controller it wraps, each
      // with its own OfflineControllerContextImpl.
      this.dataManagerProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 54));
      this.genericOfflineControllerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 55));
      this.frameAreaUserMenuControllerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 56));
      this.loggingManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 57));
      this.clientsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 58));
      this.clientsMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 59));
      this.clientsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 60));
      this.provideAppServicePointManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 61));
      this.groupActionsTimeControllerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 62));
      this.groupActionsLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 63));
      this.providesGroupActionsDAOProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 64));
      this.groupActionsCostCentreControllerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 65));
      this.provideWidgetUpdaterDelegateProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 66));
      this.groupActionsBookCostCenterWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 67));
      this.groupActionsClockTimeWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 68));
      this.loginWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 69));
      this.commandProcessorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 70));
      this.navigationRemoteInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 71));
      this.serviceSenderImplProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 72));
      this.notificationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 73));
      this.createApiWithAuthProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 74));
      this.provideOkhttpTokenProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 75));
      this.teardownWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 76));
      this.provideNetworkConnectionManagerContextProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 77));
      this.coilImageInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 78));
      this.pinTimeoutInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 79));
      this.frameWorkspaceAreaViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 80));
      this.frameDashboardAreaViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 81));
      this.appTableDashboardBasicInfoTextAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 82));
      this.appDashboardBasicInfoTextEntryAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 83));
      this.appTableStatusGroupAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 84));
      this.appTableStatusGroupA11yModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 85));
      this.provideAccessibilityLabelsLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 86));
      this.appTableRowStatusEntryAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 87));
      this.appButtonViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 88));
      // FavoriteButtonA11yModel (id 89) is cached with DoubleCheck, while a11y model factories
      // such as id 85 use SingleCheck. The difference only decides whether a racing first get()
      // can build twice. Either way later calls return the cached object.
      this.favoriteButtonA11yModelProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 89));
      this.appTimeLineViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 90));
      this.appDateIntervalViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 91));
      this.dateIntervalManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 92));
      this.appIntervalInteractorDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 93));
      this.appDateIntervalInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 94));
      this.appDateIntervalMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 95));
      this.groupCalendarViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 96));
      this.toolbarInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 97));
      this.calendarViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 98));
      this.individualCalendarInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 99));
    }

    /**
     * Fills ids 100 to 198. get() sends any id from 100 to 199 through its inner block-1 switch,
     * not through createBinding(), so a binding added with an id here needs a case in that block.
     * Like initialize, this only installs wrappers.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final OverlayWindowManagerModule overlayWindowManagerModuleParam,
        final ResourcesModule resourcesModuleParam) {
      this.individualCalendarMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 100));
      this.dateGanttViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 101));
      this.appTimeOfDayAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 102));
      this.appTimeOfDayInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 103));
      this.timeOfDayFormatterManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 104));
      this.timeOfDayMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 105));
      // Ids 106 and 107 are the input-touch and time-picker a11y factories. TimeOfDayMapper,
      // MinutesDurationMapper, DaysDurationMapper, AppDateMapper and AppTimeMapper read them.
      // After the first get() each of those mappers receives the same cached factory objects.
      this.appInputTouchA11yModelProviderFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 106));
      this.timePickerA11yModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 107));
      this.appTableViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 108));
      this.appTableRowViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 109));
      this.appSelectOneViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 110));
      this.appChoiceItemViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 111));
      this.appChoiceItemInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 112));
      this.infoIconTitleTextFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 113));
      this.appSelectMultiViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 114));
      // SelectMultiManager, id 115. createAppSelectMultiStateHolder reads this cached provider on
      // every call, so every multi-select state holder's interactor is given this one manager.
      this.selectMultiManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 115));
      this.appTimeOfDayIntervalViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 116));
      this.appTimeOfDayIntervalInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 117));
      this.timeOfDayIntervalFormatterManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 118));
      this.appTimeOfDayIntervalMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 119));
      this.appDataLabelViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 120));
      this.appLabelViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 121));
      this.appInnerFormBandViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 122));
      this.appMinutesDurationAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 123));
      this.minutesDurationInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 124));
      this.minutesDurationMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 125));
      this.minutesDurationFormatterManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 126));
      this.appTableRowStatusDetailAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 127));
      this.bottomBarViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 128));
      this.frameEventListAreaViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 129));
      this.appPanelViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 130));
      this.frameUserMenuAreaViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 131));
      this.appSearchViewerModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 132));
      this.appSearchViewerInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 133));
      this.navigationInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 134));
      this.softKeyboardInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 135));
      this.appSearchFilterModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 136));
      this.appSearchFilterInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 137));
      // The search bindings form a chain. searchRepository (138) needs the local source (139) and
      // the remote source (142). The local source needs the dispatcher (140), and the dispatcher
      // needs the book-cost-center search source (141). Their order in this method does not matter
      // because nothing is built here.
      this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 138));
      this.localSearchDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 139));
      this.searchDataSourceDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 140));
      this.bookCostCenterLocalSearchDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 141));
      this.remoteSearchDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 142));
      this.appTableFeaturesBandInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 143));
      this.navigationBarA11yModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 144));
      this.appTableRowFormViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 145));
      this.tableRowFormInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 146));
      this.tableRowFormMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 147));
      this.appTableFeaturesBandViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 148));
      this.appMinutesDurationIntervalViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 149));
      this.minutesDurationIntervalInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 150));
      this.minutesDurationIntervalManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 151));
      this.appMinutesDurationIntervalMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 152));
      this.appDaysDurationViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 153));
      this.appDaysDurationInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 154));
      this.daysDurationFormatterManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 155));
      this.daysDurationMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 156));
      this.appDaysDurationIntervalViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 157));
      this.appDaysDurationIntervalInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 158));
      this.daysDurationIntervalManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 159));
      this.appDaysDurationIntervalMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 160));
      this.flexibleCalendarViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 161));
      this.flexibleCalendarInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 162));
      this.flexibleCalendarMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 163));
      this.appBlockViewContainerViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 164));
      this.statusBannerMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 165));
      this.transitionBandA11yModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 166));
      this.transitionBandViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 167));
      this.appTableRowDashboardBasicInfoTextViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 168));
      this.appTableFileAttachmentsViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 169));
      this.appTableRowFileAttachmentViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 170));
      this.appFileAttachmentViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 171));
      // ColorResources, id 172. It is built from the application context. When it is built, the
      // ResourcesModule is only checked for null.
      this.providesColorResourcesProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 172));
      this.appTableLabelListViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 173));
      this.appBlockContainerViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 174));
      this.dailyCalendarViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 175));
      this.appSubmitBandViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 176));
      this.appSubmitBandInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 177));
      this.appSubmitBandMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 178));
      this.appTableMultiSelectionBandViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 179));
      this.tableMultiSelectionBandInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 180));
      this.tableMultiSelectionMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 181));
      this.appFlyoutAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 182));
      this.appFlyoutInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 183));
      this.appFlyoutMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 184));
      this.appAlertInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 185));
      this.appTableDayInfoSelectorAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 186));
      this.dayInfoSelectorMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 187));
      this.appDateInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 188));
      this.appDateMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 189));
      this.appDayInfoSelectorWrapperAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 190));
      this.dayInfoSelectorWrapperInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 191));
      this.dayInfoSelectorWrapperMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 192));
      this.appTableDashboardDonutChartAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 193));
      this.appTableDashboardDonutChartInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 194));
      this.appTableDashboardDonutChartMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 195));
      this.appFooterBandAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 196));
      this.appFooterBandInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 197));
      this.appFooterBandMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 198));
    }

    /**
     * Static accessors like this return the field's wrapper, not an instance. A caller gets the
     * shared object by calling get(), which builds it on first use. Once the constructor has
     * finished these fields are never null, since all three init methods have run by then.
     */
    public static Provider getAppDesktopAsyncRunningNotifierProvider(SingletonCImpl impl) {
      return impl.appDesktopAsyncRunningNotifierProvider;
    }

    public static Provider getDaysDurationFormatterManagerProvider(SingletonCImpl impl) {
      return impl.daysDurationFormatterManagerProvider;
    }

    public static Provider getProvideThemeContextProvider(SingletonCImpl impl) {
      return impl.provideThemeContextProvider;
    }

    /**
     * Builds a new DailyCalendarInteractor and a new DailyCalendarMapper on every call; only the
     * arguments taken through providers are shared. dateFormatterManagerImplProvider.get() is
     * called twice, but DoubleCheck returns the same DateFormatterManagerImpl to both the mapper
     * and the interactor.
     */
    public static DailyCalendarInteractor dailyCalendarInteractor(SingletonCImpl impl) {
      return new DailyCalendarInteractor(
          new DailyCalendarMapper((DateFormatterManager) impl.dateFormatterManagerImplProvider.get(), (ColorResources) impl.providesColorResourcesProvider.get()), (DataManagerProvider) impl.dataManagerProviderImplProvider.get(), (ApplicationStatus) impl.applicationStatusProvider.get(), (ToolbarInteractor) impl.toolbarInteractorProvider.get(), (DateFormatterManager) impl.dateFormatterManagerImplProvider.get());
    }

    public static Provider getAppFlyoutInteractorProvider(SingletonCImpl impl) {
      return impl.appFlyoutInteractorProvider;
    }

    public static Provider getDaysDurationIntervalManagerProvider(SingletonCImpl impl) {
      return impl.daysDurationIntervalManagerProvider;
    }

    public static Provider getProvideTokenProvider(SingletonCImpl impl) {
      return impl.provideTokenProvider;
    }

    /**
     * Builds a new DateGanttMapper per call. The AppContainersManager from
     * appContainersManagerProvider is passed here as an AppContainerDecorator, while other call
     * sites cast the same object to AppContainersManager. The class built in case 3 must therefore
     * stay assignable to both types, or those casts throw ClassCastException.
     */
    public static DateGanttInteractor dateGanttInteractor(SingletonCImpl impl) {
      return new DateGanttInteractor(
          new DateGanttMapper((DateFormatterManager) impl.dateFormatterManagerImplProvider.get(), (DateIntervalManager) impl.dateIntervalManagerProvider.get(), (AccessibilityLabelsLocalDataSource) impl.provideAccessibilityLabelsLocalDataSourceProvider.get(), (AppContainerDecorator) impl.appContainersManagerProvider.get()));
    }

    public static Provider getAppFlyoutMapperProvider(SingletonCImpl impl) {
      return impl.appFlyoutMapperProvider;
    }

    public static Provider getDaysDurationMapperProvider(SingletonCImpl impl) {
      return impl.daysDurationMapperProvider;
    }

    public static Provider getProvideWidgetUpdaterDelegateProvider(SingletonCImpl impl) {
      return impl.provideWidgetUpdaterDelegateProvider;
    }

    /**
     * Returns a new a11y model on each call. Case 187 calls it when DayInfoSelectorMapper is first
     * built. That mapper is cached by DoubleCheck, so through that path only one such model is
     * made per component.
     */
    public static DayInfoSelectorA11yModel dayInfoSelectorA11yModel(SingletonCImpl impl) {
      return new DayInfoSelectorA11yModel((AccessibilityLabelsLocalDataSource) impl.provideAccessibilityLabelsLocalDataSourceProvider.get());
    }

    public static Provider getAppFooterBandInteractorProvider(SingletonCImpl impl) {
      return impl.appFooterBandInteractorProvider;
    }

    /**
     * ViewModelCImpl reads this accessor to build DeputyInteractor and StatusBarInteractor.
     * InfoEmployeeInteractor reads the field directly. All of them therefore get the same
     * DeputyManager (id 232).
     */
    public static Provider getDeputyManagerProvider(SingletonCImpl impl) {
      return impl.deputyManagerProvider;
    }

    public static Provider getProvideWorkManagerProvider(SingletonCImpl impl) {
      return impl.provideWorkManagerProvider;
    }

    /**
     * Combines five cached singletons into a new DayInfoSelectorInteractor on every call. The
     * first call may build AppDateInteractor (188), and through it AppDateMapper (189) and the
     * AppIntervalInteractorDispatcher (93).
     */
    public static DayInfoSelectorInteractor dayInfoSelectorInteractor(SingletonCImpl impl) {
      return new DayInfoSelectorInteractor((DayInfoSelectorMapper) impl.dayInfoSelectorMapperProvider.get(), (DataManagerProvider) impl.dataManagerProviderImplProvider.get(), (AppContainerDecorator) impl.appContainersManagerProvider.get(), (DateFormatterManager) impl.dateFormatterManagerImplProvider.get(), (AppDateInteractor) impl.appDateInteractorProvider.get());
    }

    public static Provider getAppFooterBandMapperProvider(SingletonCImpl impl) {
      return impl.appFooterBandMapperProvider;
    }

    public static Provider getDynamicUserValuesHandlerProvider(SingletonCImpl impl) {
      return impl.dynamicUserValuesHandlerProvider;
    }

    public static Provider getProviderAuthenticatorProvider(SingletonCImpl impl) {
      return impl.providerAuthenticatorProvider;
    }

    /**
     * Returns a new model on each call. Case 163 calls it once, when FlexibleCalendarMapper is
     * first built. After that the cached mapper is returned and this method is not reached through
     * that path again.
     */
    public static FlexibleCalendarA11yModel flexibleCalendarA11yModel(SingletonCImpl impl) {
      return new FlexibleCalendarA11yModel((AccessibilityLabelsLocalDataSource) impl.provideAccessibilityLabelsLocalDataSourceProvider.get());
    }

    public static Provider getAppInputMapperProvider(SingletonCImpl impl) {
      return impl.appInputMapperProvider;
    }

    public static Provider getExceptionFactoryProvider(SingletonCImpl impl) {
      return impl.exceptionFactoryProvider;
    }

    /**
     * Returns the wrapper for the one supervisor scope built in case 4. Every CoroutineScope
     * argument in this component comes through this provider, so they are all the same scope
     * object.
     */
    public static Provider getProvidesCoroutineScopeProvider(SingletonCImpl impl) {
      return impl.providesCoroutineScopeProvider;
    }

    /**
     * The mapper is created with no arguments; only ApplicationStatus comes from a provider. The
     * event-list interactor below has the same shape. Both interactors are new on every call.
     */
    public static FrameDashboardAreaInteractor frameDashboardAreaInteractor(SingletonCImpl impl) {
      return new FrameDashboardAreaInteractor(new FrameDashboardAreaMapper(), (ApplicationStatus) impl.applicationStatusProvider.get());
    }

    public static Provider getAppInputTouchA11yModelProviderFactoryProvider(SingletonCImpl impl) {
      return impl.appInputTouchA11yModelProviderFactoryProvider;
    }

    public static Provider getFavoriteButtonA11yModelProvider(SingletonCImpl impl) {
      return impl.favoriteButtonA11yModelProvider;
    }

    public static Provider getProvidesGroupActionsDAOProvider(SingletonCImpl impl) {
      return impl.providesGroupActionsDAOProvider;
    }

    public static FrameEventListAreaInteractor frameEventListAreaInteractor(SingletonCImpl impl) {
      return new FrameEventListAreaInteractor(new FrameEventListAreaMapper(), (ApplicationStatus) impl.applicationStatusProvider.get());
    }

    public static Provider getAppIntervalInteractorDispatcherProvider(SingletonCImpl impl) {
      return impl.appIntervalInteractorDispatcherProvider;
    }

    public static Provider getFirebaseConfigProvider(SingletonCImpl impl) {
      return impl.firebaseConfigProvider;
    }

    public static Provider getProvidesOverlayWindowManagerProvider(SingletonCImpl impl) {
      return impl.providesOverlayWindowManagerProvider;
    }

    /**
     * The first call can be costly. frameAreaUserMenuControllerProvider (id 56) builds an
     * OfflineControllerContextImpl, LoggingManager, ClientsInteractor and all of their
     * dependencies if none exist yet. Later calls only build the new mapper and interactor.
     */
    public static FrameUserMenuAreaInteractor frameUserMenuAreaInteractor(SingletonCImpl impl) {
      return new FrameUserMenuAreaInteractor(new FrameUserMenuAreaMapper((FrameAreaUserMenuController) impl.frameAreaUserMenuControllerProvider.get()), (ApplicationStatus) impl.applicationStatusProvider.get());
    }

    public static Provider getAppMinutesDurationIntervalMapperProvider(SingletonCImpl impl) {
      return impl.appMinutesDurationIntervalMapperProvider;
    }

    public static Provider getFlexibleCalendarInteractorProvider(SingletonCImpl impl) {
      return impl.flexibleCalendarInteractorProvider;
    }

    public static Provider getRegisterRepositoryProvider(SingletonCImpl impl) {
      return impl.registerRepositoryProvider;
    }

    /**
     * Pairs the workspace interactor with a new FrameActionsAreaMapper and the shared
     * ApplicationStatus. A new interactor and mapper are made on every call.
     */
    public static FrameWorkspaceAreaInteractor frameWorkspaceAreaInteractor(SingletonCImpl impl) {
      return new FrameWorkspaceAreaInteractor(new FrameActionsAreaMapper(), (ApplicationStatus) impl.applicationStatusProvider.get());
    }

    public static Provider getAppResourceDataSourceProvider(SingletonCImpl impl) {
      return impl.appResourceDataSourceProvider;
    }

    public static Provider getFlexibleCalendarMapperProvider(SingletonCImpl impl) {
      return impl.flexibleCalendarMapperProvider;
    }

    public static Provider getRemoteApiProvider(SingletonCImpl impl) {
      return impl.remoteApiProvider;
    }

    /**
     * The context is taken from applicationContextModule, not from a provider, and null-checked
     * before the constructor runs. Every call yields a new DefaultGPSChecker.
     */
    public static DefaultGPSChecker defaultGPSChecker(SingletonCImpl impl) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule);
      // checkNotNullFromProvides throws NullPointerException if provideContext returned null, so a
      // DefaultGPSChecker is never built with a null context. Case 41 calls this once, because
      // GeolocationInteractor is cached.
      Preconditions.checkNotNullFromProvides(context);
      return new DefaultGPSChecker(context);
    }

    public static Provider getAppSearchFilterInteractorProvider(SingletonCImpl impl) {
      return impl.appSearchFilterInteractorProvider;
    }

    public static Provider getFrameAreaUserMenuControllerProvider(SingletonCImpl impl) {
      return impl.frameAreaUserMenuControllerProvider;
    }

    public static Provider getRemoteSearchDataSourceProvider(SingletonCImpl impl) {
      return impl.remoteSearchDataSourceProvider;
    }

    /**
     * GroupCalendarMapper and the interactor both receive the same DateFormatterManagerImpl, since
     * the provider returns its cached instance for both get() calls. The mapper and interactor
     * themselves are new on each call.
     */
    public static GroupCalendarInteractor groupCalendarInteractor(SingletonCImpl impl) {
      return new GroupCalendarInteractor(new GroupCalendarMapper((DateFormatterManager) impl.dateFormatterManagerImplProvider.get()), (DataManagerProvider) impl.dataManagerProviderImplProvider.get(), (DateFormatterManager) impl.dateFormatterManagerImplProvider.get(), (ApplicationStatus) impl.applicationStatusProvider.get());
    }

    public static Provider getAppSearchSelectAccountInteractorProvider(SingletonCImpl impl) {
      return impl.appSearchSelectAccountInteractorProvider;
    }

    public static Provider getGenericOfflineControllerProvider(SingletonCImpl impl) {
      return impl.genericOfflineControllerProvider;
    }

    /**
     * Returns the ResourcesModule stored at construction. Case 172 reads it through this accessor
     * when building the color resources.
     */
    public static ResourcesModule getResourcesModule(SingletonCImpl impl) {
      return impl.resourcesModule;
    }

    /**
     * InfoElementFromToMapper comes from id 236, which returns the static INSTANCE. Every
     * interactor made here therefore shares one mapper, whatever the caching wrapper does.
     */
    public static InfoElementFromToInteractor infoElementFromToInteractor(SingletonCImpl impl) {
      return new InfoElementFromToInteractor((InfoElementFromToMapper) impl.infoElementFromToMapperProvider.get());
    }

    public static Provider getAppSearchSelectAccountMapperProvider(SingletonCImpl impl) {
      return impl.appSearchSelectAccountMapperProvider;
    }

    public static Provider getGeolocationInteractorProvider(SingletonCImpl impl) {
      return impl.geolocationInteractorProvider;
    }

    public static Provider getSearchDataSourceDispatcherProvider(SingletonCImpl impl) {
      return impl.searchDataSourceDispatcherProvider;
    }

    public static InfoElementSimpleDayInteractor infoElementSimpleDayInteractor(SingletonCImpl impl) {
      return new InfoElementSimpleDayInteractor(new InfoElementSimpleDayMapper((ApplicationStatus) impl.applicationStatusProvider.get()));
    }

    public static Provider getAppSearchSelectInteractorProvider(SingletonCImpl impl) {
      return impl.appSearchSelectInteractorProvider;
    }

    public static Provider getGroupActionsCostCentreControllerProvider(SingletonCImpl impl) {
      return impl.groupActionsCostCentreControllerProvider;
    }

    public static Provider getSearchRepositoryProvider(SingletonCImpl impl) {
      return impl.searchRepositoryProvider;
    }

    /**
     * DeputyManager (id 232) depends on OnlineFormDataManager, ApplicationStatus, ConnConfig and
     * RemoteApi. The first call here can therefore set off construction of the network stack and
     * the form data managers. The mapper is new per call and wraps the shared ColorResources.
     */
    public static InfoEmployeeInteractor infoEmployeeInteractor(SingletonCImpl impl) {
      return new InfoEmployeeInteractor((ApplicationStatus) impl.applicationStatusProvider.get(), (DeputyManager) impl.deputyManagerProvider.get(), new InfoEmployeeMapper((ColorResources) impl.providesColorResourcesProvider.get()));
    }

    public static Provider getAppSearchSelectMapperProvider(SingletonCImpl impl) {
      return impl.appSearchSelectMapperProvider;
    }

    public static Provider getGroupActionsLocalDataSourceProvider(SingletonCImpl impl) {
      return impl.groupActionsLocalDataSourceProvider;
    }

    public static Provider getSearchSelectA11yModelFactoryProvider(SingletonCImpl impl) {
      return impl.searchSelectA11yModelFactoryProvider;
    }

    public static InfoIconTitleTextActionInteractor infoIconTitleTextActionInteractor(SingletonCImpl impl) {
      return new InfoIconTitleTextActionInteractor(new InfoIconTitleTextActionMapper((AppContainerDecorator) impl.appContainersManagerProvider.get()));
    }

    public static Provider getAppSearchViewerInteractorProvider(SingletonCImpl impl) {
      return impl.appSearchViewerInteractorProvider;
    }

    public static Provider getGroupActionsTimeControllerProvider(SingletonCImpl impl) {
      return impl.groupActionsTimeControllerProvider;
    }

    public static Provider getSearchSelectAccountA11yModelFactoryProvider(SingletonCImpl impl) {
      return impl.searchSelectAccountA11yModelFactoryProvider;
    }

    public static InfoTimeTableEntryInteractor infoTimeTableEntryInteractor(SingletonCImpl impl) {
      return new InfoTimeTableEntryInteractor((InfoTimeTableEntryMapper) impl.infoTimeTableEntryMapperProvider.get());
    }

    public static Provider getAppStateContainerResourceManagerProvider(SingletonCImpl impl) {
      return impl.appStateContainerResourceManagerProvider;
    }

    public static Provider getGuiComponentFactoryProvider(SingletonCImpl impl) {
      return impl.guiComponentFactoryProvider;
    }

    public static Provider getSearchSelectAccountConnectManagerProvider(SingletonCImpl impl) {
      return impl.searchSelectAccountConnectManagerProvider;
    }

    /**
     * Like the other a11y model helpers, returns a new object on each call, built around the
     * shared AccessibilityLabelsLocalDataSource (id 86).
     */
    public static MandatoryComponentA11yModel mandatoryComponentA11yModel(SingletonCImpl impl) {
      return new MandatoryComponentA11yModel((AccessibilityLabelsLocalDataSource) impl.provideAccessibilityLabelsLocalDataSourceProvider.get());
    }

    public static Provider getAppSubmitBandInteractorProvider(SingletonCImpl impl) {
      return impl.appSubmitBandInteractorProvider;
    }

    public static Provider getIconFontManagerProvider(SingletonCImpl impl) {
      return impl.iconFontManagerProvider;
    }

    public static Provider getSearchSelectConnectManagerProvider(SingletonCImpl impl) {
      return impl.searchSelectConnectManagerProvider;
    }

    public static MonthPickerA11yModel monthPickerA11yModel(SingletonCImpl impl) {
      return new MonthPickerA11yModel((AccessibilityLabelsLocalDataSource) impl.provideAccessibilityLabelsLocalDataSourceProvider.get());
    }

    public static Provider getAppSubmitBandMapperProvider(SingletonCImpl impl) {
      return impl.appSubmitBandMapperProvider;
    }

    public static Provider getIdpLoginManagerProvider(SingletonCImpl impl) {
      return impl.idpLoginManagerProvider;
    }

        public static Provider getSenderImplProvider(SingletonCImpl impl) {
            return impl.senderImplProvider;
        }

        /**
         * Exposes the cached NetworkConnectionManagerImpl (id 22) as a NetworkConnectionManager.
         * DoubleCheck returns one object, so RemoteApi, LoginHandler, LoadingViewModel,
         * MainActivity and the application's networkConnectionManagerImpl field all refer to the
         * same manager. The null check throws NullPointerException if the provider ever yields
         * null.
         */
        public static NetworkConnectionManager provideNetworkConnectionManager(SingletonCImpl impl) {
            NetworkConnectionManagerImpl manager = (NetworkConnectionManagerImpl) impl.networkConnectionManagerImplProvider.get();
            Preconditions.checkNotNullFromProvides(manager);
            return manager;
        }

        public static Provider getAppTableDashboardDonutChartInteractorProvider(SingletonCImpl impl) {
            return impl.appTableDashboardDonutChartInteractorProvider;
        }

        public static Provider getIdpLoginServiceProvider(SingletonCImpl impl) {
            return impl.idpLoginServiceProvider;
        }

        public static Provider getServiceSenderImplProvider(SingletonCImpl impl) {
            return impl.serviceSenderImplProvider;
        }

        /**
         * Builds a new OfflineControllerContextImpl on every call, bundling ten shared singletons.
         * Cases 26, 51, 55, 56, 62 and 65 each call it when their controller is first built. Every
         * offline controller gets its own context object, but all of them see the same managers,
         * scope, sender, notifier and ConnConfig.
         */
        public static OfflineControllerContextImpl provideOfflineControllerContext(SingletonCImpl impl) {
            OnlineFormDataManager manager = (OnlineFormDataManager) impl.onlineFormDataManagerProvider.get();
            OfflineFormDataManager manager1 = (OfflineFormDataManager) impl.offlineFormDataManagerProvider.get();
            IApplicationStatus status = (IApplicationStatus) impl.applicationStatusProvider.get();
            CoroutineScope scope = (CoroutineScope) impl.providesCoroutineScopeProvider.get();
            OfflineSince since = (OfflineSince) impl.systemOfflineSinceProvider.get();
            ConnectionQualityStatus status1 = (ConnectionQualityStatus) impl.connectionQualityStatusProvider.get();
            AppContainerDecorator decorator = (AppContainerDecorator) impl.appContainersManagerProvider.get();
            Sender sender = (Sender) impl.senderImplProvider.get();
            AppDesktopAsyncRunningNotifier notifier = (AppDesktopAsyncRunningNotifier) impl.appDesktopAsyncRunningNotifierProvider.get();
            ConnConfig config = (ConnConfig) impl.connConfigProvider.get();
            return new OfflineControllerContextImpl(manager, manager1, status, scope, since, status1,
                    decorator, sender, notifier, config);
        }

        public static Provider getAppTableDashboardDonutChartMapperProvider(SingletonCImpl impl) {
            return impl.appTableDashboardDonutChartMapperProvider;
        }

        public static Provider getIndividualCalendarInteractorProvider(SingletonCImpl impl) {
            return impl.individualCalendarInteractorProvider;
        }

        public static Provider getSoftKeyboardInteractorProvider(SingletonCImpl impl) {
            return impl.softKeyboardInteractorProvider;
        }

        /**
         * Uses createApiProvider (id 247), which is built on the plain client from id 248, not on
         * the token-carrying Api of id 74. A new RemoteDataSource is made per call. Case 246 calls
         * it once, when RegisterRepository is first built.
         */
        public static RemoteDataSource createRemoteDataSource(SingletonCImpl impl) {
            return new RemoteDataSource((Api) impl.createApiProvider.get(), (ConnConfig) impl.connConfigProvider.get());
        }

        public static Provider getAppTableFeaturesBandInteractorProvider(SingletonCImpl impl) {
            return impl.appTableFeaturesBandInteractorProvider;
        }

        public static Provider getIndividualCalendarMapperProvider(SingletonCImpl impl) {
            return impl.individualCalendarMapperProvider;
        }

        public static Provider getTableMultiSelectionBandInteractorProvider(SingletonCImpl impl) {
            return impl.tableMultiSelectionBandInteractorProvider;
        }

        /**
         * Makes a new ScspPreference and a new Gson on every call. Each holder therefore gets its
         * own ScspPreference object: ConnConfig, OAuth, FirebaseConfig,
         * CostCenterValuesHandlerManager, LoggingManager, FrameAreaUserMenuController,
         * PinTimeoutInteractor, several view models and MainActivity. Gson consults
         * ClientTypeAdapterFactory.INSTANCE for each type it serializes or parses.
         */
        public static ScspPreference createScspPreference(SingletonCImpl impl) {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            Gson gson = new GsonBuilder().registerTypeAdapterFactory(ClientTypeAdapterFactory.INSTANCE).create();
            Preconditions.checkNotNullFromProvides(gson);
            return new ScspPreference(context, gson);
        }

        public static Provider getAppTimeOfDayInteractorProvider(SingletonCImpl impl) {
            return impl.appTimeOfDayInteractorProvider;
        }

        public static Provider getInfoIconTitleTextFactoryProvider(SingletonCImpl impl) {
            return impl.infoIconTitleTextFactoryProvider;
        }

        public static Provider getTableMultiSelectionMapperProvider(SingletonCImpl impl) {
            return impl.tableMultiSelectionMapperProvider;
        }

        /**
         * Returns a one-element set holding the BookCostCenterLocalSearchDataSource (id 141).
         * SearchDataSourceDispatcher (case 140) receives this set, so a new dispatchable search
         * source reaches the dispatcher only if it is added here. ImmutableSet.of throws
         * NullPointerException on a null element.
         */
        public static Set<DispatchableSearchDataSource> createSearchDataSourceWrapper(SingletonCImpl impl) {
            DispatchableSearchDataSource source = (DispatchableSearchDataSource) impl.bookCostCenterLocalSearchDataSourceProvider.get();
            return ImmutableSet.<DispatchableSearchDataSource>of(source);
        }

        public static Provider getAppTimeOfDayIntervalInteractorProvider(SingletonCImpl impl) {
            return impl.appTimeOfDayIntervalInteractorProvider;
        }

        public static Provider getLanguageManagerProvider(SingletonCImpl impl) {
            return impl.languageManagerProvider;
        }

        public static Provider getTableRowFormInteractorProvider(SingletonCImpl impl) {
            return impl.tableRowFormInteractorProvider;
        }

        /**
         * Builds a two-element set of the cached geolocation providers on each call. ImmutableSet
         * keeps insertion order, so iteration yields the GooglePlayServicesGeolocationProvider
         * first and the NativeGeolocationProvider second. GeolocationInteractor (case 41) receives
         * the set once, since that binding is cached.
         */
        public static Set<GeolocationProvider> createGeolocationManager(SingletonCImpl impl) {
            return ImmutableSet.<GeolocationProvider>of((GeolocationProvider) impl.googlePlayServicesGeolocationProvider.get(),
                    (GeolocationProvider) impl.nativeGeolocationProvider.get());
        }

        public static Provider getAppTimeOfDayIntervalMapperProvider(SingletonCImpl impl) {
            return impl.appTimeOfDayIntervalMapperProvider;
        }

        public static Provider getLocalSearchDataSourceProvider(SingletonCImpl impl) {
            return impl.localSearchDataSourceProvider;
        }

        public static Provider getTableRowFormMapperProvider(SingletonCImpl impl) {
            return impl.tableRowFormMapperProvider;
        }

        /**
         * A new repository and a new LocalDataSource on every call, both over the shared database.
         * Each StatusBarInteractor made by ViewModelCImpl therefore has its own repository and
         * data source.
         */
        public static StatusBarRepositoryImpl createStatusBarRepository(SingletonCImpl impl) {
            return new StatusBarRepositoryImpl(new LocalDataSource((SCSPDatabase) impl.provideDBProvider.get()));
        }

        public static ApplicationContextModule getApplicationContextModule(SingletonCImpl impl) {
            return impl.applicationContextModule;
        }

        public static Provider getLoggingManagerProvider(SingletonCImpl impl) {
            return impl.loggingManagerProvider;
        }

        public static Provider getTimeFormatterManagerProvider(SingletonCImpl impl) {
            return impl.timeFormatterManagerProvider;
        }

        /**
         * A new interactor and mapper on every call. The a11y factory (id 85) is shared, so after
         * its first get() every status-group mapper uses the same factory.
         */
        public static StatusGroupInteractor createStatusGroupInteractor(SingletonCImpl impl) {
            return new StatusGroupInteractor(new StatusGroupMapper((AppTableStatusGroupA11yModelFactory) impl.appTableStatusGroupA11yModelFactoryProvider.get()));
        }

        public static Provider getApplicationStatusProvider(SingletonCImpl impl) {
            return impl.applicationStatusProvider;
        }

        public static Provider getLoginHandlerProvider(SingletonCImpl impl) {
            return impl.loginHandlerProvider;
        }

        public static Provider getTimeOfDayFormatterManagerProvider(SingletonCImpl impl) {
            return impl.timeOfDayFormatterManagerProvider;
        }

        /**
         * Creates a new TokenInterceptor on each call. Case 75 calls it only once, because the
         * OkHttp client built from it is cached. When isSkipIdpVersion() is false,
         * provideTokenProvider returns the OAuth object itself, so both arguments then refer to
         * the same instance.
         */
        public static TokenInterceptor createTokenInterceptor(SingletonCImpl impl) {
            return new TokenInterceptor((TokenProvider) impl.provideTokenProvider.get(),
                    (OAuth) impl.oAuthProvider.get());
        }

        public static Provider getArdRequestControllerProvider(SingletonCImpl impl) {
            return impl.ardRequestControllerProvider;
        }

        public static Provider getMDMConfigurationDataSourceProvider(SingletonCImpl impl) {
            return impl.mDMConfigurationDataSourceProvider;
        }

        public static Provider getTimeOfDayIntervalFormatterManagerProvider(SingletonCImpl impl) {
            return impl.timeOfDayIntervalFormatterManagerProvider;
        }

        public static Provider getAutoDisableManagerProvider(SingletonCImpl impl) {
            return impl.autoDisableManagerProvider;
        }

        public static Provider getMinutesDurationFormatterManagerProvider(SingletonCImpl impl) {
            return impl.minutesDurationFormatterManagerProvider;
        }

        public static Provider getTimeOfDayMapperProvider(SingletonCImpl impl) {
            return impl.timeOfDayMapperProvider;
        }

        public static Provider getBookCostCenterControllerProvider(SingletonCImpl impl) {
            return impl.bookCostCenterControllerProvider;
        }

        public static Provider getMinutesDurationInteractorProvider(SingletonCImpl impl) {
            return impl.minutesDurationInteractorProvider;
        }

        public static Provider getTimePickerA11yModelFactoryProvider(SingletonCImpl impl) {
            return impl.timePickerA11yModelFactoryProvider;
        }

        public static Provider getBookCostCenterLocalDataSourceProvider(SingletonCImpl impl) {
            return impl.bookCostCenterLocalDataSourceProvider;
        }

        public static Provider getMinutesDurationIntervalInteractorProvider(SingletonCImpl impl) {
            return impl.minutesDurationIntervalInteractorProvider;
        }

        public static Provider getToasterManagerProvider(SingletonCImpl impl) {
            return impl.toasterManagerProvider;
        }

        public static Provider getClientsDataSourceProvider(SingletonCImpl impl) {
            return impl.clientsDataSourceProvider;
        }

        public static Provider getMinutesDurationIntervalManagerProvider(SingletonCImpl impl) {
            return impl.minutesDurationIntervalManagerProvider;
        }

        public static Provider getToolbarInteractorProvider(SingletonCImpl impl) {
            return impl.toolbarInteractorProvider;
        }

        public static Provider getClientsInteractorProvider(SingletonCImpl impl) {
            return impl.clientsInteractorProvider;
        }

        public static Provider getMinutesDurationMapperProvider(SingletonCImpl impl) {
            return impl.minutesDurationMapperProvider;
        }

        public static Provider getWidgetUpdaterDelegateProvider(SingletonCImpl impl) {
            return impl.widgetUpdaterDelegateProvider;
        }

        public static Provider getClientsMapperProvider(SingletonCImpl impl) {
            return impl.clientsMapperProvider;
        }

        public static Provider getNavigationBarA11yModelFactoryProvider(SingletonCImpl impl) {
            return impl.navigationBarA11yModelFactoryProvider;
        }

        /**
         * A new state holder and a new interactor on each call, with the static
         * AppBlockContainerMapper.INSTANCE. Only DataManagerProviderImpl comes from a cached
         * provider.
         */
        public static AppBlockContainerStateHolderImpl createAppBlockContainerStateHolder(SingletonCImpl impl) {
            return new AppBlockContainerStateHolderImpl(new AppBlockContainerInteractor(AppBlockContainerMapper.INSTANCE,
                    (DataManagerProvider) impl.dataManagerProviderImplProvider.get()));
        }

        public static Provider getClockTimeControllerProvider(SingletonCImpl impl) {
            return impl.clockTimeControllerProvider;
        }

        public static Provider getNavigationInteractorProvider(SingletonCImpl impl) {
            return impl.navigationInteractorProvider;
        }

        /**
         * Builds a whole object tree per call: a new AppBlockViewContainerMapper,
         * NavigationBarBackA11yModel, AppContainerRepository with its own CachedDataSource,
         * TransitionBandInteractor and ScrollStateHolderHelperImpl. Only StatusBannerMapper,
         * AppContainersManager, the transition a11y factory, ApplicationStatus and
         * NavigationInteractor are shared cached objects.
         */
        public static AppBlockViewContainerStateHolderImpl createAppBlockViewContainerStateHolder(SingletonCImpl impl) {
            return new AppBlockViewContainerStateHolderImpl(new AppBlockViewContainerInteractor(new AppBlockViewContainerMapper((StatusBannerMapper) impl.statusBannerMapperProvider.get(),
                    (AppContainerDecorator) impl.appContainersManagerProvider.get(), impl.navigationBarBackA11yModel(),
                    (TransitionBandA11yModelFactory) impl.transitionBandA11yModelFactoryProvider.get()),
                    (ApplicationStatus) impl.applicationStatusProvider.get(), impl.createAppContainerRepository()), impl.transitionBandInteractor(),
                    (NavigationInteractor) impl.navigationInteractorProvider.get(), new ScrollStateHolderHelperImpl());
        }

        public static Provider getActionManagerProvider(SingletonCImpl impl) {
            return impl.actionManagerProvider;
        }

        public static Provider getColumnsConfigurationObserverProvider(SingletonCImpl impl) {
            return impl.columnsConfigurationObserverProvider;
        }

        public static Provider getNavigationRemoteInteractorProvider(SingletonCImpl impl) {
            return impl.navigationRemoteInteractorProvider;
        }

        /**
         * appContainersManagerProvider and applicationStatusProvider are each read twice, once for
         * each constructor that needs them. DoubleCheck returns the same object both times. The
         * mapper and the interactor therefore share one AppContainersManager, and the interactor
         * and the state holder share one ApplicationStatus, typed as IApplicationStatus or
         * ApplicationStatus to suit each constructor.
         */
        public static AppButtonStateHolderImpl createAppButtonStateHolder(SingletonCImpl impl) {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            AppContainerDecorator decorator = (AppContainerDecorator) impl.appContainersManagerProvider.get();
            FavoriteButtonA11yModel model = (FavoriteButtonA11yModel) impl.favoriteButtonA11yModelProvider.get();
            AppButtonMapper mapper = new AppButtonMapper(context, decorator, model);
            DataManagerProvider provider = (DataManagerProvider) impl.dataManagerProviderImplProvider.get();
            AppContainerDecorator decorator1 = (AppContainerDecorator) impl.appContainersManagerProvider.get();
            OfflineFormDataManager manager = (OfflineFormDataManager) impl.offlineFormDataManagerProvider.get();
            IApplicationStatus status = (IApplicationStatus) impl.applicationStatusProvider.get();
            ButtonInteractor interactor = new ButtonInteractor(mapper, provider, decorator1, manager, status);
            ApplicationStatus status1 = (ApplicationStatus) impl.applicationStatusProvider.get();
            return new AppButtonStateHolderImpl(interactor, status1);
        }

        public static Provider getActivityLifecycleAwareInteractorProvider(SingletonCImpl impl) {
            return impl.activityLifecycleAwareInteractorProvider;
        }

        public static Provider getCommandProcessorProvider(SingletonCImpl impl) {
            return impl.commandProcessorProvider;
        }

        public static Provider getOAuthProvider(SingletonCImpl impl) {
            return impl.oAuthProvider;
        }

        /**
         * The state holder is new on each call, but AppCheckBoxInteractor (id 200) is cached, so
         * every checkbox state holder drives the same interactor.
         */
        public static AppCheckBoxStateHolderImpl createAppCheckBoxStateHolder(SingletonCImpl impl) {
            return new AppCheckBoxStateHolderImpl((AppCheckBoxInteractor) impl.appCheckBoxInteractorProvider.get());
        }

        // Static accessors for the provider fields.
        public static Provider getAlertManagerProvider(SingletonCImpl impl) {
            return impl.alertManagerProvider;
        }

        public static Provider getCompanyIdRepositoryProvider(SingletonCImpl impl) {
            return impl.companyIdRepositoryProvider;
        }

        public static Provider getOfflineFormBlockContainerManagerProvider(SingletonCImpl impl) {
            return impl.offlineFormBlockContainerManagerProvider;
        }

        /**
         * Like the checkbox holder, every date state holder shares the cached AppDateInteractor
         * (id 188) and ApplicationStatus; only the holder itself is new.
         */
        public static AppDateStateHolderImpl createAppDateStateHolder(SingletonCImpl impl) {
            return new AppDateStateHolderImpl((AppDateInteractor) impl.appDateInteractorProvider.get(), (IApplicationStatus) impl.applicationStatusProvider.get());
        }

        public static Provider getAnchorPositionInteractorProvider(SingletonCImpl impl) {
            return impl.anchorPositionInteractorProvider;
        }

        public static Provider getConfigurationChangedDispatcherProvider(SingletonCImpl impl) {
            return impl.configurationChangedDispatcherProvider;
        }

        public static Provider getOfflineFormDataManagerProvider(SingletonCImpl impl) {
            return impl.offlineFormDataManagerProvider;
        }

        /**
         * Each call builds a new interactor and a new AppFileAttachmentMapper. The context is
         * fetched and null-checked first, so a missing context fails with NullPointerException
         * before any provider is touched.
         */
        public static AppFileAttachmentInteractor createAppFileAttachmentInteractor(SingletonCImpl impl) {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            AppFileAttachmentMapper mapper = new AppFileAttachmentMapper((ColorResources) impl.providesColorResourcesProvider.get());
            DataManagerProvider provider = (DataManagerProvider) impl.dataManagerProviderImplProvider.get();
            return new AppFileAttachmentInteractor(context, mapper, provider, (ApplicationStatus) impl.applicationStatusProvider.get());
        }

        public static Provider getAppAlertInteractorProvider(SingletonCImpl impl) {
            return impl.appAlertInteractorProvider;
        }

        public static Provider getConnConfigProvider(SingletonCImpl impl) {
            return impl.connConfigProvider;
        }

        public static Provider getOnlineFormDataManagerProvider(SingletonCImpl impl) {
            return impl.onlineFormDataManagerProvider;
        }

        public static AppInputStateHolderImpl createAppInputStateHolder(SingletonCImpl impl) {
            return new AppInputStateHolderImpl((AppInputInteractor) impl.appInputInteractorProvider.get());
        }

        public static Provider getAppCheckBoxMapperProvider(SingletonCImpl impl) {
            return impl.appCheckBoxMapperProvider;
        }

        public static Provider getConnectionBuilderForTestingProvider(SingletonCImpl impl) {
            return impl.connectionBuilderForTestingProvider;
        }

        public static OverlayWindowManagerModule getOverlayWindowManagerModule(SingletonCImpl impl) {
            return impl.overlayWindowManagerModule;
        }

        /**
         * AppKeyFigureWidgetMapper comes from id 223, which returns the static INSTANCE, so every
         * interactor built here shares that mapper.
         */
        public static AppKeyFigureWidgetInteractor createAppKeyFigureWidgetInteractor(SingletonCImpl impl) {
            return new AppKeyFigureWidgetInteractor((AppKeyFigureWidgetMapper) impl.appKeyFigureWidgetMapperProvider.get());
        }

        public static Provider getAppChoiceItemInteractorProvider(SingletonCImpl impl) {
            return impl.appChoiceItemInteractorProvider;
        }

        public static Provider getConnectionQualityImplProvider(SingletonCImpl impl) {
            return impl.connectionQualityImplProvider;
        }

        public static Provider getPermissionsInteractorProvider(SingletonCImpl impl) {
            return impl.permissionsInteractorProvider;
        }

        /**
         * Each call builds a new holder and interactor with the static
         * AppSelectMultiMapper.INSTANCE. The SelectMultiManager (id 115) is the cached one, so
         * whatever that manager holds is common to all multi-select holders.
         */
        public static AppSelectMultiStateHolderImpl createAppSelectMultiStateHolder(SingletonCImpl impl) {
            return new AppSelectMultiStateHolderImpl(new AppSelectMultiInteractor(AppSelectMultiMapper.INSTANCE, (DataManagerProvider) impl.dataManagerProviderImplProvider.get(), (SelectMultiManager) impl.selectMultiManagerProvider.get()));
        }

        public static Provider getAppChoiceItemViewModelFactoryProvider(SingletonCImpl impl) {
            return impl.appChoiceItemViewModelFactoryProvider;
        }

        public static Provider getConnectionQualityStatusProvider(SingletonCImpl impl) {
            return impl.connectionQualityStatusProvider;
        }

        public static Provider getPinManagerProvider(SingletonCImpl impl) {
            return impl.pinManagerProvider;
        }

        /**
         * A new mapper on each call. Case 143 calls it once, when AppTableFeaturesBandInteractor
         * is first built, so that cached interactor receives a single mapper instance.
         */
        public static AppTableFeaturesBandMapper createAppTableFeaturesBandMapper(SingletonCImpl impl) {
            return new AppTableFeaturesBandMapper((NavigationBarA11yModelFactory) impl.navigationBarA11yModelFactoryProvider.get());
        }

        public static Provider getAppContainersManagerProvider(SingletonCImpl impl) {
            return impl.appContainersManagerProvider;
        }

        public static Provider getCostCenterValuesHandlerManagerProvider(SingletonCImpl impl) {
            return impl.costCenterValuesHandlerManagerProvider;
        }

        public static Provider getPinTimeoutInteractorProvider(SingletonCImpl impl) {
            return impl.pinTimeoutInteractorProvider;
        }

        /**
         * Calls createAppContainerInteractor twice and createAppContainerRepository once more. One
         * call therefore yields two distinct AppContainerInteractor objects and three
         * AppContainerRepository objects, each repository with its own CachedDataSource. Only
         * AppContainersManager and DataManagerProviderImpl are shared among them.
         */
        public static AppTableInteractor createAppTableInteractor(SingletonCImpl impl) {
            return new AppTableInteractor(new AppTableMapper((AppContainersManager) impl.appContainersManagerProvider.get(), impl.createAppContainerInteractor()), impl.createAppContainerInteractor(), impl.createAppContainerRepository(), (DataManagerProvider) impl.dataManagerProviderImplProvider.get());
        }

        public static Provider getAppDateIntervalInteractorProvider(SingletonCImpl impl) {
            return impl.appDateIntervalInteractorProvider;
        }

        public static Provider getCreateApiWithAuthProvider(SingletonCImpl impl) {
            return impl.createApiWithAuthProvider;
        }

        public static Provider getProvideAccessibilityLabelsLocalDataSourceProvider(SingletonCImpl impl) {
            return impl.provideAccessibilityLabelsLocalDataSourceProvider;
        }

        public static AppTableKeyFigureInteractor createAppTableKeyFigureInteractor(SingletonCImpl impl) {
            return new AppTableKeyFigureInteractor((AppTableKeyFigureMapper) impl.appTableKeyFigureMapperProvider.get());
        }

        public static Provider getAppDateIntervalMapperProvider(SingletonCImpl impl) {
            return impl.appDateIntervalMapperProvider;
        }

        public static Provider getCustomConnectionBuilderProvider(SingletonCImpl impl) {
            return impl.customConnectionBuilderProvider;
        }

        public static Provider getProvideAppServicePointManagerProvider(SingletonCImpl impl) {
            return impl.provideAppServicePointManagerProvider;
        }

        /**
         * Uses the static AppTableRowMapper.INSTANCE and a new AppContainerInteractor. The Sender
         * is the cached SenderImpl that every other Sender consumer in the component also
         * receives.
         */
        public static AppTableRowInteractor createAppTableRowInteractor(SingletonCImpl impl) {
            return new AppTableRowInteractor(AppTableRowMapper.INSTANCE, (ApplicationStatus) impl.applicationStatusProvider.get(), (DataManagerProvider) impl.dataManagerProviderImplProvider.get(), impl.createAppContainerInteractor(), (Sender) impl.senderImplProvider.get());
        }

        public static Provider getAppDateMapperProvider(SingletonCImpl impl) {
            return impl.appDateMapperProvider;
        }

        public static Provider getDataManagerProviderImplProvider(SingletonCImpl impl) {
            return impl.dataManagerProviderImplProvider;
        }

        public static Provider getProvideCostCenterValuesDataSourceProvider(SingletonCImpl impl) {
            return impl.provideCostCenterValuesDataSourceProvider;
        }

        public static AppTableRowKeyFigureInteractor createAppTableRowKeyFigureInteractor(SingletonCImpl impl) {
            return new AppTableRowKeyFigureInteractor((AppTableRowKeyFigureMapper) impl.appTableRowKeyFigureMapperProvider.get());
        }

        public static Provider getAppDateTimeInteractorProvider(SingletonCImpl impl) {
            return impl.appDateTimeInteractorProvider;
        }

        public static Provider getDateFormatterManagerImplProvider(SingletonCImpl impl) {
            return impl.dateFormatterManagerImplProvider;
        }

        public static Provider getProvideDBProvider(SingletonCImpl impl) {
            return impl.provideDBProvider;
        }

        public static AppTimeLineInteractor createAppTimeLineInteractor(SingletonCImpl impl) {
            return new AppTimeLineInteractor((AppContainerDecorator) impl.appContainersManagerProvider.get(), (DataManagerProvider) impl.dataManagerProviderImplProvider.get());
        }

        public static Provider getAppDateTimeMapperProvider(SingletonCImpl impl) {
            return impl.appDateTimeMapperProvider;
        }

        public static Provider getDateIntervalManagerProvider(SingletonCImpl impl) {
            return impl.dateIntervalManagerProvider;
        }

        public static Provider getProvideDynamicValuesDataSourceProvider(SingletonCImpl impl) {
            return impl.provideDynamicValuesDataSourceProvider;
        }

        /**
         * The same TimeFormatterManager is passed to both the mapper and the interactor, because
         * both get() calls hit the cached provider. Mapper, interactor and holder are new on each
         * call. The dispatcher (id 93) and the a11y factories (106, 107) are shared.
         */
        public static AppTimeStateHolderImpl createAppTimeStateHolder(SingletonCImpl impl) {
            AppTimeMapper appTimeMapper = new AppTimeMapper((TimeFormatterManager) impl.timeFormatterManagerProvider.get(), AppStatusMessageMapper.INSTANCE, (AppInputTouchA11yModelProviderFactory) impl.appInputTouchA11yModelProviderFactoryProvider.get(), (TimePickerA11yModelFactory) impl.timePickerA11yModelFactoryProvider.get());
            AppTimeInteractor interactor = new AppTimeInteractor(appTimeMapper, (TimeFormatterManager) impl.timeFormatterManagerProvider.get(), (DataManagerProvider) impl.dataManagerProviderImplProvider.get(), (AppIntervalInteractorDispatcher) impl.appIntervalInteractorDispatcherProvider.get());
            return new AppTimeStateHolderImpl(interactor);
        }

        public static Provider getAppDaysDurationInteractorProvider(SingletonCImpl impl) {
            return impl.appDaysDurationInteractorProvider;
        }

        public static Provider getDateTimeFormatterManagerProvider(SingletonCImpl impl) {
            return impl.dateTimeFormatterManagerProvider;
        }

        public static Provider getProvideOkhttpProvider(SingletonCImpl impl) {
            return impl.provideOkhttpProvider;
        }

        /**
         * Reads the DAO from the cached database on each call. If the database returns null,
         * checkNotNullFromProvides throws NullPointerException. Case 34 calls this once, when
         * BookCostCenterLocalDataSource is first built.
         */
        public static BookCostCenterDAO createBookCostCenterDao(SingletonCImpl impl) {
            SCSPDatabase database = (SCSPDatabase) impl.provideDBProvider.get();
            BookCostCenterDAO dao = database.getBookCostCenterDao();
            Preconditions.checkNotNullFromProvides(dao);
            return dao;
        }

        public static Provider getAppDaysDurationIntervalInteractorProvider(SingletonCImpl impl) {
            return impl.appDaysDurationIntervalInteractorProvider;
        }

        public static Provider getDayInfoSelectorWrapperInteractorProvider(SingletonCImpl impl) {
            return impl.dayInfoSelectorWrapperInteractorProvider;
        }

        public static Provider getProvideOkhttpTokenProvider(SingletonCImpl impl) {
            return impl.provideOkhttpTokenProvider;
        }

        /**
         * CardTableMapper gets the shared ColumnsConfigurationObserver (id 16). The first time
         * that observer is built, ConfigurationChangedDispatcher (id 17) is built as well. The
         * mapper and interactor are new on each call.
         */
        public static CardTableInteractor createCardTableInteractor(SingletonCImpl impl) {
            return new CardTableInteractor(new CardTableMapper((DateFormatterManager) impl.dateFormatterManagerImplProvider.get(), (ColumnsConfigurationObserver) impl.columnsConfigurationObserverProvider.get()), (DataManagerProvider) impl.dataManagerProviderImplProvider.get());
        }

        public static Provider getAppDaysDurationIntervalMapperProvider(SingletonCImpl impl) {
            return impl.appDaysDurationIntervalMapperProvider;
        }

        public static Provider getDayInfoSelectorWrapperMapperProvider(SingletonCImpl impl) {
            return impl.dayInfoSelectorWrapperMapperProvider;
        }

        public static Provider getProvidePreferencesDataStoreProvider(SingletonCImpl impl) {
            return impl.providePreferencesDataStoreProvider;
        }

        public static ClearTextA11yModel createClearTextA11yModel(SingletonCImpl impl) {
            return new ClearTextA11yModel((AccessibilityLabelsLocalDataSource) impl.provideAccessibilityLabelsLocalDataSourceProvider.get());
        }

        // Single-entry map from the assisted factory's class to its instance; the entry is null-checked first.
        @Override
        public final Map<Class<?>, AssistedFactoryViewModelArg<?, ?, ?>> getViewModelFactory() {
            Class<GhostViewModelArgFactory> factoryClass = GhostViewModelArgFactory.class;
            Object[] keysAndValues = new Object[2];
            keysAndValues[0] = GhostViewModelArgFactory.class;
            // checkNotNull throws NullPointerException before the map is made if the factory
            // provider returns null. After the first get(), SingleCheck returns the cached
            // GhostViewModelArgFactoryImpl, but a new single-entry map is built on every call.
            keysAndValues[1] = Preconditions.checkNotNull((AssistedFactoryViewModelArg<?, ?, ?>) ghostViewModelArgFactoryProvider.get());
            return ImmutableMap.<Class<?>, AssistedFactoryViewModelArg<?, ?, ?>>of(factoryClass, (AssistedFactoryViewModelArg<?, ?, ?>) keysAndValues[1]);
        }

        @Override
        public final ServiceComponentBuilder serviceComponentBuilder() {
            // A new ServiceCBuilder on each call. service() must be given a non-null Service
            // before build(), which otherwise throws IllegalStateException.
            return new ServiceCBuilder(singletonCImpl, 0);
        }

        /**
         * A new interactor with a new AppContainerRepository, and so a new CachedDataSource, on
         * every call. Only DataManagerProviderImpl and, inside the data source,
         * AppContainersManager are shared. Many bindings and view models call this, so no two of
         * them share an interactor.
         */
        public final AppContainerInteractor createAppContainerInteractor() {
            return new AppContainerInteractor(createAppContainerRepository(), (DataManagerProvider) dataManagerProviderImplProvider.get());
        }

    @Override
    public final void injectSCSPApplication(SCSPApplication instance) {
      // Worker factories keyed by the fully qualified worker class name
      ImmutableMap.Builder<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> builder = ImmutableMap.builderWithExpectedSize(8);
      builder.put("com.quavodex.ses.scspt.core.worker.BookCostCentreWorker", bookCostCentreWorker_AssistedFactoryProvider);
      builder.put("com.quavodex.ses.scspt.core.worker.BookingWorker", bookingWorker_AssistedFactoryProvider);
      builder.put("com.quavodex.ses.scspt.widget.ClockTimeWidgetWorker", clockTimeWidgetWorker_AssistedFactoryProvider);
      builder.put("com.quavodex.ses.scspt.core.worker.GroupActionsBookCostCenterWorker", groupActionsBookCostCenterWorker_AssistedFactoryProvider);
      builder.put("com.quavodex.ses.scspt.core.worker.GroupActionsClockTimeWorker", groupActionsClockTimeWorker_AssistedFactoryProvider);
      builder.put("com.quavodex.ses.scspt.core.worker.LoginWorker", loginWorker_AssistedFactoryProvider);
      builder.put("com.quavodex.ses.scspt.core.worker.NotificationWorker", notificationWorker_AssistedFactoryProvider);
      builder.put("com.quavodex.ses.scspt.core.worker.TeardownWorker", teardownWorker_AssistedFactoryProvider);
      // builderWithExpectedSize(8) only presizes the builder for the eight entries above. build()
      // throws IllegalArgumentException if the same worker name were put twice. The map holds
      // providers, so no worker factory is built at this point.
      Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories = builder.build();
      instance.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories);
      // Each get() from here on builds its singleton now if nothing has requested it yet, so
      // application injection constructs a large part of the graph. This line builds
      // NetworkConnectionManagerImpl. The next one, through NetworkConnectionManagerContextImpl
      // (id 77), builds the whole CommandProcessor (id 70) tree.
      instance.networkConnectionManagerImpl = (NetworkConnectionManagerImpl) networkConnectionManagerImplProvider.get();
      instance.networkConnectionManagerContext = (NetworkConnectionManagerContext) provideNetworkConnectionManagerContextProvider.get();
      instance.serviceSender = (ServiceSender) serviceSenderImplProvider.get();
      // CoilImageInteractor (id 78) needs DataManagerProviderImpl. If that has not been built yet,
      // this builds it together with every offline controller.
      instance.imageInteractor = (CoilImageInteractor) coilImageInteractorProvider.get();
      instance.configurationChangedDispatcher = (ConfigurationChangedDispatcher) configurationChangedDispatcherProvider.get();
      instance.loggingManager = (LoggingManager) loggingManagerProvider.get();
      instance.activityLifecycleAwareInteractor = (ActivityLifecycleAwareInteractor) activityLifecycleAwareInteractorProvider.get();
      // The last field set. PinTimeoutInteractor (id 79) needs PinManager and
      // FrameAreaUserMenuController (id 56), so the application is fully injected only once that
      // chain has been built or found in the caches.
      instance.pinTimeoutInteractor = (PinTimeoutInteractor) pinTimeoutInteractorProvider.get();
    }

    /**
     * A new repository around a new CachedDataSource on every call. Many bindings call this, so
     * each holds its own repository; only the AppContainersManager inside the data source is
     * shared.
     */
    public final AppContainerRepository createAppContainerRepository() {
      return new AppContainerRepository(createCachedDataSource());
    }

    @Override
    public final void injectLocaleConfigReceiver(LocaleConfigReceiver instance) {
      // The fields are set on each injection. Calling this twice on the same receiver replaces
      // the scope, store and language manager it holds.
      instance.coroutineScope = (CoroutineScope) providesCoroutineScopeProvider.get();
      // The same DataStore object that LanguageManager (id 24) received, so the receiver and the
      // manager read and write one store.
      instance.dataStore = (DataStore) providePreferencesDataStoreProvider.get();
      instance.languageManager = (LanguageManager) languageManagerProvider.get();
    }

    /**
     * A new mapper, interactor and repository on each call. The decorator inside the mapper and
     * the DataManagerProviderImpl are the shared cached objects.
     */
    public final AppSelectOneInteractor createAppSelectOneInteractor() {
      return new AppSelectOneInteractor(new AppSelectOneMapper((AppContainerDecorator) appContainersManagerProvider.get()), (DataManagerProvider) dataManagerProviderImplProvider.get(), createAppContainerRepository());
    }

    @Override
    public final Map<Class<?>, AssistedFactoryInfoElementViewModel<?, ?>> getEntryFactory() {
      // Seven entries, matching the size hint. Each cast checks only the raw
      // AssistedFactoryInfoElementViewModel type at runtime; the generic arguments are not
      // checked. build() throws IllegalArgumentException on a duplicate key. A new map is built
      // per call, while SingleCheck hands back the cached factories.
      ImmutableMap.Builder<Class<?>, AssistedFactoryInfoElementViewModel<?, ?>> builder = ImmutableMap.builderWithExpectedSize(7);
      builder.put(InfoHistoryViewModelAssistedFactory.class, (AssistedFactoryInfoElementViewModel) infoHistoryViewModelAssistedFactoryProvider.get());
      builder.put(InfoIconTitleTextActionViewModelAssistedFactory.class, (AssistedFactoryInfoElementViewModel) infoIconTitleTextActionViewModelAssistedFactoryProvider.get());
      builder.put(InfoIconTitleTextViewModelAssistedFactory.class, (AssistedFactoryInfoElementViewModel) infoIconTitleTextViewModelAssistedFactoryProvider.get());
      builder.put(InfoEmployeeViewModelAssistedFactory.class, (AssistedFactoryInfoElementViewModel) infoEmployeeViewModelAssistedFactoryProvider.get());
      builder.put(InfoTimeTableEntryViewModelAssistedFactory.class, (AssistedFactoryInfoElementViewModel) infoTimeTableEntryViewModelAssistedFactoryProvider.get());
      builder.put(InfoElementFromToViewModelAssistedFactory.class, (AssistedFactoryInfoElementViewModel) infoElementFromToViewModelAssistedFactoryProvider.get());
      builder.put(InfoElementSingleDayViewModelAssistedFactory.class, (AssistedFactoryInfoElementViewModel) infoElementSingleDayViewModelAssistedFactoryProvider.get());
      return builder.build();
    }

    public final CachedDataSource createCachedDataSource() {
      // Wraps the shared AppContainersManager, typed as AppContainerDecorator, in a new data
      // source on each call. createAppContainerRepository relies on this, so every repository gets
      // its own data source.
      return new CachedDataSource((AppContainerDecorator) appContainersManagerProvider.get());
    }

    @Override
    public final Map<Class<?>, AssistedFactoryAppBaseViewModel<?, ?>> getFactoryProvider() {
      // Single-entry map stored as alternating key/value array
      Class<OverlayIconViewModelAssistedFactoryApp> key = OverlayIconViewModelAssistedFactoryApp.class;
      Object[] entries = new Object[2];
      entries[0] = OverlayIconViewModelAssistedFactoryApp.class;
      // checkNotNull throws NullPointerException before the map is made if the provider yields
      // null. ImmutableMap.of would reject a null value as well.
      entries[1] = Preconditions.checkNotNull((AssistedFactoryAppBaseViewModel<?, ?>) overlayIconViewModelAssistedFactoryAppProvider.get());
      return ImmutableMap.<Class<?>, AssistedFactoryAppBaseViewModel<?, ?>>of(key, (AssistedFactoryAppBaseViewModel<?, ?>) entries[1]);
    }

    public final void initializeProviders() {
      // DoubleCheck wraps mappers, interactors, managers and services. SingleCheck wraps
      // the assisted and a11y factories. Keep a new binding in the same wrapper as others of its
      // kind.
      appCheckBoxMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 201));
      appCheckBoxInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 200));
      appCheckboxAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 199));
      appTableCardAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 202));
      appTimeAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 203));
      appInputMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 206));
      appInputInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 205));
      appInputAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 204));
      appDateTimeMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 209));
      appDateTimeInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 208));
      appDateTimeAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 207));
      appDateAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 210));
      searchSelectConnectManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 212));
      searchSelectA11yModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 215));
      appSearchSelectMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 214));
      appSearchSelectInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 213));
      appSearchSelectAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 211));
      searchSelectAccountConnectManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 217));
      searchSelectAccountA11yModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 220));
      appSearchSelectAccountMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 219));
      appSearchSelectAccountInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 218));
      appSearchSelectAccountAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 216));
      appTableRowDetailsBandAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 221));
      appKeyFigureWidgetMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 223));
      appKeyFigureBandAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 222));
      appTableKeyFigureMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 225));
      appTableKeyFigureAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 224));
      appTableRowKeyFigureMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 227));
      appTableRowKeyFigureAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 226));
      infoHistoryViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 228));
      infoIconTitleTextActionViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 229));
      infoIconTitleTextViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 230));
      deputyManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 232));
      infoEmployeeViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 231));
      infoTimeTableEntryMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 234));
      infoTimeTableEntryViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 233));
      infoElementFromToMapperProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 236));
      infoElementFromToViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 235));
      infoElementSingleDayViewModelAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 237));
      appStatusMessageAssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 238));
      overlayIconViewModelAssistedFactoryAppProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 239));
      ghostViewModelArgFactoryProvider = SingleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 240));
      guiComponentFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 241));
      iconFontManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 242));
      idpLoginServiceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 243));
      anchorPositionInteractorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 244));
      loginHandlerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 245));
      // The plain OkHttp client (id 248) and the Api built on it (id 247) carry no token
      // interceptor. createRemoteDataSource, and so RegisterRepository, uses this pair. The
      // authenticated pair is ids 74 and 75.
      provideOkhttpProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 248));
      createApiProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 247));
      exceptionFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 249));
      registerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 246));
      providerAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 252));
      mDMConfigurationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 251));
      companyIdRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 250));
      appStateContainerResourceManagerProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 253));
    }

    // Maps each assisted factory type to the factory instance its provider supplies.
    @Override
    public final Map<Class<?>, AssistedFactoryViewModel<?, ?>> getStateFactory() {
      // The size hint is 63, the number of puts below. build() throws IllegalArgumentException if
      // a factory class is added twice, so each factory type must appear exactly once. Each cast
      // checks only the raw AssistedFactoryViewModel type at runtime; the generic arguments are
      // not checked.
      ImmutableMap.Builder<Class<?>, AssistedFactoryViewModel<?, ?>> builder = ImmutableMap.builderWithExpectedSize(63);
      builder.put(FrameWorkspaceAreaViewModelAssistedFactory.class, (AssistedFactoryViewModel) frameWorkspaceAreaViewModelAssistedFactoryProvider.get());
      builder.put(FrameDashboardAreaViewModelAssistedFactory.class, (AssistedFactoryViewModel) frameDashboardAreaViewModelAssistedFactoryProvider.get());
      builder.put(AppTableDashboardBasicInfoTextAssistedFactory.class, (AssistedFactoryViewModel) appTableDashboardBasicInfoTextAssistedFactoryProvider.get());
      builder.put(AppDashboardBasicInfoTextEntryAssistedFactory.class, (AssistedFactoryViewModel) appDashboardBasicInfoTextEntryAssistedFactoryProvider.get());
      builder.put(AppTableStatusGroupAssistedFactory.class, (AssistedFactoryViewModel) appTableStatusGroupAssistedFactoryProvider.get());
      builder.put(AppTableRowStatusEntryAssistedFactory.class, (AssistedFactoryViewModel) appTableRowStatusEntryAssistedFactoryProvider.get());
      builder.put(AppButtonViewModelAssistedFactory.class, (AssistedFactoryViewModel) appButtonViewModelAssistedFactoryProvider.get());
      builder.put(AppTimeLineViewModelAssistedFactory.class, (AssistedFactoryViewModel) appTimeLineViewModelAssistedFactoryProvider.get());
      builder.put(AppDateIntervalViewModelAssistedFactory.class, (AssistedFactoryViewModel) appDateIntervalViewModelAssistedFactoryProvider.get());
      builder.put(GroupCalendarViewModelAssistedFactory.class, (AssistedFactoryViewModel) groupCalendarViewModelAssistedFactoryProvider.get());
      builder.put(CalendarViewModelAssistedFactory.class, (AssistedFactoryViewModel) calendarViewModelAssistedFactoryProvider.get());
      builder.put(DateGanttViewModelAssistedFactory.class, (AssistedFactoryViewModel) dateGanttViewModelAssistedFactoryProvider.get());
      builder.put(AppTimeOfDayAssistedFactory.class, (AssistedFactoryViewModel) appTimeOfDayAssistedFactoryProvider.get());
      builder.put(AppTableViewModelAssistedFactory.class, (AssistedFactoryViewModel) appTableViewModelAssistedFactoryProvider.get());
      builder.put(AppTableRowViewModelAssistedFactory.class, (AssistedFactoryViewModel) appTableRowViewModelAssistedFactoryProvider.get());
      builder.put(AppSelectOneViewModelAssistedFactory.class, (AssistedFactoryViewModel) appSelectOneViewModelAssistedFactoryProvider.get());
      builder.put(AppSelectMultiViewModelAssistedFactory.class, (AssistedFactoryViewModel) appSelectMultiViewModelAssistedFactoryProvider.get());
      builder.put(AppTimeOfDayIntervalViewModelAssistedFactory.class, (AssistedFactoryViewModel) appTimeOfDayIntervalViewModelAssistedFactoryProvider.get());
      builder.put(AppDataLabelViewModelAssistedFactory.class, (AssistedFactoryViewModel) appDataLabelViewModelAssistedFactoryProvider.get());
      builder.put(AppLabelViewModelAssistedFactory.class, (AssistedFactoryViewModel) appLabelViewModelAssistedFactoryProvider.get());
      builder.put(AppInnerFormBandViewModelAssistedFactory.class, (AssistedFactoryViewModel) appInnerFormBandViewModelAssistedFactoryProvider.get());
      builder.put(AppMinutesDurationAssistedFactory.class, (AssistedFactoryViewModel) appMinutesDurationAssistedFactoryProvider.get());
      builder.put(AppTableRowStatusDetailAssistedFactory.class, (AssistedFactoryViewModel) appTableRowStatusDetailAssistedFactoryProvider.get());
      builder.put(BottomBarViewModelAssistedFactory.class, (AssistedFactoryViewModel) bottomBarViewModelAssistedFactoryProvider.get());
      builder.put(FrameEventListAreaViewModelAssistedFactory.class, (AssistedFactoryViewModel) frameEventListAreaViewModelAssistedFactoryProvider.get());
      builder.put(AppPanelViewModelAssistedFactory.class, (AssistedFactoryViewModel) appPanelViewModelAssistedFactoryProvider.get());
      builder.put(FrameUserMenuAreaViewModelAssistedFactory.class, (AssistedFactoryViewModel) frameUserMenuAreaViewModelAssistedFactoryProvider.get());
      builder.put(AppSearchViewerModelAssistedFactory.class, (AssistedFactoryViewModel) appSearchViewerModelAssistedFactoryProvider.get());
      builder.put(AppSearchFilterModelAssistedFactory.class, (AssistedFactoryViewModel) appSearchFilterModelAssistedFactoryProvider.get());
      builder.put(AppTableRowFormViewModelAssistedFactory.class, (AssistedFactoryViewModel) appTableRowFormViewModelAssistedFactoryProvider.get());
      builder.put(AppTableFeaturesBandViewModelAssistedFactory.class, (AssistedFactoryViewModel) appTableFeaturesBandViewModelAssistedFactoryProvider.get());
      builder.put(AppMinutesDurationIntervalViewModelAssistedFactory.class, (AssistedFactoryViewModel) appMinutesDurationIntervalViewModelAssistedFactoryProvider.get());
      builder.put(AppDaysDurationViewModelAssistedFactory.class, (AssistedFactoryViewModel) appDaysDurationViewModelAssistedFactoryProvider.get());
      builder.put(AppDaysDurationIntervalViewModelAssistedFactory.class, (AssistedFactoryViewModel) appDaysDurationIntervalViewModelAssistedFactoryProvider.get());
      builder.put(FlexibleCalendarViewModelAssistedFactory.class, (AssistedFactoryViewModel) flexibleCalendarViewModelAssistedFactoryProvider.get());
      builder.put(AppBlockViewContainerViewModelAssistedFactory.class, (AssistedFactoryViewModel) appBlockViewContainerViewModelAssistedFactoryProvider.get());
      builder.put(TransitionBandViewModelAssistedFactory.class, (AssistedFactoryViewModel) transitionBandViewModelAssistedFactoryProvider.get());
      builder.put(AppTableRowDashboardBasicInfoTextViewModelAssistedFactory.class, (AssistedFactoryViewModel) appTableRowDashboardBasicInfoTextViewModelAssistedFactoryProvider.get());
      builder.put(AppTableFileAttachmentsViewModelAssistedFactory.class, (AssistedFactoryViewModel) appTableFileAttachmentsViewModelAssistedFactoryProvider.get());
      builder.put(AppTableRowFileAttachmentViewModelAssistedFactory.class, (AssistedFactoryViewModel) appTableRowFileAttachmentViewModelAssistedFactoryProvider.get());
      builder.put(AppFileAttachmentViewModelAssistedFactory.class, (AssistedFactoryViewModel) appFileAttachmentViewModelAssistedFactoryProvider.get());
      builder.put(AppTableLabelListViewModelAssistedFactory.class, (AssistedFactoryViewModel) appTableLabelListViewModelAssistedFactoryProvider.get());
      builder.put(AppBlockContainerViewModelAssistedFactory.class, (AssistedFactoryViewModel) appBlockContainerViewModelAssistedFactoryProvider.get());
      builder.put(DailyCalendarViewModelAssistedFactory.class, (AssistedFactoryViewModel) dailyCalendarViewModelAssistedFactoryProvider.get());
      builder.put(AppSubmitBandViewModelAssistedFactory.class, (AssistedFactoryViewModel) appSubmitBandViewModelAssistedFactoryProvider.get());
      builder.put(AppTableMultiSelectionBandViewModelAssistedFactory.class, (AssistedFactoryViewModel) appTableMultiSelectionBandViewModelAssistedFactoryProvider.get());
      builder.put(AppFlyoutAssistedFactory.class, (AssistedFactoryViewModel) appFlyoutAssistedFactoryProvider.get());
      builder.put(AppTableDayInfoSelectorAssistedFactory.class, (AssistedFactoryViewModel) appTableDayInfoSelectorAssistedFactoryProvider.get());
      builder.put(AppDayInfoSelectorWrapperAssistedFactory.class, (AssistedFactoryViewModel) appDayInfoSelectorWrapperAssistedFactoryProvider.get());
      builder.put(AppTableDashboardDonutChartAssistedFactory.class, (AssistedFactoryViewModel) appTableDashboardDonutChartAssistedFactoryProvider.get());
      builder.put(AppFooterBandAssistedFactory.class, (AssistedFactoryViewModel) appFooterBandAssistedFactoryProvider.get());
      builder.put(AppCheckboxAssistedFactory.class, (AssistedFactoryViewModel) appCheckboxAssistedFactoryProvider.get());
      builder.put(AppTableCardAssistedFactory.class, (AssistedFactoryViewModel) appTableCardAssistedFactoryProvider.get());
      builder.put(AppTimeAssistedFactory.class, (AssistedFactoryViewModel) appTimeAssistedFactoryProvider.get());
      builder.put(AppInputAssistedFactory.class, (AssistedFactoryViewModel) appInputAssistedFactoryProvider.get());
      builder.put(AppDateTimeAssistedFactory.class, (AssistedFactoryViewModel) appDateTimeAssistedFactoryProvider.get());
      builder.put(AppDateAssistedFactory.class, (AssistedFactoryViewModel) appDateAssistedFactoryProvider.get());
      builder.put(AppSearchSelectAssistedFactory.class, (AssistedFactoryViewModel) appSearchSelectAssistedFactoryProvider.get());
      builder.put(AppSearchSelectAccountAssistedFactory.class, (AssistedFactoryViewModel) appSearchSelectAccountAssistedFactoryProvider.get());
      builder.put(AppTableRowDetailsBandAssistedFactory.class, (AssistedFactoryViewModel) appTableRowDetailsBandAssistedFactoryProvider.get());
      builder.put(AppKeyFigureBandAssistedFactory.class, (AssistedFactoryViewModel) appKeyFigureBandAssistedFactoryProvider.get());
      builder.put(AppTableKeyFigureAssistedFactory.class, (AssistedFactoryViewModel) appTableKeyFigureAssistedFactoryProvider.get());
      builder.put(AppTableRowKeyFigureAssistedFactory.class, (AssistedFactoryViewModel) appTableRowKeyFigureAssistedFactoryProvider.get());
      // get() is called on every provider each time this method runs. Whether callers share
      // factory instances across calls therefore depends on how each Provider behaves, not on
      // this map.
      return builder.build();
    }

    public final NavigationBarBackA11yModel navigationBarBackA11yModel() {
      // A new model on each call, around the shared a11y data source and NavigationInteractor.
      // Each view model or mapper that takes one gets its own instance.
      return new NavigationBarBackA11yModel((AccessibilityLabelsLocalDataSource)provideAccessibilityLabelsLocalDataSourceProvider.get(), (NavigationInteractor)navigationInteractorProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always returns an empty immutable set, so this component contributes no Boolean flag
      // through this method.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public final Map<Class<?>, AssistedFactoryStatusMessageViewModel<?, ?>> getHandleFactory() {
      Object[] values = new Object[2];
      values[0] = AppStatusMessageAssistedFactory.class;
      // The cast checks only the raw AssistedFactoryStatusMessageViewModel type. checkNotNull runs
      // after the cast, and ImmutableMap.of would also throw NullPointerException on a null value.
      // A new map is built on each call.
      values[1] = (AssistedFactoryStatusMessageViewModel<?, ?>) appStatusMessageAssistedFactoryProvider.get();
      Preconditions.checkNotNull(values[1]);
      return ImmutableMap.<Class<?>, AssistedFactoryStatusMessageViewModel<?, ?>>of(AppStatusMessageAssistedFactory.class, (AssistedFactoryStatusMessageViewModel<?, ?>) values[1]);
    }

    public final TransitionBandInteractor transitionBandInteractor() {
      // A new interactor on each call over the shared DataManagerProviderImpl.
      // createAppBlockViewContainerStateHolder calls this once per state holder.
      return new TransitionBandInteractor((DataManagerProvider) dataManagerProviderImplProvider.get());
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder on each call. Its build() requires savedStateHandleHolder to have been set,
      // then makes a new ActivityRetainedCImpl. That component caches its RetainedLifecycleImpl
      // per retained component, not per singleton.
      return new ActivityRetainedCBuilder(singletonCImpl, 0);
    }



    /**
     * One Provider class serves all 254 bindings of this component; the int id picks what get()
     * builds. It keeps no cache of its own: each get() constructs a new object, and sharing comes
     * only from the DoubleCheck or SingleCheck wrapper the component puts around it. Dependencies
     * are fetched through the component's static accessors at build time.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction. get() handles values from 0 to 253; any other value throws
       * AssertionError.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Returns the component this provider builds from. Objects constructed in the switch with
       * this provider as their argument can reach the component through this static method.
       */
      public static SingletonCImpl getSingletonCImpl(SwitchingProvider provider) {
        return provider.singletonCImpl;
      }

      // Builds the binding that belongs to this provider's id.
      public final Object createBinding() {
        Object v = null;
        // Handles ids 0 to 99; get() sends an id here only when id / 100 is 0. Every id in that
        // range has a case. Any other id passed to this public method directly ends in the
        // AssertionError of the default branch.
        switch (id) {
        case 0:
          // Builds a worker factory object around this provider. injectSCSPApplication registers
          // its provider under the BookCostCentreWorker class name, and SingleCheck caches it
          // after the first request.
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this);
          return v;
        case 1:
          // The first SenderImpl build triggers ConnConfig (2), AppContainersManager (3),
          // RemoteApi (5) with its own long chain, ArdRequestController (25) and the shared scope
          // (4). The arguments are fetched in that order.
          v = new SenderImpl((ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (AppContainerDecorator)SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get(), (RemoteApi)SingletonCImpl.getRemoteApiProvider(singletonCImpl).get(), (ArdRequestController)SingletonCImpl.getArdRequestControllerProvider(singletonCImpl).get(), (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 2:
          // ConnConfig gets its own new ScspPreference from createScspPreference. ConnConfig is
          // cached, so this happens once per component.
          v = new ConnConfig(SingletonCImpl.createScspPreference(singletonCImpl));
          return v;
        case 3:
          // The containers manager needs only the shared scope. Elsewhere it is cast both to
          // AppContainersManager and to AppContainerDecorator, so both names refer to this one
          // object.
          v = new AppContainersManager((CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 4: {
          // Dispatchers.getDefault() gives the shared default dispatcher, and the null check
          // guards it. SupervisorJob(null) makes a root job with no parent. Their sum is the
          // scope's context, so coroutines launched in it run on the default dispatcher, and one
          // child's failure does not cancel the scope or its siblings. Every binding that takes a
          // CoroutineScope gets this one object, so cancelling it would stop work for all of them.
          CoroutineDispatcher dispatcher = Dispatchers.getDefault();
          Preconditions.checkNotNullFromProvides(dispatcher);
          v = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
          return v;
        }
        case 5:
          // RemoteApi takes eleven arguments. The network manager comes from
          // provideNetworkConnectionManager, which reads the cached NetworkConnectionManagerImpl,
          // so RemoteApi and the application's field share one manager. The DataStore and
          // LanguageManager are the same ones LocaleConfigReceiver gets.
          v = new RemoteApi((OAuth)SingletonCImpl.getOAuthProvider(singletonCImpl).get(), (TokenProvider)SingletonCImpl.getProvideTokenProvider(singletonCImpl).get(), (ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (ConnectionQuality)SingletonCImpl.getConnectionQualityImplProvider(singletonCImpl).get(), (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get(), (AppContainersManager)SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get(), (ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (AlertManager)SingletonCImpl.getAlertManagerProvider(singletonCImpl).get(), SingletonCImpl.provideNetworkConnectionManager(singletonCImpl), (DataStore)SingletonCImpl.getProvidePreferencesDataStoreProvider(singletonCImpl).get(), (LanguageManager)SingletonCImpl.getLanguageManagerProvider(singletonCImpl).get());
          return v;
        case 6: {
          // Builds OAuth from the context, a new ScspPreference and the cached
          // CustomConnectionBuilder (id 8). It is cached, so it is created once per component and
          // shared by RemoteApi, the token binding, ArdRequestController, LoggingManager,
          // CommandProcessor, IdpLoginService, LoginHandler and several view models.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          ScspPreference preference = SingletonCImpl.createScspPreference(singletonCImpl);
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
          // When isSkipIdpVersion() is false, the TokenProvider is the cached OAuth object itself,
          // so provideTokenProvider.get() and oAuthProvider.get() return the same instance. When
          // it is true, an OAuthTestImpl is returned instead. OAuth is fetched first in both
          // cases, so it is built even when it is replaced. DoubleCheck evaluates the flag only on
          // the first get().
          v = (OAuth)SingletonCImpl.getOAuthProvider(singletonCImpl).get();
          if (ExtensionsKt.isSkipIdpVersion()) {
            v = new OAuthTestImpl();
          }
          Preconditions.checkNotNullFromProvides(v);
          return v;
        case 10:
          // ConnectionQualityImpl gets its own new SystemClock. Being cached, it is made once per
          // component and shared by RemoteApi, ConnectionQualityStatus, CommandProcessor,
          // CoilImageInteractor, the settings fragment and MainActivity.
          v = new ConnectionQualityImpl(new SystemClock(), (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 11:
          // The first ApplicationStatus build runs through the scope (4), AppContainersManager (3)
          // and ConnConfig (2). Then ActionManager (12), which needs the overlay window manager
          // (13) and the columns observer (16), and finally PinManager (18) and IdpLoginManager
          // (19). The formatter managers and many interactors depend on this object.
          v = new ApplicationStatus((CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get(), (AppContainerDecorator)SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get(), (ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (ActionManager)SingletonCImpl.getActionManagerProvider(singletonCImpl).get(), (PinManager)SingletonCImpl.getPinManagerProvider(singletonCImpl).get(), (IdpLoginManager)SingletonCImpl.getIdpLoginManagerProvider(singletonCImpl).get());
          return v;
        case 12:
          // ActionManager shares the overlay window manager with PinManager, IdpLoginManager,
          // AlertManager and ToasterManager, since all of them read provider 13.
          v = new ActionManager((OverlayWindowManager)SingletonCImpl.getProvidesOverlayWindowManagerProvider(singletonCImpl).get(), (ColumnsConfigurationObserver)SingletonCImpl.getColumnsConfigurationObserverProvider(singletonCImpl).get());
          return v;
        case 13: {
          OverlayWindowManagerModule module = SingletonCImpl.getOverlayWindowManagerModule(singletonCImpl);
          ActivityLifecycleAwareInteractor interactor = (ActivityLifecycleAwareInteractor)SingletonCImpl.getActivityLifecycleAwareInteractorProvider(singletonCImpl).get();
          AppDesktopAsyncRunningNotifier notifier = (AppDesktopAsyncRunningNotifier)SingletonCImpl.getAppDesktopAsyncRunningNotifierProvider(singletonCImpl).get();
          CoroutineScope scope = (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get();
          // getClass() throws NullPointerException if the module were null. The window manager
          // itself is built without the module, from the three values fetched above.
          module.getClass();
          v = new DefaultOverlayWindowManager(interactor, notifier, scope);
          return v;
        }
        case 14: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          // This ActivityLifecycleAwareInteractor is also returned as the ThemeContextProvider
          // (case 21), so both bindings give the same object.
          v = new ActivityLifecycleAwareInteractor(context);
          return v;
        }
        case 15:
          v = new AppDesktopAsyncRunningNotifier((AppContainersManager)SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get(), (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 16: {
          ConfigurationChangedDispatcher dispatcher = (ConfigurationChangedDispatcher)SingletonCImpl.getConfigurationChangedDispatcherProvider(singletonCImpl).get();
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          // The dispatcher (id 17) is fetched before the context. CardTableMapper, ActionManager,
          // TableRowFormInteractor and SearchSelectConnectManager all share the observer built
          // here.
          v = new ColumnsConfigurationObserver(dispatcher, context);
          return v;
        }
        case 17:
          v = new ConfigurationChangedDispatcher();
          return v;
        case 18:
          // PinManager, and IdpLoginManager in the next case, take only the shared overlay window
          // manager.
          v = new PinManager((OverlayWindowManager)SingletonCImpl.getProvidesOverlayWindowManagerProvider(singletonCImpl).get());
          return v;
        case 19:
          v = new IdpLoginManager((OverlayWindowManager)SingletonCImpl.getProvidesOverlayWindowManagerProvider(singletonCImpl).get());
          return v;
        case 20:
          // The ThemeContextProvider passed here is, through case 21, the
          // ActivityLifecycleAwareInteractor singleton.
          v = new AlertManager((ThemeContextProvider)SingletonCImpl.getProvideThemeContextProvider(singletonCImpl).get(), (OverlayWindowManager)SingletonCImpl.getProvidesOverlayWindowManagerProvider(singletonCImpl).get(), (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 21:
          // Binds ThemeContextProvider to the existing ActivityLifecycleAwareInteractor rather
          // than to a new object. Providers 21 and 14 are both cached, so AlertManager and
          // everything that reads provider 14 see one interactor. The null check throws
          // NullPointerException if that provider ever yields null.
          v = (ActivityLifecycleAwareInteractor)SingletonCImpl.getActivityLifecycleAwareInteractorProvider(singletonCImpl).get();
          Preconditions.checkNotNullFromProvides(v);
          return v;
        case 22: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          // NetworkConnectionManagerImpl needs only the context. provideNetworkConnectionManager
          // and the application injector both read this cached instance.
          v = new NetworkConnectionManagerImpl(context);
          return v;
        }
        case 23: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          // Creates the preferences DataStore once; every reader of provider 23 gets this
          // instance.
          v = DataModule_ProvidePreferencesDataStoreFactory.createPreferencesDataStore(context);
          return v;
        }
        case 24: {
          DataStore dataStore = (DataStore)SingletonCImpl.getProvidePreferencesDataStoreProvider(singletonCImpl).get();
          CoroutineScope scope = (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get();
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          // LanguageManager receives the same DataStore and scope as every other consumer.
          // LocaleConfigReceiver, RemoteApi and MainActivity are given this cached manager.
          v = new LanguageManager(dataStore, scope, context);
          return v;
        }
        case 25:
          v = new ArdRequestController((AppContainerDecorator)SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get(), (ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (OAuth)SingletonCImpl.getOAuthProvider(singletonCImpl).get());
          return v;
        case 26:
          // BookCostCenterController takes eleven arguments, the first a new
          // OfflineControllerContextImpl. Its first build also triggers the local data source
          // (34), the formatters (36–38), WorkManager (39), ToasterManager (40),
          // GeolocationInteractor (41), the dynamic values handler (45), the cost center manager
          // (48) and AppResourceDataSource (47).
          v = new BookCostCenterController(SingletonCImpl.provideOfflineControllerContext(singletonCImpl), (BookCostCenterLocalDataSource)SingletonCImpl.getBookCostCenterLocalDataSourceProvider(singletonCImpl).get(), (DateTimeFormatterManager)SingletonCImpl.getDateTimeFormatterManagerProvider(singletonCImpl).get(), (DateFormatterManager)SingletonCImpl.getDateFormatterManagerImplProvider(singletonCImpl).get(), (TimeFormatterManager)SingletonCImpl.getTimeFormatterManagerProvider(singletonCImpl).get(), (WorkManager)SingletonCImpl.getProvideWorkManagerProvider(singletonCImpl).get(), (ToasterManager)SingletonCImpl.getToasterManagerProvider(singletonCImpl).get(), (GeolocationInteractor)SingletonCImpl.getGeolocationInteractorProvider(singletonCImpl).get(), (DynamicUserValuesHandler)SingletonCImpl.getDynamicUserValuesHandlerProvider(singletonCImpl).get(), (CostCenterValuesHandlerManager)SingletonCImpl.getCostCenterValuesHandlerManagerProvider(singletonCImpl).get(), (AppResourceDataSource)SingletonCImpl.getAppResourceDataSourceProvider(singletonCImpl).get());
          return v;
        case 27:
          // OnlineFormDataManager pulls in FirebaseConfig, ApplicationStatus, AutoDisableManager,
          // AppContainersManager, SenderImpl and the scope. OfflineFormDataManager (case 30) takes
          // it as an argument, so the online manager is always complete before the offline one
          // exists.
          v = new OnlineFormDataManager((FirebaseConfig)SingletonCImpl.getFirebaseConfigProvider(singletonCImpl).get(), (IApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (AutoDisableManager)SingletonCImpl.getAutoDisableManagerProvider(singletonCImpl).get(), (AppContainerDecorator)SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get(), (Sender)SingletonCImpl.getSenderImplProvider(singletonCImpl).get(), (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 28:
          v = new FirebaseConfig(SingletonCImpl.createScspPreference(singletonCImpl));
          return v;
        case 29:
          v = new AutoDisableManager((AppContainerDecorator)SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get(), (ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 30:
          // Needs the cached OnlineFormDataManager, so its first get() builds that manager too if
          // it is missing. It also takes the block container manager (31), SenderImpl and
          // AlertManager.
          v = new OfflineFormDataManager((OnlineFormDataManager)SingletonCImpl.getOnlineFormDataManagerProvider(singletonCImpl).get(), (AppContainerDecorator)SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get(), (Sender)SingletonCImpl.getSenderImplProvider(singletonCImpl).get(), (OfflineFormBlockContainerManager)SingletonCImpl.getOfflineFormBlockContainerManagerProvider(singletonCImpl).get(), (AlertManager)SingletonCImpl.getAlertManagerProvider(singletonCImpl).get());
          return v;
        case 31:
          v = new OfflineFormBlockContainerManager((AppContainerDecorator)SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get());
          return v;
        case 32:
          // SystemOfflineSince gets a new SystemClock, the connection quality status (33), the
          // shared DataStore and the scope.
          v = new SystemOfflineSince((ConnectionQualityStatus)SingletonCImpl.getConnectionQualityStatusProvider(singletonCImpl).get(), (DataStore)SingletonCImpl.getProvidePreferencesDataStoreProvider(singletonCImpl).get(), new SystemClock(), (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 33:
          v = new ConnectionQualityStatus((ConnectionQuality)SingletonCImpl.getConnectionQualityImplProvider(singletonCImpl).get());
          return v;
        case 34:
          // The DAO comes from createBookCostCenterDao, which reads the cached database (35). The
          // database is therefore built here if nothing has built it yet.
          v = new BookCostCenterLocalDataSource(SingletonCImpl.createBookCostCenterDao(singletonCImpl), (DataStore)SingletonCImpl.getProvidePreferencesDataStoreProvider(singletonCImpl).get());
          return v;
        case 35: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          // Builds the database from the context once. Every DAO read afterwards comes from this
          // one object.
          v = DataModule_ProvideDBFactory.provideDB(context);
          return v;
        }
        case 36:
          // The three formatter managers, ids 36 to 38, each take ApplicationStatus. It is typed
          // as ApplicationStatus here and as IApplicationStatus in the next two cases.
          v = new DateTimeFormatterManager((ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get());
          return v;
        case 37:
          v = new DateFormatterManagerImpl((IApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get());
          return v;
        case 38:
          v = new TimeFormatterManager((IApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get());
          return v;
        case 39: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          // WorkManager.getInstance(context) returns the process-wide WorkManager. The second null
          // check throws NullPointerException if it came back null.
          v = WorkManager.getInstance(context);
          Preconditions.checkNotNullFromProvides(v);
          return v;
        }
        case 40:
          // ToasterManager shares ApplicationStatus, AppContainersManager, the overlay window
          // manager and the scope with many other bindings.
          v = new ToasterManager((ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (AppContainerDecorator)SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get(), (OverlayWindowManager)SingletonCImpl.getProvidesOverlayWindowManagerProvider(singletonCImpl).get(), (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 41:
          // GeolocationInteractor receives the set of both geolocation providers and a new
          // DefaultGPSChecker. The interactor is cached, so the checker is created once through
          // this path.
          v = new GeolocationInteractor((PermissionsInteractor)SingletonCImpl.getPermissionsInteractorProvider(singletonCImpl).get(), SingletonCImpl.createGeolocationManager(singletonCImpl), (AlertManager)SingletonCImpl.getAlertManagerProvider(singletonCImpl).get(), SingletonCImpl.defaultGPSChecker(singletonCImpl));
          return v;
        case 42:
          // PermissionsInteractor gets the coroutine module's main dispatcher, the
          // ActivityLifecycleAwareInteractor and AlertManager. MainActivity and
          // ShowReportViewModel reuse it.
          v = new PermissionsInteractor(CoroutineModule_ProvidesMainDispatcherFactory.provideMainDispatcher(), (ActivityLifecycleAwareInteractor)SingletonCImpl.getActivityLifecycleAwareInteractorProvider(singletonCImpl).get(), (AlertManager)SingletonCImpl.getAlertManagerProvider(singletonCImpl).get());
          return v;
        case 43: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          v = new GooglePlayServicesGeolocationProvider(context);
          return v;
        }
        case 44: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          v = new NativeGeolocationProvider(context);
          return v;
        }
        case 45:
          // DynamicUserValuesHandler gets its own new SystemClock, the dynamic values data source
          // (46) backed by a database DAO, AppResourceDataSource (47) and SenderImpl.
          v = new DynamicUserValuesHandler((AppContainerDecorator)SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get(), (LocalDynamicUserValuesDataSource)SingletonCImpl.getProvideDynamicValuesDataSourceProvider(singletonCImpl).get(), (AppResourceDataSource)SingletonCImpl.getAppResourceDataSourceProvider(singletonCImpl).get(), new SystemClock(), (Sender)SingletonCImpl.getSenderImplProvider(singletonCImpl).get());
          return v;
        case 46:
          v = new DefaultLocalDynamicUserValuesDataSource(((SCSPDatabase)SingletonCImpl.getProvideDBProvider(singletonCImpl).get()).getDynamicUserValuesDao());
          return v;
        case 47:
          v = new AppResourceDataSource((ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (AppDesktopAsyncRunningNotifier)SingletonCImpl.getAppDesktopAsyncRunningNotifierProvider(singletonCImpl).get(), (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 48:
          // CostCenterValuesHandlerManager takes a new ScspPreference and the cost center data
          // source (49), whose DAO comes from the cached database.
          v = new CostCenterValuesHandlerManager((AppContainerDecorator)SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get(), SingletonCImpl.createScspPreference(singletonCImpl), (CostCenterValuesDataSource)SingletonCImpl.getProvideCostCenterValuesDataSourceProvider(singletonCImpl).get(), (ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (Sender)SingletonCImpl.getSenderImplProvider(singletonCImpl).get(), (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get());
          return v;
        case 49:
          v = new DefaultCostCenterValuesDataSource(((SCSPDatabase)SingletonCImpl.getProvideDBProvider(singletonCImpl).get()).getCostCenterValuesDao());
          return v;
        case 50:
          // Worker factory object for the BookingWorker entry, built around this provider like
          // case 0.
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$2(this);
          return v;
        case 51:
          // ClockTimeController takes the database directly rather than a data source, plus a new
          // OfflineControllerContextImpl, the three formatters, WorkManager and
          // GeolocationInteractor.
          v = new ClockTimeController(SingletonCImpl.provideOfflineControllerContext(singletonCImpl), (SCSPDatabase)SingletonCImpl.getProvideDBProvider(singletonCImpl).get(), (DateFormatterManager)SingletonCImpl.getDateFormatterManagerImplProvider(singletonCImpl).get(), (DateTimeFormatterManager)SingletonCImpl.getDateTimeFormatterManagerProvider(singletonCImpl).get(), (TimeFormatterManager)SingletonCImpl.getTimeFormatterManagerProvider(singletonCImpl).get(), (WorkManager)SingletonCImpl.getProvideWorkManagerProvider(singletonCImpl).get(), (GeolocationInteractor)SingletonCImpl.getGeolocationInteractorProvider(singletonCImpl).get());
          return v;
        case 52:
          // Each call builds a new delegate around a new widget.
          v = new WidgetUpdaterDelegate(new ClockTimeWidget());
          return v;
        case 53:
          // Worker factory that injectSCSPApplication registers under the ClockTimeWidgetWorker
          // name.
          v = new ClockTimeWidgetWorkerFactoryImpl(this);
          return v;
        case 54:
          // DataManagerProviderImpl gathers both form data managers and six controllers: generic
          // offline (55), clock time (51), book cost center (26), user menu (56), group time (62)
          // and group cost centre (65). Its first get() builds all of them, each with its own
          // OfflineControllerContextImpl.
          v = new DataManagerProviderImpl((IApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (OfflineFormDataManager)SingletonCImpl.getOfflineFormDataManagerProvider(singletonCImpl).get(), (OnlineFormDataManager)SingletonCImpl.getOnlineFormDataManagerProvider(singletonCImpl).get(), (GenericOfflineController)SingletonCImpl.getGenericOfflineControllerProvider(singletonCImpl).get(), (ClockTimeController)SingletonCImpl.getClockTimeControllerProvider(singletonCImpl).get(), (BookCostCenterController)SingletonCImpl.getBookCostCenterControllerProvider(singletonCImpl).get(), (FrameAreaUserMenuController)SingletonCImpl.getFrameAreaUserMenuControllerProvider(singletonCImpl).get(), (GroupActionsTimeController)SingletonCImpl.getGroupActionsTimeControllerProvider(singletonCImpl).get(), (GroupActionsCostCentreController)SingletonCImpl.getGroupActionsCostCentreControllerProvider(singletonCImpl).get());
          return v;
        case 55:
          v = new GenericOfflineController(SingletonCImpl.provideOfflineControllerContext(singletonCImpl));
          return v;
        case 56: {
          // The user menu controller combines a new OfflineControllerContextImpl, LoggingManager
          // (57), a new ScspPreference, the context, AlertManager, ClientsInteractor (58) and
          // ConnConfig. PinTimeoutInteractor, DataManagerProviderImpl and MainActivity receive
          // this cached controller.
          OfflineControllerContextImpl controllerContext = SingletonCImpl.provideOfflineControllerContext(singletonCImpl);
          LoggingManager loggingManager = (LoggingManager)SingletonCImpl.getLoggingManagerProvider(singletonCImpl).get();
          ScspPreference preference = SingletonCImpl.createScspPreference(singletonCImpl);
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          v = new FrameAreaUserMenuController(controllerContext, loggingManager, preference, context, (AlertManager)SingletonCImpl.getAlertManagerProvider(singletonCImpl).get(), (ClientsInteractor)SingletonCImpl.getClientsInteractorProvider(singletonCImpl).get(), (ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get());
          return v;
        }
        case 57: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          // LoggingManager receives a new AppContainerRepository from createAppContainerRepository
          // and a new ScspPreference. Both are made once, because the manager is cached.
          v = new LoggingManager(context, (OAuth)SingletonCImpl.getOAuthProvider(singletonCImpl).get(), (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get(), (AlertManager)SingletonCImpl.getAlertManagerProvider(singletonCImpl).get(), singletonCImpl.createAppContainerRepository(), (ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), SingletonCImpl.createScspPreference(singletonCImpl));
          return v;
        }
        case 58:
          // ClientsInteractor combines the static ClientsMapper.INSTANCE (59), ClientsDataSource
          // (60), the scope and the service point manager (61).
          v = new ClientsInteractor((ClientsMapper)SingletonCImpl.getClientsMapperProvider(singletonCImpl).get(), (ClientsDataSource)SingletonCImpl.getClientsDataSourceProvider(singletonCImpl).get(), (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get(), (AppServicePointManager)SingletonCImpl.getProvideAppServicePointManagerProvider(singletonCImpl).get());
          return v;
        case 59:
          v = ClientsMapper.INSTANCE;
          return v;
        case 60:
          v = new ClientsDataSource((ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get());
          return v;
        case 61:
          // Reads the service point manager from the current context of
          // AamDTOContextManager.INSTANCE at the first get() and caches it. The null check throws
          // NullPointerException if it is null at that moment. Later get() calls return the cached
          // manager without asking again.
          v = AamDTOContextManager.INSTANCE.getContext().getServicePointManager();
          Preconditions.checkNotNullFromProvides(v);
          return v;
        case 62:
          // GroupActionsTimeController takes a new OfflineControllerContextImpl, the group actions
          // data source (63), formatters, WorkManager, GeolocationInteractor and ToasterManager.
          v = new GroupActionsTimeController(SingletonCImpl.provideOfflineControllerContext(singletonCImpl), (GroupActionsLocalDataSource)SingletonCImpl.getGroupActionsLocalDataSourceProvider(singletonCImpl).get(), (DateFormatterManager)SingletonCImpl.getDateFormatterManagerImplProvider(singletonCImpl).get(), (WorkManager)SingletonCImpl.getProvideWorkManagerProvider(singletonCImpl).get(), (DateTimeFormatterManager)SingletonCImpl.getDateTimeFormatterManagerProvider(singletonCImpl).get(), (GeolocationInteractor)SingletonCImpl.getGeolocationInteractorProvider(singletonCImpl).get(), (ToasterManager)SingletonCImpl.getToasterManagerProvider(singletonCImpl).get());
          return v;
        case 63:
          v = new GroupActionsLocalDataSource((GroupActionsDAO)SingletonCImpl.getProvidesGroupActionsDAOProvider(singletonCImpl).get());
          return v;
        case 64:
          // The group actions DAO is read from the cached database once and then cached. The null
          // check throws NullPointerException if the database returns none.
          v = ((SCSPDatabase)SingletonCImpl.getProvideDBProvider(singletonCImpl).get()).getGroupActionsDao();
          Preconditions.checkNotNullFromProvides(v);
          return v;
        case 65:
          // Like BookCostCenterController, this controller takes the dynamic values handler, the
          // cost center manager and AppResourceDataSource. It uses the group actions data source
          // instead, and takes no TimeFormatterManager.
          v = new GroupActionsCostCentreController(SingletonCImpl.provideOfflineControllerContext(singletonCImpl), (GroupActionsLocalDataSource)SingletonCImpl.getGroupActionsLocalDataSourceProvider(singletonCImpl).get(), (DateTimeFormatterManager)SingletonCImpl.getDateTimeFormatterManagerProvider(singletonCImpl).get(), (DateFormatterManager)SingletonCImpl.getDateFormatterManagerImplProvider(singletonCImpl).get(), (WorkManager)SingletonCImpl.getProvideWorkManagerProvider(singletonCImpl).get(), (GeolocationInteractor)SingletonCImpl.getGeolocationInteractorProvider(singletonCImpl).get(), (ToasterManager)SingletonCImpl.getToasterManagerProvider(singletonCImpl).get(), (DynamicUserValuesHandler)SingletonCImpl.getDynamicUserValuesHandlerProvider(singletonCImpl).get(), (CostCenterValuesHandlerManager)SingletonCImpl.getCostCenterValuesHandlerManagerProvider(singletonCImpl).get(), (AppResourceDataSource)SingletonCImpl.getAppResourceDataSourceProvider(singletonCImpl).get());
          return v;
        case 66:
          // Same construction as case 52, under a separate cached provider.
          // provideWidgetUpdaterDelegateProvider and widgetUpdaterDelegateProvider therefore give
          // two distinct delegates, each with its own ClockTimeWidget.
          v = new WidgetUpdaterDelegate(new ClockTimeWidget());
          return v;
        case 67:
          // Ids 67, 68 and 69 build the worker factories for GroupActionsBookCostCenterWorker,
          // GroupActionsClockTimeWorker and LoginWorker, each around this provider.
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4(this);
          return v;
        case 68:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5(this);
          return v;
        case 69:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6(this);
          return v;
        case 70: {
          SCSPDatabase database = (SCSPDatabase)SingletonCImpl.getProvideDBProvider(singletonCImpl).get();
          CoroutineScope scope = (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get();
          AppContainerDecorator decorator = (AppContainerDecorator)SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
          ApplicationStatus status = (ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
          AutoDisableManager autoDisableManager = (AutoDisableManager)SingletonCImpl.getAutoDisableManagerProvider(singletonCImpl).get();
          OfflineFormDataManager offlineFormDataManager = (OfflineFormDataManager)SingletonCImpl.getOfflineFormDataManagerProvider(singletonCImpl).get();
          OnlineFormDataManager onlineFormDataManager = (OnlineFormDataManager)SingletonCImpl.getOnlineFormDataManagerProvider(singletonCImpl).get();
          ConnConfig config = (ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get();
          ConnectionQuality quality = (ConnectionQuality)SingletonCImpl.getConnectionQualityImplProvider(singletonCImpl).get();
          LoggingManager loggingManager = (LoggingManager)SingletonCImpl.getLoggingManagerProvider(singletonCImpl).get();
          RemoteApi api = (RemoteApi)SingletonCImpl.getRemoteApiProvider(singletonCImpl).get();
          Sender sender = (Sender)SingletonCImpl.getSenderImplProvider(singletonCImpl).get();
          OAuth auth = (OAuth)SingletonCImpl.getOAuthProvider(singletonCImpl).get();
          ArdRequestController ardRequestController = (ArdRequestController)SingletonCImpl.getArdRequestControllerProvider(singletonCImpl).get();
          OfflineFormBlockContainerManager blockContainerManager = (OfflineFormBlockContainerManager)SingletonCImpl.getOfflineFormBlockContainerManagerProvider(singletonCImpl).get();
          AppDesktopAsyncRunningNotifier notifier = (AppDesktopAsyncRunningNotifier)SingletonCImpl.getAppDesktopAsyncRunningNotifierProvider(singletonCImpl).get();
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          // CommandProcessor takes twenty-three arguments. Its first get() builds, if missing, the
          // database, both form data managers, LoggingManager, RemoteApi, SenderImpl, OAuth,
          // ClientsInteractor, ToasterManager, NavigationRemoteInteractor (71) and
          // ServiceSenderImpl (72). NetworkConnectionManagerContextImpl,
          // SearchSelectConnectManager, MainActivity and two view models share it.
          v = new CommandProcessor(database, scope, decorator, status, autoDisableManager, offlineFormDataManager, onlineFormDataManager, config, quality, loggingManager, api, sender, auth, ardRequestController, blockContainerManager, notifier, context, (AlertManager)SingletonCImpl.getAlertManagerProvider(singletonCImpl).get(), (WorkManager)SingletonCImpl.getProvideWorkManagerProvider(singletonCImpl).get(), (ClientsInteractor)SingletonCImpl.getClientsInteractorProvider(singletonCImpl).get(), (ToasterManager)SingletonCImpl.getToasterManagerProvider(singletonCImpl).get(), (NavigationRemoteInteractor)SingletonCImpl.getNavigationRemoteInteractorProvider(singletonCImpl).get(), (ServiceSender)SingletonCImpl.getServiceSenderImplProvider(singletonCImpl).get());
          return v;
        }
        case 71:
          v = new NavigationRemoteInteractor((ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get());
          return v;
        case 72:
          // ServiceSenderImpl wraps the cached SenderImpl. The application's serviceSender field
          // and CommandProcessor get this object.
          v = new ServiceSenderImpl((Sender)SingletonCImpl.getSenderImplProvider(singletonCImpl).get());
          return v;
        case 73:
          // Worker factory for NotificationWorker. Like the others, injectSCSPApplication
          // registers it by its provider.
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$7(this);
          return v;
        case 74:
          // Api built on the token-carrying OkHttp client of id 75. The first use builds that
          // client and its TokenInterceptor, which in turn need OAuth and the TokenProvider.
          v = NetworkModule_CreateApiWithAuthFactory.createApiWithAuth((OkHttpClient) SingletonCImpl.getProvideOkhttpTokenProvider(singletonCImpl).get());
          return v;
        case 75:
          // buildClientWithToken gets a new TokenInterceptor from createTokenInterceptor. Caching
          // makes this the only authenticated client per component.
          v = NetworkModule_ProvideOkhttpTokenFactory.buildClientWithToken(SingletonCImpl.createTokenInterceptor(singletonCImpl));
          return v;
        case 76:
          // Worker factory for TeardownWorker, the last of the eight worker entries.
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$8(this);
          return v;
        case 77:
          // NetworkConnectionManagerContextImpl needs CommandProcessor (70). Requesting it from
          // injectSCSPApplication therefore builds the CommandProcessor tree during application
          // injection.
          v = new NetworkConnectionManagerContextImpl((ConnectionQuality)SingletonCImpl.getConnectionQualityImplProvider(singletonCImpl).get(), (Sender)SingletonCImpl.getSenderImplProvider(singletonCImpl).get(), (RemoteApi)SingletonCImpl.getRemoteApiProvider(singletonCImpl).get(), (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get(), (CommandProcessor)SingletonCImpl.getCommandProcessorProvider(singletonCImpl).get(), (AutoDisableManager)SingletonCImpl.getAutoDisableManagerProvider(singletonCImpl).get());
          return v;
        case 78: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
          Preconditions.checkNotNullFromProvides(ioDispatcher);
          CoroutineDispatcher mainDispatcher = CoroutineModule_ProvidesMainDispatcherFactory.provideMainDispatcher();
          // The dispatcher from Dispatchers.getIO() goes second and the module's main dispatcher third,
          // matching the variable names used here.
          v = new CoilImageInteractor(context, ioDispatcher, mainDispatcher, (DataManagerProvider)SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get(), (AppContainerDecorator)SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get(), (ConnectionQuality)SingletonCImpl.getConnectionQualityImplProvider(singletonCImpl).get());
          return v;
        }
        case 79:
          // PinTimeoutInteractor takes PinManager, the scope, the main dispatcher, a new
          // ScspPreference, ConnConfig and the user menu controller (56). Building it can
          // therefore build the offline controller context, LoggingManager and ClientsInteractor.
          v = new PinTimeoutInteractor((PinManager)SingletonCImpl.getPinManagerProvider(singletonCImpl).get(), (CoroutineScope)SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get(), CoroutineModule_ProvidesMainDispatcherFactory.provideMainDispatcher(), SingletonCImpl.createScspPreference(singletonCImpl), (ConnConfig)SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (FrameAreaUserMenuController)SingletonCImpl.getFrameAreaUserMenuControllerProvider(singletonCImpl).get());
          return v;
        case 80:
          // Ids 80 to 84, 87, 88, 90, 91, 96 and 98 build view-model factory objects around this
          // provider. Their providers are SingleCheck, and getStateFactory collects them.
          v = new FrameWorkspaceAreaAssistedFactoryImpl(this);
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
          // Id 85 is the status-group a11y model factory. createStatusGroupInteractor reads it;
          // getStateFactory does not.
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$14(this);
          return v;
        case 86: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Preconditions.checkNotNullFromProvides(context);
          // AccessibilityLabelsLocalDataSourceImpl needs only the context. Every a11y model built
          // in this component reads this one cached instance.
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
          // FavoriteButtonA11yModel is built once and cached. createAppButtonStateHolder passes it
          // into each new AppButtonMapper.
          v = new FavoriteButtonA11yModel((AccessibilityLabelsLocalDataSource)SingletonCImpl.getProvideAccessibilityLabelsLocalDataSourceProvider(singletonCImpl).get());
          return v;
        case 90:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$17(this);
          return v;
        case 91:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$18(this);
          return v;
        case 92:
          // DateIntervalManager needs ApplicationStatus and the date formatter. DateGanttMapper
          // and AppDateIntervalInteractor share it.
          v = new DateIntervalManager((ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (DateFormatterManager)SingletonCImpl.getDateFormatterManagerImplProvider(singletonCImpl).get());
          return v;
        case 93:
          // AppIntervalInteractorDispatcher has no dependencies. The time-of-day, minutes
          // duration, days duration, date and time interactors all receive this one cached
          // instance.
          v = new AppIntervalInteractorDispatcher();
          return v;
        case 94:
          v = new AppDateIntervalInteractor((AppDateIntervalMapper)SingletonCImpl.getAppDateIntervalMapperProvider(singletonCImpl).get(), (DataManagerProvider)SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get(), (DateFormatterManager)SingletonCImpl.getDateFormatterManagerImplProvider(singletonCImpl).get(), (DateIntervalManager)SingletonCImpl.getDateIntervalManagerProvider(singletonCImpl).get(), (AppContainerDecorator)SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get());
          return v;
        case 95:
          // The interval mapper wraps the static AppStatusMessageMapper.INSTANCE. So do the
          // mappers of ids 119, 152, 160, 206 and 209.
          v = new AppDateIntervalMapper(AppStatusMessageMapper.INSTANCE);
          return v;
        case 96:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$19(this);
          return v;
        case 97:
          // ToolbarInteractor needs only AppContainersManager. DailyCalendarInteractor and
          // HomeViewModel use this cached one.
          v = new ToolbarInteractor((AppContainersManager)SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get());
          return v;
        case 98:
          v = new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$20(this);
          return v;
        case 99:
          // IndividualCalendarInteractor takes its mapper from id 100, which get() builds in block
          // 1. A case here can depend on a higher id because lookups go through the fields.
          v = new IndividualCalendarInteractor((IndividualCalendarMapper)SingletonCImpl.getIndividualCalendarMapperProvider(singletonCImpl).get(), (DataManagerProvider)SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get(), (AppContainerDecorator)SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get(), (ApplicationStatus)SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get());
          return v;
        default:
          // Every id from 0 to 99 has a case above. Only an id outside that range passed to
          // createBinding directly ends here.
          throw new AssertionError(id);
        }
      }


            @Override
            public T get() {
                int id = this.id;
                // Provider ids are handled in blocks of one hundred.
                switch (id / 100) {
                // Ids 0 to 99 are handled by createBinding(). Java integer division truncates toward zero,
                // so ids -1 to -99 also land in this block.
                case 0:
                    // The cast to T is unchecked because of erasure. A wrong type surfaces as
                    // ClassCastException at the caller's own cast, such as the (ConnConfig) casts
                    // around the accessors.
                    return (T) createBinding();
                case 1:
                    switch (id) {
                        case 100: {
                            DateFormatterManager manager = (DateFormatterManager) SingletonCImpl.getDateFormatterManagerImplProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            // IndividualCalendarMapper takes the shared date formatter and the
                            // AppContainersManager, typed as its decorator interface.
                            return (T) new IndividualCalendarMapper(manager, decorator);
                        }

                        case 101: {
                            // Ids 101, 102 and 106 to 111 build factory objects around this
                            // SwitchingProvider, as in createBinding. SingleCheck caches each one.
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$21(this);
                        }

                        case 102: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$22(this);
                        }

                        case 103: {
                            TimeOfDayFormatterManager manager = (TimeOfDayFormatterManager) SingletonCImpl.getTimeOfDayFormatterManagerProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            TimeOfDayMapper mapper = (TimeOfDayMapper) SingletonCImpl.getTimeOfDayMapperProvider(singletonCImpl).get();
                            AppContainerRepository repository = singletonCImpl.createAppContainerRepository();
                            AppIntervalInteractorDispatcher dispatcher = (AppIntervalInteractorDispatcher) SingletonCImpl.getAppIntervalInteractorDispatcherProvider(singletonCImpl).get();
                            // A new AppContainerRepository is created here. AppTimeOfDayInteractor
                            // is cached, so that repository is created only once, for the
                            // interactor's first build.
                            return (T) new AppTimeOfDayInteractor(manager, provider, decorator, mapper, repository, dispatcher);
                        }

                        case 104: {
                            Object companion = TimeOfDayFormatterManager.Companion;
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            // TimeOfDayFormatterManager needs only the IApplicationStatus. The
                            // time-of-day mapper, interactor and interval formatter reuse this
                            // cached instance.
                            return (T) new TimeOfDayFormatterManager(status);
                        }

                        case 105: {
                            TimeOfDayFormatterManager manager = (TimeOfDayFormatterManager) SingletonCImpl.getTimeOfDayFormatterManagerProvider(singletonCImpl).get();
                            AppStatusMessageMapper mapper = AppStatusMessageMapper.INSTANCE;
                            AppInputTouchA11yModelProviderFactory factory = (AppInputTouchA11yModelProviderFactory) SingletonCImpl.getAppInputTouchA11yModelProviderFactoryProvider(singletonCImpl).get();
                            TimePickerA11yModelFactory timePickerFactory = (TimePickerA11yModelFactory) SingletonCImpl.getTimePickerA11yModelFactoryProvider(singletonCImpl).get();
                            // TimeOfDayMapper combines the formatter, the static status message
                            // mapper and the two SingleCheck a11y factories (106, 107).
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

                        case 112: {
                            AppChoiceItemMapper mapper = AppChoiceItemMapper.INSTANCE;
                            ApplicationStatus status = (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            AppContainerInteractor interactor = singletonCImpl.createAppContainerInteractor();
                            // AppChoiceItemInteractor is cached, so the AppContainerInteractor
                            // built for it here is made once and is not shared with any other
                            // binding.
                            return (T) new AppChoiceItemInteractor(mapper, status, interactor);
                        }

                        case 113: {
                            // Ids 113, 114, 116, 120 to 123 and 127 to 130 construct named factory
                            // implementations with this provider as their argument. All of them
                            // are SingleCheck.
                            return (T) new InfoIconTitleTextFactoryImpl(this);
                        }

                        case 114: {
                            return (T) new AppSelectMultiViewModelFactoryImpl(this);
                        }

                        case 115: {
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            // SelectMultiManager takes the IApplicationStatus.
                            // createAppSelectMultiStateHolder passes this cached manager to every
                            // new interactor.
                            return (T) new SelectMultiManager(status);
                        }

                        case 116: {
                            return (T) new AppTimeOfDayIntervalViewModelFactoryImpl(this);
                        }

                        case 117: {
                            TimeOfDayIntervalFormatterManager manager = (TimeOfDayIntervalFormatterManager) SingletonCImpl.getTimeOfDayIntervalFormatterManagerProvider(singletonCImpl).get();
                            TimeOfDayFormatterManager timeOfDayManager = (TimeOfDayFormatterManager) SingletonCImpl.getTimeOfDayFormatterManagerProvider(singletonCImpl).get();
                            DataManagerProviderImpl impl = (DataManagerProviderImpl) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            AppTimeOfDayIntervalMapper mapper = (AppTimeOfDayIntervalMapper) SingletonCImpl.getAppTimeOfDayIntervalMapperProvider(singletonCImpl).get();
                            // DataManagerProviderImpl is cast to its concrete class here, where
                            // other cases cast to DataManagerProvider. It is the same cached
                            // object either way.
                            return (T) new AppTimeOfDayIntervalInteractor(manager, timeOfDayManager, impl, decorator, mapper);
                        }

                        case 118: {
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            TimeOfDayFormatterManager manager = (TimeOfDayFormatterManager) SingletonCImpl.getTimeOfDayFormatterManagerProvider(singletonCImpl).get();
                            // TimeOfDayIntervalFormatterManager wraps the time-of-day formatter
                            // (104), so both work through one formatter instance.
                            return (T) new TimeOfDayIntervalFormatterManager(status, manager);
                        }

                        case 119: {
                            AppStatusMessageMapper mapper = AppStatusMessageMapper.INSTANCE;
                            return (T) new AppTimeOfDayIntervalMapper(mapper);
                        }

                        case 120: {
                            return (T) new AppDataLabelViewModelFactoryImpl(this);
                        }

                        case 121: {
                            return (T) new AppLabelViewModelFactoryImpl(this);
                        }

                        case 122: {
                            return (T) new AppInnerFormBandViewModelFactoryImpl(this);
                        }

                        case 123: {
                            return (T) new AppMinutesDurationViewModelFactoryImpl(this);
                        }

                        case 124: {
                            MinutesDurationMapper mapper = (MinutesDurationMapper) SingletonCImpl.getMinutesDurationMapperProvider(singletonCImpl).get();
                            MinutesDurationFormatterManager manager = (MinutesDurationFormatterManager) SingletonCImpl.getMinutesDurationFormatterManagerProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            AppIntervalInteractorDispatcher dispatcher = (AppIntervalInteractorDispatcher) SingletonCImpl.getAppIntervalInteractorDispatcherProvider(singletonCImpl).get();
                            // MinutesDurationInteractor takes the mapper (125) and the formatter
                            // (126). The mapper also reads the formatter, so both see the same
                            // cached object.
                            return (T) new MinutesDurationInteractor(mapper, manager, decorator, provider, dispatcher);
                        }

                        case 125: {
                            MinutesDurationFormatterManager manager = (MinutesDurationFormatterManager) SingletonCImpl.getMinutesDurationFormatterManagerProvider(singletonCImpl).get();
                            AppStatusMessageMapper mapper = AppStatusMessageMapper.INSTANCE;
                            AppInputTouchA11yModelProviderFactory factory = (AppInputTouchA11yModelProviderFactory) SingletonCImpl.getAppInputTouchA11yModelProviderFactoryProvider(singletonCImpl).get();
                            return (T) new MinutesDurationMapper(manager, mapper, factory);
                        }

                        case 126: {
                            ApplicationStatus status = (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            return (T) new MinutesDurationFormatterManager(status);
                        }

                        case 127: {
                            return (T) new AppTableRowStatusDetailViewModelFactoryImpl(this);
                        }

                        case 128: {
                            return (T) new BottomBarViewModelFactoryImpl(this);
                        }

                        case 129: {
                            return (T) new FrameEventListAreaViewModelFactoryImpl(this);
                        }

                        case 130: {
                            return (T) new AppPanelViewModelFactoryImpl(this);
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

                        case 134: {
                            ApplicationStatus status = (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            SoftKeyboardInteractor interactor = (SoftKeyboardInteractor) SingletonCImpl.getSoftKeyboardInteractorProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            CoroutineDispatcher dispatcher = CoroutineModule_ProvidesMainDispatcherFactory.provideMainDispatcher();
                            // The first NavigationInteractor get() builds ApplicationStatus if
                            // missing. Then it builds SoftKeyboardInteractor (135), which needs
                            // ActivityLifecycleAwareInteractor (14), then DataManagerProviderImpl
                            // and AppContainersManager, and finally takes the module's main
                            // dispatcher. Many view models and state holders share the resulting
                            // interactor.
                            return (T) new NavigationInteractor(status, interactor, provider, decorator, dispatcher);
                        }

                        case 135: {
                            ActivityLifecycleAwareInteractor interactor = (ActivityLifecycleAwareInteractor) SingletonCImpl.getActivityLifecycleAwareInteractorProvider(singletonCImpl).get();
                            return (T) new SoftKeyboardInteractor(interactor);
                        }

                        case 136: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$42(this);
                        }

                        case 137: {
                            SearchRepository repository = (SearchRepository) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            CoroutineScope scope = (CoroutineScope) SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get();
                            // The search filter interactor's first get() builds the whole search
                            // chain: repository (138), local source (139), dispatcher (140) with
                            // the one-element set from createSearchDataSourceWrapper, the
                            // book-cost-center search source (141) and the remote source (142).
                            return (T) new AppSearchFilterInteractor(repository, decorator, provider, scope);
                        }

                        case 138: {
                            SearchDataSource source = (SearchDataSource) SingletonCImpl.getLocalSearchDataSourceProvider(singletonCImpl).get();
                            SearchDataSource remoteSource = (SearchDataSource) SingletonCImpl.getRemoteSearchDataSourceProvider(singletonCImpl).get();
                            // SearchRepository takes the local source first and the remote one
                            // second. Both are typed as SearchDataSource, so the compiler would
                            // not catch the two being swapped.
                            return (T) new SearchRepository(source, remoteSource);
                        }

                        case 139: {
                            SearchDataSourceDispatcher dispatcher = (SearchDataSourceDispatcher) SingletonCImpl.getSearchDataSourceDispatcherProvider(singletonCImpl).get();
                            return (T) new LocalSearchDataSource(dispatcher);
                        }

                        case 140: {
                            Set<DispatchableSearchDataSource> dataSources = SingletonCImpl.createSearchDataSourceWrapper(singletonCImpl);
                            // The set from createSearchDataSourceWrapper holds one element, so
                            // this dispatcher is given only the book-cost-center search source.
                            return (T) new SearchDataSourceDispatcher(dataSources);
                        }

                        case 141: {
                            BookCostCenterLocalDataSource source = (BookCostCenterLocalDataSource) SingletonCImpl.getBookCostCenterLocalDataSourceProvider(singletonCImpl).get();
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            // The book-cost-center search source reads the same cached
                            // BookCostCenterLocalDataSource (34) that BookCostCenterController
                            // uses.
                            return (T) new BookCostCenterLocalSearchDataSource(source, status, decorator);
                        }

                        case 142: {
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            return (T) new RemoteSearchDataSource(provider);
                        }

                        case 143: {
                            AppTableFeaturesBandMapper mapper = SingletonCImpl.createAppTableFeaturesBandMapper(singletonCImpl);
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            AppContainerRepository repository = singletonCImpl.createAppContainerRepository();
                            // AppTableFeaturesBandInteractor receives a new mapper and a new
                            // repository only once, since the interactor is cached.
                            return (T) new AppTableFeaturesBandInteractor(mapper, provider, repository);
                        }

                        case 144: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$43(this);
                        }

                        case 145: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$44(this);
                        }

                        case 146: {
                            ColumnsConfigurationObserver observer = (ColumnsConfigurationObserver) SingletonCImpl.getColumnsConfigurationObserverProvider(singletonCImpl).get();
                            TableRowFormMapper mapper = (TableRowFormMapper) SingletonCImpl.getTableRowFormMapperProvider(singletonCImpl).get();
                            // TableRowFormInteractor pairs the shared columns observer with its
                            // cached mapper (147).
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

                        case 150: {
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            MinutesDurationIntervalManager manager = (MinutesDurationIntervalManager) SingletonCImpl.getMinutesDurationIntervalManagerProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            AppMinutesDurationIntervalMapper mapper = (AppMinutesDurationIntervalMapper) SingletonCImpl.getAppMinutesDurationIntervalMapperProvider(singletonCImpl).get();
                            // The minutes interval interactor takes the manager (151) and the
                            // mapper (152), both separate cached bindings, in the order provider,
                            // manager, decorator, mapper.
                            return (T) new MinutesDurationIntervalInteractor(provider, manager, decorator, mapper);
                        }

                        case 151: {
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            return (T) new MinutesDurationIntervalManager(status);
                        }

                        case 152: {
                            AppStatusMessageMapper mapper = AppStatusMessageMapper.INSTANCE;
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
                            // The days duration interactor's mapper (156) reads the same
                            // DaysDurationFormatterManager (155) that is passed here.
                            return (T) new AppDaysDurationInteractor(provider, manager, mapper, decorator, dispatcher);
                        }

                        case 155: {
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            return (T) new DaysDurationFormatterManager(status);
                        }

                        case 156: {
                            Object companion = DaysDurationMapper.Companion;
                            DaysDurationFormatterManager manager = (DaysDurationFormatterManager) SingletonCImpl.getDaysDurationFormatterManagerProvider(singletonCImpl).get();
                            AppStatusMessageMapper mapper = AppStatusMessageMapper.INSTANCE;
                            AppInputTouchA11yModelProviderFactory factory = (AppInputTouchA11yModelProviderFactory) SingletonCImpl.getAppInputTouchA11yModelProviderFactoryProvider(singletonCImpl).get();
                            // DaysDurationMapper shares the formatter, the static status message
                            // mapper and the input a11y factory (106) with the time-of-day and
                            // minutes mappers.
                            return (T) new DaysDurationMapper(manager, mapper, factory);
                        }

                        case 157: {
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
                            AppStatusMessageMapper mapper = AppStatusMessageMapper.INSTANCE;
                            return (T) new AppDaysDurationIntervalMapper(mapper);
                        }

                        case 161: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$49(this);
                        }

                        case 162: {
                            FlexibleCalendarMapper mapper = (FlexibleCalendarMapper) SingletonCImpl.getFlexibleCalendarMapperProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            ApplicationStatus status = (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            DateFormatterManager manager = (DateFormatterManager) SingletonCImpl.getDateFormatterManagerImplProvider(singletonCImpl).get();
                            return (T) new FlexibleCalendarInteractor(mapper, provider, status, manager);
                        }

                        case 163: {
                            DateFormatterManager manager = (DateFormatterManager) SingletonCImpl.getDateFormatterManagerImplProvider(singletonCImpl).get();
                            FlexibleCalendarA11yModel model = SingletonCImpl.flexibleCalendarA11yModel(singletonCImpl);
                            // A new FlexibleCalendarA11yModel is made here once, since the mapper
                            // itself is cached.
                            return (T) new FlexibleCalendarMapper(manager, model);
                        }

                        case 164: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$50(this);
                        }

                        case 165: {
                            // StatusBannerMapper has no dependencies. It is cached and shared by
                            // every AppBlockViewContainerMapper built per call.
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

                        case 172: {
                            ResourcesModule module = SingletonCImpl.getResourcesModule(singletonCImpl);
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
                            Preconditions.checkNotNullFromProvides(context);
                            // getClass() throws NullPointerException if the ResourcesModule were
                            // null. The colors object itself is built from the context alone.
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

                        case 177: {
                            AppSubmitBandMapper mapper = (AppSubmitBandMapper) SingletonCImpl.getAppSubmitBandMapperProvider(singletonCImpl).get();
                            // The submit band interactor takes its cached mapper (178), which is
                            // built from the application context.
                            return (T) new AppSubmitBandInteractor(mapper);
                        }

                        case 178: {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
                            Preconditions.checkNotNullFromProvides(context);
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

                        case 185: {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
                            Preconditions.checkNotNullFromProvides(context);
                            AlertManager manager = (AlertManager) SingletonCImpl.getAlertManagerProvider(singletonCImpl).get();
                            AppContainersManager containersManager = (AppContainersManager) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            return (T) new AppAlertInteractor(context, manager, containersManager);
                        }

                        case 186: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$63(this);
                        }

                        case 187: {
                            DateFormatterManager manager = (DateFormatterManager) SingletonCImpl.getDateFormatterManagerImplProvider(singletonCImpl).get();
                            DayInfoSelectorA11yModel model = SingletonCImpl.dayInfoSelectorA11yModel(singletonCImpl);
                            // DayInfoSelectorMapper gets a new DayInfoSelectorA11yModel only once,
                            // because the mapper itself is cached.
                            return (T) new DayInfoSelectorMapper(manager, model);
                        }

                        case 188: {
                            AppDateMapper mapper = (AppDateMapper) SingletonCImpl.getAppDateMapperProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            DateFormatterManager manager = (DateFormatterManager) SingletonCImpl.getDateFormatterManagerImplProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            AppIntervalInteractorDispatcher dispatcher = (AppIntervalInteractorDispatcher) SingletonCImpl.getAppIntervalInteractorDispatcherProvider(singletonCImpl).get();
                            // AppDateInteractor shares AppIntervalInteractorDispatcher (93) with
                            // the other time-based interactors and takes its mapper from id 189.
                            return (T) new AppDateInteractor(mapper, decorator, manager, provider, dispatcher);
                        }

                        case 189: {
                            DateFormatterManager manager = (DateFormatterManager) SingletonCImpl.getDateFormatterManagerImplProvider(singletonCImpl).get();
                            AppStatusMessageMapper mapper = AppStatusMessageMapper.INSTANCE;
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
                            AppContainerRepository repository = singletonCImpl.createAppContainerRepository();
                            // The donut chart interactor receives one AppContainerRepository,
                            // created on its first build.
                            return (T) new AppTableDashboardDonutChartInteractor(mapper, repository);
                        }

                        case 195: {
                            return (T) AppTableDashboardDonutChartMapper.INSTANCE;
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
                            // Id 199, the checkbox view-model factory, is the last id in block 1.
                            // Id 200 falls in block 2, because 200 / 100 is 2.
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$67(this);
                        }

                        default: {
                            // Every id from 100 to 199 has a case, so this is reached only if an
                            // id in that range is given no case.
                            throw new AssertionError(id);
                        }
                    }
                // Block for ids 200 to 299, with cases for 200 to 253. For example, 253 / 100 is
                // 2, so id 253 lands here and builds AppStateContainerResourceManager. Id 254
                // would also land here but fall to the default and throw AssertionError(254).
                case 2:
                    switch (id) {
                        case 200: {
                            AppCheckBoxMapper mapper = (AppCheckBoxMapper) SingletonCImpl.getAppCheckBoxMapperProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            return (T) new AppCheckBoxInteractor(mapper, provider);
                        }

                        case 201: {
                            AppContainerInteractor interactor = singletonCImpl.createAppContainerInteractor();
                            InfoIconTitleTextMapper mapper = new InfoIconTitleTextMapper(interactor);
                            // AppCheckBoxMapper wraps a new InfoIconTitleTextMapper built over a
                            // new AppContainerInteractor. Both are made once, because the mapper
                            // is cached.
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
                            AppStatusMessageMapper mapper = AppStatusMessageMapper.INSTANCE;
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
                            AppStatusMessageMapper mapper = AppStatusMessageMapper.INSTANCE;
                            return (T) new AppDateTimeMapper(mapper);
                        }

                        case 210: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$72(this);
                        }

                        case 211: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$73(this);
                        }

                        case 212: {
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            CommandProcessor processor = (CommandProcessor) SingletonCImpl.getCommandProcessorProvider(singletonCImpl).get();
                            AppContainerDecorator decorator = (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
                            ColumnsConfigurationObserver observer = (ColumnsConfigurationObserver) SingletonCImpl.getColumnsConfigurationObserverProvider(singletonCImpl).get();
                            // SearchSelectConnectManager needs CommandProcessor. Its first get()
                            // builds the CommandProcessor tree if that does not exist yet.
                            return (T) new SearchSelectConnectManager(status, provider, processor, decorator, observer);
                        }

                        case 213: {
                            SearchSelectConnectManager manager = (SearchSelectConnectManager) SingletonCImpl.getSearchSelectConnectManagerProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            AppSearchSelectMapper mapper = (AppSearchSelectMapper) SingletonCImpl.getAppSearchSelectMapperProvider(singletonCImpl).get();
                            // Both search-select interactors, ids 213 and 218, receive this same
                            // cached SearchSelectConnectManager.
                            return (T) new AppSearchSelectInteractor(manager, provider, mapper);
                        }

                        case 214: {
                            AppStatusMessageMapper mapper = AppStatusMessageMapper.INSTANCE;
                            SearchSelectA11yModelFactory factory = (SearchSelectA11yModelFactory) SingletonCImpl.getSearchSelectA11yModelFactoryProvider(singletonCImpl).get();
                            return (T) new AppSearchSelectMapper(mapper, factory);
                        }

                        case 215: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$74(this);
                        }

                        case 216: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$75(this);
                        }

                        case 217: {
                            return (T) new SearchSelectAccountConnectManager();
                        }

                        case 218: {
                            SearchSelectConnectManager manager = (SearchSelectConnectManager) SingletonCImpl.getSearchSelectConnectManagerProvider(singletonCImpl).get();
                            DataManagerProvider provider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
                            AppSearchSelectAccountMapper mapper = (AppSearchSelectAccountMapper) SingletonCImpl.getAppSearchSelectAccountMapperProvider(singletonCImpl).get();
                            // Like id 213, this interactor takes the SearchSelectConnectManager of
                            // id 212. Its mapper (219) uses the account a11y factory (220).
                            return (T) new AppSearchSelectAccountInteractor(manager, provider, mapper);
                        }

                        case 219: {
                            AppStatusMessageMapper mapper = AppStatusMessageMapper.INSTANCE;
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
                            // Ids 223, 227 and 236 return static INSTANCE mappers, so every
                            // consumer gets that one object whatever the wrapper does.
                            return (T) AppKeyFigureWidgetMapper.INSTANCE;
                        }

                        case 224: {
                            return (T) new DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$79(this);
                        }

                        case 225: {
                            return (T) new AppTableKeyFigureMapper();
                        }

                        case 226: {
                            // Ids 226, 228 to 231, 233, 235 and 237 to 240 construct named factory
                            // implementations with this provider as their argument.
                            return (T) new AppTableRowKeyFigureAssistedFactoryImpl(this);
                        }

                        case 227: {
                            return (T) AppTableRowKeyFigureMapper.INSTANCE;
                        }

                        case 228: {
                            return (T) new InfoHistoryViewModelAssistedFactoryImpl(this);
                        }

                        case 229: {
                            return (T) new InfoIconTitleTextActionAssistedFactoryImpl(this);
                        }

                        case 230: {
                            return (T) new InfoIconTitleTextAssistedFactoryImpl(this);
                        }

                        case 231: {
                            return (T) new InfoEmployeeAssistedFactoryImpl(this);
                        }

                        case 232: {
                            OnlineFormDataManager manager = (OnlineFormDataManager) SingletonCImpl.getOnlineFormDataManagerProvider(singletonCImpl).get();
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            ConnConfig config = (ConnConfig) SingletonCImpl.getConnConfigProvider(singletonCImpl).get();
                            RemoteApi api = (RemoteApi) SingletonCImpl.getRemoteApiProvider(singletonCImpl).get();
                            // DeputyManager combines OnlineFormDataManager, ApplicationStatus,
                            // ConnConfig and RemoteApi. InfoEmployeeInteractor, DeputyInteractor
                            // and StatusBarInteractor share it.
                            return (T) new DeputyManager(manager, status, config, api);
                        }

                        case 233: {
                            return (T) new InfoTimeTableEntryAssistedFactoryImpl(this);
                        }

                        case 234: {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
                            Preconditions.checkNotNullFromProvides(context);
                            // InfoTimeTableEntryMapper needs only the context.
                            // infoTimeTableEntryInteractor reuses this cached mapper for each new
                            // interactor.
                            return (T) new InfoTimeTableEntryMapper(context);
                        }

                        case 235: {
                            return (T) new InfoElementFromToAssistedFactoryImpl(this);
                        }

                        case 236: {
                            return (T) InfoElementFromToMapper.INSTANCE;
                        }

                        case 237: {
                            return (T) new InfoElementSingleDayAssistedFactoryImpl(this);
                        }

                        case 238: {
                            return (T) new AppStatusMessageAssistedFactoryImpl(this);
                        }

                        case 239: {
                            return (T) new OverlayIconAssistedFactoryImpl(this);
                        }

                        case 240: {
                            return (T) new GhostViewModelArgFactoryImpl(this);
                        }

                        case 241: {
                            return (T) new GuiComponentFactory();
                        }

                        case 242: {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
                            Preconditions.checkNotNullFromProvides(context);
                            // IconFontManager is built from the context. IconFontView injection
                            // and MainActivity get this one cached manager.
                            return (T) new IconFontManager(context);
                        }

                        case 243: {
                            ActivityLifecycleAwareInteractor interactor = (ActivityLifecycleAwareInteractor) SingletonCImpl.getActivityLifecycleAwareInteractorProvider(singletonCImpl).get();
                            OAuth auth = (OAuth) SingletonCImpl.getOAuthProvider(singletonCImpl).get();
                            // IdpLoginService takes ActivityLifecycleAwareInteractor and the
                            // cached OAuth. LoadingViewModel and MainActivity receive it.
                            return (T) new IdpLoginService(interactor, auth);
                        }

                        case 244: {
                            AppContainerInteractor interactor = singletonCImpl.createAppContainerInteractor();
                            // AnchorPositionInteractor gets one AppContainerInteractor, made when
                            // it is first built.
                            return (T) new AnchorPositionInteractor(interactor);
                        }

                        case 245: {
                            OAuth auth = (OAuth) SingletonCImpl.getOAuthProvider(singletonCImpl).get();
                            TokenProvider provider = (TokenProvider) SingletonCImpl.getProvideTokenProvider(singletonCImpl).get();
                            NetworkConnectionManager manager = SingletonCImpl.provideNetworkConnectionManager(singletonCImpl);
                            // LoginHandler receives OAuth, the TokenProvider (possibly the same
                            // object, see case 9) and the network manager through
                            // provideNetworkConnectionManager.
                            return (T) new LoginHandler(auth, provider, manager);
                        }

                        case 246: {
                            RemoteDataSource source = SingletonCImpl.createRemoteDataSource(singletonCImpl);
                            ExceptionFactory factory = (ExceptionFactory) SingletonCImpl.getExceptionFactoryProvider(singletonCImpl).get();
                            ConnConfig config = (ConnConfig) SingletonCImpl.getConnConfigProvider(singletonCImpl).get();
                            // RegisterRepository pairs a new RemoteDataSource over the plain Api
                            // (247) with ExceptionFactory (249) and ConnConfig.
                            return (T) new RegisterRepository(source, factory, config);
                        }

                        case 247: {
                            return (T) NetworkModule_CreateApiFactory.createApi((OkHttpClient) SingletonCImpl.getProvideOkhttpProvider(singletonCImpl).get());
                        }

                        case 248: {
                            // buildClient takes no arguments, so this client has no
                            // TokenInterceptor. Only the Api of id 247 is built on it.
                            return (T) NetworkModule_ProvideOkhttpFactory.buildClient();
                        }

                        case 249: {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
                            Preconditions.checkNotNullFromProvides(context);
                            return (T) new ExceptionFactory(context);
                        }

                        case 250: {
                            Object companion = CompanyIdRepository.Companion;
                            ConnConfig config = (ConnConfig) SingletonCImpl.getConnConfigProvider(singletonCImpl).get();
                            MDMConfigurationDataSource source = (MDMConfigurationDataSource) SingletonCImpl.getMDMConfigurationDataSourceProvider(singletonCImpl).get();
                            // CompanyIdRepository needs ConnConfig and MDMConfigurationDataSource
                            // (251), which in turn needs the authenticator (252).
                            return (T) new CompanyIdRepository(config, source);
                        }

                        case 251: {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
                            Preconditions.checkNotNullFromProvides(context);
                            ActivityLifecycleAwareInteractor interactor = (ActivityLifecycleAwareInteractor) SingletonCImpl.getActivityLifecycleAwareInteractorProvider(singletonCImpl).get();
                            MDMConfigurationAuthenticator authenticator = (MDMConfigurationAuthenticator) SingletonCImpl.getProviderAuthenticatorProvider(singletonCImpl).get();
                            CoroutineScope scope = (CoroutineScope) SingletonCImpl.getProvidesCoroutineScopeProvider(singletonCImpl).get();
                            // MDMConfigurationDataSource takes the context,
                            // ActivityLifecycleAwareInteractor, the authenticator and the shared
                            // scope.
                            return (T) new MDMConfigurationDataSource(context, interactor, authenticator, scope);
                        }

                        case 252: {
                            MDMConfigurationModule.INSTANCE.getClass();
                            return (T) new MDMConfigurationAuthenticatorImpl();
                        }

                        case 253: {
                            IApplicationStatus status = (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
                            // The last binding, id 253. ScspViewModel receives this cached
                            // AppStateContainerResourceManager.
                            return (T) new AppStateContainerResourceManager(status);
                        }

                        default: {
                            throw new AssertionError(id);
                        }
                    }
                default:
                    // Any id where id / 100 is 3 or more, or -1 or less, ends here with
                    // AssertionError(id).
                    throw new AssertionError(id);
                }
            }
    }
  }

  /**
   * Component for a retained activity. It holds the singleton component and one cached
   * RetainedLifecycleImpl, and creates activity builders that pass both on.
   */
  public static final class ActivityRetainedCImpl extends SCSPApplication_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private Provider provideActivityRetainedLifecycleProvider;

    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        // The id is always 0, so get() can only build a RetainedLifecycleImpl.
        this.id = 0;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: {
            return (T) new RetainedLifecycleImpl();
          }
          default: throw new AssertionError(id);
        }
      }
    }

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck makes getActivityRetainedLifecycle() return one lifecycle per
      // ActivityRetainedCImpl. Two retained components get two lifecycles.
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, this));
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      // A new ActivityCBuilder on each call, holding this retained component. Every activity
      // component built from it shares the retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle. The first call creates it.
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * Service-scoped component with no providers of its own. It only injects the push handler from
   * singleton bindings.
   */
  public static final class ServiceCImpl extends SCSPApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final void injectPushNotificationHandler(PushNotificationHandler pushNotificationHandler) {
      // The handler gets the cached FirebaseConfig and WorkManager, the same objects the rest of
      // the app uses.
      pushNotificationHandler.firebaseConfig = (FirebaseConfig) SingletonCImpl.getFirebaseConfigProvider(singletonCImpl).get();
      pushNotificationHandler.workManager = (WorkManager) SingletonCImpl.getProvideWorkManagerProvider(singletonCImpl).get();
    }
  }

  /**
   * One component per view model creation, holding the SavedStateHandle given to its builder. Its
   * fourteen providers are not wrapped in DoubleCheck or SingleCheck, so each get() builds a new
   * view model.
   */
  public static final class ViewModelCImpl extends SCSPApplication_HiltComponents.ViewModelC {

    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Only HomeViewModel, case 3, reads this handle.
     */
    private final SavedStateHandle savedStateHandle;

    private Provider clientSelectionViewModelProvider;

    private Provider datePickerViewModelProvider;

    private Provider deputyViewModelProvider;

    private Provider homeViewModelProvider;

    private Provider loadingViewModelProvider;

    private Provider logoutViewModelProvider;

    private Provider monthPickerViewModelProvider;

    private Provider pinViewModelProvider;

    private Provider popOverViewModelProvider;

    private Provider registerViewModelProvider;

    private Provider scspViewModelProvider;

    private Provider showReportViewModelProvider;

    private Provider statusBarViewModelProvider;

    private Provider urlViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      // Ids 0 to 13 follow the alphabetical order of the view model class names, the same order as
      // the keys in getHiltViewModelMap.
      clientSelectionViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, this, 0);
      datePickerViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, this, 1);
      deputyViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, this, 2);
      homeViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, this, 3);
      loadingViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, this, 4);
      logoutViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, this, 5);
      monthPickerViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, this, 6);
      pinViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, this, 7);
      popOverViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, this, 8);
      registerViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, this, 9);
      scspViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, this, 10);
      showReportViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, this, 11);
      statusBarViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, this, 12);
      urlViewModelProvider = new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, this, 13);
    }

    public static SavedStateHandle getSavedStateHandle(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.savedStateHandle;
    }

    /**
     * A new DeputyInteractor on each call, over the shared ApplicationStatus and DeputyManager.
     */
    public static DeputyInteractor createDeputyInteractor(ViewModelCImpl viewModelCImpl) {
      return new DeputyInteractor((ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(viewModelCImpl.singletonCImpl).get(), (DeputyManager) SingletonCImpl.getDeputyManagerProvider(viewModelCImpl.singletonCImpl).get());
    }

    public static MeasurementInteractor createMeasurementInteractor(ViewModelCImpl viewModelCImpl) {
      return new MeasurementInteractor((ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(viewModelCImpl.singletonCImpl).get());
    }

    /**
     * A new RegisterInteractor and RegisterMapper on each call. Its nine arguments include the
     * cached RegisterRepository, OAuth, TokenProvider, CompanyIdRepository and scope.
     */
    public static RegisterInteractor createRegisterInteractor(ViewModelCImpl viewModelCImpl) {
      return new RegisterInteractor((RegisterRepository) SingletonCImpl.getRegisterRepositoryProvider(viewModelCImpl.singletonCImpl).get(), new RegisterMapper(), (ConnConfig) SingletonCImpl.getConnConfigProvider(viewModelCImpl.singletonCImpl).get(), (OAuth) SingletonCImpl.getOAuthProvider(viewModelCImpl.singletonCImpl).get(), (TokenProvider) SingletonCImpl.getProvideTokenProvider(viewModelCImpl.singletonCImpl).get(), (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(viewModelCImpl.singletonCImpl).get(), (AlertManager) SingletonCImpl.getAlertManagerProvider(viewModelCImpl.singletonCImpl).get(), (CompanyIdRepository) SingletonCImpl.getCompanyIdRepositoryProvider(viewModelCImpl.singletonCImpl).get(), (CoroutineScope) SingletonCImpl.getProvidesCoroutineScopeProvider(viewModelCImpl.singletonCImpl).get());
    }

    /**
     * A new StatusBarInteractor with a new repository on each call. HomeViewModel,
     * RegisterViewModel, ScspViewModel and StatusBarViewModel each build one, so they share no
     * status bar interactor.
     */
    public static StatusBarInteractor createStatusBarInteractor(ViewModelCImpl viewModelCImpl) {
      return new StatusBarInteractor(SingletonCImpl.createStatusBarRepository(viewModelCImpl.singletonCImpl), StatusBarModelMapper.INSTANCE, (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(viewModelCImpl.singletonCImpl).get(), (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(viewModelCImpl.singletonCImpl).get(), (DeputyManager) SingletonCImpl.getDeputyManagerProvider(viewModelCImpl.singletonCImpl).get(), (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(viewModelCImpl.singletonCImpl).get(), (ConnectionQualityStatus) SingletonCImpl.getConnectionQualityStatusProvider(viewModelCImpl.singletonCImpl).get(), (LoggingManager) SingletonCImpl.getLoggingManagerProvider(viewModelCImpl.singletonCImpl).get());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Fourteen string keys, matching the size hint. buildOrThrow throws IllegalArgumentException
      // on a duplicate name. LazyClassKeyMap lets the map be looked up by class while storing
      // class names as strings.
      ImmutableMap.Builder<String, javax.inject.Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(14);
      builder.put("com.quavodex.ses.scspt.ui.clientSelection.ClientSelectionViewModel", clientSelectionViewModelProvider);
      builder.put("com.quavodex.ses.scspt.ui.datePicker.DatePickerViewModel", datePickerViewModelProvider);
      builder.put("com.quavodex.ses.scspt.ui.deputy.DeputyViewModel", deputyViewModelProvider);
      builder.put("com.quavodex.ses.scspt.ui.home.HomeViewModel", homeViewModelProvider);
      builder.put("com.quavodex.ses.scspt.ui.register.loading.LoadingViewModel", loadingViewModelProvider);
      builder.put("com.quavodex.ses.scspt.ui.logout.LogoutViewModel", logoutViewModelProvider);
      builder.put("com.quavodex.ses.scspt.layout.components.calendarNav.MonthPickerViewModel", monthPickerViewModelProvider);
      builder.put("com.quavodex.ses.scspt.ui.pin.PinViewModel", pinViewModelProvider);
      builder.put("com.quavodex.ses.scspt.ui.home.PopOverViewModel", popOverViewModelProvider);
      builder.put("com.quavodex.ses.scspt.ui.register.RegisterViewModel", registerViewModelProvider);
      builder.put("com.quavodex.ses.scspt.model.ScspViewModel", scspViewModelProvider);
      builder.put("com.quavodex.ses.scspt.ui.showReport.ShowReportViewModel", showReportViewModelProvider);
      builder.put("com.quavodex.ses.scspt.layout.components.statusBar.StatusBarViewModel", statusBarViewModelProvider);
      builder.put("com.quavodex.ses.scspt.ui.url.UrlViewModel", urlViewModelProvider);
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(builder.buildOrThrow());
    }

    /**
     * Provider for view models. It carries all three components, so each case can read singleton
     * providers and this view model component's helpers.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      // Each id builds the view model whose provider was created with it in the constructor above.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: {
            // ClientSelectionViewModel gets CommandProcessor, OnlineFormDataManager,
            // ClientsInteractor, NavigationInteractor, ConnConfig, PinTimeoutInteractor and a new
            // NavigationBarBackA11yModel.
            return (T) new ClientSelectionViewModel((CommandProcessor) SingletonCImpl.getCommandProcessorProvider(singletonCImpl).get(), (OnlineFormDataManager) SingletonCImpl.getOnlineFormDataManagerProvider(singletonCImpl).get(), (ClientsInteractor) SingletonCImpl.getClientsInteractorProvider(singletonCImpl).get(), (NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get(), (ConnConfig) SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (PinTimeoutInteractor) SingletonCImpl.getPinTimeoutInteractorProvider(singletonCImpl).get(), singletonCImpl.navigationBarBackA11yModel());
          }

          case 1: {
            return (T) new DatePickerViewModel((NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get(), (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get());
          }

          case 2: {
            return (T) new DeputyViewModel(ViewModelCImpl.createDeputyInteractor(viewModelCImpl), (NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get(), singletonCImpl.navigationBarBackA11yModel());
          }

          case 3: {
            // HomeViewModel is the only one given the SavedStateHandle. It also gets a new
            // AppContainerInteractor, MeasurementInteractor, StatusBarInteractor and
            // NavigationBarBackA11yModel; the rest comes from cached providers.
            return (T) new HomeViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), singletonCImpl.createAppContainerInteractor(), ViewModelCImpl.createMeasurementInteractor(viewModelCImpl), (NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get(), (NavigationRemoteInteractor) SingletonCImpl.getNavigationRemoteInteractorProvider(singletonCImpl).get(), ViewModelCImpl.createStatusBarInteractor(viewModelCImpl), (ToolbarInteractor) SingletonCImpl.getToolbarInteractorProvider(singletonCImpl).get(), singletonCImpl.navigationBarBackA11yModel(), (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get());
          }

          case 4: {
            // LoadingViewModel takes twelve arguments, among them a new ScspPreference and the
            // network manager through provideNetworkConnectionManager.
            return (T) new LoadingViewModel((TokenProvider) SingletonCImpl.getProvideTokenProvider(singletonCImpl).get(), (OAuth) SingletonCImpl.getOAuthProvider(singletonCImpl).get(), (ConnConfig) SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (LoginHandler) SingletonCImpl.getLoginHandlerProvider(singletonCImpl).get(), (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), SingletonCImpl.createScspPreference(singletonCImpl), (NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get(), (ActivityLifecycleAwareInteractor) SingletonCImpl.getActivityLifecycleAwareInteractorProvider(singletonCImpl).get(), (AlertManager) SingletonCImpl.getAlertManagerProvider(singletonCImpl).get(), (ClientsInteractor) SingletonCImpl.getClientsInteractorProvider(singletonCImpl).get(), SingletonCImpl.provideNetworkConnectionManager(singletonCImpl), (IdpLoginService) SingletonCImpl.getIdpLoginServiceProvider(singletonCImpl).get());
          }

          case 5: {
            // LogoutViewModel gets its own ScspPreference plus the shared OAuth and ConnConfig.
            return (T) new LogoutViewModel(SingletonCImpl.createScspPreference(singletonCImpl), (OAuth) SingletonCImpl.getOAuthProvider(singletonCImpl).get(), (ConnConfig) SingletonCImpl.getConnConfigProvider(singletonCImpl).get());
          }

          case 6: {
            // MonthPickerViewModel gets a new MonthPickerA11yModel each time it is built.
            return (T) new MonthPickerViewModel((NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get(), SingletonCImpl.monthPickerA11yModel(singletonCImpl));
          }

          case 7: {
            return (T) new PinViewModel(SingletonCImpl.createScspPreference(singletonCImpl), (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (ConnConfig) SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (AlertManager) SingletonCImpl.getAlertManagerProvider(singletonCImpl).get(), (PinTimeoutInteractor) SingletonCImpl.getPinTimeoutInteractorProvider(singletonCImpl).get(), singletonCImpl.navigationBarBackA11yModel());
          }

          case 8: {
            return (T) new PopOverViewModel((AnchorPositionInteractor) SingletonCImpl.getAnchorPositionInteractorProvider(singletonCImpl).get(), singletonCImpl.createAppContainerInteractor(), (NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get());
          }

          case 9: {
            // RegisterViewModel gets new RegisterInteractor and StatusBarInteractor objects from
            // this component's helpers.
            return (T) new RegisterViewModel(ViewModelCImpl.createRegisterInteractor(viewModelCImpl), (SoftKeyboardInteractor) SingletonCImpl.getSoftKeyboardInteractorProvider(singletonCImpl).get(), ViewModelCImpl.createStatusBarInteractor(viewModelCImpl), (LoggingManager) SingletonCImpl.getLoggingManagerProvider(singletonCImpl).get(), (AlertManager) SingletonCImpl.getAlertManagerProvider(singletonCImpl).get());
          }

          case 10: {
            // ScspViewModel takes twelve arguments. AppStateContainerResourceManager (253) and
            // CommandProcessor are cached, while the StatusBarInteractor, ScspPreference and
            // AppContainerInteractor are new.
            return (T) new ScspViewModel((IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get(), (AutoDisableManager) SingletonCImpl.getAutoDisableManagerProvider(singletonCImpl).get(), ViewModelCImpl.createStatusBarInteractor(viewModelCImpl), (AppStateContainerResourceManager) SingletonCImpl.getAppStateContainerResourceManagerProvider(singletonCImpl).get(), (CommandProcessor) SingletonCImpl.getCommandProcessorProvider(singletonCImpl).get(), SingletonCImpl.createScspPreference(singletonCImpl), (ConnConfig) SingletonCImpl.getConnConfigProvider(singletonCImpl).get(), (OAuth) SingletonCImpl.getOAuthProvider(singletonCImpl).get(), (TokenProvider) SingletonCImpl.getProvideTokenProvider(singletonCImpl).get(), singletonCImpl.createAppContainerInteractor(), (LoggingManager) SingletonCImpl.getLoggingManagerProvider(singletonCImpl).get(), (AlertManager) SingletonCImpl.getAlertManagerProvider(singletonCImpl).get());
          }

          case 11: {
            return (T) new ShowReportViewModel((ToasterManager) SingletonCImpl.getToasterManagerProvider(singletonCImpl).get(), singletonCImpl.createAppContainerInteractor(), (PermissionsInteractor) SingletonCImpl.getPermissionsInteractorProvider(singletonCImpl).get(), (NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get(), singletonCImpl.navigationBarBackA11yModel());
          }

          case 12: {
            return (T) new StatusBarViewModel(ViewModelCImpl.createStatusBarInteractor(viewModelCImpl));
          }

          case 13: {
            return (T) new UrlViewModel((NavigationInteractor) SingletonCImpl.getNavigationInteractorProvider(singletonCImpl).get(), singletonCImpl.navigationBarBackA11yModel());
          }

          // Ids above 13 or below 0 throw AssertionError. Adding a view model needs a field, an id
          // in the constructor, a case here and a key in both getHiltViewModelMap and
          // getViewModelKeys.
          default: throw new AssertionError(id);
        }
      }
    }
  }

    /**
     * Builds retained components from the singleton component. savedStateHandleHolder must be set
     * before build().
     */
    public static final class ActivityRetainedCBuilder implements SCSPApplication_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        // Public entry point; the int argument is not used.
        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int ignored) {
            this(singletonCImpl);
        }

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public final ActivityRetainedComponentBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolder) {
            // Accepts null here; build() then rejects it.
            this.savedStateHandleHolder = savedStateHandleHolder;
            return this;
        }

        @Override
        public final ActivityRetainedComponent build() {
            // Throws IllegalStateException if savedStateHandleHolder was never set or was null.
            // Each successful build() makes a new ActivityRetainedCImpl.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * Builds ServiceCImpl instances. A Service must be supplied through service() first.
     */
    public static final class ServiceCBuilder implements SCSPApplication_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        // Public entry point; the int argument is not used.
        public ServiceCBuilder(SingletonCImpl singletonCImpl, int ignored) {
            this(singletonCImpl);
        }

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public final ServiceComponentBuilder service(Service service) {
            // Objects.requireNonNull throws NullPointerException at once, so a null Service fails
            // here rather than in build().
            this.service = Objects.requireNonNull(service);
            return this;
        }

        @Override
        public final ServiceComponent build() {
            // The check can fail only when service() was never called; it then throws
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl);
        }
    }

    public static final class ViewWithFragmentCBuilder implements SCSPApplication_HiltComponents.ViewWithFragmentC.Builder {
        private SingletonCImpl singletonCImpl;

        private ActivityRetainedCImpl activityRetainedCImpl;

        private ActivityCImpl activityCImpl;

        private FragmentCImpl fragmentCImpl;

        private View view;
    }

    public static final class FragmentCBuilder implements SCSPApplication_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        public FragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public final FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Objects.requireNonNull(fragment);
            return this;
        }

        @Override
        public final FragmentComponent build() {
            // fragment() already rejects null with NullPointerException, so this throws
            // IllegalStateException only if fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }
    }

    public static final class ViewCBuilder implements SCSPApplication_HiltComponents.ViewC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        public ViewCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public final ViewComponentBuilder view(View view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public final ViewComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }
    }

    /**
     * Builds view model components. Both savedStateHandle and viewModelLifecycle must be set, or
     * build() throws IllegalStateException for the first one missing.
     */
    public static final class ViewModelCBuilder implements SCSPApplication_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        public ViewModelCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = viewModelLifecycle;
            return this;
        }

        @Override
        public final ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // Each build() makes a new ViewModelCImpl holding the handle given here.
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
        }
    }

    public static final class ActivityCBuilder implements SCSPApplication_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        public ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public final ActivityComponentBuilder activity(Activity activity) {
            this.activity = Objects.requireNonNull(activity);
            return this;
        }

        @Override
        public final ActivityComponent build() {
            // Each successful build() makes a new ActivityCImpl sharing the singleton and retained
            // components.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
        }
    }

    public static final class ViewWithFragmentCImpl extends SCSPApplication_HiltComponents.ViewWithFragmentC {
        private SingletonCImpl singletonCImpl;

        private ActivityRetainedCImpl activityRetainedCImpl;

        private ActivityCImpl activityCImpl;

        private FragmentCImpl fragmentCImpl;

        private ViewWithFragmentCImpl viewWithFragmentCImpl;
    }

    /**
     * Fragment-scoped component. It forwards view model factory lookup to its activity component
     * and injects fragments and action windows from singleton providers.
     */
    public static final class FragmentCImpl extends SCSPApplication_HiltComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        public FragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component, so a fragment uses the same view model keys and
            // a new ViewModelCBuilder tied to the same retained component.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public final void injectSettingsFragment(
            DeveloperSettingsActivity.SettingsFragment settingsFragment) {
          // The settings fragment receives the cached ConnectionQualityImpl that RemoteApi and
          // MainActivity also use.
          settingsFragment.connectionQuality = (ConnectionQuality) SingletonCImpl.getConnectionQualityImplProvider(singletonCImpl).get();
        }

        @Override
        public final void injectActionPopOverWindow(ActionPopOverWindow actionPopOverWindow) {
          // Both action window injectors set the three ActionWindow fields the same way. The
          // pop-over variant then adds AnchorPositionInteractor and ApplicationStatus through its
          // own injector.
          ActionWindow_MembersInjector.injectGuiComponentFactory(actionPopOverWindow,
                  (GuiComponentFactory) SingletonCImpl.getGuiComponentFactoryProvider(singletonCImpl).get());
          ActionWindow_MembersInjector.injectAppContainersManager(actionPopOverWindow,
                  (AppContainersManager) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get());
          ActionWindow_MembersInjector.injectDataManagerProvider(actionPopOverWindow,
                  (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get());
          ActionPopOverWindow_MembersInjector.injectAnchorPositionInteractor(actionPopOverWindow,
                  (AnchorPositionInteractor) SingletonCImpl.getAnchorPositionInteractorProvider(singletonCImpl).get());
          ActionPopOverWindow_MembersInjector.injectApplicationStatus(actionPopOverWindow,
                  (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get());
        }

        @Override
        public final void injectActionSheetWindow(ActionSheetWindow actionSheetWindow) {
          ActionWindow_MembersInjector.injectGuiComponentFactory(actionSheetWindow,
                  (GuiComponentFactory) SingletonCImpl.getGuiComponentFactoryProvider(singletonCImpl).get());
          ActionWindow_MembersInjector.injectAppContainersManager(actionSheetWindow,
                  (AppContainersManager) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get());
          ActionWindow_MembersInjector.injectDataManagerProvider(actionSheetWindow,
                  (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get());
        }

        @Override
        public final void injectPopOverFragment(PopOverFragment popOverFragment) {
          // PopOverFragment receives five cached objects. The ApplicationStatus is typed as
          // IApplicationStatus here but is the same instance MainActivity gets.
          PopOverFragment_MembersInjector.injectDataManagerProvider(popOverFragment,
                  (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get());
          PopOverFragment_MembersInjector.injectAppContainersManager(popOverFragment,
                  (AppContainersManager) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get());
          PopOverFragment_MembersInjector.injectApplicationStatus(popOverFragment,
                  (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get());
          PopOverFragment_MembersInjector.injectRemoteApi(popOverFragment,
                  (RemoteApi) SingletonCImpl.getRemoteApiProvider(singletonCImpl).get());
          PopOverFragment_MembersInjector.injectGuiComponentFactory(popOverFragment,
                  (GuiComponentFactory) SingletonCImpl.getGuiComponentFactoryProvider(singletonCImpl).get());
        }
    }

    /**
     * View-scoped component whose only task is injecting IconFontView.
     */
    public static final class ViewCImpl extends SCSPApplication_HiltComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        public ViewCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public final void injectIconFontView(IconFontView view) {
          // The view receives the cached IconFontManager (242), so all icon font views share one
          // manager.
          view.iconFontManager = (IconFontManager) SingletonCImpl.getIconFontManagerProvider(singletonCImpl).get();
        }
    }

    /**
     * Activity-scoped component. It injects MainActivity, supplies view model keys and factories,
     * and builds fragment and view components tied to the same retained component.
     */
    public static final class ActivityCImpl extends SCSPApplication_HiltComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        public ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public final void injectMainActivity(MainActivity instance) {
          // MainActivity gets twenty-six fields. Every one except scspPreference is the cached
          // instance from a provider; networkConnectionManager reaches its provider through
          // provideNetworkConnectionManager. Injection therefore builds any of those singletons
          // not yet created, including CommandProcessor.
          instance.applicationStatus = (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(singletonCImpl).get();
          instance.guiComponentFactory = (GuiComponentFactory) SingletonCImpl.getGuiComponentFactoryProvider(singletonCImpl).get();
          // Unlike the other fields, scspPreference is a new ScspPreference made for this activity
          // instance.
          instance.scspPreference = SingletonCImpl.createScspPreference(singletonCImpl);
          instance.oAuth = (OAuth) SingletonCImpl.getOAuthProvider(singletonCImpl).get();
          instance.tokenProvider = (TokenProvider) SingletonCImpl.getProvideTokenProvider(singletonCImpl).get();
          instance.onlineFormDataManager = (OnlineFormDataManager) SingletonCImpl.getOnlineFormDataManagerProvider(singletonCImpl).get();
          instance.offlineFormDataManager = (OfflineFormDataManager) SingletonCImpl.getOfflineFormDataManagerProvider(singletonCImpl).get();
          instance.loggingManager = (LoggingManager) SingletonCImpl.getLoggingManagerProvider(singletonCImpl).get();
          instance.appContainersManager = (AppContainersManager) SingletonCImpl.getAppContainersManagerProvider(singletonCImpl).get();
          instance.connConfig = (ConnConfig) SingletonCImpl.getConnConfigProvider(singletonCImpl).get();
          instance.iconFontManager = (IconFontManager) SingletonCImpl.getIconFontManagerProvider(singletonCImpl).get();
          instance.remoteApi = (RemoteApi) SingletonCImpl.getRemoteApiProvider(singletonCImpl).get();
          instance.dataManagerProvider = (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(singletonCImpl).get();
          instance.frameAreaUserMenuController = (FrameAreaUserMenuController) SingletonCImpl.getFrameAreaUserMenuControllerProvider(singletonCImpl).get();
          instance.connectionQuality = (ConnectionQuality) SingletonCImpl.getConnectionQualityImplProvider(singletonCImpl).get();
          instance.commandProcessor = (CommandProcessor) SingletonCImpl.getCommandProcessorProvider(singletonCImpl).get();
          instance.permissionsInteractor = (PermissionsInteractor) SingletonCImpl.getPermissionsInteractorProvider(singletonCImpl).get();
          instance.alertManager = (AlertManager) SingletonCImpl.getAlertManagerProvider(singletonCImpl).get();
          instance.networkConnectionManager = SingletonCImpl.provideNetworkConnectionManager(singletonCImpl);
          instance.clientsInteractor = (ClientsInteractor) SingletonCImpl.getClientsInteractorProvider(singletonCImpl).get();
          instance.pinTimeoutInteractor = (PinTimeoutInteractor) SingletonCImpl.getPinTimeoutInteractorProvider(singletonCImpl).get();
          instance.appDesktopAsyncRunningNotifier = (AppDesktopAsyncRunningNotifier) SingletonCImpl.getAppDesktopAsyncRunningNotifierProvider(singletonCImpl).get();
          instance.languageManager = (LanguageManager) SingletonCImpl.getLanguageManagerProvider(singletonCImpl).get();
          instance.dataStore = (DataStore) SingletonCImpl.getProvidePreferencesDataStoreProvider(singletonCImpl).get();
          instance.idpLoginService = (IdpLoginService) SingletonCImpl.getIdpLoginServiceProvider(singletonCImpl).get();
          instance.firebaseConfig = (FirebaseConfig) SingletonCImpl.getFirebaseConfigProvider(singletonCImpl).get();
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds the key map and a new ViewModelCBuilder on every call, then hands both to the
            // internal factory.
            Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
            ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // A new builder on each call. It needs both savedStateHandle and viewModelLifecycle
            // before build().
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public final FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public final ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Eight of the fourteen keys are gathered here. Three come from the KeyModule
            // provide() calls of MonthPickerViewModel, ScspViewModel and StatusBarViewModel; the
            // rest are literal class names.
            String[] lastKeys = {MonthPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    "com.quavodex.ses.scspt.ui.pin.PinViewModel", "com.quavodex.ses.scspt.ui.home.PopOverViewModel",
                    "com.quavodex.ses.scspt.ui.register.RegisterViewModel",
                    ScspViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    "com.quavodex.ses.scspt.ui.showReport.ShowReportViewModel",
                    StatusBarViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    "com.quavodex.ses.scspt.ui.url.UrlViewModel"};
            Object[] keys = new Object[14];
            keys[0] = "com.quavodex.ses.scspt.ui.clientSelection.ClientSelectionViewModel";
            keys[1] = "com.quavodex.ses.scspt.ui.datePicker.DatePickerViewModel";
            keys[2] = "com.quavodex.ses.scspt.ui.deputy.DeputyViewModel";
            keys[3] = "com.quavodex.ses.scspt.ui.home.HomeViewModel";
            keys[4] = "com.quavodex.ses.scspt.ui.register.loading.LoadingViewModel";
            keys[5] = "com.quavodex.ses.scspt.ui.logout.LogoutViewModel";
            // lastKeys[0..7] are copied into keys[6..13], after the six literals in keys[0..5].
            // That gives fourteen keys in the same alphabetical order as getHiltViewModelMap.
            System.arraycopy(lastKeys, 0, keys, 6, 8);
            ImmutableMap.Builder<String, Boolean> keySet = ImmutableMap.builderWithExpectedSize(14);
            for (Object key : keys) {
              keySet.put((String) key, Boolean.TRUE);
            }
            // Every key maps to Boolean.TRUE. buildOrThrow throws IllegalArgumentException if two
            // keys are equal, for example if a provide() call returned a name already listed.
            // LazyClassKeyMap lets callers look the flags up by class.
            return LazyClassKeyMap.<Boolean>of(keySet.buildOrThrow());
        }
    }
}
