/*
 * Turns an AppTable into a stream of table UI models and passes paging, prev/next clicks and
 * select-all changes back to the data manager. getAppTable combines the table's property changes
 * with its search filter's changes and debounces them. Each result becomes an empty model, a
 * multi-selection model or a default model, built from the table's visible rows. Rows are filtered
 * locally unless the table's parent is a search select, and the locally filtered row ids are kept
 * in the table's technicalAttributes under "lastFilteredRows" so the data manager hears only about
 * real changes. The remaining methods are one-shot actions on a table.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.data.repository.AppContainerRepository
import com.quavodex.ses.scspt.domain.mapper.AppTableMapper
import com.quavodex.ses.scspt.domain.model.Child
import com.quavodex.ses.scspt.domain.model.TableDataMultiSelectionUIModel
import com.quavodex.ses.scspt.domain.model.TableDataType
import com.quavodex.ses.scspt.domain.model.TableDefaultDataUIModel
import com.quavodex.ses.scspt.domain.model.TableEmptyUIModel
import com.quavodex.ses.scspt.model.nextButton
import com.quavodex.ses.scspt.model.prevButton
import com.quavodex.ses.scspt.model.hasMorePages
import com.quavodex.ses.scspt.model.isDataLoading
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.model.useGeneratedUUID
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppFooterBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelect
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableNavigationBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTablePaginationSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.getMatches
import com.quavodex.ses.scspt.ui.compose.asImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * The features band is loaded through containersManager, while the navigation band is looked up
 * through appContainerInteractor.
 */
class AppTableInteractor(
    private val mapper: AppTableMapper,
    val appContainerInteractor: AppContainerInteractor,
    private val containersManager: AppContainerRepository,
    private val dataManagerProvider: DataManagerProvider
) {

    /**
     * Returns a cold flow. Each emission rereads the mutable DTO, such as its children, buttons
     * and selection, and also writes to it: each row gets a type tag, and the table's
     * technicalAttributes record the last filtered rows.
     */
    fun getAppTable(dto: AppTable): Flow<Any> {
        val featuresBand = dto.tableFeaturesBandUuid?.let {
            containersManager.loadAppContainer(it)
        } as? AppTableFeaturesBand
        val parent = dto.parent
        // The search filter comes from the features band, otherwise from a search select parent
        val search: AppDataComponent? = when {
            featuresBand != null -> featuresBand.searchFilter
            parent is AppSearchSelectAccount -> parent.searchCriteria
            parent is AppSearchSelect -> parent.searchCriteria
            else -> null
        }
        // Only the band's presence is used. When it is found, every emitted row is switched to
        // useGeneratedUUID.
        val hasNavigationContainer = (dto.tableNavigationBandUuid?.let {
            appContainerInteractor.findAppContainer(it)
        } as? AppTableNavigationBand) != null
        // The map lambda captures this variable, so every collection of the returned flow shares
        // it. Only the first emitted model can carry isFirstTime = true, and only a
        // TableDefaultDataUIModel uses it.
        var isFirstTime = true

        // The filter flow's value is never read and only triggers a recompute; the filter text is
        // reread from search.value below. Without a search component, flowOf(null) emits once so
        // that combine can still emit.
        return combine(
            listOf(
                dto.onPropertiesChangeFlow().debounce(150L),
                // And need to react on the change of filter too
                search?.onPropertiesChangeFlow { value } ?: flowOf(null)
            )
        ) { values ->
            val changedTable = values[0] as? AppTable
            // If the first value is not an AppTable, both flags fall back to false.
            val isLoading = changedTable?.isDataLoading ?: false
            val hasMorePages = changedTable?.hasMorePages ?: false
            isLoading to hasMorePages
        }.debounce(500L) // apply debounce to avoid overloading
            .map { (isLoading, hasMorePages) ->
                val filter = search?.value
                // Send back the rows that match the local filter
                val onFilteredRowsChanged: (List<AppTableRow>) -> Unit = { rows ->
                    dataManagerProvider.dataManager.onTableSearchFilterChanged(
                        dto.uuid,
                        ArrayList<Any>(rows.map { it.URID ?: "" })
                    )
                }

                // This early empty state needs no rows, no load in progress and no further pages.
                // A table with no children that is still loading falls through and is rendered
                // from the else branch instead.
                val result: Any = if (dto.children.isEmpty() && !isLoading && !hasMorePages) {
                    TableEmptyUIModel(
                        title = dto.tableEmptyInfo?.title.orEmpty(),
                        text = dto.tableEmptyInfo?.text?.replace("<br/>", "\n").orEmpty(),
                        icon = dto.tableEmptyInfo?.icon ?: "ICON_AQUARIUM",
                        iconColor = dto.tableEmptyInfo?.iconColor,
                        isSearchSelect = (dto.parent is AppSearchSelect || dto.parent is AppSearchSelectAccount),
                        isInBottomSheet = dto.parent is AppFooterBand,
                        isLoading = false
                    )
                } else {
                    // Rows that are not AppTableRow or are not visible are dropped before
                    // filtering, counting and reporting.
                    val visibleItems = dto.children.filterIsInstance<AppTableRow>().filter { it.visible }
                    visibleItems.forEach {
                        // Each visible row is tagged in place with the table's own selection type
                        // on every emission.
                        it.technicalAttributes["type"] = AppTableMapper.toTableDataType(dto)
                    }

                    // Rows of a search select are not filtered locally
                    val filterLocally = filter != null &&
                        dto.parent !is AppSearchSelect && dto.parent !is AppSearchSelectAccount

                    // Keeps the rows whose getMatches accepts the filter. Under a search select
                    // every visible row is kept unchanged.
                    val filteredItems = if (filter != null && filterLocally) {
                        visibleItems.filter { currentItem ->
                            currentItem.getMatches(filter)
                        }
                    } else {
                        visibleItems
                    }

                    // This empty state's loading flag comes straight from the DTO, not from the
                    // debounced pair.
                    if (filteredItems.isEmpty() && !hasMorePages) {
                        TableEmptyUIModel(
                            title = dto.tableEmptyInfo?.title.orEmpty(),
                            text = dto.tableEmptyInfo?.text?.replace("<br/>", "\n").orEmpty(),
                            icon = dto.tableEmptyInfo?.icon ?: "ICON_AQUARIUM",
                            iconColor = dto.tableEmptyInfo?.iconColor,
                            isSearchSelect = dto.parent is AppSearchSelect,
                            isInBottomSheet = dto.parent is AppFooterBand,
                            isLoading = dto.isDataLoading
                        ).apply {
                            // Clear the rows reported for the previous filter
                            val currentFiltered = dto.technicalAttributes["lastFilteredRows"] as? Set<*> ?: emptySet<Any>()
                            // The data manager is told about the cleared result only once. For
                            // example, a stored set {a, b} sends an empty list and stores an empty
                            // set, and a second empty result then sends nothing.
                            if (currentFiltered.isNotEmpty()) {
                                onFilteredRowsChanged(emptyList())
                                dto.technicalAttributes["lastFilteredRows"] = emptySet<String>()
                            }
                        }
                    } else {
                        val uiChildren = filteredItems.map { containerRow: AppTableRow ->

                            if (hasNavigationContainer) {
                                // This flag is set on the row itself, so it persists on the DTO
                                // after this emission.
                                containerRow.useGeneratedUUID = true
                            }

                            val childContainer = Child(containerRow)
                            // The decorator gets the row's latest() version, or the row itself
                            // when there is none. The UI still wraps the original row in Child.
                            val latestContainer = containerRow.latest() ?: containerRow
                            // Decorate the latest container with the filter keyword and register it at the decorator
                            JSONParser.getInstance().appContainerDecorator.addAppContainer(
                                latestContainer.apply {
                                    // The keyword is only written when a filter is present, so an
                                    // older keyword on the container is not removed here.
                                    if (filter != null) {
                                        technicalAttributes["keyword"] = filter
                                    }
                                }
                            )

                            childContainer
                        }

                        val promotionItemDataList = uiChildren.toImmutableList()

                        // Report the filtered rows only when they changed since the last report
                        if (filterLocally) {
                            val currentFiltered =
                                dto.technicalAttributes["lastFilteredRows"] as? Set<*> ?: emptySet<Any>()

                            // Ids come from Child.value.uuid, but the report sends URIDs, with a
                            // null URID sent as an empty string.
                            val updatedFilterRows = promotionItemDataList.map { promotionRow ->
                                promotionRow.value.uuid
                            }.toSet()

                            // Comparison is by set, so order and duplicates don't matter. For
                            // example, {a, b} against {b, a} sends no report.
                            if (currentFiltered != updatedFilterRows) {
                                val newFilteredRows =
                                    promotionItemDataList.map { it.value }.filterIsInstance<AppTableRow>()

                                onFilteredRowsChanged(newFilteredRows)

                                dto.technicalAttributes["lastFilteredRows"] = updatedFilterRows
                            }
                        }

                        // In both branches this equals visibleItems.size, because filteredItems is
                        // visibleItems whenever filtering is not local. For example, 12 visible
                        // rows of which 3 match gives filterVersion = 12.
                        val totalItems = if (filterLocally) visibleItems.size else filteredItems.size

                        val confirmPrevButton = dto.prevButton
                        val confirmNextButton = dto.nextButton

                        // A missing button counts as disabled.
                        val isPreviousEnabled = dto.prevButton?.enabled ?: false
                        val isNextEnabled = dto.nextButton?.enabled ?: false

                        val guiSelectedRowUIDs = dto.selectedRowUIDs
                        val type = AppTableMapper.toTableDataType(dto)

                        // The multi-selection model carries no prev/next buttons or
                        // selectedRowUIDs.
                        if (type == TableDataType.MULTI_SELECTION) {
                            TableDataMultiSelectionUIModel(
                                children = promotionItemDataList,
                                type = type,
                                hasMorePages = hasMorePages,
                                filter = filter,
                                filterVersion = totalItems,
                                isLoading = isLoading,
                                isAllSelected = (dto.children.filterIsInstance<AppTableRow>().all { it.multiSelected })
                            )
                        } else { // type == TableDataType.SINGLE_SELECTION || type == TableDataType.STATIC
                            TableDefaultDataUIModel(
                                children = promotionItemDataList,
                                type = type,
                                hasMorePages = hasMorePages,
                                filter = filter,
                                isLoading = isLoading,
                                prevButton = confirmPrevButton,
                                nextButton = confirmNextButton,
                                isPrevButtonEnabled = isPreviousEnabled,
                                isNextButtonEnabled = isNextEnabled,
                                selectedRowUIDs = guiSelectedRowUIDs.orEmpty(),
                                filterVersion = totalItems,
                                isEmbedded = AppTableMapper.isScrollableTable(dto),
                                isFirstTime = isFirstTime
                            )
                        }
                    }
                }

                // The flag is cleared after every emission, including empty models, so a table
                // that starts empty never shows isFirstTime = true.
                isFirstTime = false
                result
            }
    }

    /**
     * Builds a placeholder from the table's current flags, with no rows, no filter, filterVersion
     * 0 and isFirstTime false.
     */
    fun getDefaultDataUIModel(table: AppTable): TableDefaultDataUIModel =
        TableDefaultDataUIModel(
            children = persistentListOf(),
            type = AppTableMapper.toTableDataType(table),
            isLoading = table.isDataLoading,
            hasMorePages = table.hasMorePages,
            filter = null,
            prevButton = table.prevButton,
            nextButton = table.nextButton,
            isPrevButtonEnabled = table.prevButton?.enabled ?: false,
            isNextButtonEnabled = table.nextButton?.enabled ?: false,
            selectedRowUIDs = table.selectedRowUIDs.orEmpty(),
            filterVersion = 0,
            isEmbedded = AppTableMapper.isScrollableTable(table),
            isFirstTime = false
        )

    fun dispatchNextPage(table: AppTable) {
        // Only the NEXT_PAGE state sends "ON_NEXT_PAGE" for this table's uuid; any other state
        // does nothing.
        val isLoadMore = table.pageState == (AppTablePaginationSupport.PaginationStateType.NEXT_PAGE)
        if (isLoadMore) {
            dataManagerProvider.dataManager.dispatchNamedEvent(table.uuid, "ON_NEXT_PAGE", null)
        }
    }

    suspend fun clickNextButton(table: AppTable) {
        val next = table.nextButton
        // A missing or disabled button is ignored, so no click is forwarded.
        if (next != null && next.enabled) {
            dataManagerProvider.dataManager.onClick(next)
        }
    }

    suspend fun clickPrevButton(table: AppTable) {
        val prev = table.prevButton
        // A missing or disabled button is ignored, so no click is forwarded.
        if (prev != null && prev.enabled) {
            dataManagerProvider.dataManager.onClick(prev)
        }
    }

    /**
     * Writes "true" or "false" as text into the features band's select-all checkbox. This does
     * nothing when the table has no features band uuid, the container is not an
     * AppTableFeaturesBand, or the band has no checkbox.
     */
    fun setSelectAllChecked(checked: Boolean, table: AppTable) {
        (table
            .tableFeaturesBandUuid
            ?.let { containersManager.loadAppContainer(it) } as? AppTableFeaturesBand)
            ?.selectAllCheckbox?.value = "$checked"
    }

}
