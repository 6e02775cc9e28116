package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
import com.quavodex.ses.scspt.di.assisted.TransitionBandViewModelAssistedFactory
import com.quavodex.ses.scspt.layout.components.AppEmbeddedElementComponent
import com.quavodex.ses.scspt.layout.components.DateRangeSelectorComponent
import com.quavodex.ses.scspt.layout.components.appTableRowPanel.AppTableRowPanelComponent
import com.quavodex.ses.scspt.layout.components.appdateinterval.AppDateIntervalComponent
import com.quavodex.ses.scspt.layout.components.searchSelect.AppSearchViewer
import com.quavodex.ses.scspt.parser.AppContainer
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
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModelProvider
import timber.log.Timber

class GuiComponentFactory {

    /**
     * Installs this factory as the one used to turn containers into composables for everything
     * inside `content`. Nested layouts rendered below it resolve through
     * `CreateGraphicalComponent`.
     */
    @Composable
    fun invoke(
        content: @Composable () -> Unit,
    ) {
        // The factory function does not render at once. It returns a composable lambda bound to
        // the given container and modifier, so the caller decides where and when it is drawn.
        AppContainerFactoryProvider(
            factoryFunction = { modifier, container ->
                { CreateGraphicalComponent(container, modifier) }
            }, content = content
        )
    }


    /**
     * Maps a parsed container DTO to its composable. Most types are wrapped in
     * `AssistedFactoryViewModelProvider`, keyed by the factory type parameter, which builds a view
     * model for the container before running the content lambda. The container is passed both to
     * the provider and to the content.
     */
    @Composable
    fun CreateGraphicalComponent(
        container: AppContainer,
        modifier: Modifier = Modifier,
    ) {
        // Kotlin takes the first matching `is` branch, so a subtype must come before any branch
        // for its supertype, or it will silently get the supertype's view model and content. Check
        // the DTO hierarchy before reordering branches or adding new ones.
        when (container) {
            is AppFrameDashboardArea -> AssistedFactoryViewModelProvider<FrameDashboardAreaViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier)
            }

            is AppFrameWorkspaceArea -> AssistedFactoryViewModelProvider<FrameWorkspaceAreaViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier)
            }
            is AppTableStatusGroup -> {
                // Status groups and the row status entries below each have a separate factory. A
                // row entry is not drawn through the group's view model.
                AssistedFactoryViewModelProvider<AppTableStatusGroupAssistedFactory>(
                    container
                ) {
                    invokeContent(container, modifier = modifier)
                }
            }
            is AppTableRowStatusEntry -> {
                AssistedFactoryViewModelProvider<AppTableRowStatusEntryAssistedFactory>(
                    container
                ) {
                    invokeContent(container, modifier = modifier)
                }
            }
            is AppButton -> AssistedFactoryViewModelProvider<AppButtonViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppTableDashboardBasicInfoText -> AssistedFactoryViewModelProvider<AppTableDashboardBasicInfoTextAssistedFactory>(
                container
            ) {
                // The modifier is dropped for this type, so layout changes from the caller are
                // ignored.
                invokeContent(container)
            }
            is AppDashboardBasicInfoTextEntry -> AssistedFactoryViewModelProvider<AppDashboardBasicInfoTextEntryAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppTableTimeline -> AssistedFactoryViewModelProvider<AppTimeLineViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }

            is AppSelectOne -> {
                AssistedFactoryViewModelProvider<AppSelectOneViewModelAssistedFactory>(
                    container
                ) {
                    invokeContent(container, modifier = modifier)
                }
            }

            is AppSelectMulti -> AssistedFactoryViewModelProvider<AppSelectMultiViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppSearchSelect -> AssistedFactoryViewModelProvider<AppSearchSelectAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppSearchSelectAccount -> AssistedFactoryViewModelProvider<AppSearchSelectAccountAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppSearchFilter -> AssistedFactoryViewModelProvider<AppSearchFilterModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppSearchViewer -> AssistedFactoryViewModelProvider<AppSearchViewerModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }

            is AppInput -> AssistedFactoryViewModelProvider<AppInputAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppDate -> AssistedFactoryViewModelProvider<AppDateAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppMinutesDuration -> AssistedFactoryViewModelProvider<AppMinutesDurationAssistedFactory>(
                container
            ) {
                // Only the modifier is passed. The content gets its data from the view model built
                // for `container`, not from the DTO argument.
                invokeContent(modifier = modifier)
            }
            is AppMinutesDurationInterval -> AssistedFactoryViewModelProvider<AppMinutesDurationIntervalViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppTime -> AssistedFactoryViewModelProvider<AppTimeAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier)
            }
            is AppTimeOfDay -> AssistedFactoryViewModelProvider<AppTimeOfDayAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppTimeOfDayInterval -> AssistedFactoryViewModelProvider<AppTimeOfDayIntervalViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppDaysDuration -> AssistedFactoryViewModelProvider<AppDaysDurationViewModelAssistedFactory>(
                container
            ) {
                // As with minutes durations, only the modifier reaches the content, and the DTO is
                // reached through the view model.
                invokeContent(modifier = modifier)
            }
            is AppDaysDurationInterval -> AssistedFactoryViewModelProvider<AppDaysDurationIntervalViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppDateTime -> AssistedFactoryViewModelProvider<AppDateTimeAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppDateInterval -> {
                // Date intervals are drawn by a component directly, with no assisted view model.
                // Any state they keep comes from that component, not from a factory-created view
                // model.
                AppDateIntervalComponent(modifier, container)
            }

            is AppCheckbox -> AssistedFactoryViewModelProvider<AppCheckboxAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppInnerFormBand -> AssistedFactoryViewModelProvider<AppInnerFormBandViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppDataLabel -> AssistedFactoryViewModelProvider<AppDataLabelViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppLabel -> AssistedFactoryViewModelProvider<AppLabelViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppBlockContainer -> AssistedFactoryViewModelProvider<AppBlockContainerViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }

            is AppTableCalendar -> when (container.calendarType) {
                AppTableCalendar.CalendarType.GROUP_MONTHLY_M -> AssistedFactoryViewModelProvider<GroupCalendarViewModelAssistedFactory>(
                    container
                ) {
                    invokeContent(container, modifier = modifier)
                }

                AppTableCalendar.CalendarType.FLEX_MONTHLY_M -> AssistedFactoryViewModelProvider<FlexibleCalendarViewModelAssistedFactory>(
                    container
                ) {
                    // The modifier is not forwarded in this branch, so padding or sizing from the
                    // parent has no effect on the flexible calendar.
                    invokeContent(container)
                }

                // Both daily group variants use the same daily calendar view model.
                AppTableCalendar.CalendarType.GROUP_DAILY_M, AppTableCalendar.CalendarType.GROUP_DAILY -> AssistedFactoryViewModelProvider<DailyCalendarViewModelAssistedFactory>(
                    container
                ) {
                    invokeContent(container, modifier = modifier)
                }

                else -> AssistedFactoryViewModelProvider<CalendarViewModelAssistedFactory>(
                    container
                ) {
                    invokeContent(container, modifier = modifier)
                }
            }

            is AppTableGanttDate -> AssistedFactoryViewModelProvider<DateGanttViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }

            is AppTable -> AssistedFactoryViewModelProvider<AppTableViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }

            is AppTableRow -> AssistedFactoryViewModelProvider<AppTableRowViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppTableRowForm -> AssistedFactoryViewModelProvider<AppTableRowFormViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppTableRowStatusDetail -> {
                AssistedFactoryViewModelProvider<AppTableRowStatusDetailAssistedFactory>(
                    container
                ) {
                    invokeContent(container, modifier = modifier)
                }

            }
            is AppTableRowDetailsBand -> AssistedFactoryViewModelProvider<AppTableRowDetailsBandAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }

            is AppTableDashboardDonutChart -> AssistedFactoryViewModelProvider<AppTableDashboardDonutChartAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier = modifier)
            }
            is AppFrameAreaContainer -> AssistedFactoryViewModelProvider<BottomBarViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier)
            }
            is AppFrameEventListArea -> {

                AssistedFactoryViewModelProvider<FrameEventListAreaViewModelAssistedFactory>(
                    container
                ) {
                    invokeContent(container, modifier)
                }
            }

            is AppFrameUserMenuArea -> AssistedFactoryViewModelProvider<FrameUserMenuAreaViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier)
            }

            is AppPanel -> AssistedFactoryViewModelProvider<AppPanelViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier)
            }

            is AppEmbeddedElement -> {
                // A new component object is created on every recomposition of this branch. The
                // component must not hold state in its own fields and expect it to survive.
                AppEmbeddedElementComponent().GenerateView(container, modifier = modifier)
            }
            is AppTableRowPanel -> {
                // The modifier is not passed here, so the parent cannot size or place the row
                // panel through it.
                AppTableRowPanelComponent().CreatePanel(container)
            }
            is AppBlockViewContainer -> AssistedFactoryViewModelProvider<AppBlockViewContainerViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier)
            }
            is AppViewTransitionBand -> AssistedFactoryViewModelProvider<TransitionBandViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier)
            }
            is AppTableFeaturesBand -> {
            }
            is AppDateRangeSelector -> {
                // Like the other direct components, a new instance is created on each
                // recomposition. The container and modifier are passed straight through.
                DateRangeSelectorComponent().CreateDateRangeSelector(
                    container = container,
                    modifier = modifier
                )
            }

            is AppTableRowDashboardBasicInfoText -> AssistedFactoryViewModelProvider<AppTableRowDashboardBasicInfoTextViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier)
            }

            is AppTableFileAttachments -> AssistedFactoryViewModelProvider<AppTableFileAttachmentsViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier)
            }

            is AppTableRowFileAttachment -> AssistedFactoryViewModelProvider<AppTableRowFileAttachmentViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier)
            }
            is AppFileAttachment -> AssistedFactoryViewModelProvider<AppFileAttachmentViewModelAssistedFactory>(
                container
            ) {
                invokeContent(container, modifier)
            }
            is AppTableLabelList -> AssistedFactoryViewModelProvider<AppTableLabelListViewModelAssistedFactory>(
                container,
                {
                    invokeContent(container, modifier)
                })

            is AppSubmitsBand -> AssistedFactoryViewModelProvider<AppSubmitBandViewModelAssistedFactory>(
                container,
                {
                    invokeContent(container, modifier)
                }
            )

            is AppTableMultiSelectionBand -> {
                AssistedFactoryViewModelProvider<AppTableMultiSelectionBandViewModelAssistedFactory>(
                    container,
                    {
                        invokeContent(container, modifier)
                    }
                )
            }

            is AppFlyout -> {
                // Flyouts go through the same provider as inline elements. Where they appear
                // depends on their content, not on this dispatch.
                AssistedFactoryViewModelProvider<AppFlyoutAssistedFactory>(
                    container,
                    {
                        invokeContent(container, modifier)
                    }
                )
            }
            is AppTableDayInfoSelector -> AssistedFactoryViewModelProvider<AppTableDayInfoSelectorAssistedFactory>(
                container,
                {
                    // The modifier is not forwarded for day info selectors in a table.
                    invokeContent(container)
                }
            )

            is AppDayInfoSelector -> AssistedFactoryViewModelProvider<AppDayInfoSelectorWrapperAssistedFactory>(
                container,
                {
                    // The modifier is not forwarded for standalone day info selectors either.
                    invokeContent(container)
                }
            )

            is AppFooterBand -> AssistedFactoryViewModelProvider<AppFooterBandAssistedFactory>(
                container,
                {
                    // The footer band ignores the caller's modifier. Its placement depends only on
                    // its own content.
                    invokeContent(container)
                }
            )

            is AppTableCard -> AssistedFactoryViewModelProvider<AppTableCardAssistedFactory>(
                container,
                {
                    invokeContent(container, modifier)
                }
            )

            is AppKeyFigureBand -> AssistedFactoryViewModelProvider<AppKeyFigureBandAssistedFactory>(
                container,
                {
                    invokeContent(container, modifier)
                }
            )

            is AppTableKeyFigure -> AssistedFactoryViewModelProvider<AppTableKeyFigureAssistedFactory>(
                container,
                {
                    invokeContent(container, modifier)
                }
            )

            is AppTableRowKeyFigure -> AssistedFactoryViewModelProvider<AppTableRowKeyFigureAssistedFactory>(
                container,
                {
                    invokeContent(container, modifier)
                }
            )

            else -> {
                // Any container type with no branch above ends up here. It is logged and draws
                // nothing, so a new DTO shows up as a blank area plus a warning, not as a crash.
                Timber.w("Don't know how to render ${container.javaClass}")
            }
        }
    }
}
