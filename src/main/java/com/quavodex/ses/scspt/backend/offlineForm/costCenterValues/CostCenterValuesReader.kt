/*
 * Drives an incremental search over cost center values for one account search select. Callers post
 * requests through the non-suspending request and submit methods, and startReading handles them in
 * order on its own coroutine. A new pattern clears the result table, counts the matches and fills
 * at most ten rows; show-all and next-page then append further pages, continuing after the last id
 * seen. A single ReadState, shared by all handlers, holds the pattern, the match count, the number
 * of rows read and the paging cursor. Every table and button change goes through updateLatest,
 * which applies it to the container's latest version and hands that version to the parser's
 * decorator.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterForms
import com.quavodex.ses.scspt.data.datasource.CostCenterValuesDataSource
import com.quavodex.ses.scspt.domain.model.bookcostcenter.CostModel
import com.quavodex.ses.scspt.domain.model.bookcostcenter.VCostId
import com.quavodex.ses.scspt.model.latest
import kotlinx.coroutines.flow.MutableSharedFlow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTablePaginationSupport
import com.quavodex.ses.scspt.parser.generated_dtos.PAGE_SIZE

/**
 * Reads cost center values for an account search select page by page and
 * publishes the resulting table states.
 */
internal class CostCenterValuesReader(
    private val dataSource: CostCenterValuesDataSource,
    private val appContainerDecorator: AppContainerDecorator,
    private val resources: AppSearchSelectAccountResource?,
) {

    /**
     * Buffers up to 10 events beyond those being collected. When the buffer is full, tryEmit
     * returns false and the event is lost. Events emitted while nothing collects are dropped, so
     * requests only take effect once startReading is running.
     */
    private val eventLoop: MutableSharedFlow<Event>

    init {
        eventLoop = MutableSharedFlow(extraBufferCapacity = 10)
    }

    fun requestNextPage() {
        eventLoop.tryEmit(Event.NextPage)
    }

    fun requestClose() {
        eventLoop.tryEmit(Event.Close)
    }

    fun requestShowAll() {
        eventLoop.tryEmit(Event.ShowAll)
    }

    fun submitPattern(pattern: String) {
        eventLoop.tryEmit(Event.Pattern(pattern))
    }

    /**
     * Handles the requests posted above one after the other until the calling job is cancelled;
     * a new pattern restarts paging through [ReadState].
     */
    suspend fun startReading(account: AppSearchSelectAccount) {
        // Starts from a fresh state. Each event passes the readState property as it is at that
        // moment, so a reset by onActiveAccountPartChangedValue applies from the next event on.
        readState = ReadState()
        // collect never returns on its own, and each handler suspends until it is done, so events
        // are handled strictly one at a time in the order they were emitted.
        eventLoop.collect { event ->
            when (event) {
                is Event.Pattern -> readPreview(readState, event.pattern, account)
                Event.ShowAll -> showAllEntries(readState, account)
                Event.NextPage -> loadNextPage(readState, account)
                Event.Close -> showAccountTable(account)
            }
        }
    }

    /** Another account part became active: its table starts empty and paging starts over. */
    fun onActiveAccountPartChangedValue(account: AppSearchSelectAccount) {
        readState = ReadState()
        showAccountTable(account)
    }

    private var readState = ReadState()

    sealed interface Event {
        data object NextPage : Event
        data object Close : Event
        data object ShowAll : Event
        data class Pattern(val pattern: String) : Event
    }

    suspend fun readPreview(state: ReadState, pattern: String, account: AppSearchSelectAccount) {
        val part = account.activeAccountPart ?: return
        val table = getSearchResultsForPart(account, part) ?: return

        // The pattern setter resets the counters only when the pattern differs. The explicit
        // resets that follow restart paging even when the same pattern is submitted again.
        state.pattern = pattern
        state.lastId = 0
        state.currentCount = 0
        // -1 means no count yet. With a blank pattern the method returns below with allCount still
        // -1, so a later NextPage returns at once because 0 >= -1.
        state.allCount = -1

        BookCostCenterForms.removeTableChildren(table, appContainerDecorator, false)

        account.showAllButton?.updateLatest<AppButton> { visible = false }

        if (pattern.isBlank()) return

        table.updateLatest<AppTable> { pageState = AppTablePaginationSupport.PaginationStateType.LOADING }

        // The VCostId list is loaded once per ReadState and reused for later patterns until the
        // state is replaced.
        if (account.vcostidActive && state.vCostIds.isEmpty()) {
            state.vCostIds = dataSource.clearAccountValues()
        }

        // The preview is capped at ten rows. For example, allCount 37 gives ten rows plus a
        // visible show-all button whose {0} becomes 37.
        val maxResults = 10
        state.allCount = dataSource.findAccountValue(part, pattern)

        val models = fetchEntries(state, part, account, maxResults)

        if (state.allCount > maxResults) {
            account.showAllButton?.updateLatest<AppButton> {
                visible = true
                text = resources?.showAllResultsText?.replace("{0}", "${state.allCount}")
            }
        }

        if (models.isEmpty()) {
            // Fill the search pattern into the empty-table hint
            val emptyText = table.tableEmptyInfo?.text
            table.tableEmptyInfo?.text = emptyText?.replace("{0}", state.pattern)
        } else {
            table.addCostCenterRows(models)
        }
        table.updateLatest<AppTable> { pageState = AppTablePaginationSupport.PaginationStateType.IDLE }
    }

    suspend fun showAllEntries(state: ReadState, account: AppSearchSelectAccount) {
        val part = account.activeAccountPart ?: return
        val table = getSearchResultsForPart(account, part) ?: return

        table.updateLatest<AppTable> { pageState = AppTablePaginationSupport.PaginationStateType.LOADING }

        // Rows are appended after the preview rows, and fetching continues after lastId, so
        // preview entries are not read again.
        account.showAllButton?.updateLatest<AppButton> { visible = false }

        val models = fetchEntries(state, part, account, PAGE_SIZE)
        // NEXT_PAGE while matches remain, for example currentCount 60 of allCount 75; IDLE once
        // every counted match has been read.
        val pageState = if (state.currentCount < state.allCount) {
            AppTablePaginationSupport.PaginationStateType.NEXT_PAGE
        } else {
            AppTablePaginationSupport.PaginationStateType.IDLE
        }
        table.addCostCenterRows(models)
        table.updateLatest<AppTable> { this.pageState = pageState }
    }

    suspend fun loadNextPage(state: ReadState, account: AppSearchSelectAccount) {
        // Nothing is loaded before a count exists (allCount -1) or after all counted matches were
        // read.
        if (state.currentCount >= state.allCount) return
        val part = account.activeAccountPart ?: return
        val table = getSearchResultsForPart(account, part) ?: return

        table.updateLatest<AppTable> { pageState = AppTablePaginationSupport.PaginationStateType.LOADING }

        val models = fetchEntries(state, part, account, PAGE_SIZE)
        val pageState = if (state.currentCount < state.allCount) {
            AppTablePaginationSupport.PaginationStateType.NEXT_PAGE
        } else {
            AppTablePaginationSupport.PaginationStateType.IDLE
        }
        table.updateLatest<AppTable> { this.pageState = pageState }
        table.addCostCenterRows(models)
    }

    /**
     * Loads pages until [maxResults] entries are collected, all matches were read
     * or the data source returns no more entries.
     */
    suspend fun fetchEntries(
        state: ReadState,
        part: AppSearchSelectAccount.AccountPart,
        account: AppSearchSelectAccount,
        maxResults: Int,
    ): List<CostModel> {
        val models = mutableListOf<CostModel>()
        // nextCount counts only the entries kept after filtering. Filtered-out rows therefore make
        // the loop request further pages until enough are kept, allCount is reached or the source
        // returns nothing.
        var nextCount = 0
        while (nextCount < state.allCount && models.size < maxResults) {
            // Each request asks only for the remaining room; for example, maxResults 10 with 4
            // entries kept asks for 6.
            val rest = maxResults - models.size
            val nextModels = dataSource.searchAccountValuesPage(part, state.pattern, rest, state.lastId)
            if (nextModels.isEmpty()) break

            // The cursor moves to the last entry of the unfiltered page, so entries dropped by
            // filtering are not fetched again.
            state.lastId = nextModels.last().id
            if (account.vcostidActive) {
                val filteredModels = nextModels.toMutableList()
                val vcostIds = state.vCostIds
                account.activeAccountPart?.let { part ->
                    val costIdIndex = account.accountPartOrder.indexOf(part)
                    if (costIdIndex != -1 && account.vcostidActive) {
                        if (filteredModels.isNotEmpty()) {
                            // A leading SHOW_ALL turns filtering off. An empty list still goes to
                            // the validator, because firstOrNull then returns null.
                            if (vcostIds.firstOrNull() != VCostId.SHOW_ALL) {
                                com.quavodex.ses.scspt.backend.offlineForm.costCenterValues.VCostIdValidator.filterCostModels(
                                    account,
                                    vcostIds,
                                    filteredModels,
                                    costIdIndex,
                                )
                            }
                        }
                    }
                }
                models.addAll(filteredModels)
                nextCount += filteredModels.size
            } else {
                models.addAll(nextModels)
                nextCount += nextModels.size
            }
        }
        // currentCount grows by the entries kept over all pages of this call. Callers compare it
        // with allCount to choose NEXT_PAGE or IDLE.
        state.currentCount += nextCount
        return models
    }

    fun formatLogMessage(message: String?): String {
        return "[CostCenterLoading] ${CostCenterValuesReader::class.simpleName}/${message ?: ""}"
    }

    fun showAccountTable(account: AppSearchSelectAccount) {
        val part = account.activeAccountPart ?: return
        val table = getSearchResultsForPart(account, part) ?: return
        // Sets the page state to IDLE and empties the rows. Unlike readPreview, it leaves the
        // show-all button and the counters untouched.
        table.updateLatest<AppTable> { pageState = AppTablePaginationSupport.PaginationStateType.IDLE }
        BookCostCenterForms.removeTableChildren(table, appContainerDecorator, false)
    }

    suspend fun fetchVCostIds(part: AppSearchSelectAccount.AccountPart, pattern: String): CostModel? =
        dataSource.searchAccountValues(part, pattern)

    /**
     * Paging state of a search; changing the pattern restarts paging.
     */
    class ReadState {
        var currentCount: Int = 0
        var lastId: Int = -1
        var allCount: Int = -1
        var vCostIds: List<VCostId> = emptyList()
        var pattern: String = ""
            set(value) {
                // Assigning the same pattern keeps the cursor and counts, so paging can resume
                // where it stopped.
                if (field != value) {
                    lastId = 0
                    currentCount = 0
                    allCount = -1
                }
                field = value
            }
    }
}

/**
 * Applies [block] to the latest version of this container and publishes it
 * through the parser's shared decorator.
 */
private inline fun <reified T : AppContainer> AppContainer.updateLatest(block: T.() -> Unit) {
    // Falls back to this container when no newer version exists.
    val container = latest() ?: this
    val decorator = JSONParser.getInstance().appContainerDecorator
    (container as T).block()
    // Publishes through the parser singleton's decorator, not the decorator passed to the reader's
    // constructor.
    decorator.addAppContainer(container)
}
