/*
 * Turns the search-result tables of an AppSearchSelectAccount into cost records and passes them to
 * the data source. It also switches the buttons in the enclosing desktop's workspace area on or
 * off, and clears the result tables. storeCosts picks a table for one account part and sends it
 * down the paginated path or the at-once path. Each path, like storeVCostIds, first suspends until
 * the table's async-loading flag reports false. Only then does it read the rows. The writer
 * instance holds the data source, decorator and delimiter resources that these companion helpers
 * reach through their writer argument.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.backend.offlineForm.BookCostCenterForms
import com.quavodex.ses.scspt.communication.Sender
import com.quavodex.ses.scspt.data.datasource.CostCenterValuesDataSource
import com.quavodex.ses.scspt.domain.model.bookcostcenter.CostModel
import com.quavodex.ses.scspt.domain.model.bookcostcenter.VCostId
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataValue
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/*
    We have the following parent relations:
    AppSearchSelectAccount
    |-------------AppTable (search results costcenter / costtype / costunit / vcostid)
        |---------AppTableRow
            |-----AppDataValue(s)
*/

class CostCenterValuesWriter(
    internal val dataSource: CostCenterValuesDataSource,
    internal val appContainerDecorator: AppContainerDecorator,
    private val resources: AppSearchSelectAccountResource?,
    internal val sender: Sender,
) {

    companion object {
        /**
         * The delay in milliseconds before buttons are updated when isValid is false; enabling is
         * not delayed.
         */
        private const val UPDATE_DISABLED_LINK_DELAY = 50L

        /**
         * A null logPrefix leaves the text after the slash empty, so log lines still share the
         * same leading tag.
         */
        internal fun buildLogPrefix(logPrefix: String?) =
            "[CostCenterLoading] ${CostCenterValuesWriter::class.simpleName}/${logPrefix ?: ""}"

        /**
         * Nulls and true values are skipped, and the first false ends the wait. There is no
         * timeout here, so if the flow never yields false, the caller stays suspended.
         */
        private suspend fun awaitAsyncDataLoadingToFinish(appTable: AppTable) {
            appTable.onPropertiesChangeFlow { isAsyncDataLoadingNullable }
                .filterNotNull()
                .first { !it }
        }

        /**
         * Rows are numbered in order from pageNumber + 1: with pageNumber 20, the third row (i =
         * 2) gets index 23. Children that are not AppTableRow are filtered out before numbering,
         * so they do not count.
         */
        internal fun buildCostModels(
            appTable: AppTable,
            pageNumber: Int,
            elementPropertyName: AppSearchSelectAccount.AccountPart
        ): List<CostModel> {
            return appTable
                .children
                .filterIsInstance<AppTableRow>()
                .mapIndexed { i, row ->
                    val idxInPage = pageNumber + i + 1
                    // Column 1 holds the id and column 2 the label, while column 0 is not read. A
                    // missing cell or a non-AppDataValue cell yields null.
                    val id = row.children.getOrNull(1)
                        ?.let { it as? AppDataValue }?.value
                    val label = row.children.getOrNull(2)
                        ?.let { it as? AppDataValue }?.value
                    if (id != null) {
                        CostModel(
                            idxInPage,
                            id,
                            label,
                            elementPropertyName
                        )
                    } else {
                        // Rows without an id are dropped after their index is assigned, so
                        // numbering can skip: if rows 0 and 2 have ids but row 1 does not, the
                        // indices are 1 and 3.
                        null
                    }
                }
                .filterNotNull()
        }

        suspend fun storeCosts(
            writer: CostCenterValuesWriter,
            accountContainer: AppSearchSelectAccount,
            elementPropertyName: AppSearchSelectAccount.AccountPart,
            logPrefix: String?
        ) {
            // If the account has no result table for this part, nothing is stored.
            val appTable = getSearchResultsForPart(accountContainer, elementPropertyName) ?: return
            // Only paginationEnabled == true selects the paginated path; false or null stores the
            // whole table at once.
            if (getSearchResultsForPart(accountContainer, elementPropertyName)?.paginationEnabled == true) {
                writer.storeCostsPaginated(
                    appTable = appTable,
                    elementPropertyName = elementPropertyName,
                    logPrefix = logPrefix
                )
            } else {
                writer.storeCostsAtOnce(
                    appTable = appTable,
                    elementPropertyName = elementPropertyName,
                    logPrefix = logPrefix
                )
            }
        }

        fun enableBookingUseCaseButtonLinks(
            writer: CostCenterValuesWriter,
            coroutineScope: CoroutineScope,
            accountContainer: AppSearchSelectAccount,
            isValid: Boolean,
            logPrefix: String?,
        ) {
            // Climbs the parent chain to the nearest AppDesktop. If there is none, or it has no
            // AppFrameWorkspaceArea, the method returns without touching any button.
            var container: AppContainer? = accountContainer
            while (container != null && container !is AppDesktop) {
                container = container.parent
            }
            val appDesktop = container as? AppDesktop ?: return
            val appFrameworkWorkspaceArea = appDesktop.findComponent(true) {
                it is AppFrameWorkspaceArea
            } as? AppFrameWorkspaceArea ?: return
            val isLinkButton: (AppContainer) -> Boolean = { it is AppButton }
            // Each button update runs in its own coroutine on the given scope, so it happens after
            // this method returns, not during the walk.
            val enableLinkButton: (AppContainer) -> Unit = { button ->
                coroutineScope.launch {
                    Timber.d(buildLogPrefix(logPrefix) + " link button enabled: $isValid")
                    (button as AppButton).enabled = isValid
                }
            }
            // Walks the workspace area and updates every link button found in it
            val enableBookingUseCaseButtons: (AppFrameWorkspaceArea) -> Unit = { area ->
                val pending = ArrayDeque<AppContainer>(area.children)
                while (pending.isNotEmpty()) {
                    // The walk is breadth-first. Any AppButton counts as a link button and its
                    // children are not searched, while every other container is expanded.
                    val child = pending.removeFirst()
                    if (isLinkButton(child)) {
                        enableLinkButton(child)
                    } else {
                        pending.addAll(child.children)
                    }
                }
            }
            // Valid state starts the walk at once. Invalid state waits UPDATE_DISABLED_LINK_DELAY
            // inside a new coroutine first, so the disable is queued later than an enable issued
            // at the same moment.
            if (isValid) {
                enableBookingUseCaseButtons.invoke(appFrameworkWorkspaceArea)
            } else {
                coroutineScope.launch {
                    delay(UPDATE_DISABLED_LINK_DELAY)
                    enableBookingUseCaseButtons(appFrameworkWorkspaceArea)
                }
            }
        }

        suspend fun storeVCostIds(
            writer: CostCenterValuesWriter,
            accountContainer: AppSearchSelectAccount
        ) {
            // The two delimiters come from the writer's resources and are joined by "/" and "-" in
            // the set of strings stripped from each id.
            val idDelimiter1: String? = writer.resources?.firstDelimiter?.toChar()?.toString() ?: ""
            val idDelimiter2: String? = writer.resources?.secondDelimiter?.toChar()?.toString() ?: ""
            val searchDelimiters = setOf(idDelimiter1, idDelimiter2, "/", "-")
            // The VCOSTID table is optional; without it nothing is stored.
            val appTable = accountContainer.vcostidTable ?: return
            awaitAsyncDataLoadingToFinish(appTable)
            val vcostIds = appTable
                .children
                .filterIsInstance<AppTableRow>()
                .mapNotNull { row ->
                    val firstCostId: String? =
                        (row.children.getOrNull(0) as? AppDataValue)?.value
                    val secondCostId: String? =
                        (row.children.getOrNull(1) as? AppDataValue)?.value
                    val thirdCostId: String? =
                        (row.children.getOrNull(2) as? AppDataValue)?.value
                    // Every delimiter in the set is removed, so "12/34-5" becomes "12345". The
                    // same stripping is repeated for all three columns.
                    val id1 = firstCostId?.run {
                        var s = this
                        searchDelimiters.forEach { sd ->
                            if (sd != null) s = s.replace(sd, "")
                        }
                        s
                    }
                    val id2 = secondCostId?.run {
                        var s = this
                        searchDelimiters.forEach { sd ->
                            if (sd != null) s = s.replace(sd, "")
                        }
                        s
                    }
                    val id3 = thirdCostId?.run {
                        var s = this
                        searchDelimiters.forEach { sd ->
                            if (sd != null) s = s.replace(sd, "")
                        }
                        s
                    }
                    // A row missing any of its three parts is left out.
                    if (id1 == null || id2 == null || id3 == null) {
                        null
                    } else {
                        VCostId(id1, id2, id3)
                    }
                }
                .run {
                    // Meeting VCostId.SHOW_ALL discards everything gathered so far and stops the
                    // scan. For example, [a, SHOW_ALL, b] yields only [SHOW_ALL].
                    buildList {
                        this@run.forEach { vcostId ->
                            when (vcostId) {
                                VCostId.SHOW_ALL -> {
                                    clear()
                                    add(vcostId)
                                    return@buildList
                                }
                                else -> add(vcostId)
                            }
                        }
                    }
                }
            Timber.d(
                buildLogPrefix(accountContainer.describeAccount()) +
                " store VCOSTIDS, size:  ${vcostIds.size} " +
                " from appTable size: ${appTable.children.size}"
            )
            // An empty result leaves the data source untouched. Otherwise a new ArrayList copy of
            // the list is handed over.
            if (vcostIds.isNotEmpty()) {
                writer.dataSource.storeAccountValues(ArrayList(vcostIds))
            }
        }
    }

    /**
     * Any failure from the table's awaitToFill, including a timeout, is caught and discarded. This
     * method therefore returns normally either way, and callers cannot tell whether the table
     * filled.
     */
    suspend fun awaitToFill(
        appTable: AppTable,
        pagesAmount: Int,
        timeoutMillis: Long
    ) {
        runCatching {
            appTable.awaitToFill(pagesAmount, timeoutMillis).getOrThrow()
        }
    }

    /**
     * Clears the rows of the cost center, cost type and cost unit result tables, skipping any that
     * are absent. The VCOSTID table is cleared only while vcostidActive is true.
     */
    fun applyBookCostCenterForms(accountContainer: AppSearchSelectAccount) {
        accountContainer.searchResultsCostCenter?.let {
            BookCostCenterForms.removeTableChildren(it, appContainerDecorator, false)
        }
        accountContainer.searchResultsCostType?.let {
            BookCostCenterForms.removeTableChildren(it, appContainerDecorator, false)
        }
        accountContainer.searchResultsCostUnit?.let {
            BookCostCenterForms.removeTableChildren(it, appContainerDecorator, false)
        }
        if (accountContainer.vcostidActive) {
            accountContainer.vcostidTable?.let {
                BookCostCenterForms.removeTableChildren(it, appContainerDecorator, false)
            }
        }
    }

    /**
     * Waits for loading to finish, then builds models with pageNumber 0, so indices run from 1 to
     * the row count.
     */
    private suspend fun storeCostsAtOnce(
        appTable: AppTable,
        elementPropertyName: AppSearchSelectAccount.AccountPart,
        logPrefix: String?,
    ) {
        Timber.d(buildLogPrefix(logPrefix) + " start storing $elementPropertyName costs at once.")
        awaitAsyncDataLoadingToFinish(appTable)
        val models = buildCostModels(
            appTable = appTable,
            pageNumber = 0,
            elementPropertyName = elementPropertyName
        )
        Timber.d(
            buildLogPrefix(logPrefix) +
            " store $elementPropertyName, size:  ${models.size}" +
            " from appTable size: ${appTable.children.size}"
        )
        // When no row had an id, findAccountValues is not called.
        if (models.isEmpty()) return
        dataSource.findAccountValues(elementPropertyName, models)
    }

    private suspend fun storeCostsPaginated(
        appTable: AppTable,
        elementPropertyName: AppSearchSelectAccount.AccountPart,
        logPrefix: String?,
    ) {
        Timber.d(buildLogPrefix(logPrefix) + " start storing $elementPropertyName costs paginated")
        awaitAsyncDataLoadingToFinish(appTable)
        // coroutineScope makes this method suspend until every coroutine started inside
        // storeCostsPaginatedPages has completed. A failure in one of them cancels the others and
        // is rethrown here.
        coroutineScope {
            storeCostsPaginatedPages(
                table = appTable,
                writer = this@CostCenterValuesWriter,
                type = elementPropertyName,
                ssaDebugTag = logPrefix,
            )
        }
    }
}
