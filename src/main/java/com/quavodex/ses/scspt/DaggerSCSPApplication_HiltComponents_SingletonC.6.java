package com.quavodex.ses.scspt;

import builders.MapBuilder;

import providers.DaggerFactory;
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
import maps.AssistedFactoryMap;

/**
 * Outer holder for SingletonCImpl, the component that exposes every assisted factory through a
 * single map.
 */
public final class DaggerSCSPApplication_HiltComponents_SingletonC {
  /**
   * Concrete SCSPApplication_HiltComponents.SingletonC. It keeps one DaggerFactory per assisted
   * factory interface and turns them into an AssistedFactoryMap on request. Adding a factory type
   * takes three matching edits: a field here, its assignment, and a put in getAssistedFactoryMap.
   */
  public static final class SingletonCImpl extends SCSPApplication_HiltComponents.SingletonC {
    /**
     * None of these provider fields is final or set where it is declared. Each one must be
     * assigned before getAssistedFactoryMap runs, or the get() call on it throws
     * NullPointerException and no map is returned.
     */
    private DaggerFactory frameWorkspaceAreaViewModelAssistedFactoryProvider;

    private DaggerFactory frameDashboardAreaViewModelAssistedFactoryProvider;

    private DaggerFactory appTableDashboardBasicInfoTextAssistedFactoryProvider;

    private DaggerFactory appDashboardBasicInfoTextEntryAssistedFactoryProvider;

    private DaggerFactory appTableStatusGroupAssistedFactoryProvider;

    private DaggerFactory appTableRowStatusEntryAssistedFactoryProvider;

    private DaggerFactory appButtonViewModelAssistedFactoryProvider;

    private DaggerFactory appTimeLineViewModelAssistedFactoryProvider;

    private DaggerFactory appDateIntervalViewModelAssistedFactoryProvider;

    private DaggerFactory groupCalendarViewModelAssistedFactoryProvider;

    private DaggerFactory calendarViewModelAssistedFactoryProvider;

    private DaggerFactory dateGanttViewModelAssistedFactoryProvider;

    private DaggerFactory appTimeOfDayAssistedFactoryProvider;

    private DaggerFactory appTableViewModelAssistedFactoryProvider;

    private DaggerFactory appTableRowViewModelAssistedFactoryProvider;

    private DaggerFactory appSelectOneViewModelAssistedFactoryProvider;

    private DaggerFactory appSelectMultiViewModelAssistedFactoryProvider;

    private DaggerFactory appTimeOfDayIntervalViewModelAssistedFactoryProvider;

    private DaggerFactory appDataLabelViewModelAssistedFactoryProvider;

    private DaggerFactory appLabelViewModelAssistedFactoryProvider;

    private DaggerFactory appInnerFormBandViewModelAssistedFactoryProvider;

    private DaggerFactory appMinutesDurationAssistedFactoryProvider;

    private DaggerFactory appTableRowStatusDetailAssistedFactoryProvider;

    private DaggerFactory bottomBarViewModelAssistedFactoryProvider;

    private DaggerFactory frameEventListAreaViewModelAssistedFactoryProvider;

    private DaggerFactory appPanelViewModelAssistedFactoryProvider;

    private DaggerFactory frameUserMenuAreaViewModelAssistedFactoryProvider;

    private DaggerFactory appSearchViewerModelAssistedFactoryProvider;

    private DaggerFactory appSearchFilterModelAssistedFactoryProvider;

    private DaggerFactory appTableRowFormViewModelAssistedFactoryProvider;

    private DaggerFactory appTableFeaturesBandViewModelAssistedFactoryProvider;

    private DaggerFactory appMinutesDurationIntervalViewModelAssistedFactoryProvider;

    private DaggerFactory appDaysDurationViewModelAssistedFactoryProvider;

    private DaggerFactory appDaysDurationIntervalViewModelAssistedFactoryProvider;

    private DaggerFactory flexibleCalendarViewModelAssistedFactoryProvider;

    private DaggerFactory appBlockViewContainerViewModelAssistedFactoryProvider;

    private DaggerFactory transitionBandViewModelAssistedFactoryProvider;

    private DaggerFactory appTableRowDashboardBasicInfoTextViewModelAssistedFactoryProvider;

    private DaggerFactory appTableFileAttachmentsViewModelAssistedFactoryProvider;

    private DaggerFactory appTableRowFileAttachmentViewModelAssistedFactoryProvider;

    private DaggerFactory appFileAttachmentViewModelAssistedFactoryProvider;

    private DaggerFactory appTableLabelListViewModelAssistedFactoryProvider;

    private DaggerFactory appBlockContainerViewModelAssistedFactoryProvider;

    private DaggerFactory dailyCalendarViewModelAssistedFactoryProvider;

    private DaggerFactory appSubmitBandViewModelAssistedFactoryProvider;

    private DaggerFactory appTableMultiSelectionBandViewModelAssistedFactoryProvider;

    private DaggerFactory appFlyoutAssistedFactoryProvider;

    private DaggerFactory appTableDayInfoSelectorAssistedFactoryProvider;

    private DaggerFactory appDayInfoSelectorWrapperAssistedFactoryProvider;

    private DaggerFactory appTableDashboardDonutChartAssistedFactoryProvider;

    private DaggerFactory appFooterBandAssistedFactoryProvider;

    private DaggerFactory appCheckboxAssistedFactoryProvider;

    private DaggerFactory appTableCardAssistedFactoryProvider;

    private DaggerFactory appTimeAssistedFactoryProvider;

    private DaggerFactory appInputAssistedFactoryProvider;

    private DaggerFactory appDateTimeAssistedFactoryProvider;

    private DaggerFactory appDateAssistedFactoryProvider;

    private DaggerFactory appSearchSelectAssistedFactoryProvider;

    private DaggerFactory appSearchSelectAccountAssistedFactoryProvider;

    private DaggerFactory appTableRowDetailsBandAssistedFactoryProvider;

    private DaggerFactory appKeyFigureBandAssistedFactoryProvider;

    private DaggerFactory appTableKeyFigureAssistedFactoryProvider;

    private DaggerFactory appTableRowKeyFigureAssistedFactoryProvider;

    // Maps each assisted factory type to the factory instance its provider supplies.
    @Override
    public final AssistedFactoryMap getAssistedFactoryMap() {
      // The capacity 63 equals the number of put calls below. Keep the two in step when an entry
      // is added or removed.
      MapBuilder builder = AssistedFactoryMap.newBuilder(63);
      // Each key is the factory interface class that callers look up, and its value comes from the
      // provider field named after that interface. The cast to AssistedFactoryViewModel means the
      // compiler does not check that a provider really belongs to its key. If two providers were
      // swapped, the code would still build and would hand the wrong factory to whoever looks it
      // up. A provider whose object does not implement AssistedFactoryViewModel fails here with
      // ClassCastException, and that failure aborts the whole map.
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
      // factory instances across calls therefore depends on how each DaggerFactory behaves, not on
      // this map.
      return builder.build();
    }
  }
}
