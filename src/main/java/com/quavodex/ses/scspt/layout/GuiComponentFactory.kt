/*
 * Turns parsed UI containers into Compose UI. The class's invoke installs a composition-local
 * factory; every AppContainer.asComposable call inside that content looks the factory up, and the
 * factory routes to CreateGraphicalComponent. There, a when over the container's runtime type
 * wraps the matching component in an AssistedFactoryViewModelProvider, selected by its factory
 * type parameter. Before that, the private asComposable overload adds flow-driven visibility,
 * enabled-state dimming and touch blocking, AnimatedVisibility and a view model store owner scoped
 * to the container. Info elements, DAppBase items, Button and BaseComponent take their own smaller
 * routes.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.trackPopoverTarget
import com.quavodex.ses.scspt.di.assisted.AppBlockContainerViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppBlockViewContainerViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppButtonViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppCheckboxAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppDashboardBasicInfoTextEntryAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppDataLabelViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppDateAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppDateTimeAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppDayInfoSelectorWrapperAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppDaysDurationIntervalViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppDaysDurationViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppFileAttachmentViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppFlyoutAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppFooterBandAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppInnerFormBandViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppInputAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppKeyFigureBandAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppLabelViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppMinutesDurationAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppMinutesDurationIntervalViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppPanelViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppSearchFilterModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppSearchSelectAccountAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppSearchSelectAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppSearchViewerModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppSelectMultiViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppSelectOneViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppSubmitBandViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableCardAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableDashboardBasicInfoTextAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableDashboardDonutChartAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableDayInfoSelectorAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableFileAttachmentsViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableKeyFigureAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableLabelListViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableMultiSelectionBandViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableRowDashboardBasicInfoTextViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableRowDetailsBandAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableRowFileAttachmentViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableRowFormViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableRowKeyFigureAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableRowStatusDetailAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableRowStatusEntryAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableRowViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableStatusGroupAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTableViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTimeAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTimeLineViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTimeOfDayAssistedFactory
import com.quavodex.ses.scspt.di.assisted.AppTimeOfDayIntervalViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.BottomBarViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.CalendarViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.DailyCalendarViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.DateGanttViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.FlexibleCalendarViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.FrameDashboardAreaViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.FrameEventListAreaViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.FrameUserMenuAreaViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.FrameWorkspaceAreaViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.GroupCalendarViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.InfoElementFromToViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.InfoElementSingleDayViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.InfoEmployeeViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.InfoHistoryViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.InfoIconTitleTextActionViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.InfoIconTitleTextViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.InfoTimeTableEntryViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.OverlayIconViewModelAssistedFactoryApp
import com.quavodex.ses.scspt.di.assisted.TransitionBandViewModelAssistedFactory
import com.quavodex.ses.scspt.domain.mapper.Button
import com.quavodex.ses.scspt.domain.model.BaseComponent
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.iconfont.LocalIconFontManager
import com.quavodex.ses.scspt.layout.components.AppEmbeddedElementComponent
import com.quavodex.ses.scspt.layout.components.DateRangeSelectorComponent
import com.quavodex.ses.scspt.layout.components.appBlockContainer.AppBlockContainerComponent
import com.quavodex.ses.scspt.layout.components.appBlockViewContainer.AppBlockViewContainerComponent
import com.quavodex.ses.scspt.layout.components.appCheckBox.AppCheckBoxComponent
import com.quavodex.ses.scspt.layout.components.appFlyout.AppFlyoutComponent
import com.quavodex.ses.scspt.layout.components.appPanel.AppPanelComponent
import com.quavodex.ses.scspt.layout.components.appSubmitBand.AppSubmitBandComponent
import com.quavodex.ses.scspt.layout.components.appTableDashboardDonut.AppTableDashboardDonutChartComponent
import com.quavodex.ses.scspt.layout.components.appTableMultiSelectionBand.AppTableMultiSelectionBandComponent
import com.quavodex.ses.scspt.layout.components.appTableRowPanel.AppTableRowPanelComponent
import com.quavodex.ses.scspt.layout.components.appdate.AppDateComponent
import com.quavodex.ses.scspt.layout.components.appdateinterval.AppDateIntervalComponent
import com.quavodex.ses.scspt.layout.components.appdatetime.AppDateTimeComponent
import com.quavodex.ses.scspt.layout.components.appfooterband.AppFooterBandComponent
import com.quavodex.ses.scspt.layout.components.appinput.AppInputComponent
import com.quavodex.ses.scspt.layout.components.appkeyfigureband.AppKeyFigureBandComponent
import com.quavodex.ses.scspt.layout.components.appselectmulti.AppSelectMultiComponent
import com.quavodex.ses.scspt.layout.components.appselectone.AppSelectOneComponent
import com.quavodex.ses.scspt.layout.components.apptablekeyfigure.AppTableKeyFigureComponent
import com.quavodex.ses.scspt.layout.components.apptablerowkeyfigure.AppTableRowKeyFigureComponent
import com.quavodex.ses.scspt.layout.components.apptime.AppTimeComponent
import com.quavodex.ses.scspt.layout.components.bottomBar.BottomBar
import com.quavodex.ses.scspt.layout.components.button.AppButtonComponent
import com.quavodex.ses.scspt.layout.components.calendar.CalendarComponent
import com.quavodex.ses.scspt.layout.components.cardTable.CardTableComponent
import com.quavodex.ses.scspt.layout.components.dailyCalendar.DailyCalendarComponent
import com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText.AppTableRowDashboardBasicInfoTextComponent
import com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText.DashboardBasicInfoTextEntryView
import com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText.TableDashboardBasicInfoTextView
import com.quavodex.ses.scspt.layout.components.dataLabel.AppDataLabelComponent
import com.quavodex.ses.scspt.layout.components.dateGantt.AppDateGanttComponent
import com.quavodex.ses.scspt.layout.components.dayInfoSelector.DayInfoSelectorComponent
import com.quavodex.ses.scspt.layout.components.dayInfoSelector.DayInfoSelectorWrapperComponent
import com.quavodex.ses.scspt.layout.components.fileAttachment.AppFileAttachmentComponent
import com.quavodex.ses.scspt.layout.components.fileAttachment.AppTableFileAttachmentsComponent
import com.quavodex.ses.scspt.layout.components.fileAttachment.AppTableRowFileAttachmentComponent
import com.quavodex.ses.scspt.layout.components.flexibleCalendar.FlexibleCalendarComponent
import com.quavodex.ses.scspt.layout.components.frameArea.FrameAreaView
import com.quavodex.ses.scspt.layout.components.groupCalendar.GroupCalendarComponent
import com.quavodex.ses.scspt.layout.components.infoElementFromTo.InfoElementFromToComponent
import com.quavodex.ses.scspt.layout.components.infoElementSimpleDay.InfoElementSimpleDayComponent
import com.quavodex.ses.scspt.layout.components.infoEmployee.CreateInfoEmployee
import com.quavodex.ses.scspt.layout.components.infoEmployee.OverlayIcon
import com.quavodex.ses.scspt.layout.components.infoHistory.InfoHistoryComponent
import com.quavodex.ses.scspt.layout.components.infoIconTitleText.InfoIconTitleTextComponent
import com.quavodex.ses.scspt.layout.components.infoIconTitleTextAction.InfoIconTitleTextActionComponent
import com.quavodex.ses.scspt.layout.components.infoTimeTableEntry.InfoTimeTableEntryComponent
import com.quavodex.ses.scspt.layout.components.innerFormBand.AppInnerFormBandComponent
import com.quavodex.ses.scspt.layout.components.label.AppLabelComponent
import com.quavodex.ses.scspt.layout.components.searchSelect.AppSearchSelectComponent
import com.quavodex.ses.scspt.layout.components.searchSelect.AppSearchViewer
import com.quavodex.ses.scspt.layout.components.searchSelectAccount.AppSearchSelectAccountComponent
import com.quavodex.ses.scspt.layout.components.statusGroup.CreateTableStatusGroup
import com.quavodex.ses.scspt.layout.components.statusGroup.CreateTableStatusGroupRow
import com.quavodex.ses.scspt.layout.components.table.AppTableComponent
import com.quavodex.ses.scspt.layout.components.table.AppTableRowComponent
import com.quavodex.ses.scspt.layout.components.tableLabelList.AppTableLabelListComponent
import com.quavodex.ses.scspt.layout.components.tableRowDetails.AppTableRowStatusDetailsComponent
import com.quavodex.ses.scspt.layout.components.tableRowStatusDetail.TableRowStatusDetailComponent
import com.quavodex.ses.scspt.layout.components.timeline.TimeLineContainer
import com.quavodex.ses.scspt.layout.components.transitionBand.TransitionBandComponent
import com.quavodex.ses.scspt.layout.utils.isInPreview
import com.quavodex.ses.scspt.layout.utils.shouldObserveEnabledState
import com.quavodex.ses.scspt.model.flow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.DAppBase
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import com.quavodex.ses.scspt.parser.generated_dtos.AppDashboardBasicInfoTextEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateRangeSelector
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateTime
import com.quavodex.ses.scspt.parser.generated_dtos.AppDayInfoSelector
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDuration
import com.quavodex.ses.scspt.parser.generated_dtos.AppDaysDurationInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppEmbeddedElement
import com.quavodex.ses.scspt.parser.generated_dtos.AppFileAttachment
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppFooterBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameDashboardArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameEventListArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameUserMenuArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppInnerFormBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppKeyFigureBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDuration
import com.quavodex.ses.scspt.parser.generated_dtos.AppMinutesDurationInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchFilter
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelect
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectMulti
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCard
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardBasicInfoText
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardDonutChart
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDayInfoSelector
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableKeyFigure
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableLabelList
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableMultiSelectionBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDashboardBasicInfoText
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDetailsBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowForm
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowKeyFigure
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowPanel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusDetail
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline
import com.quavodex.ses.scspt.parser.generated_dtos.AppTime
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDayInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand
import com.quavodex.ses.scspt.parser.generated_dtos.DAppIconOverlay
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoFromTo
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoHistory
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextAction
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntry
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoTimeTableEntry
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModelProvider
import com.quavodex.ses.scspt.ui.compose.LocalViewModelStoreOwnerProvider
import com.quavodex.ses.scspt.ui.compose.floatResource
import kotlinx.coroutines.launch
import timber.log.Timber


/**
 * Holds no state; an instance only supplies the composable invoke and CreateGraphicalComponent,
 * and the factory lambda built in invoke captures it.
 */
class GuiComponentFactory {

    /**
     * Wraps content so that any AppContainer.asComposable inside it resolves through this
     * instance; asComposable called outside such a wrapper uses the default local, whose lambda
     * composes nothing.
     */
    @Composable
    operator fun invoke(
        content: @Composable () -> Unit,
    ) {
        // The factory must return a composable lambda rather than compose directly, because
        // LocalAppContainerFactory holds a (Modifier, AppContainer) -> @Composable () -> Unit.
        // Calling the factory only builds the lambda; the later invoke() in the public
        // asComposable does the composing.
        AppContainerFactoryProvider(
            appContainerFactory = { modifier, container ->
                { CreateGraphicalComponent(container, modifier) }
            }, content = content
        )
    }


    /**
     * Renders one container by type. Most branches pass a factory type and the container to
     * AssistedFactoryViewModelProvider, then call a component with container.uuid, not the
     * container itself. The caller's modifier reaches most components, but some branches drop it.
     */
    @Composable
    fun CreateGraphicalComponent(
        container: AppContainer,
        modifier: Modifier = Modifier,
    ) {
        // Kotlin takes the first matching is branch, so a container that matches two listed types
        // gets the earlier one. A type that matches no branch reaches else, is only logged, and
        // takes no layout space.
        when (container) {
            is AppFrameDashboardArea -> AssistedFactoryViewModelProvider<FrameDashboardAreaViewModelAssistedFactory>(
                container
            ) {
                // The same FrameAreaView rendering serves the dashboard, workspace, event list and
                // user menu areas; only the assisted factory type given to the provider differs
                // between them.
                FrameAreaView().generateFrameAreaView(modifier = modifier, uuid = container.uuid)
            }

            is AppFrameWorkspaceArea -> AssistedFactoryViewModelProvider<FrameWorkspaceAreaViewModelAssistedFactory>(
                container
            ) {
                FrameAreaView().generateFrameAreaView(modifier = modifier, uuid = container.uuid)
            }
            is AppTableStatusGroup -> {
                // The status group and its row entries use separate factories, so a group and each
                // row inside it get distinct providers even though both render by uuid.
                AssistedFactoryViewModelProvider<AppTableStatusGroupAssistedFactory>(
                    container
                ) {
                    CreateTableStatusGroup(modifier, container.uuid)
                }
            }
            is AppTableRowStatusEntry -> {
                AssistedFactoryViewModelProvider<AppTableRowStatusEntryAssistedFactory>(
                    container
                ) {
                    CreateTableStatusGroupRow(modifier, container.uuid)
                }
            }
            is AppButton -> AssistedFactoryViewModelProvider<AppButtonViewModelAssistedFactory>(
                container
            ) {
                // A new AppButtonComponent object is built each time this lambda recomposes. Its
                // CrateAppButton composable draws the button for the uuid.
                AppButtonComponent().CrateAppButton(modifier = modifier, uuid = container.uuid)
            }
            is AppTableDashboardBasicInfoText -> AssistedFactoryViewModelProvider<AppTableDashboardBasicInfoTextAssistedFactory>(
                container
            ) {
                // This branch never passes the modifier on, so the caller's modifier does not
                // reach the info text table.
                TableDashboardBasicInfoTextView().CreateTableDashboardBasicInfoText(container.uuid)
            }
            is AppDashboardBasicInfoTextEntry -> AssistedFactoryViewModelProvider<AppDashboardBasicInfoTextEntryAssistedFactory>(
                container
            ) {
                DashboardBasicInfoTextEntryView().CreateDashboardBasicInfoTextEntry(modifier, container.uuid)
            }
            is AppTableTimeline -> AssistedFactoryViewModelProvider<AppTimeLineViewModelAssistedFactory>(
                container
            ) {
                // The timeline takes its modifier and uuid positionally; the provider's factory
                // type is AppTimeLineViewModelAssistedFactory, not a table-named one.
                TimeLineContainer(modifier, container.uuid)
            }

            is AppSelectOne -> {
                AssistedFactoryViewModelProvider<AppSelectOneViewModelAssistedFactory>(
                    container
                ) {
                    // Single and multi select keep separate factory types, so each gets its own
                    // provider even when both appear in one form.
                    AppSelectOneComponent(modifier, container.uuid)
                }
            }

            is AppSelectMulti -> AssistedFactoryViewModelProvider<AppSelectMultiViewModelAssistedFactory>(
                container
            ) {
                AppSelectMultiComponent(modifier = modifier, uuid = container.uuid)
            }
            is AppSearchSelect -> AssistedFactoryViewModelProvider<AppSearchSelectAssistedFactory>(
                container
            ) {
                // The plain search select and the account variant below are distinct types with
                // their own factories; an AppSearchSelectAccount takes its own branch, not this
                // one.
                AppSearchSelectComponent(modifier = modifier, uuid = container.uuid)
            }
            is AppSearchSelectAccount -> AssistedFactoryViewModelProvider<AppSearchSelectAccountAssistedFactory>(
                container
            ) {
                AppSearchSelectAccountComponent(modifier = modifier, uuid = container.uuid)
            }
            is AppSearchFilter -> AssistedFactoryViewModelProvider<AppSearchFilterModelAssistedFactory>(
                container
            ) {
                // The fully qualified name picks the searchFilter composable, because the simple
                // name AppSearchFilter here means the imported DTO that the branch tests against.
                com.quavodex.ses.scspt.layout.components.searchFilter.AppSearchFilter(modifier = modifier, uuid = container.uuid)
            }
            is AppSearchViewer -> AssistedFactoryViewModelProvider<AppSearchViewerModelAssistedFactory>(
                container
            ) {
                // The fully qualified name picks the searchViewer composable, apart from the
                // AppSearchViewer imported from searchSelect that this branch tests against.
                com.quavodex.ses.scspt.layout.components.searchViewer.AppSearchViewer(modifier = modifier, uuid = container.uuid)
            }

            is AppInput -> AssistedFactoryViewModelProvider<AppInputAssistedFactory>(
                container
            ) {
                // Text input renders by uuid; enabled-state dimming and touch blocking come from
                // the outer asComposable wrapper, not from this branch.
                AppInputComponent(modifier = modifier, uuid = container.uuid)
            }
            is AppDate -> AssistedFactoryViewModelProvider<AppDateAssistedFactory>(
                container
            ) {
                // The date component names its id parameter containerId rather than uuid; the
                // value passed is still container.uuid.
                AppDateComponent(modifier = modifier, containerId = container.uuid)
            }
            is AppMinutesDuration -> AssistedFactoryViewModelProvider<AppMinutesDurationAssistedFactory>(
                container
            ) {
                // Unlike its interval sibling, the minutes duration component gets only the
                // modifier and no uuid.
                com.quavodex.ses.scspt.layout.components.time.minutesduration.AppMinutesDuration(modifier = modifier)
            }
            is AppMinutesDurationInterval -> AssistedFactoryViewModelProvider<AppMinutesDurationIntervalViewModelAssistedFactory>(
                container
            ) {
                // The interval variant has its own factory type and, unlike the single duration
                // above, also receives the uuid.
                com.quavodex.ses.scspt.layout.components.time.minutesdurationInterval.AppMinutesDurationInterval(modifier = modifier, uuid = container.uuid)
            }
            is AppTime -> AssistedFactoryViewModelProvider<AppTimeAssistedFactory>(
                container
            ) {
                AppTimeComponent(modifier = modifier, uuid = container.uuid)
            }
            is AppTimeOfDay -> AssistedFactoryViewModelProvider<AppTimeOfDayAssistedFactory>(
                container
            ) {
                // Fully qualified because the imported DTO AppTimeOfDay has the same simple name
                // as this composable.
                com.quavodex.ses.scspt.layout.components.time.ofday.AppTimeOfDay(modifier = modifier, uuid = container.uuid)
            }
            is AppTimeOfDayInterval -> AssistedFactoryViewModelProvider<AppTimeOfDayIntervalViewModelAssistedFactory>(
                container
            ) {
                // Same reasoning as the time of day branch: the interval DTO and the composable
                // share the simple name AppTimeOfDayInterval.
                com.quavodex.ses.scspt.layout.components.time.ofdayinterval.AppTimeOfDayInterval(modifier = modifier, uuid = container.uuid)
            }
            is AppDaysDuration -> AssistedFactoryViewModelProvider<AppDaysDurationViewModelAssistedFactory>(
                container
            ) {
                // Like the minutes duration branch, the days duration component gets only the
                // modifier and no uuid.
                com.quavodex.ses.scspt.layout.components.time.daysduration.AppDaysDuration(modifier = modifier)
            }
            is AppDaysDurationInterval -> AssistedFactoryViewModelProvider<AppDaysDurationIntervalViewModelAssistedFactory>(
                container
            ) {
                com.quavodex.ses.scspt.layout.components.time.daysdurationinterval.AppDaysDurationInterval(modifier = modifier, uuid = container.uuid)
            }
            is AppDateTime -> AssistedFactoryViewModelProvider<AppDateTimeAssistedFactory>(
                container
            ) {
                // Date and time together use their own factory, apart from the separate AppDate
                // and AppTime branches.
                AppDateTimeComponent(modifier = modifier, uuid = container.uuid)
            }
            is AppDateInterval -> {
                // No AssistedFactoryViewModelProvider wraps this branch; the component gets the
                // whole container instead of a uuid.
                AppDateIntervalComponent(modifier, container)
            }

            is AppCheckbox -> AssistedFactoryViewModelProvider<AppCheckboxAssistedFactory>(
                container
            ) {
                // Checkbox rendering by uuid; the outer wrapper applies the disabled alpha only if
                // the container is an AppDataComponent or AppLabel.
                AppCheckBoxComponent(modifier = modifier, uuid = container.uuid)
            }
            is AppInnerFormBand -> AssistedFactoryViewModelProvider<AppInnerFormBandViewModelAssistedFactory>(
                container
            ) {
                // The inner form band gets the modifier and uuid positionally through a method on
                // a new component instance.
                AppInnerFormBandComponent().CreateInnerFormBandComponent(modifier, container.uuid)
            }
            is AppDataLabel -> AssistedFactoryViewModelProvider<AppDataLabelViewModelAssistedFactory>(
                container
            ) {
                // Data labels and plain labels have separate factories and components even though
                // both render by uuid.
                AppDataLabelComponent().CreateAppDataLabel(modifier, container.uuid)
            }
            is AppLabel -> AssistedFactoryViewModelProvider<AppLabelViewModelAssistedFactory>(
                container
            ) {
                // AppLabel is one of the two type families that the outer wrapper dims with the
                // disabled opacity.
                AppLabelComponent().CreateAppLabel(modifier, container.uuid)
            }
            is AppBlockContainer -> AssistedFactoryViewModelProvider<AppBlockContainerViewModelAssistedFactory>(
                container
            ) {
                // The block container renders by uuid inside its own provider; an
                // AppBlockViewContainer has a separate branch further down.
                AppBlockContainerComponent().CreateBlockContainer(modifier, container.uuid)
            }

            is AppTableCalendar -> when (container.calendarType) {
                // calendarType picks both the factory and the component. For example,
                // GROUP_MONTHLY_M leads to the group calendar, FLEX_MONTHLY_M to the flexible
                // calendar, either daily type to the daily calendar, and any other value to the
                // generic calendar.
                AppTableCalendar.CalendarType.GROUP_MONTHLY_M -> AssistedFactoryViewModelProvider<GroupCalendarViewModelAssistedFactory>(
                    container
                ) {
                    GroupCalendarComponent().CreateGroupCalendar(modifier, container.uuid)
                }

                AppTableCalendar.CalendarType.FLEX_MONTHLY_M -> AssistedFactoryViewModelProvider<FlexibleCalendarViewModelAssistedFactory>(
                    container
                ) {
                    // The flexible calendar gets only the uuid; the caller's modifier is not
                    // passed.
                    FlexibleCalendarComponent().CreateComponent(container.uuid)
                }

                // GROUP_DAILY_M and GROUP_DAILY share one branch, so both build the same factory
                // type and the same daily component.
                AppTableCalendar.CalendarType.GROUP_DAILY_M, AppTableCalendar.CalendarType.GROUP_DAILY -> AssistedFactoryViewModelProvider<DailyCalendarViewModelAssistedFactory>(
                    container
                ) {
                    DailyCalendarComponent().CreateComponent(modifier, container.uuid)
                }

                else -> AssistedFactoryViewModelProvider<CalendarViewModelAssistedFactory>(
                    container
                ) {
                    // The else branch catches every calendar type not listed above, so a new enum
                    // value renders as the generic calendar.
                    CalendarComponent().CreateCalendar(modifier, container.uuid)
                }
            }

            is AppTableGanttDate -> AssistedFactoryViewModelProvider<DateGanttViewModelAssistedFactory>(
                container
            ) {
                // The date Gantt renders by uuid under DateGanttViewModelAssistedFactory.
                AppDateGanttComponent().CreateDateGantt(modifier, container.uuid)
            }

            is AppTable -> AssistedFactoryViewModelProvider<AppTableViewModelAssistedFactory>(
                container
            ) {
                // The table renders by uuid; its rows are separate AppTableRow containers with
                // their own branch below.
                AppTableComponent().CreateAppTable(modifier, container.uuid)
            }

            is AppTableRow -> AssistedFactoryViewModelProvider<AppTableRowViewModelAssistedFactory>(
                container
            ) {
                // Each table row gets its own provider built from
                // AppTableRowViewModelAssistedFactory.
                AppTableRowComponent().CreateTableRow(modifier, container.uuid)
            }
            is AppTableRowForm -> AssistedFactoryViewModelProvider<AppTableRowFormViewModelAssistedFactory>(
                container
            ) {
                // Fully qualified because the imported DTO AppTableRowForm has the same simple
                // name as the composable.
                com.quavodex.ses.scspt.layout.components.tableRowForm.AppTableRowForm(modifier, container.uuid)
            }
            is AppTableRowStatusDetail -> {
                AssistedFactoryViewModelProvider<AppTableRowStatusDetailAssistedFactory>(
                    container
                ) {
                    // Status details for a row use the status-detail factory, while
                    // AppTableRowDetailsBand below uses its own factory type.
                    TableRowStatusDetailComponent().CreateTableRowStatusDetail(modifier, container.uuid)
                }

            }
            is AppTableRowDetailsBand -> AssistedFactoryViewModelProvider<AppTableRowDetailsBandAssistedFactory>(
                container
            ) {
                // The details band renders through AppTableRowStatusDetailsComponent, a different
                // composable from TableRowStatusDetailComponent above.
                AppTableRowStatusDetailsComponent(modifier, container.uuid)
            }

            is AppTableDashboardDonutChart -> AssistedFactoryViewModelProvider<AppTableDashboardDonutChartAssistedFactory>(
                container
            ) {
                // The donut chart renders by uuid under its own dashboard factory.
                AppTableDashboardDonutChartComponent().CreateComponent(modifier, container.uuid)
            }
            is AppFrameAreaContainer -> AssistedFactoryViewModelProvider<BottomBarViewModelAssistedFactory>(
                container
            ) {
                // An AppFrameAreaContainer renders as the BottomBar, using the bottom bar factory.
                BottomBar(modifier, container.uuid)
            }
            is AppFrameEventListArea -> {

                // The event list area reuses FrameAreaView like the other frame areas; only the
                // factory type differs.
                AssistedFactoryViewModelProvider<FrameEventListAreaViewModelAssistedFactory>(
                    container
                ) {
                    FrameAreaView().generateFrameAreaView(modifier = modifier, uuid = container.uuid)
                }
            }

            is AppFrameUserMenuArea -> AssistedFactoryViewModelProvider<FrameUserMenuAreaViewModelAssistedFactory>(
                container
            ) {
                // The user menu area reuses FrameAreaView and differs only by factory type.
                FrameAreaView().generateFrameAreaView(modifier = modifier, uuid = container.uuid)
            }

            is AppPanel -> AssistedFactoryViewModelProvider<AppPanelViewModelAssistedFactory>(
                container
            ) {
                // Panels render by uuid; AppTableRowPanel is a different type, handled without a
                // provider below.
                AppPanelComponent().CreatePanel(modifier = modifier, uuid = container.uuid)
            }

            is AppEmbeddedElement -> {
                // No provider wraps this branch; the embedded element gets the whole container.
                // The outer wrapper never dims an AppEmbeddedElement.
                AppEmbeddedElementComponent().GenerateView(container, modifier = modifier)
            }
            is AppTableRowPanel -> {
                // The row panel gets the whole container and neither a provider nor the caller's
                // modifier.
                AppTableRowPanelComponent().CreatePanel(container)
            }
            is AppBlockViewContainer -> AssistedFactoryViewModelProvider<AppBlockViewContainerViewModelAssistedFactory>(
                container
            ) {
                // The block view container takes its own factory, separate from AppBlockContainer.
                AppBlockViewContainerComponent().CreateView(modifier = modifier, uuid = container.uuid)
            }
            is AppViewTransitionBand -> AssistedFactoryViewModelProvider<TransitionBandViewModelAssistedFactory>(
                container
            ) {
                // The transition band renders by uuid under
                // TransitionBandViewModelAssistedFactory.
                TransitionBandComponent().CreateBand(modifier = modifier, uuid = container.uuid)
            }
            is AppTableFeaturesBand -> {
            }
            is AppDateRangeSelector -> {
                // The date range selector is built directly from the container, with no view model
                // provider around it.
                DateRangeSelectorComponent().CreateDateRangeSelector(
                    selector = container,
                    modifier = modifier
                )
            }

            is AppTableRowDashboardBasicInfoText -> AssistedFactoryViewModelProvider<AppTableRowDashboardBasicInfoTextViewModelAssistedFactory>(
                container
            ) {
                // The row-level dashboard info text has its own factory, apart from the
                // table-level AppTableDashboardBasicInfoText branch.
                AppTableRowDashboardBasicInfoTextComponent().CreateComponent(modifier = modifier, uuid = container.uuid)
            }

            is AppTableFileAttachments -> AssistedFactoryViewModelProvider<AppTableFileAttachmentsViewModelAssistedFactory>(
                container
            ) {
                // The attachment table, its rows and single attachments each use their own factory
                // and component.
                AppTableFileAttachmentsComponent().CreateComponent(modifier = modifier, uuid = container.uuid)
            }

            is AppTableRowFileAttachment -> AssistedFactoryViewModelProvider<AppTableRowFileAttachmentViewModelAssistedFactory>(
                container
            ) {
                // Attachment rows render by uuid under the row attachment factory.
                AppTableRowFileAttachmentComponent().CreateComponent(modifier = modifier, uuid = container.uuid)
            }
            is AppFileAttachment -> AssistedFactoryViewModelProvider<AppFileAttachmentViewModelAssistedFactory>(
                container
            ) {
                // A single attachment renders by uuid under
                // AppFileAttachmentViewModelAssistedFactory.
                AppFileAttachmentComponent().CreateComponent(modifier = modifier, uuid = container.uuid)
            }
            is AppTableLabelList -> AssistedFactoryViewModelProvider<AppTableLabelListViewModelAssistedFactory>(
                container,
                {
                    // The content lambda is passed as a positional argument here instead of
                    // trailing; the call means the same as in the other branches.
                    AppTableLabelListComponent().CreateAppTableLabelList(modifier = modifier, uuid = container.uuid)
                })

            is AppSubmitsBand -> AssistedFactoryViewModelProvider<AppSubmitBandViewModelAssistedFactory>(
                container,
                {
                    // The submit band renders by uuid inside its provider.
                    AppSubmitBandComponent(modifier = modifier, uuid = container.uuid)
                }
            )

            is AppTableMultiSelectionBand -> {
                AssistedFactoryViewModelProvider<AppTableMultiSelectionBandViewModelAssistedFactory>(
                    container,
                    {
                        // The multi-selection band renders by uuid, with the lambda again passed
                        // positionally.
                        AppTableMultiSelectionBandComponent(modifier = modifier, uuid = container.uuid)
                    }
                )
            }

            is AppFlyout -> {
                AssistedFactoryViewModelProvider<AppFlyoutAssistedFactory>(
                    container,
                    {
                        // The flyout renders by uuid under AppFlyoutAssistedFactory.
                        AppFlyoutComponent(modifier = modifier, uuid = container.uuid)
                    }
                )
            }
            is AppTableDayInfoSelector -> AssistedFactoryViewModelProvider<AppTableDayInfoSelectorAssistedFactory>(
                container,
                {
                    // Only the uuid is passed, so the caller's modifier does not reach the table
                    // day info selector.
                    DayInfoSelectorComponent(uuid = container.uuid)
                }
            )

            is AppDayInfoSelector -> AssistedFactoryViewModelProvider<AppDayInfoSelectorWrapperAssistedFactory>(
                container,
                {
                    // The wrapper variant for AppDayInfoSelector also gets only the uuid.
                    DayInfoSelectorWrapperComponent(uuid = container.uuid)
                }
            )

            is AppFooterBand -> AssistedFactoryViewModelProvider<AppFooterBandAssistedFactory>(
                container,
                {
                    // The footer band gets only the uuid; the caller's modifier is not passed.
                    AppFooterBandComponent(uuid = container.uuid)
                }
            )

            is AppTableCard -> AssistedFactoryViewModelProvider<AppTableCardAssistedFactory>(
                container,
                {
                    // The card table names its id parameter tableId and takes the modifier second.
                    CardTableComponent().CreateComponent(tableId = container.uuid, modifier = modifier)
                }
            )

            is AppKeyFigureBand -> AssistedFactoryViewModelProvider<AppKeyFigureBandAssistedFactory>(
                container,
                {
                    // Key figure band, table and row levels each have their own factory type and
                    // receive the modifier and uuid positionally.
                    AppKeyFigureBandComponent(modifier, container.uuid)
                }
            )

            is AppTableKeyFigure -> AssistedFactoryViewModelProvider<AppTableKeyFigureAssistedFactory>(
                container,
                {
                    // Table-level key figures render by uuid under
                    // AppTableKeyFigureAssistedFactory.
                    AppTableKeyFigureComponent(modifier, container.uuid)
                }
            )

            is AppTableRowKeyFigure -> AssistedFactoryViewModelProvider<AppTableRowKeyFigureAssistedFactory>(
                container,
                {
                    // Row-level key figures render by uuid under
                    // AppTableRowKeyFigureAssistedFactory.
                    AppTableRowKeyFigureComponent(modifier, container.uuid)
                }
            )

            else -> {
                // Only the runtime class is logged; nothing is composed for this container.
                Timber.w("Don't know how to render ${container.javaClass}")
            }
        }
    }
}


/**
 * Provider interface for localized [AppContainer]-composables.
 */
val LocalAppContainerFactory = staticCompositionLocalOf<(Modifier, AppContainer) -> @Composable () -> Unit> {
    { _, _ -> {} }
}

/**
 * Main entry point to turn an [AppContainer]-object into a drawable UI component.
 */
@Composable
@OptIn(ExperimentalAnimationApi::class)
fun AppContainer.asComposable(
    modifier: Modifier = Modifier,
    asEmptyGridLayoutCellOnInvisible: Boolean = false,
    observeEnable: Boolean = shouldObserveEnabledState(),
    observeVisible: Boolean = true,
    enterTransition: EnterTransition = fadeIn(),
    exitTransition: ExitTransition = fadeOut(),
    availableInPreview: Boolean = false
) {
    // This reads the container's visible property once per composition, not the flow-observed
    // state of the private overload. When that value is false, an empty Box carrying the modifier
    // keeps the grid cell's place.
    if (asEmptyGridLayoutCellOnInvisible && !visible) {
        // The Box takes the caller's modifier, so an invisible cell keeps any size the modifier
        // sets.
        Box(modifier)
    } else {
        // The lambda is deferred and only composed inside the private overload's
        // AnimatedVisibility, so visibility and enabled handling wrap it.
        val content: @Composable () -> Unit = {
            if (availableInPreview.not() && isInPreview()) {
                Text(this@asComposable::class.java.toString())
            } else {
                // The first invoke asks the nearest provided factory for a composable lambda; the
                // second invoke composes it. With no AppContainerFactoryProvider above, the
                // default factory's lambda composes nothing.
                LocalAppContainerFactory.current.invoke(modifier, this@asComposable).invoke()
            }
        }

        // No onclick is passed, so it stays null. A disabled container therefore gets the pointer
        // interop filter, never clickable. The public defaults of fadeIn and fadeOut replace the
        // overload's own fadeIn plus expandIn defaults.
        asComposable(
            modifier = modifier,
            observeEnable = observeEnable,
            observeVisible = observeVisible,
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            content = content,
        )
    }
}

/**
 * Main entry point to turn an [DAppInfoElement]-info element into a drawable info entry.
 */
@Composable
fun DAppInfoElement.asComposable(modifier: Modifier = Modifier) = CreateInfoElement(modifier, this)

/**
 * Main entry point to turn an [DAppBase]-info element into a drawable info entry.
 */
@Composable
fun DAppBase.asComposable(modifier: Modifier = Modifier) = CreateAppBase(modifier, this)

/**
 * Provides the given [appContainerFactory] and an [IconFontManager] to the [content].
 */
@Composable
fun AppContainerFactoryProvider(
    appContainerFactory: (Modifier, AppContainer) -> @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // The context is read here because LocalContext can only be read in composition, and the
    // remember lambda below needs it.
    val context = LocalContext.current
    // remember has no keys, so the IconFontManager is built once with the first context seen and
    // kept while this provider stays in composition.
    val iconFontManager = remember { IconFontManager(context) }
    // Both locals are provided together, so components reached through the factory can also read
    // LocalIconFontManager.
    CompositionLocalProvider(
        LocalAppContainerFactory provides appContainerFactory,
        LocalIconFontManager provides iconFontManager,
    ) {
        // Every asComposable call within content resolves its factory from here, not from the
        // default.
        content()
    }
}

/**
 * Remembers an [AppContainer]-factory for previews that renders every container through [content].
 */
@Composable
fun rememberPreviewAppContainerFactory(
    content: @Composable (Modifier, AppContainer) -> Unit,
): (Modifier, AppContainer) -> @Composable () -> Unit = remember {
    { modifier, container ->
        { content(modifier, container) }
    }
}

/**
 * The inner @Composable layout component.
 */
@Composable
@OptIn(ExperimentalAnimationApi::class, ExperimentalComposeUiApi::class)
private fun AppContainer.asComposable(
    modifier: Modifier = Modifier,
    observeEnable: Boolean = shouldObserveEnabledState(),
    observeVisible: Boolean = true,
    onclick: (() -> Unit)? = null,
    enterTransition: EnterTransition = fadeIn() + expandIn(),
    exitTransition: ExitTransition = shrinkOut() + fadeOut(),
    content: @Composable () -> Unit,
) {
    // This scope runs onclick below; its coroutines are cancelled when this composable leaves the
    // composition.
    val composableScope = rememberCoroutineScope()

    // Both states start from the container's current values, so the first frame is right before
    // the flow emits. remember has no key, so the seed comes from the first receiver.
    var visible by remember { mutableStateOf(this@asComposable.visible) }
    var enable by remember { mutableStateOf(enabled) }
    // Keyed on the receiver, the collection restarts whenever a different container is passed in.
    LaunchedEffect(this) {
        // Each emitted item updates both visible and enabled together, and every later read of
        // isVisible and isEnabled sees those values.
        this@asComposable.flow().collect {
            visible = it.visible
            enable = it.enabled
        }
    }

    // derivedStateOf over a single state only passes its value through; readers recompose when
    // visible changes.
    val isVisible by remember { derivedStateOf { visible } }
    val isEnabled by remember { derivedStateOf { enable } }
    // When observeEnable is false, the container never counts as disabled here, whatever its
    // enabled state.
    val disabled = observeEnable && !isEnabled

    // Dimming applies only to disabled AppDataComponent or AppLabel containers, never to an
    // AppEmbeddedElement or to any class whose simple name contains Interval. For example, a
    // disabled class named AppTimeOfDayInterval keeps alpha 1 even when it is a data component.
    var currentModifier: Modifier =
        modifier.alpha(
            alpha = if (disabled && (this is AppDataComponent || this is AppLabel) &&
                this !is AppEmbeddedElement && this::class.java.simpleName.contains("Interval").not()
            ) {
                // The disabled opacity comes from a dimension resource read as a float, not from a
                // literal.
                floatResource(R.dimen.opacity_disabled)
            } else 1f
        )
    // clickable is enabled by isEnabled alone, regardless of observeEnable. With observeEnable
    // false and enabled false, clicks are off; with both on and enabled false, disabled is true
    // and clicks are off too.
    if (onclick != null) {
        currentModifier = currentModifier.clickable(enabled = isEnabled) {
            if (!disabled)
                // onclick runs in a coroutine, so it starts after the click handler returns, not
                // inside it.
                composableScope.launch { onclick() }
        }
    } else if (disabled) {
        // This applies only when disabled and no onclick was given. Touches first reach the
        // MotionEventAlwaysTrue handler through the interop filter, before the content sees them.
        currentModifier = currentModifier.pointerInteropFilter(onTouchEvent = MotionEventAlwaysTrue)
    }

    // Content, and with it the AssistedFactoryViewModelProvider calls in CreateGraphicalComponent,
    // composes inside the view model store owner provider for this container.
    LocalViewModelStoreOwnerProvider(container = this@asComposable) {
        // With observeVisible false, the content always shows, whatever the container's flow
        // reports.
        AnimatedVisibility(
            visible = isVisible || observeVisible.not(),
            modifier = trackPopoverTarget(false, this@asComposable, currentModifier),
            enter = enterTransition,
            exit = exitTransition,
        ) {
            // content is the deferred lambda from the public overload, so the factory lookup only
            // happens while this is visible.
            content()
        }
    }
}

/**
 * Internal base composable factory; any new implementation based om [DAppBase] must be added here.
 */
@Composable
private fun CreateAppBase(
    modifier: Modifier,
    dAppBase: DAppBase,
) = LocalViewModelStoreOwnerProvider(container = dAppBase.parent!!) {
    // The parent!! above throws a NullPointerException for an element with no parent. Types other
    // than DAppIconOverlay match no branch and compose nothing, with no log.
    when (dAppBase) {
        is DAppIconOverlay -> {
            // The overlay icon's provider is keyed by the DAppBase item itself, inside the store
            // owner of its parent.
            AssistedFactoryViewModelProvider<OverlayIconViewModelAssistedFactoryApp>(dAppBase) {
                OverlayIcon()
            }
        }
    }
}

/**
 * Internal base composable factory for [DAppInfoElement]; any new implementation based on [DAppInfoElement]
 * must be added here.
 */
@Composable
private fun CreateInfoElement(
    modifier: Modifier,
    dAppInfoElement: DAppInfoElement,
) = LocalViewModelStoreOwnerProvider(container = dAppInfoElement.parent!!) {
    // The first matching branch wins, and types other than the seven listed compose nothing. The
    // parent!! above requires a parent, or it throws.
    when (dAppInfoElement) {
        is DAppInfoEmployee -> AssistedFactoryViewModelProvider<InfoEmployeeViewModelAssistedFactory>(dAppInfoElement) {
            // The employee info element gets the modifier, but no uuid or element, inside its
            // provider.
            CreateInfoEmployee(modifier = modifier)
        }
        is DAppInfoHistory -> AssistedFactoryViewModelProvider<InfoHistoryViewModelAssistedFactory>(dAppInfoElement) {
            InfoHistoryComponent().CreateInfoHistory(modifier = modifier)
        }
        is DAppInfoIconTitleTextAction -> AssistedFactoryViewModelProvider<InfoIconTitleTextActionViewModelAssistedFactory>(dAppInfoElement) {
            InfoIconTitleTextActionComponent().CreateInfoIconTitleTextAction(modifier = modifier)
        }
        is DAppInfoIconTitleText -> AssistedFactoryViewModelProvider<InfoIconTitleTextViewModelAssistedFactory>(dAppInfoElement) {
            InfoIconTitleTextComponent().CreateInfoIconTitleText(modifier = modifier)
        }
        is DAppInfoSimpleDayEntry -> AssistedFactoryViewModelProvider<InfoElementSingleDayViewModelAssistedFactory>(dAppInfoElement) {
            // The single-day entry gets no modifier, unlike the other info element branches.
            InfoElementSimpleDayComponent().CreateComponent()
        }
        is DAppInfoTimeTableEntry -> AssistedFactoryViewModelProvider<InfoTimeTableEntryViewModelAssistedFactory>(dAppInfoElement) {
            InfoTimeTableEntryComponent().CreateInfoTimeTableEntry(modifier = modifier)
        }
        is DAppInfoFromTo -> AssistedFactoryViewModelProvider<InfoElementFromToViewModelAssistedFactory>(dAppInfoElement) {
            InfoElementFromToComponent().CreateComponent(modifier = modifier)
        }
    }
}

/**
 * Main entry point to turn a [Button] into a drawable UI component.
 */
@Composable
fun Button.asComponent(
    modifier: Modifier = Modifier,
    observeEnable: Boolean = true,
    onclick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // This scope only serves to launch onclick after a click.
    val composableScope = rememberCoroutineScope()
    // isEnabled is read from the Button as it is at composition; unlike the container route, no
    // flow is collected here.
    val disabled = observeEnable && !isEnabled
    var resultModifier = modifier.alpha(
        alpha = if (disabled) {
            // Every disabled button is dimmed, with no type checks as on the container route.
            floatResource(R.dimen.opacity_disabled)
        } else 1f
    )
    if (onclick != null) {
        // clickable keeps its default enabled state, so clicks still register on a disabled
        // button, but the check below skips onclick.
        resultModifier = resultModifier.clickable {
            if (!disabled)
                composableScope.launch { onclick() }
        }
    }
    // The default AnimatedVisibility transitions apply, and no view model store owner wraps this
    // content.
    AnimatedVisibility(
        visible = isVisible,
        modifier = resultModifier,
    ) {
        content()
    }
}

/**
 * The @Composable layout component for [com.quavodex.ses.scspt.domain.model.BaseComponent]-objects.
 */
@Composable
@OptIn(ExperimentalAnimationApi::class)
fun BaseComponent.render(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The scope is created but not kept; this route does no click handling.
    rememberCoroutineScope()
    // Nothing like observeEnable exists here, so a BaseComponent with isEnabled false is always
    // dimmed.
    val disabled = !isEnabled
    val resultModifier = modifier
        .alpha(
            alpha = if (disabled) {
                floatResource(R.dimen.opacity_disabled)
            } else 1f
        )
    // The store owner is keyed by the component, so view models inside content are scoped to it
    // rather than to an AppContainer.
    LocalViewModelStoreOwnerProvider(component = this) {
        // Visibility is read from the component's isVisible at composition, with no flow
        // collected.
        AnimatedVisibility(
            visible = this@render.isVisible,
            modifier = resultModifier,
        ) {
            content()
        }
    }
}
