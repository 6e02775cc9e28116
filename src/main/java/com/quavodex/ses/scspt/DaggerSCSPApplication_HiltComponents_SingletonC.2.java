package com.quavodex.ses.scspt;

import I6.a_2;

import K6.c_2;
import android.content.Context;
import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.di.module.ResourcesModule;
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
import m3.r_2;

// Hilt singleton component: provider fields with static accessors and factory methods.
public final class DaggerSCSPApplication_HiltComponents_SingletonC {
  /**
   * Holds one provider field per binding, plus two module objects. Code outside this class reaches
   * the private fields only through the static getters below, each of which takes the instance as
   * an argument. The factory methods build objects on demand from those fields.
   */
  public static final class SingletonCImpl extends SCSPApplication_HiltComponents.SingletonC {
    /**
     * The provider fields are typed c_2 and are not final, so each one is null until assigned.
     * Every getter and factory below relies on the field being set first; a factory run earlier
     * throws NullPointerException on get().
     */
    private c_2 appInputMapperProvider;

    private c_2 appSearchSelectAccountInteractorProvider;

    private c_2 appSearchSelectAccountMapperProvider;

    private c_2 appSearchSelectInteractorProvider;

    private c_2 appSearchSelectMapperProvider;

    private c_2 appStateContainerResourceManagerProvider;

    private c_2 deputyManagerProvider;

    private c_2 exceptionFactoryProvider;

    private c_2 guiComponentFactoryProvider;

    private c_2 iconFontManagerProvider;

    private c_2 infoElementFromToMapperProvider;

    private c_2 infoTimeTableEntryMapperProvider;

    private c_2 providerAuthenticatorProvider;

    private c_2 registerRepositoryProvider;

    private c_2 searchSelectA11yModelFactoryProvider;

    private c_2 searchSelectAccountA11yModelFactoryProvider;

    private c_2 searchSelectAccountConnectManagerProvider;

    private c_2 searchSelectConnectManagerProvider;

    /**
     * The two modules are final and set once. The context for defaultGPSChecker is read from this
     * module directly, not through a provider field.
     */
    private final a_2 applicationContextModule;

    private final ResourcesModule resourcesModule;

    private c_2 providesCoroutineScopeProvider;

    private c_2 appContainersManagerProvider;

    private c_2 provideTokenProvider;

    private c_2 appDesktopAsyncRunningNotifierProvider;

    private c_2 providesOverlayWindowManagerProvider;

    private c_2 idpLoginManagerProvider;

    private c_2 applicationStatusProvider;

    private c_2 provideThemeContextProvider;

    private c_2 remoteApiProvider;

    private c_2 firebaseConfigProvider;

    private c_2 dateFormatterManagerImplProvider;

    private c_2 provideWorkManagerProvider;

    private c_2 geolocationInteractorProvider;

    private c_2 appResourceDataSourceProvider;

    private c_2 dynamicUserValuesHandlerProvider;

    private c_2 genericOfflineControllerProvider;

    private c_2 frameAreaUserMenuControllerProvider;

    private c_2 providesGroupActionsDAOProvider;

    private c_2 groupActionsLocalDataSourceProvider;

    private c_2 groupActionsTimeControllerProvider;

    private c_2 groupActionsCostCentreControllerProvider;

    private c_2 dataManagerProviderImplProvider;

    private c_2 provideWidgetUpdaterDelegateProvider;

    private c_2 provideAccessibilityLabelsLocalDataSourceProvider;

    private c_2 favoriteButtonA11yModelProvider;

    private c_2 dateIntervalManagerProvider;

    private c_2 appIntervalInteractorDispatcherProvider;

    private c_2 toolbarInteractorProvider;

    private c_2 appInputTouchA11yModelProviderFactoryProvider;

    private c_2 appSearchViewerInteractorProvider;

    private c_2 searchDataSourceDispatcherProvider;

    private c_2 remoteSearchDataSourceProvider;

    private c_2 searchRepositoryProvider;

    private c_2 appSearchFilterInteractorProvider;

    private c_2 appMinutesDurationIntervalMapperProvider;

    private c_2 daysDurationFormatterManagerProvider;

    private c_2 daysDurationMapperProvider;

    private c_2 daysDurationIntervalManagerProvider;

    private c_2 flexibleCalendarMapperProvider;

    private c_2 flexibleCalendarInteractorProvider;

    private c_2 providesColorResourcesProvider;

    private c_2 appSubmitBandMapperProvider;

    private c_2 appSubmitBandInteractorProvider;

    private c_2 appFlyoutMapperProvider;

    private c_2 appFlyoutInteractorProvider;

    private c_2 dayInfoSelectorMapperProvider;

    private c_2 appDateInteractorProvider;

    private c_2 appFooterBandMapperProvider;

    private c_2 appFooterBandInteractorProvider;

    /**
     * Each static getter returns the field as it stands at call time, with no null check. A caller
     * that runs before the field is assigned gets null.
     */
    public static c_2 getAppDesktopAsyncRunningNotifierProvider(SingletonCImpl impl) {
      return impl.appDesktopAsyncRunningNotifierProvider;
    }

    public static c_2 getDaysDurationFormatterManagerProvider(SingletonCImpl impl) {
      return impl.daysDurationFormatterManagerProvider;
    }

    public static c_2 getProvideThemeContextProvider(SingletonCImpl impl) {
      return impl.provideThemeContextProvider;
    }

    /**
     * Builds a new DailyCalendarInteractor and a new DailyCalendarMapper on every call.
     * dateFormatterManagerImplProvider.get() is called twice, once for the mapper and once for the
     * interactor; whether both receive the same object depends on that provider. Each cast narrows
     * a get() result to the parameter type, so a field holding some other type fails with
     * ClassCastException when this method runs.
     */
    public static DailyCalendarInteractor dailyCalendarInteractor(SingletonCImpl impl) {
      return new DailyCalendarInteractor(
          new DailyCalendarMapper((DateFormatterManager) impl.dateFormatterManagerImplProvider.get(), (ColorResources) impl.providesColorResourcesProvider.get()), (DataManagerProvider) impl.dataManagerProviderImplProvider.get(), (ApplicationStatus) impl.applicationStatusProvider.get(), (ToolbarInteractor) impl.toolbarInteractorProvider.get(), (DateFormatterManager) impl.dateFormatterManagerImplProvider.get());
    }

    public static c_2 getAppFlyoutInteractorProvider(SingletonCImpl impl) {
      return impl.appFlyoutInteractorProvider;
    }

    public static c_2 getDaysDurationIntervalManagerProvider(SingletonCImpl impl) {
      return impl.daysDurationIntervalManagerProvider;
    }

    public static c_2 getProvideTokenProvider(SingletonCImpl impl) {
      return impl.provideTokenProvider;
    }

    /**
     * The value of appContainersManagerProvider is cast to AppContainerDecorator. The field name
     * and the cast type differ, so whatever that field yields must stay an AppContainerDecorator
     * for this factory and the others that use it.
     */
    public static DateGanttInteractor dateGanttInteractor(SingletonCImpl impl) {
      return new DateGanttInteractor(
          new DateGanttMapper((DateFormatterManager) impl.dateFormatterManagerImplProvider.get(), (DateIntervalManager) impl.dateIntervalManagerProvider.get(), (AccessibilityLabelsLocalDataSource) impl.provideAccessibilityLabelsLocalDataSourceProvider.get(), (AppContainerDecorator) impl.appContainersManagerProvider.get()));
    }

    public static c_2 getAppFlyoutMapperProvider(SingletonCImpl impl) {
      return impl.appFlyoutMapperProvider;
    }

    public static c_2 getDaysDurationMapperProvider(SingletonCImpl impl) {
      return impl.daysDurationMapperProvider;
    }

    public static c_2 getProvideWidgetUpdaterDelegateProvider(SingletonCImpl impl) {
      return impl.provideWidgetUpdaterDelegateProvider;
    }

    /**
     * Like the other a11y model factories below, this creates a new instance per call. They all
     * read labels from provideAccessibilityLabelsLocalDataSourceProvider.
     */
    public static DayInfoSelectorA11yModel dayInfoSelectorA11yModel(SingletonCImpl impl) {
      return new DayInfoSelectorA11yModel((AccessibilityLabelsLocalDataSource) impl.provideAccessibilityLabelsLocalDataSourceProvider.get());
    }

    public static c_2 getAppFooterBandInteractorProvider(SingletonCImpl impl) {
      return impl.appFooterBandInteractorProvider;
    }

    public static c_2 getDeputyManagerProvider(SingletonCImpl impl) {
      return impl.deputyManagerProvider;
    }

    public static c_2 getProvideWorkManagerProvider(SingletonCImpl impl) {
      return impl.provideWorkManagerProvider;
    }

    /**
     * The mapper here comes from dayInfoSelectorMapperProvider rather than being built inline as
     * in the calendar factories. Its lifetime therefore follows that provider, and only the
     * interactor is new per call.
     */
    public static DayInfoSelectorInteractor dayInfoSelectorInteractor(SingletonCImpl impl) {
      return new DayInfoSelectorInteractor((DayInfoSelectorMapper) impl.dayInfoSelectorMapperProvider.get(), (DataManagerProvider) impl.dataManagerProviderImplProvider.get(), (AppContainerDecorator) impl.appContainersManagerProvider.get(), (DateFormatterManager) impl.dateFormatterManagerImplProvider.get(), (AppDateInteractor) impl.appDateInteractorProvider.get());
    }

    public static c_2 getAppFooterBandMapperProvider(SingletonCImpl impl) {
      return impl.appFooterBandMapperProvider;
    }

    public static c_2 getDynamicUserValuesHandlerProvider(SingletonCImpl impl) {
      return impl.dynamicUserValuesHandlerProvider;
    }

    public static c_2 getProviderAuthenticatorProvider(SingletonCImpl impl) {
      return impl.providerAuthenticatorProvider;
    }

    public static FlexibleCalendarA11yModel flexibleCalendarA11yModel(SingletonCImpl impl) {
      return new FlexibleCalendarA11yModel((AccessibilityLabelsLocalDataSource) impl.provideAccessibilityLabelsLocalDataSourceProvider.get());
    }

    public static c_2 getAppInputMapperProvider(SingletonCImpl impl) {
      return impl.appInputMapperProvider;
    }

    public static c_2 getExceptionFactoryProvider(SingletonCImpl impl) {
      return impl.exceptionFactoryProvider;
    }

    public static c_2 getProvidesCoroutineScopeProvider(SingletonCImpl impl) {
      return impl.providesCoroutineScopeProvider;
    }

    /**
     * FrameDashboardAreaMapper takes no arguments and is created fresh with each interactor. The
     * event list factory works the same way.
     */
    public static FrameDashboardAreaInteractor frameDashboardAreaInteractor(SingletonCImpl impl) {
      return new FrameDashboardAreaInteractor(new FrameDashboardAreaMapper(), (ApplicationStatus) impl.applicationStatusProvider.get());
    }

    public static c_2 getAppInputTouchA11yModelProviderFactoryProvider(SingletonCImpl impl) {
      return impl.appInputTouchA11yModelProviderFactoryProvider;
    }

    public static c_2 getFavoriteButtonA11yModelProvider(SingletonCImpl impl) {
      return impl.favoriteButtonA11yModelProvider;
    }

    public static c_2 getProvidesGroupActionsDAOProvider(SingletonCImpl impl) {
      return impl.providesGroupActionsDAOProvider;
    }

    public static FrameEventListAreaInteractor frameEventListAreaInteractor(SingletonCImpl impl) {
      return new FrameEventListAreaInteractor(new FrameEventListAreaMapper(), (ApplicationStatus) impl.applicationStatusProvider.get());
    }

    public static c_2 getAppIntervalInteractorDispatcherProvider(SingletonCImpl impl) {
      return impl.appIntervalInteractorDispatcherProvider;
    }

    public static c_2 getFirebaseConfigProvider(SingletonCImpl impl) {
      return impl.firebaseConfigProvider;
    }

    public static c_2 getProvidesOverlayWindowManagerProvider(SingletonCImpl impl) {
      return impl.providesOverlayWindowManagerProvider;
    }

    /**
     * The user-menu mapper wraps whatever frameAreaUserMenuControllerProvider yields. That is the
     * same field that getFrameAreaUserMenuControllerProvider hands out to other callers.
     */
    public static FrameUserMenuAreaInteractor frameUserMenuAreaInteractor(SingletonCImpl impl) {
      return new FrameUserMenuAreaInteractor(new FrameUserMenuAreaMapper((FrameAreaUserMenuController) impl.frameAreaUserMenuControllerProvider.get()), (ApplicationStatus) impl.applicationStatusProvider.get());
    }

    public static c_2 getAppMinutesDurationIntervalMapperProvider(SingletonCImpl impl) {
      return impl.appMinutesDurationIntervalMapperProvider;
    }

    public static c_2 getFlexibleCalendarInteractorProvider(SingletonCImpl impl) {
      return impl.flexibleCalendarInteractorProvider;
    }

    public static c_2 getRegisterRepositoryProvider(SingletonCImpl impl) {
      return impl.registerRepositoryProvider;
    }

    /**
     * The workspace interactor is paired with FrameActionsAreaMapper, not with a mapper named
     * after the workspace. Keep that pairing when changing either constructor.
     */
    public static FrameWorkspaceAreaInteractor frameWorkspaceAreaInteractor(SingletonCImpl impl) {
      return new FrameWorkspaceAreaInteractor(new FrameActionsAreaMapper(), (ApplicationStatus) impl.applicationStatusProvider.get());
    }

    public static c_2 getAppResourceDataSourceProvider(SingletonCImpl impl) {
      return impl.appResourceDataSourceProvider;
    }

    public static c_2 getFlexibleCalendarMapperProvider(SingletonCImpl impl) {
      return impl.flexibleCalendarMapperProvider;
    }

    public static c_2 getRemoteApiProvider(SingletonCImpl impl) {
      return impl.remoteApiProvider;
    }

    /**
     * The context is taken from field a of applicationContextModule, not from a provider. It goes
     * through r_2.d before the constructor runs, so whatever that call does happens first. Every
     * call yields a new DefaultGPSChecker.
     */
    public static DefaultGPSChecker defaultGPSChecker(SingletonCImpl impl) {
      Context context = impl.applicationContextModule.a;
      r_2.d(context);
      return new DefaultGPSChecker(context);
    }

    public static c_2 getAppSearchFilterInteractorProvider(SingletonCImpl impl) {
      return impl.appSearchFilterInteractorProvider;
    }

    public static c_2 getFrameAreaUserMenuControllerProvider(SingletonCImpl impl) {
      return impl.frameAreaUserMenuControllerProvider;
    }

    public static c_2 getRemoteSearchDataSourceProvider(SingletonCImpl impl) {
      return impl.remoteSearchDataSourceProvider;
    }

    /**
     * As in dailyCalendarInteractor, dateFormatterManagerImplProvider.get() is called twice: once
     * for the mapper and once for the interactor.
     */
    public static GroupCalendarInteractor groupCalendarInteractor(SingletonCImpl impl) {
      return new GroupCalendarInteractor(new GroupCalendarMapper((DateFormatterManager) impl.dateFormatterManagerImplProvider.get()), (DataManagerProvider) impl.dataManagerProviderImplProvider.get(), (DateFormatterManager) impl.dateFormatterManagerImplProvider.get(), (ApplicationStatus) impl.applicationStatusProvider.get());
    }

    public static c_2 getAppSearchSelectAccountInteractorProvider(SingletonCImpl impl) {
      return impl.appSearchSelectAccountInteractorProvider;
    }

    public static c_2 getGenericOfflineControllerProvider(SingletonCImpl impl) {
      return impl.genericOfflineControllerProvider;
    }

    /**
     * Returns the module object itself rather than a provider field, so every caller gets the one
     * instance held in this component.
     */
    public static ResourcesModule getResourcesModule(SingletonCImpl impl) {
      return impl.resourcesModule;
    }

    /**
     * The mapper comes from infoElementFromToMapperProvider, so only the interactor is new per
     * call. infoTimeTableEntryInteractor follows the same pattern with its own provider.
     */
    public static InfoElementFromToInteractor infoElementFromToInteractor(SingletonCImpl impl) {
      return new InfoElementFromToInteractor((InfoElementFromToMapper) impl.infoElementFromToMapperProvider.get());
    }

    public static c_2 getAppSearchSelectAccountMapperProvider(SingletonCImpl impl) {
      return impl.appSearchSelectAccountMapperProvider;
    }

    public static c_2 getGeolocationInteractorProvider(SingletonCImpl impl) {
      return impl.geolocationInteractorProvider;
    }

    public static c_2 getSearchDataSourceDispatcherProvider(SingletonCImpl impl) {
      return impl.searchDataSourceDispatcherProvider;
    }

    /**
     * ApplicationStatus goes to the mapper, not to the interactor. The interactor's only argument
     * is the freshly built mapper.
     */
    public static InfoElementSimpleDayInteractor infoElementSimpleDayInteractor(SingletonCImpl impl) {
      return new InfoElementSimpleDayInteractor(new InfoElementSimpleDayMapper((ApplicationStatus) impl.applicationStatusProvider.get()));
    }

    public static c_2 getAppSearchSelectInteractorProvider(SingletonCImpl impl) {
      return impl.appSearchSelectInteractorProvider;
    }

    public static c_2 getGroupActionsCostCentreControllerProvider(SingletonCImpl impl) {
      return impl.groupActionsCostCentreControllerProvider;
    }

    public static c_2 getSearchRepositoryProvider(SingletonCImpl impl) {
      return impl.searchRepositoryProvider;
    }

    /**
     * Arguments go in the order status, deputy manager, then mapper. This differs from most
     * factories here, which pass the mapper first. The mapper is new per call and takes the colour
     * resources from providesColorResourcesProvider.
     */
    public static InfoEmployeeInteractor infoEmployeeInteractor(SingletonCImpl impl) {
      return new InfoEmployeeInteractor((ApplicationStatus) impl.applicationStatusProvider.get(), (DeputyManager) impl.deputyManagerProvider.get(), new InfoEmployeeMapper((ColorResources) impl.providesColorResourcesProvider.get()));
    }

    public static c_2 getAppSearchSelectMapperProvider(SingletonCImpl impl) {
      return impl.appSearchSelectMapperProvider;
    }

    public static c_2 getGroupActionsLocalDataSourceProvider(SingletonCImpl impl) {
      return impl.groupActionsLocalDataSourceProvider;
    }

    public static c_2 getSearchSelectA11yModelFactoryProvider(SingletonCImpl impl) {
      return impl.searchSelectA11yModelFactoryProvider;
    }

    /**
     * The mapper receives the appContainersManagerProvider value as an AppContainerDecorator, the
     * same cast used in dateGanttInteractor and dayInfoSelectorInteractor.
     */
    public static InfoIconTitleTextActionInteractor infoIconTitleTextActionInteractor(SingletonCImpl impl) {
      return new InfoIconTitleTextActionInteractor(new InfoIconTitleTextActionMapper((AppContainerDecorator) impl.appContainersManagerProvider.get()));
    }

    public static c_2 getAppSearchViewerInteractorProvider(SingletonCImpl impl) {
      return impl.appSearchViewerInteractorProvider;
    }

    public static c_2 getGroupActionsTimeControllerProvider(SingletonCImpl impl) {
      return impl.groupActionsTimeControllerProvider;
    }

    public static c_2 getSearchSelectAccountA11yModelFactoryProvider(SingletonCImpl impl) {
      return impl.searchSelectAccountA11yModelFactoryProvider;
    }

    public static InfoTimeTableEntryInteractor infoTimeTableEntryInteractor(SingletonCImpl impl) {
      return new InfoTimeTableEntryInteractor((InfoTimeTableEntryMapper) impl.infoTimeTableEntryMapperProvider.get());
    }

    public static c_2 getAppStateContainerResourceManagerProvider(SingletonCImpl impl) {
      return impl.appStateContainerResourceManagerProvider;
    }

    public static c_2 getGuiComponentFactoryProvider(SingletonCImpl impl) {
      return impl.guiComponentFactoryProvider;
    }

    public static c_2 getSearchSelectAccountConnectManagerProvider(SingletonCImpl impl) {
      return impl.searchSelectAccountConnectManagerProvider;
    }

    public static MandatoryComponentA11yModel mandatoryComponentA11yModel(SingletonCImpl impl) {
      return new MandatoryComponentA11yModel((AccessibilityLabelsLocalDataSource) impl.provideAccessibilityLabelsLocalDataSourceProvider.get());
    }

    public static c_2 getAppSubmitBandInteractorProvider(SingletonCImpl impl) {
      return impl.appSubmitBandInteractorProvider;
    }

    public static c_2 getIconFontManagerProvider(SingletonCImpl impl) {
      return impl.iconFontManagerProvider;
    }

    public static c_2 getSearchSelectConnectManagerProvider(SingletonCImpl impl) {
      return impl.searchSelectConnectManagerProvider;
    }

    public static MonthPickerA11yModel monthPickerA11yModel(SingletonCImpl impl) {
      return new MonthPickerA11yModel((AccessibilityLabelsLocalDataSource) impl.provideAccessibilityLabelsLocalDataSourceProvider.get());
    }

    public static c_2 getAppSubmitBandMapperProvider(SingletonCImpl impl) {
      return impl.appSubmitBandMapperProvider;
    }

    public static c_2 getIdpLoginManagerProvider(SingletonCImpl impl) {
      return impl.idpLoginManagerProvider;
    }
  }
}
