package com.quavodex.ses.scspt;

import context.ApplicationContextHolder;

import provider.DaggerFactory;
import com.quavodex.ses.scspt.di.module.OverlayWindowManagerModule;
import com.quavodex.ses.scspt.di.module.ResourcesModule;
import util.ColorResources2;

/**
 * Holds the builder and the singleton component implementation; the outer class itself has no
 * state and is final, so it cannot be extended.
 */
public final class DaggerSCSPApplication_HiltComponents_SingletonC {
  /**
   * Collects the three modules for a SingletonCImpl. Only the application context module must be
   * supplied by the caller; build creates the other two itself.
   */
  public static final class Builder {
    /**
     * Must be set through applicationContextModule before build. It is the one module that build
     * does not create on its own.
     */
    private ApplicationContextHolder applicationContextModule;
    /**
     * Only applicationContextModule has a setter in this builder, so this field and
     * resourcesModule stay null until build fills them in.
     */
    private OverlayWindowManagerModule overlayWindowManagerModule;
    private ResourcesModule resourcesModule;

    /**
     * Returns nothing, so calls cannot be chained. Calling it again replaces the earlier holder,
     * and build uses whichever holder was set last.
     */
    public final void applicationContextModule(ApplicationContextHolder applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
    }

    /**
     * Each call returns a new SingletonCImpl. The defaults are stored back into the builder
     * fields, so a second call reuses the OverlayWindowManagerModule and ResourcesModule made by
     * the first. Two components built from one builder therefore share those module instances and
     * the same context holder.
     */
    public final SCSPApplication_HiltComponents.SingletonC build() {
      // Runs before any default module is created, so the context requirement is checked against
      // the value exactly as the caller left it. The check is given the expected class along with
      // the value.
      ColorResources2.checkRequirement(ApplicationContextHolder.class, applicationContextModule);
      // Stateless modules are created on demand when not supplied.
      if (overlayWindowManagerModule == null) {
        overlayWindowManagerModule = new OverlayWindowManagerModule();
      }
      if (resourcesModule == null) {
        resourcesModule = new ResourcesModule();
      }
      // The argument order must match the SingletonCImpl module fields: context, then overlay
      // window, then resources.
      return new SingletonCImpl(applicationContextModule, overlayWindowManagerModule, resourcesModule);
    }
  }

  /**
   * Concrete singleton component. It keeps the three modules handed over by the builder and one
   * DaggerFactory field per binding. None of the factory fields is final, so each one is null
   * until it is assigned and must be set before it is read.
   */
  public static final class SingletonCImpl extends SCSPApplication_HiltComponents.SingletonC {
    /**
     * Declaration order of these uninitialised fields has no effect at runtime. Each field starts
     * as null no matter where it appears in the list.
     */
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
    /**
     * This field is separate from createApiWithAuthProvider further down, so the two can hold
     * different factories.
     */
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
    /**
     * This field is separate from provideOkhttpTokenProvider further down, so the two can hold
     * different factories.
     */
    private DaggerFactory provideOkhttpProvider;
    private DaggerFactory providerAuthenticatorProvider;
    private DaggerFactory registerRepositoryProvider;
    private DaggerFactory searchSelectA11yModelFactoryProvider;
    private DaggerFactory searchSelectAccountA11yModelFactoryProvider;
    private DaggerFactory searchSelectAccountConnectManagerProvider;
    private DaggerFactory searchSelectConnectManagerProvider;
    /**
     * Always the same object as this. It is assigned during field initialisation, so it is
     * non-null from construction onward.
     */
    private final SingletonCImpl singletonCImpl = this;
    /**
     * These three module fields are final, so each constructor must assign them exactly once and
     * they cannot be replaced afterwards. Their values come straight from Builder.build in the
     * order shown.
     */
    private final ApplicationContextHolder applicationContextModule;
    private final OverlayWindowManagerModule overlayWindowManagerModule;
    private final ResourcesModule resourcesModule;
    /**
     * A second block of factory fields follows the module fields. As with the first block, each
     * field holds null until it is assigned.
     */
    private DaggerFactory connConfigProvider;
    private DaggerFactory providesCoroutineScopeProvider;
    private DaggerFactory appContainersManagerProvider;
    private DaggerFactory connectionBuilderForTestingProvider;
    private DaggerFactory customConnectionBuilderProvider;
    private DaggerFactory oAuthProvider;
    private DaggerFactory provideTokenProvider;
    private DaggerFactory connectionQualityImplProvider;
    private DaggerFactory activityLifecycleAwareInteractorProvider;
    private DaggerFactory appDesktopAsyncRunningNotifierProvider;
    private DaggerFactory providesOverlayWindowManagerProvider;
    private DaggerFactory configurationChangedDispatcherProvider;
    private DaggerFactory columnsConfigurationObserverProvider;
    private DaggerFactory actionManagerProvider;
    private DaggerFactory pinManagerProvider;
    private DaggerFactory idpLoginManagerProvider;
    private DaggerFactory applicationStatusProvider;
    private DaggerFactory provideThemeContextProvider;
    private DaggerFactory alertManagerProvider;
    private DaggerFactory networkConnectionManagerImplProvider;
    private DaggerFactory providePreferencesDataStoreProvider;
    private DaggerFactory languageManagerProvider;
    private DaggerFactory remoteApiProvider;
    private DaggerFactory ardRequestControllerProvider;
    private DaggerFactory senderImplProvider;
    private DaggerFactory firebaseConfigProvider;
    private DaggerFactory autoDisableManagerProvider;
    private DaggerFactory onlineFormDataManagerProvider;
    private DaggerFactory offlineFormBlockContainerManagerProvider;
    private DaggerFactory offlineFormDataManagerProvider;
    private DaggerFactory connectionQualityStatusProvider;
    private DaggerFactory systemOfflineSinceProvider;
    private DaggerFactory provideDBProvider;
    private DaggerFactory bookCostCenterLocalDataSourceProvider;
    private DaggerFactory dateTimeFormatterManagerProvider;
    private DaggerFactory dateFormatterManagerImplProvider;
    private DaggerFactory timeFormatterManagerProvider;
    private DaggerFactory provideWorkManagerProvider;
    private DaggerFactory toasterManagerProvider;
    private DaggerFactory permissionsInteractorProvider;
    private DaggerFactory googlePlayServicesGeolocationProvider;
    private DaggerFactory nativeGeolocationProvider;
    private DaggerFactory geolocationInteractorProvider;
    private DaggerFactory provideDynamicValuesDataSourceProvider;
    private DaggerFactory appResourceDataSourceProvider;
    private DaggerFactory dynamicUserValuesHandlerProvider;
    private DaggerFactory provideCostCenterValuesDataSourceProvider;
    private DaggerFactory costCenterValuesHandlerManagerProvider;
    private DaggerFactory bookCostCenterControllerProvider;
    private DaggerFactory bookCostCentreWorker_AssistedFactoryProvider;
    private DaggerFactory clockTimeControllerProvider;
    private DaggerFactory widgetUpdaterDelegateProvider;
    private DaggerFactory bookingWorker_AssistedFactoryProvider;
    private DaggerFactory genericOfflineControllerProvider;
    private DaggerFactory loggingManagerProvider;
    private DaggerFactory clientsMapperProvider;
    private DaggerFactory clientsDataSourceProvider;
    private DaggerFactory provideAppServicePointManagerProvider;
    private DaggerFactory clientsInteractorProvider;
    private DaggerFactory frameAreaUserMenuControllerProvider;
    private DaggerFactory providesGroupActionsDAOProvider;
    private DaggerFactory groupActionsLocalDataSourceProvider;
    private DaggerFactory groupActionsTimeControllerProvider;
    private DaggerFactory groupActionsCostCentreControllerProvider;
    private DaggerFactory dataManagerProviderImplProvider;
    private DaggerFactory provideWidgetUpdaterDelegateProvider;
    private DaggerFactory clockTimeWidgetWorker_AssistedFactoryProvider;
    private DaggerFactory groupActionsBookCostCenterWorker_AssistedFactoryProvider;
    private DaggerFactory groupActionsClockTimeWorker_AssistedFactoryProvider;
    private DaggerFactory navigationRemoteInteractorProvider;
    private DaggerFactory serviceSenderImplProvider;
    private DaggerFactory commandProcessorProvider;
    private DaggerFactory loginWorker_AssistedFactoryProvider;
    private DaggerFactory provideOkhttpTokenProvider;
    private DaggerFactory createApiWithAuthProvider;
    private DaggerFactory notificationWorker_AssistedFactoryProvider;
    private DaggerFactory teardownWorker_AssistedFactoryProvider;
    private DaggerFactory provideNetworkConnectionManagerContextProvider;
    private DaggerFactory coilImageInteractorProvider;
    private DaggerFactory pinTimeoutInteractorProvider;
    private DaggerFactory frameWorkspaceAreaViewModelAssistedFactoryProvider;
    private DaggerFactory frameDashboardAreaViewModelAssistedFactoryProvider;
    private DaggerFactory appTableDashboardBasicInfoTextAssistedFactoryProvider;
    private DaggerFactory appDashboardBasicInfoTextEntryAssistedFactoryProvider;
    private DaggerFactory provideAccessibilityLabelsLocalDataSourceProvider;
    private DaggerFactory appTableStatusGroupA11yModelFactoryProvider;
    private DaggerFactory appTableStatusGroupAssistedFactoryProvider;
    private DaggerFactory appTableRowStatusEntryAssistedFactoryProvider;
    private DaggerFactory favoriteButtonA11yModelProvider;
    private DaggerFactory appButtonViewModelAssistedFactoryProvider;
    private DaggerFactory appTimeLineViewModelAssistedFactoryProvider;
    private DaggerFactory dateIntervalManagerProvider;
    private DaggerFactory appIntervalInteractorDispatcherProvider;
    private DaggerFactory appDateIntervalMapperProvider;
    private DaggerFactory appDateIntervalInteractorProvider;
    private DaggerFactory appDateIntervalViewModelAssistedFactoryProvider;
    private DaggerFactory toolbarInteractorProvider;
    private DaggerFactory groupCalendarViewModelAssistedFactoryProvider;
    private DaggerFactory individualCalendarMapperProvider;
    private DaggerFactory individualCalendarInteractorProvider;
    private DaggerFactory calendarViewModelAssistedFactoryProvider;
    private DaggerFactory dateGanttViewModelAssistedFactoryProvider;
    private DaggerFactory timeOfDayFormatterManagerProvider;
    private DaggerFactory appInputTouchA11yModelProviderFactoryProvider;
    private DaggerFactory timePickerA11yModelFactoryProvider;
    private DaggerFactory timeOfDayMapperProvider;
    private DaggerFactory appTimeOfDayInteractorProvider;
    private DaggerFactory appTimeOfDayAssistedFactoryProvider;
    private DaggerFactory appTableViewModelAssistedFactoryProvider;
    private DaggerFactory appTableRowViewModelAssistedFactoryProvider;
    private DaggerFactory appChoiceItemInteractorProvider;
    private DaggerFactory infoIconTitleTextFactoryProvider;
    private DaggerFactory appChoiceItemViewModelFactoryProvider;
    private DaggerFactory appSelectOneViewModelAssistedFactoryProvider;
    private DaggerFactory selectMultiManagerProvider;
    private DaggerFactory appSelectMultiViewModelAssistedFactoryProvider;
    private DaggerFactory timeOfDayIntervalFormatterManagerProvider;
    private DaggerFactory appTimeOfDayIntervalMapperProvider;
    private DaggerFactory appTimeOfDayIntervalInteractorProvider;
    private DaggerFactory appTimeOfDayIntervalViewModelAssistedFactoryProvider;
    private DaggerFactory appDataLabelViewModelAssistedFactoryProvider;
    private DaggerFactory appLabelViewModelAssistedFactoryProvider;
    private DaggerFactory appInnerFormBandViewModelAssistedFactoryProvider;
    private DaggerFactory minutesDurationFormatterManagerProvider;
    private DaggerFactory minutesDurationMapperProvider;
    private DaggerFactory minutesDurationInteractorProvider;
    private DaggerFactory appMinutesDurationAssistedFactoryProvider;
    private DaggerFactory appTableRowStatusDetailAssistedFactoryProvider;
    private DaggerFactory bottomBarViewModelAssistedFactoryProvider;
    private DaggerFactory frameEventListAreaViewModelAssistedFactoryProvider;
    private DaggerFactory appPanelViewModelAssistedFactoryProvider;
    private DaggerFactory frameUserMenuAreaViewModelAssistedFactoryProvider;
    private DaggerFactory appSearchViewerInteractorProvider;
    private DaggerFactory softKeyboardInteractorProvider;
    private DaggerFactory navigationInteractorProvider;
    private DaggerFactory appSearchViewerModelAssistedFactoryProvider;
    private DaggerFactory bookCostCenterLocalSearchDataSourceProvider;
    private DaggerFactory searchDataSourceDispatcherProvider;
    private DaggerFactory localSearchDataSourceProvider;
    private DaggerFactory remoteSearchDataSourceProvider;
    private DaggerFactory searchRepositoryProvider;
    private DaggerFactory appSearchFilterInteractorProvider;
    private DaggerFactory navigationBarA11yModelFactoryProvider;
    private DaggerFactory appTableFeaturesBandInteractorProvider;
    private DaggerFactory appSearchFilterModelAssistedFactoryProvider;
    private DaggerFactory tableRowFormMapperProvider;
    private DaggerFactory tableRowFormInteractorProvider;
    private DaggerFactory appTableRowFormViewModelAssistedFactoryProvider;
    private DaggerFactory appTableFeaturesBandViewModelAssistedFactoryProvider;
    private DaggerFactory minutesDurationIntervalManagerProvider;
    private DaggerFactory appMinutesDurationIntervalMapperProvider;
    private DaggerFactory minutesDurationIntervalInteractorProvider;
    private DaggerFactory appMinutesDurationIntervalViewModelAssistedFactoryProvider;
    private DaggerFactory daysDurationFormatterManagerProvider;
    private DaggerFactory daysDurationMapperProvider;
    private DaggerFactory appDaysDurationInteractorProvider;
    private DaggerFactory appDaysDurationViewModelAssistedFactoryProvider;
    private DaggerFactory daysDurationIntervalManagerProvider;
    private DaggerFactory appDaysDurationIntervalMapperProvider;
    private DaggerFactory appDaysDurationIntervalInteractorProvider;
    private DaggerFactory appDaysDurationIntervalViewModelAssistedFactoryProvider;
    private DaggerFactory flexibleCalendarMapperProvider;
    private DaggerFactory flexibleCalendarInteractorProvider;
    private DaggerFactory flexibleCalendarViewModelAssistedFactoryProvider;
    private DaggerFactory statusBannerMapperProvider;
    private DaggerFactory transitionBandA11yModelFactoryProvider;
    private DaggerFactory appBlockViewContainerViewModelAssistedFactoryProvider;
    private DaggerFactory transitionBandViewModelAssistedFactoryProvider;
    private DaggerFactory appTableRowDashboardBasicInfoTextViewModelAssistedFactoryProvider;
    private DaggerFactory appTableFileAttachmentsViewModelAssistedFactoryProvider;
    private DaggerFactory appTableRowFileAttachmentViewModelAssistedFactoryProvider;
    private DaggerFactory providesColorResourcesProvider;
    private DaggerFactory appFileAttachmentViewModelAssistedFactoryProvider;
    private DaggerFactory appTableLabelListViewModelAssistedFactoryProvider;
    private DaggerFactory appBlockContainerViewModelAssistedFactoryProvider;
    private DaggerFactory dailyCalendarViewModelAssistedFactoryProvider;
    private DaggerFactory appSubmitBandMapperProvider;
    private DaggerFactory appSubmitBandInteractorProvider;
    private DaggerFactory appSubmitBandViewModelAssistedFactoryProvider;
    private DaggerFactory tableMultiSelectionMapperProvider;
    private DaggerFactory tableMultiSelectionBandInteractorProvider;
    private DaggerFactory appTableMultiSelectionBandViewModelAssistedFactoryProvider;
    private DaggerFactory appFlyoutMapperProvider;
    private DaggerFactory appFlyoutInteractorProvider;
    private DaggerFactory appAlertInteractorProvider;
    private DaggerFactory appFlyoutAssistedFactoryProvider;
    private DaggerFactory dayInfoSelectorMapperProvider;
    private DaggerFactory appDateMapperProvider;
    private DaggerFactory appDateInteractorProvider;
    private DaggerFactory appTableDayInfoSelectorAssistedFactoryProvider;
    private DaggerFactory dayInfoSelectorWrapperMapperProvider;
    private DaggerFactory dayInfoSelectorWrapperInteractorProvider;
    private DaggerFactory appDayInfoSelectorWrapperAssistedFactoryProvider;
    private DaggerFactory appTableDashboardDonutChartMapperProvider;
    private DaggerFactory appTableDashboardDonutChartInteractorProvider;
    private DaggerFactory appTableDashboardDonutChartAssistedFactoryProvider;
    private DaggerFactory appFooterBandMapperProvider;
    private DaggerFactory appFooterBandInteractorProvider;
    private DaggerFactory appFooterBandAssistedFactoryProvider;
    private DaggerFactory appCheckBoxMapperProvider;
  }
}
